/*
 * Page contract: active and valid checks, finishing, and handing back a fragment result.
 */
package net.fenberen.android.lib_core.base;

import android.os.Bundle;

public interface BaseView {
    boolean isPageActive();

    boolean isPageValid();

    void finish();

    void setFragmentResult(int resultCode, Bundle data);
}

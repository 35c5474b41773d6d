/*
 * Contract for a component that reports whether its view is valid and it is active, and that can
 * start activities for results.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Intent;

public interface IComponent {
    boolean isViewValid();

    void startActivityForResult(Intent intent, int requestCode);

    boolean isActive();
}

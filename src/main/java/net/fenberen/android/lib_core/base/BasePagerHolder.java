/*
 * Keeps a page's root view so subclasses can look up child views inside it.
 */
package net.fenberen.android.lib_core.base;

import android.view.View;

public class BasePagerHolder {

    public View itemView = null;

    public BasePagerHolder(View view) {
        itemView = view;
    }

    protected View findViewById(int id) {
        return itemView.findViewById(id);
    }
}

/*
 * Callback the presenter uses to make the view install its debug modules.
 */
package net.fenberen.android.lib_core.module.debug;

import net.fenberen.android.lib_core.base.BaseView;

public interface DebugToolView extends BaseView {
    void initDebugModules();
}

/*
 * View contract adding loading, empty, failed and success display states.
 */
package net.fenberen.android.lib_core.base;

public interface BaseLoadView extends BaseView {

    void showLoadingView();
    void showEmptyView();
    void showLoadFailView();
    void showLoadSuccessView();
}

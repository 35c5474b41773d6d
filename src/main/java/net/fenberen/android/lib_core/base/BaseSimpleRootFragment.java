/*
 * Same root-container fragment as the lazy variant, except that the subclass's child fragment is
 * loaded in initViews during normal view setup; the presenter and binding hooks are empty.
 */
package net.fenberen.android.lib_core.base;

import android.os.Bundle;

import net.fenberen.android.lib_core.R;

/**
 * 子类不需要懒加载{@link #onLazyInitView(Bundle)}，且需要loadRootFragment的情况时，继承此类
 */
public abstract class BaseSimpleRootFragment extends BaseFragment<BaseSimpleRootFragment.BaseSimplePresenter> implements BaseView {

    @Override
    protected BaseSimplePresenter createPresenter(Bundle bundle) {
        return new BaseSimplePresenter();
    }

    @Override
    protected int createContentView(Bundle bundle) {
        return R.layout.core_fragment_root_simple;
    }

    @Override
    protected void bindViews(Bundle savedInstanceState) {
    }

    @Override
    protected void bindListeners(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Loads only on a fresh start; after a restore the previously added child comes back from
        // saved state, so loading again would duplicate it.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.layout_root, loadRootFragment());
        }
    }

    /**
     * 加载默认的根Fragment
     */
    protected abstract BaseFragment loadRootFragment();

    public static class BaseSimplePresenter extends BasePresenter<BaseView> {
    }
}

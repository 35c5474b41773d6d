/*
 * Base fragment that fills a fixed root layout with one child fragment chosen by the subclass. The
 * child is loaded in the lazy-init callback rather than at view setup, and the presenter and
 * binding hooks are left empty.
 */
package net.fenberen.android.lib_core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import net.fenberen.android.lib_core.R;

/**
 * 子类是懒加载{@link #onLazyInitView(Bundle)}，且需要loadRootFragment的情况时，继承此类
 */
public abstract class BaseSimpleLazyRootFragment extends BaseFragment<BaseSimpleLazyRootFragment.BaseSimplePresenter> implements BaseView {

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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Skipped when state is restored, since the fragment manager brings back the child added
        // earlier and a second load would stack a copy.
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

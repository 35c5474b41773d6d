/*
 * Hosts a DebugView drawer of debug modules inside a fragment built on BaseFragment and
 * DebugToolPresenter. The layout supplies the view and bindViews looks it up. The start, resume,
 * pause and stop callbacks each forward to that view after the superclass call. The modules are
 * not added when the view is bound; they are added only when the presenter calls initDebugModules
 * after the enter animation and a location permission request. The fragment slides in and out from
 * the bottom and closes itself on back.
 */
package net.fenberen.android.lib_core.module.debug;

import android.os.Bundle;

import io.palaima.debugdrawer.commons.BuildModule;
import io.palaima.debugdrawer.commons.DeviceModule;
import io.palaima.debugdrawer.commons.NetworkModule;
import io.palaima.debugdrawer.commons.SettingsModule;
import io.palaima.debugdrawer.fps.FpsModule;
import io.palaima.debugdrawer.location.LocationModule;
import io.palaima.debugdrawer.timber.TimberModule;
import io.palaima.debugdrawer.view.DebugView;

import jp.wasabeef.takt.Takt;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.base.BaseFragment;

public class DebugToolFragment extends BaseFragment<DebugToolPresenter> implements DebugToolView {

    /**
     * Set only in bindViews, so the lifecycle forwards below depend on bindViews having run before
     * them.
     */
    private DebugView   mDebugView;

    public static DebugToolFragment newInstance() {
        return new DebugToolFragment();
    }

    @Override
    protected DebugToolPresenter createPresenter(Bundle savedInstanceState) {
        return new DebugToolPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.core_fragment_debug_tool;
    }

    @Override
    protected void bindViews(Bundle savedInstanceState) {
        mDebugView = (DebugView) findViewById(R.id.debug_view);
    }

    @Override
    protected void bindListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        mDebugView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDebugView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDebugView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDebugView.onStop();
    }

    @Override
    public void initDebugModules() {
        // Installs all seven modules in one call. The FPS module gets a Takt instance built from
        // the application object, while the other modules that need a context take the hosting
        // activity.
        mDebugView.modules(
                new BuildModule(_mActivity),
                new DeviceModule(_mActivity),
                new TimberModule(),
                new FpsModule(Takt.stock(Framework.getApp())),
                new NetworkModule(_mActivity),
                new LocationModule(_mActivity),
                new SettingsModule(_mActivity));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(R.anim.core_slide_in_bottom, R.anim.core_slide_out_bottom);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true after finish marks the back press as handled here.
        finish();
        return true;
    }
}

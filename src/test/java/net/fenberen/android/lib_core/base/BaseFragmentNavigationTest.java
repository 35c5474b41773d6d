package net.fenberen.android.lib_core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import me.yokeyword.fragmentation.ISupportFragment;

import net.fenberen.android.lib_core.base.BaseSimpleLazyRootFragment.BaseSimplePresenter;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentNavigationTest {

    public static class HostActivity extends BaseActivity<BaseSimplePresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected int createContentView(Bundle savedInstanceState) {
            return R.layout.core_fragment_root_simple;
        }

        @Override
        protected BaseSimplePresenter createPresenter(Bundle savedInstanceState) {
            return new BaseSimplePresenter();
        }

        @Override
        protected void bindViews(Bundle savedInstanceState) {
            loadRootFragment(R.id.layout_root, new RootPage());
        }
    }

    public static class RootPage extends BaseFragment<BaseSimplePresenter> {
        @Override
        protected BaseSimplePresenter createPresenter(Bundle savedInstanceState) {
            return new BaseSimplePresenter();
        }

        @Override
        protected int createContentView(Bundle savedInstanceState) {
            return R.layout.core_fragment_root_simple;
        }
    }

    public static class Page extends BaseSlideFragment<BaseSimplePresenter> {
        int mNewBundleCount;

        @Override
        protected BaseSimplePresenter createPresenter(Bundle savedInstanceState) {
            return new BaseSimplePresenter();
        }

        @Override
        protected int createContentView(Bundle savedInstanceState) {
            return R.layout.core_fragment_root_simple;
        }

        @Override
        public void onNewBundle(Bundle args) {
            super.onNewBundle(args);
            mNewBundleCount++;
        }
    }

    public static class OtherPage extends Page {
    }

    // SINGLETASK: starting a page that is already in the stack pops the pages above it.
    @Test
    public void singleTaskReturnsToTheExistingPage() {
        HostActivity activity = Robolectric.setupActivity(HostActivity.class);
        idle();
        RootPage root = activity.findFragment(RootPage.class);
        root.start(new Page());
        idle();
        Page first = activity.findFragment(Page.class);
        first.start(new OtherPage());
        idle();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());

        root.start(new Page(), ISupportFragment.SINGLETASK);
        idle();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertSame(first, activity.findFragment(Page.class));
        assertFalse(first.isHidden());
        assertEquals(1, first.mNewBundleCount);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

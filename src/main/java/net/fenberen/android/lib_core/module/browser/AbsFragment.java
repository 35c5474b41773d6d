package net.fenberen.android.lib_core.module.browser;

import android.support.v4.app.Fragment;

/**
 * Base fragment of the browser pages. Like AbsActivity it tracks whether the page is active
 * (between resume and pause) and whether it is destroyed.
 */
public abstract class AbsFragment extends Fragment implements IComponent {

    protected boolean mStatusActive = false;
    protected boolean mStatusDestroyed = false;

    @Override
    public void onResume() {
        super.onResume();
        mStatusActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mStatusActive = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        mStatusActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mStatusDestroyed = true;
    }

    @Override
    public boolean isActive() {
        return mStatusActive;
    }

    @Override
    public boolean isViewValid() {
        return !mStatusDestroyed;
    }
}

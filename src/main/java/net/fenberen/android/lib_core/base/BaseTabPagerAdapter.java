/*
 * Pager adapter that serves one prebuilt fragment per tab and takes each tab's title from the
 * parallel string array at the same index.
 */
package net.fenberen.android.lib_core.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class BaseTabPagerAdapter extends FragmentPagerAdapter {

    private String[] mTabs;
    private Fragment[] mFragments;

    public BaseTabPagerAdapter(FragmentManager fm, String[] tabs, Fragment[] fragments) {
        super(fm);
        this.mTabs = tabs;
        this.mFragments = fragments;

        // Fails fast here: with 3 titles and 2 fragments, getCount would report 3 and getItem(2)
        // would run past the fragment array.
        if (mTabs.length != mFragments.length) {
            throw new RuntimeException("tabs size must equals fragments size");
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs[position];
    }
}

/*
 * Binds each content constant to a BaseFragment subclass and provides static helpers built on that
 * class. arrayToFragments creates fragment instances from a list of constants. findFromRoot later
 * finds one of them among a root fragment's children by the same class. changeContent uses two
 * such lookups to show one child and hide another.
 */
package net.fenberen.android.musicfm.constant.ena;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;

import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.musicfm.page.content.list.song.downloaded.ContentDownloadedListFragment;
import net.fenberen.android.musicfm.page.content.list.song.downloading.ContentDownloadingListFragment;

import timber.log.Timber;

/**
 * Content内所有Fragment
 */
public enum ContentFragmentEna {
    //内容分类列表
    DOWNLOADED(ContentDownloadedListFragment.class),
    DOWNLOADING(ContentDownloadingListFragment.class);

    /**
     * Fragment class for each constant; it is used both to create the fragment and to find it
     * under a root, so creation and lookup always agree.
     */
    Class<? extends BaseFragment> clazz;
    /**
     * Set through the deprecated position(int) on the constant itself, so every user of that
     * constant shares the value; it defaults to 0.
     */
    int position;

    ContentFragmentEna(Class<? extends BaseFragment> clazz) {
        this.clazz = clazz;
    }

    @Deprecated
    public ContentFragmentEna position(int position) {
        this.position = position;
        return this;
    }

    @Deprecated
    public int getPosition() {
        return position;
    }

    /**
     * Index of ena in enas via List.indexOf: the first match if duplicated, -1 if absent; for
     * example, DOWNLOADING in {DOWNLOADED, DOWNLOADING} gives 1.
     */
    public static int findPositionFromArray(@NonNull ContentFragmentEna ena, @NonNull ContentFragmentEna[] enas) {
        return Arrays.asList(enas).indexOf(ena);
    }

    /**
     * Finds the root's child fragment by this constant's class; as the annotation says, the result
     * may be null.
     */
    @Nullable
    public static BaseFragment findFromRoot(@NonNull BaseFragment rootFragment, @NonNull ContentFragmentEna ena) {
        return rootFragment.findChildFragment(ena.clazz);
    }

    /**
     * 内容切换(显示+隐藏原本的)
     */
    public static void changeContent(@NonNull BaseFragment rootFragment, @NonNull ContentFragmentEna show) {
        changeContent(rootFragment, show, null);
    }

    /**
     * 内容切换(显示+隐藏)
     */
    public static void changeContent(@NonNull BaseFragment rootFragment, @NonNull ContentFragmentEna showFragmentEna,
                                     @Nullable ContentFragmentEna hideFragmentEna) {
        try {
            // A null hide constant skips the lookup and passes null as the fragment to hide.
            BaseFragment hideFragment = hideFragmentEna == null ? null : findFromRoot(rootFragment, hideFragmentEna);
            rootFragment.showHideFragment(findFromRoot(rootFragment, showFragmentEna), hideFragment);
        } catch (Exception e) {
            // Any exception from a lookup or the switch is only logged together with the root and
            // both constants and is never rethrown, so callers get no failure signal.
            Timber.e("ContentFragment change Exception!\nrootFragment = %s|show = %s|hide = %s\nException:%s", rootFragment, showFragmentEna, hideFragmentEna, e);
        }
    }

    /**
     * 创建各项对应的fragments
     */
    @NonNull
    public static SupportFragment[] arrayToFragments(@NonNull ContentFragmentEna... enas) {
        // An empty varargs call is rejected instead of returning an empty array.
        if (enas.length == 0) {
            throw new IllegalArgumentException("OK,I think need one");
        }
        BaseFragment[] fragments = new BaseFragment[enas.length];
        for (int i = 0; i < enas.length; i++) {
            // Slot i comes from constant i, so the array keeps the caller's order, and a repeated
            // constant gets a slot of its own.
            fragments[i] = BaseFragment.instantiate(enas[i].clazz);
        }
        return fragments;
    }
}

// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served here: written from the project's calls only.
package me.yokeyword.fragmentation.anim;

/**
 * Animation resources of a page: enter when started, exit when popped, popEnter when shown again
 * after the page above it pops, popExit when covered by a started page. 0 means none.
 */
public class FragmentAnimator {
    final int mEnter, mExit, mPopEnter, mPopExit;

    public FragmentAnimator(int enter, int exit) {
        this(enter, exit, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        mEnter = enter;
        mExit = exit;
        mPopEnter = popEnter;
        mPopExit = popExit;
    }

    public int getEnter() {
        return mEnter;
    }

    public int getExit() {
        return mExit;
    }

    public int getPopEnter() {
        return mPopEnter;
    }

    public int getPopExit() {
        return mPopExit;
    }
}

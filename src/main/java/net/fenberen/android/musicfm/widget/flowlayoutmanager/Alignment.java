package net.fenberen.android.musicfm.widget.flowlayoutmanager;

/**
 * Alignment, ex for a right aligned flow layout, the last element should align to the right
 *
 */
public enum Alignment {
    /**
     * LEFT is the default that FlowLayoutOptions sets in its initializer.
     */
    LEFT,
    RIGHT
}

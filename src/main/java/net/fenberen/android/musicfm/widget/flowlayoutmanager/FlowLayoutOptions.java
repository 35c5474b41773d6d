package net.fenberen.android.musicfm.widget.flowlayoutmanager;

/**
 * Layout options for the flow layout manager
 * <p>
 * Currently, it can specify horizontal alignment and the max number of items a line
 * </p>
 */
public class FlowLayoutOptions {

    /**
     * Zero is the "no limit" marker, so a limit of zero items per line cannot be expressed.
     */
    public static final int ITEM_PER_LINE_NO_LIMIT = 0;

    /**
     * Whether the entire layout should be left or right aligned
     */
    public Alignment alignment;

    /**
     * The max number of items that a single line can hold
     * <p>
     * Default 0, meaning no limit
     */
    public int itemsPerLine;


    {
        alignment = Alignment.LEFT;
        itemsPerLine = ITEM_PER_LINE_NO_LIMIT;
    }

    /**
     * Both fields are an enum and an int, so copying them gives a fully independent copy.
     */
    public static FlowLayoutOptions clone(FlowLayoutOptions flowLayoutOptions) {
        FlowLayoutOptions clone = new FlowLayoutOptions();
        clone.alignment = flowLayoutOptions.alignment;
        clone.itemsPerLine = flowLayoutOptions.itemsPerLine;
        return clone;
    }
}

package net.fenberen.android.musicfm.widget.flowlayoutmanager;

/**
 * Per-pass layout state: the shared options plus a running count of items on the current line.
 */
public class LayoutContext {

    /**
     * Used to check when we reached max items per line, if options are in place
     */
    public int currentLineItemCount;

    /**
     * Options with which the layout manager is supposed to work with
     * <p>
     * Check {@link FlowLayoutOptions}
     */
    public FlowLayoutOptions layoutOptions;

    /**
     * Clones a layout context so that we don't mutate the original one
     *
     * @param layoutContext reference to base one
     * @return copy of the layout context
     */
    public static LayoutContext clone(LayoutContext layoutContext) {
        LayoutContext clone = new LayoutContext();
        clone.currentLineItemCount = layoutContext.currentLineItemCount;
        clone.layoutOptions = FlowLayoutOptions.clone(layoutContext.layoutOptions);
        return clone;
    }

    /**
     * The passed options are shared, not copied, and currentLineItemCount starts at 0.
     */
    public static LayoutContext fromLayoutOptions(FlowLayoutOptions layoutOptions) {
        LayoutContext layoutContext = new LayoutContext();
        layoutContext.layoutOptions = layoutOptions;
        return layoutContext;
    }
}

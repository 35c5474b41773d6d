/*
 * Header item for FlexibleAdapter that wraps a model like BaseItem and is never selectable.
 */
package net.fenberen.android.lib_core.base;

import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class BaseHeaderItem<VH extends FlexibleViewHolder> extends BaseItem<VH> implements IHeader<VH> {
    public BaseHeaderItem(Object superObject) {
        super(superObject);
        setSelectable(false);
    }
}

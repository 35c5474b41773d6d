// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** A section header; the adapter puts it before the first item of its section. */
public interface IHeader<VH extends RecyclerView.ViewHolder> {
}

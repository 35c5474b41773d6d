// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/** An item belonging to the section of a header. */
public interface ISectionable<VH extends RecyclerView.ViewHolder, H extends IHeader> {
    H getHeader();

    void setHeader(H header);
}

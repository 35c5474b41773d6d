// Stand-in for PhotoDraweeView (me.relex.photodraweeview), not served here: the tap listener.
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}

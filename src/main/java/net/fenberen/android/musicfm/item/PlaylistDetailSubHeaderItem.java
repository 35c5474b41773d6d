/*
 * Drives a sub header for a playlist detail list that switches between a control bar (add, play
 * and mode buttons) and a search bar, and fades in its own background as the list scrolls. The
 * item keeps the playlist and an add-button flag. Each bind passes the playlist to the holder,
 * then applies the flag, and wires all five interactive views to the adapter's item click
 * handling. showSearchBar and hideSearchBar swap the two bars and open or close the soft keyboard.
 */
package net.fenberen.android.musicfm.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseHeaderItem;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.lib_core.util.InputManagerUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;

@PABeanItem
public class PlaylistDetailSubHeaderItem extends BaseHeaderItem<PlaylistDetailSubHeaderItem.ViewHolder> {

    private boolean mShowAddBtn;
    private Playlist mPlaylist;

    @PABeanItemStructure
    public PlaylistDetailSubHeaderItem(Playlist playlist) {
        super(playlist);
        mPlaylist = playlist;
        // New items start with the add button hidden until showAddBtn is called.
        hideAddBtn();
    }

    public void showAddBtn(){
        mShowAddBtn = true;
    }

    public void hideAddBtn(){
        mShowAddBtn = false;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View itemView) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean isInitiator) {
        holder.setPlaylist(mPlaylist);
        // Runs after holder.setPlaylist, so the flag decides: the add button is visible only when
        // mShowAddBtn is true, whatever the playlist type. When hidden here it is INVISIBLE,
        // whereas the holder's own hide uses GONE.
        holder.mControlAddBtn.setVisibility(mShowAddBtn ? View.VISIBLE : View.INVISIBLE);

        holder.mControlAddBtn.setOnClickListener(new BaseItem.OnItemViewClickListener(adapter, holder, holder.mControlAddBtn));
        holder.mControlModeBtn.setOnClickListener(new BaseItem.OnItemViewClickListener(adapter, holder, holder.mControlModeBtn));
        holder.mSearchTxt.setOnClickListener(new BaseItem.OnItemViewClickListener(adapter, holder, holder.mSearchTxt));
        holder.mCancelBtn.setOnClickListener(new BaseItem.OnItemViewClickListener(adapter, holder, holder.mCancelBtn));
        holder.mPlayBtn.setOnClickListener(new BaseItem.OnItemViewClickListener(adapter, holder, holder.mPlayBtn));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_playlist_detail_header_sub;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.bg_control)
        View mControlBgView;
        @BindView(R.id.layout_search)
        ViewGroup mSearchLayout;
        @BindView(R.id.layout_control)
        ViewGroup mControlLayout;
        @BindView(R.id.playlist_control_btn_add)
        ImageView mControlAddBtn;
        @BindView(R.id.playlist_control_btn_play_next)
        ImageView mPlayBtn;
        @BindView(R.id.playlist_control_btn_play_cycle)
        ImageView mControlModeBtn;
        @BindView(R.id.txt_search)
        EditText mSearchTxt;
        @BindView(R.id.btn_cancel)
        Button mCancelBtn;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // Passes true to the base holder, unlike the detail header holder.
            super(view, adapter, true);
            // init uses mSearchTxt, so the view fields must already be set by the time the base
            // constructor returns.
            init();
            // Each holder keeps one scroll listener registered while its view is attached to the
            // window. The adapter must already be attached to a RecyclerView here.
            final RecyclerView attachedRecyclerView = adapter.getRecyclerView();
            final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            // Fade in the control background as the first item scrolls out of view
                            View childView = recyclerView.getLayoutManager().findViewByPosition(0);
                            if(childView != null){
                                // A zero height on either view would make the ratio a division by
                                // zero, so the background is simply made transparent.
                                if(recyclerView.getHeight() == 0 || view.getHeight() == 0){
                                    mControlBgView.setAlpha(0);
                                    return;
                                }
                                float offsetY = -childView.getY();
                                // Example: with the header view 200 px tall and item 0 scrolled so
                                // its top sits at y = -50, offsetY is 50 and the alpha becomes 50
                                // / 200 = 0.25.
                                mControlBgView.setAlpha(offsetY / view.getHeight());
                            } else if(dy > 0){
                                // Item 0 is no longer laid out, so a downward scroll makes the
                                // background fully opaque; an upward scroll leaves the alpha as it
                                // was.
                                mControlBgView.setAlpha(1);
                            }
                        }
                    };
            // The listener instance is captured once, so the one removed on detach is the same one
            // added on attach, and a holder that is reattached registers it again.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    attachedRecyclerView.addOnScrollListener(scrollListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    attachedRecyclerView.removeOnScrollListener(scrollListener);
                }
            });
        }

        private void init(){
            // Lets the search field take focus from touch and show a cursor, so showSearchBar can
            // direct keyboard input to it.
            mSearchTxt.setFocusable(true);
            mSearchTxt.setFocusableInTouchMode(true);
            mSearchTxt.setCursorVisible(true);
        }

        public void setPlaylist(Playlist playlist) {
            // Favorite-type playlists hide the add button with GONE; any other type shows it.
            if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                hideControlAddBtn();
            } else {
                showControlAddBtn();
            }
        }

        public void showSearchBar() {
            // The field is cleared before it is shown, so each search starts empty; the control
            // bar is GONE while searching.
            mSearchTxt.setText("");
            mSearchLayout.setVisibility(View.VISIBLE);
            mCancelBtn.setVisibility(View.VISIBLE);
            mControlLayout.setVisibility(View.GONE);
            InputManagerUtils.showSoftInput(mSearchTxt.getContext(), mSearchTxt);
        }

        public void hideSearchBar() {
            mSearchLayout.setVisibility(View.GONE);
            mCancelBtn.setVisibility(View.GONE);
            mControlLayout.setVisibility(View.VISIBLE);
            // The keyboard is closed using the search field's window token.
            InputManagerUtils.hideSoftInput(mSearchTxt.getWindowToken());
        }

        public void showControlAddBtn() {
            mControlAddBtn.setVisibility(View.VISIBLE);
        }

        public void hideControlAddBtn() {
            mControlAddBtn.setVisibility(View.GONE);
        }
    }
}

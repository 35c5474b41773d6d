/*
 * Binds ImmersionFragment's buttons, texts, root layout and karaoke icon from the inflated view.
 * The play-mode, download, add and share buttons are routed to the fragment's click methods
 * through debouncing listeners. The four clicked views are kept so unbind can remove their
 * listeners; unbind also clears the fields and then lets the parent binding clear its own.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.player.BasePlayerFragment_ViewBinding;

public class ImmersionFragment_ViewBinding extends BasePlayerFragment_ViewBinding {
    private ImmersionFragment target;

    /**
     * These references exist only so unbind can remove the listeners. The share button has no
     * field in the fragment, so shareView is the only handle on it.
     */
    private View modeView;
    private View downloadView;
    private View addView;
    private View shareView;

    @UiThread
    public ImmersionFragment_ViewBinding(final ImmersionFragment target, View source) {
        // The parent binding runs first, so the fields it fills are set before these.
        super(target, source);

        this.target = target;

        View view;
        // Views that are both a field and a click target are looked up once and then cast to the
        // field type; a missing view or a wrong type throws with the given description.
        view = Utils.findRequiredView(source, R.id.btn_play_mode, "field 'mModeBtn' and method 'doClickCycle'");
        target.mModeBtn = Utils.castView(view, R.id.btn_play_mode, "field 'mModeBtn'", ImageButton.class);
        modeView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
        // do not call the fragment method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doClickCycle();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'mDownloadBtn' and method 'doClickDownload'");
        target.mDownloadBtn = Utils.castView(view, R.id.btn_download, "field 'mDownloadBtn'", ImageButton.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doClickDownload();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'mAddBtn' and method 'doClickAdd'");
        target.mAddBtn = Utils.castView(view, R.id.btn_add, "field 'mAddBtn'", ImageButton.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doClickAdd();
            }
        });
        target.mArtistTxt = Utils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mArtistTxt'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
        target.mKaraokeIcon = Utils.findRequiredViewAsType(source, R.id.floating_icon, "field 'mKaraokeIcon'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'doClickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doClickShare();
            }
        });
    }

    @Override
    public void unbind() {
        ImmersionFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModeBtn = null;
        target.mDownloadBtn = null;
        target.mAddBtn = null;
        target.mArtistTxt = null;
        target.mRootLayout = null;
        target.mKaraokeIcon = null;

        // The listeners capture target, so clearing them stops the views from keeping the fragment
        // reachable.
        modeView.setOnClickListener(null);
        modeView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        addView.setOnClickListener(null);
        addView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        // The parent is unbound last, the reverse of the constructor's order.
        super.unbind();
    }
}

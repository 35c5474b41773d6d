/*
 * Supplies a fixed set of share targets to the dialog's list, and when one is tapped, optionally
 * logs a statistics event and starts the share through ShareManager. The title, content, link,
 * image and statistics key are bundle fields. The adapter comes in through onAdapterCreated and
 * must be stored before onViewCreated fills it. Each share gets its own ShareListener, which logs
 * success, cancel or failure and shows a toast on success or failure.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import android.app.Activity;
import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import java.util.Arrays;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.share.IShareListener;
import net.fenberen.android.lib_core.module.share.ShareManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Share;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.helper.ItemHelper;

public class DialogSharePresenter extends BasePresenter<DialogShareView> {

    /**
     * Values for mSTEventType: with ELLIPSIS every logged event name gets an "ellipsis_" prefix,
     * and any other value logs the name unchanged.
     */
    public static final int ST_EVENT_TYPE_NORMAL = 0;
    public static final int ST_EVENT_TYPE_ELLIPSIS = 1;

    // platforms: 0 Facebook, 1 Twitter, 2 Line, 3 Mail, 4 Message, 5 copy link
    private static final Share[] SHARE_BEANS = {
                                                      new Share(ShareManager.PLATFORM_TWITTER, R.string.Common_Twitter, R.drawable.share_btn_twitter),
                                                      new Share(ShareManager.PLATFORM_FACEBOOK, R.string.Common_Facebook, R.drawable.share_btn_facebook),
                                                      new Share(ShareManager.PLATFORM_LINE, R.string.Common_Line, R.drawable.share_btn_line),
                                                      new Share(ShareManager.SMS, R.string.Common_Message, R.drawable.share_btn_message),
                                                      new Share(ShareManager.MAIL, R.string.Common_Mail, R.drawable.share_btn_mail),
                                                      new Share(ShareManager.CLIPBOARD, R.string.Common_CopyLink, R.drawable.share_btn_link)
    };

    /**
     * Required fields; DialogSharePresenterAutoBundle.bind throws if any of these keys is missing
     * from the bundle.
     */
    @AutoBundleField String mTitle;
    @AutoBundleField String mContent;
    @AutoBundleField String mLinkUrl;
    @AutoBundleField String mImageUrl;

    /**
     * Optional. While it is null, no statistics are logged, neither for the tap nor for any
     * listener callback.
     */
    @AutoBundleField(required = false) String mSTEvent;
    /**
     * Keeps its default 0, which is ST_EVENT_TYPE_NORMAL, when the bundle has no such key.
     */
    @AutoBundleField(required = false) int mSTEventType;

    /**
     * Set only in onAdapterCreated; onViewCreated and onClickShareItem both read it.
     */
    private BaseRecyclerAdapter mShareAdapter;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Fills the list from SHARE_BEANS through ItemHelper. This throws a NullPointerException
        // unless onAdapterCreated has already stored the adapter.
        mShareAdapter.updateDataSet(ItemHelper.createShareItemListToBase(Arrays.asList(SHARE_BEANS)));
    }

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        mShareAdapter = adapter;
    }

    public void onClickShareItem(int position) {
        // Reads the item at position as a Share. When that yields null, nothing is logged or
        // shared.
        Share vo = mShareAdapter.getItemModel(position, Share.class);
        if (vo != null) {
            share(vo);
        }
    }


    private void share(Share vo) {
        // statistics
        String event = null;
        // Only platforms that have a case below get an event name. For any other platform, event
        // stays null and logging is skipped, but the share still goes ahead.
        if (mSTEvent != null) {
            switch (vo.platform) {
                case ShareManager.PLATFORM_FACEBOOK:
                    event = "share_facebook";
                    break;

                case ShareManager.MAIL:
                    event = "share_mail";
                    break;

                case ShareManager.SMS:
                    event = "share_message";
                    break;

                case ShareManager.PLATFORM_TWITTER:
                    event = "share_twitter";
                    break;

                case ShareManager.CLIPBOARD:
                    event = "share_copylink";
                    break;
            }
        }
        if (event != null) {
            // Example: with mSTEvent "player", type 1 and the Facebook platform, this logs
            // ST.onEvent("player", "ellipsis_share_facebook"). With type 0 it logs
            // "share_facebook".
            if (mSTEventType == ST_EVENT_TYPE_ELLIPSIS) {
                ST.onEvent(mSTEvent, "ellipsis_" + event);
            } else {
                ST.onEvent(mSTEvent, event);
            }
        }

        // The link is share_host from the config with mLinkUrl appended directly, with no
        // separator inserted. mContext is cast to Activity, and each share gets a new
        // ShareListener for its platform.
        ShareManager.getInstance().share((Activity) mContext, vo.platform,
                OptConfigManager.getInstance().getConfig().share_host + mLinkUrl,
                mImageUrl,
                mTitle,
                mContent, new ShareListener(vo));
    }


    /**
     * Keeps the tapped Share so that each callback can choose an event name by platform. It reads
     * the outer presenter's statistics fields at the moment the callback runs.
     */
    private class ShareListener implements IShareListener {

        private Share vo;

        public ShareListener(Share vo) {
            this.vo = vo;
        }

        @Override
        public void onSuccess() {
            // statistics
            String event = null;
            // Same pattern as in share(): the platform picks a "_success" name, and platforms
            // without a case log nothing.
            if (mSTEvent != null) {
                switch (vo.platform) {
                    case ShareManager.PLATFORM_FACEBOOK:
                        event = "share_facebook_success";
                        break;

                    case ShareManager.MAIL:
                        event = "share_mail_success";
                        break;

                    case ShareManager.SMS:
                        event = "share_message_success";
                        break;

                    case ShareManager.CLIPBOARD:
                        event = "share_copylink_success";
                        break;
                }
            }
            if (event != null) {
                if (mSTEventType == ST_EVENT_TYPE_ELLIPSIS) {
                    ST.onEvent(mSTEvent, "ellipsis_" + event);
                } else {
                    ST.onEvent(mSTEvent, event);
                }
            }

            // Shown whether or not any event was logged.
            WarningToast.showToast(ResUtils.getString(R.string.Tip_ShareSuccess));
        }

        @Override
        public void onCancel() {
            // statistics
            String event = null;
            // Cancel logs only for the platforms listed here and shows no toast.
            if (mSTEvent != null) {
                switch (vo.platform) {
                    case ShareManager.PLATFORM_FACEBOOK:
                        event = "share_facebook_cancel";
                        break;

                    case ShareManager.MAIL:
                        event = "share_mail_cancel";
                        break;

                    case ShareManager.SMS:
                        event = "share_message_cancel";
                        break;
                }
            }
            if (event != null) {
                if (mSTEventType == ST_EVENT_TYPE_ELLIPSIS) {
                    ST.onEvent(mSTEvent, "ellipsis_" + event);
                } else {
                    ST.onEvent(mSTEvent, event);
                }
            }

        }

        @Override
        public void onError(Exception e) {
            // statistics
            String event = null;
            if (mSTEvent != null) {
                switch (vo.platform) {
                    case ShareManager.PLATFORM_FACEBOOK:
                        event = "share_facebook_fail";
                        break;

                    case ShareManager.MAIL:
                        event = "share_mail_fail";
                        break;

                    case ShareManager.SMS:
                        event = "share_message_fail";
                        break;

                    case ShareManager.CLIPBOARD:
                        event = "share_copylink_fail";
                        break;
                }
            }
            if (event != null) {
                if (mSTEventType == ST_EVENT_TYPE_ELLIPSIS) {
                    ST.onEvent(mSTEvent, "ellipsis_" + event);
                } else {
                    ST.onEvent(mSTEvent, event);
                }
            }

            // Shown after any failure, whether or not an event was logged.
            WarningToast.showToast(ResUtils.getString(R.string.Tip_ShareFail));
        }
    }
}

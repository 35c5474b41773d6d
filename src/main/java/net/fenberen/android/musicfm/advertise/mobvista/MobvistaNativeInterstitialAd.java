/*
 * Shows a Mobvista native campaign as a full-screen interstitial drawn in the app's own layout.
 * The constructor inflates that layout once, caches its views and asks the SDK to preload. loadAd
 * shows the progress bar and replaces any earlier MvNativeHandler with a new one. The new
 * handler's listener keeps the first returned campaign, marks the ad loaded, notifies the
 * IAdListener and queues another preload. show attaches the layout to the container, swaps the
 * progress bar for the content, fills it from the stored campaign and registers it with the
 * handler. destroy unregisters and releases the handler.
 */
package net.fenberen.android.musicfm.advertise.mobvista;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

import timber.log.Timber;

/**
 * Mobvista Native广告
 **/

public class MobvistaNativeInterstitialAd implements IInterstitialAd {

    private static final String ST_EVENT_NAME = "mobvista_intertitial_ad";

    private Context mContext;
    private String mAdId;
    private IAdListener mAdListener;

    private ProgressBar mProgressBar;

    private SimpleDraweeView mIvIcon;
    private SimpleDraweeView mIvImage;
    private TextView        mTvAppName;
    private TextView        mTvAppDesc;
    private TextView        mTvCta;
    private RelativeLayout  mRlClose;
    private LinearLayout    mLl_Root;

    /**
     * Inflated once and reused for every load. It is the view that is registered and unregistered
     * with each handler.
     */
    private View          mLayout;
    /**
     * 是否加载完毕
     */
    private boolean       mIsLoaded;
    private MvNativeHandler mMvNativeHandler;
    /**
     * Holds the first campaign from the latest successful load. show reads it, and it is passed to
     * unregisterView on a reload or on destroy.
     */
    private Campaign        mCampaign;

    public MobvistaNativeInterstitialAd(@NonNull Context context, @NonNull String adId) {
        mContext = context;
        mAdId = adId;
        // Inflated with a null root, so the layout has no parent until show adds it to a
        // container.
        mLayout = LayoutInflater.from(context).inflate(R.layout.layout_mobivista_interstitial, null, false);
        initView(mLayout);
        // Warms the SDK cache before any loadAd call, using the same unit id and the same template
        // values as loadNative.
        preloadNative();
    }

    private void initView(View parent) {
        mIvIcon = parent.findViewById(R.id.mobvista_full_screen_iv_icon);
        mIvImage = parent.findViewById(R.id.mobvista_full_screen_iv_image);
        mTvAppName = parent.findViewById(R.id.mobvista_full_screen_iv_app_name);
        mTvAppDesc = parent.findViewById(R.id.mobvista_full_screen_tv_app_desc);
        mTvCta = parent.findViewById(R.id.mobvista_full_screen_tv_cta);
        mRlClose = parent.findViewById(R.id.mobvista_full_screen_rl_close);
        mLl_Root = parent.findViewById(R.id.mobvista_full_screen_ll_root);
        mProgressBar = parent.findViewById(R.id.mobvista_full_screen_progress);
    }

    private void loadNative() {
        Map<String, Object> properties = MvNativeHandler.getNativeProperties(mAdId);
        // The earlier handler is detached from the shared layout and released before it is
        // replaced, so the old one no longer tracks mLayout.
        if (mMvNativeHandler != null) {
            mMvNativeHandler.unregisterView(mLayout, mCampaign);
            mMvNativeHandler.release();
        }
        mMvNativeHandler = new MvNativeHandler(properties, mContext);
        mMvNativeHandler.addTemplate(new MvNativeHandler.Template(2, 1));
        mMvNativeHandler.setAdListener(new MvNativeHandler.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                // An empty campaign list is ignored. mIsLoaded stays false, the listener is not
                // called and no new preload is queued.
                if( CollectionUtils.isEmpty(campaigns)) {
                    return;
                }
                mIsLoaded = true;
                // Only the first campaign is kept; if three arrive, the second and third are
                // dropped.
                mCampaign = campaigns.get(0);
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                    // The statistic is logged inside the listener check, so no loaded event is
                    // recorded when no listener is set.
                    ST.onEvent(ST_EVENT_NAME, "loaded");
                }
                //再次加载预加载广告
                preloadNative();
            }

            @Override
            public void onAdLoadError(String message) {
                Timber.d("onAdLoadError %s", message);
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frameGainList) {
                Timber.d("onAdFramesLoad");
            }

            @Override
            public void onAdClick(Campaign campaign) {
                ST.onEvent(ST_EVENT_NAME, "click");
            }
        });

        mMvNativeHandler.load();


    }

    /**
     * Returns false and leaves every view untouched when no campaign is stored. Otherwise it
     * copies the icon, image, name, description and call-to-action text into the cached views,
     * then registers the whole layout with the current handler for that campaign.
     */
    private boolean fillFullScreenLayout(Campaign campaign) {
        if(campaign == null){
            return false;
        }
        ImageManager.loadImageToView(campaign.getIconUrl(), mIvIcon);
        ImageManager.loadImageToView(campaign.getImageUrl(), mIvImage);
        mTvAppName.setText(campaign.getAppName());
        mTvAppDesc.setText(campaign.getAppDesc());
        mTvCta.setText(campaign.getAdCall());

        mMvNativeHandler.registerView(mLayout, campaign);

        return true;
    }

    /**
     * 预加载native
     */
    private void preloadNative() {
        Timber.d("preloadNative");
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        // Builds the SDK's preload map by hand from the unit id, a layout type and a template
        // string made from a one-entry template list.
        preloadMap.put("layout_type", 0);
        preloadMap.put("unit_id", mAdId);
        List<MvNativeHandler.Template> templates = new ArrayList<>();
        templates.add(new MvNativeHandler.Template(2, 1));
        preloadMap.put("native_info", MvNativeHandler.getTemplateString(templates));
        sdk.preload(preloadMap);
    }

    @Override
    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public void loadAd() {
        // Cleared before the request, so isLoaded stays false until onAdLoaded receives a
        // non-empty list.
        mIsLoaded = false;
        showLoading();
        loadNative();
        ST.onEvent(ST_EVENT_NAME, "request");
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public void show(@NonNull ViewGroup container) {
        // The layout is added and its content shown before the campaign check. With no stored
        // campaign, the views appear unrefreshed and no shown event is raised.
        container.addView(mLayout);
        hideLoading();
        if(fillFullScreenLayout(mCampaign) ) {
            if (mAdListener != null) {
                mAdListener.onAdShown();
            }
            ST.onEvent(ST_EVENT_NAME, "show");
        }
    }

    @Override
    public void destroy() {
        // 未调用loadAd时handler尚未创建
        if (mMvNativeHandler != null) {
            mMvNativeHandler.unregisterView(mLayout,mCampaign);
            mMvNativeHandler.release();
        }
        mAdListener = null;
    }

    /**
     * showLoading and hideLoading switch the progress bar and the content root in opposite
     * directions.
     */
    private void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mLl_Root.setVisibility(View.GONE);
    }

    private void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mLl_Root.setVisibility(View.VISIBLE);
    }

}

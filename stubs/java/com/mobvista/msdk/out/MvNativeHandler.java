// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: plain native ads. A load with a unit id gives
// ad_num (default 1) plain campaigns naming that unit after a short delay on the main thread; an empty unit id reports
// "no fill".
package com.mobvista.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.PlainAd;

public class MvNativeHandler {

    public interface NativeAdListener {
        void onAdLoaded(List<Campaign> campaigns, int template);

        void onAdLoadError(String message);

        void onAdClick(Campaign campaign);

        void onAdFramesLoaded(List<Frame> frames);
    }

    public static class Template {
        private final int mId;
        private final int mAdNum;

        public Template(int id, int adNum) {
            mId = id;
            mAdNum = adNum;
        }
    }

    private final Map<String, Object> mProperties;
    private Template mTemplate;
    private NativeAdListener mListener;

    /**
     * The context is ignored by this stub, whereas the SDK uses it to request and show its ads.
     */
    public MvNativeHandler(Map<String, Object> properties, Context context) {
        mProperties = properties;
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public static String getTemplateString(List<Template> templates) {
        StringBuilder sb = new StringBuilder("[");
        for (Template template : templates) {
            sb.append(sb.length() > 1 ? "," : "").append("{\"id\":").append(template.mId)
                    .append(",\"ad_num\":").append(template.mAdNum).append("}");
        }
        return sb.append("]").toString();
    }

    public void addTemplate(Template template) {
        mTemplate = template;
    }

    public void setAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void load() {
        final String unitId = (String) mProperties.get("unit_id");
        PlainAd.load(unitId, () -> {
            Object adNum = mProperties.get("ad_num");
            List<Campaign> campaigns = new ArrayList<>();
            for (int i = 0; i < (adNum instanceof Integer ? (Integer) adNum : 1); i++) {
                campaigns.add(new Campaign("Ad for " + unitId, "A plain ad for the unit " + unitId));
            }
            if (mListener != null) {
                mListener.onAdLoaded(campaigns, mTemplate != null ? mTemplate.mId : 0);
            }
        }, () -> {
            if (mListener != null) {
                mListener.onAdLoadError("no fill");
            }
        });
    }

    /**
     * A click only calls onAdClick here, whereas the SDK also handles the click itself by opening
     * the ad's target.
     */
    public void registerView(View view, final Campaign campaign) {
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClick(campaign);
            }
        });
    }

    public void unregisterView(View view, Campaign campaign) {
        view.setOnClickListener(null);
    }

    public void release() {
        mListener = null;
    }
}

// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: native ads that load no real ad: a load
// reports "no fill" to the listener on the main thread.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NativeAdListener mListener;

    public MvNativeHandler(Map<String, Object> properties, Context context) {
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
    }

    public void setAdListener(NativeAdListener listener) {
        mListener = listener;
    }

    public void load() {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdLoadError("no fill");
            }
        });
    }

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
        mHandler.removeCallbacksAndMessages(null);
    }
}

package net.fenberen.android.lib_core.util;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import timber.log.Timber;

/**
 * Util class for RelativeLayout
 * 兼容RTL布局，抹平兼容的差异
 */
public class RelativeLayoutUtils {

    /**
     * @param params RelativeLayout.LayoutParams
     * @param verb   RelativeLayout.VERB_RES
     * @param anchor 锚点
     * @see #addRuleToParams(RelativeLayout.LayoutParams, int, int, boolean)
     */
    public static void addRuleToParams(@NonNull RelativeLayout.LayoutParams params, int verb, int anchor) {
        // Defaults to also adding the RTL-aware counterpart.
        addRuleToParams(params, verb, anchor, true);
    }

    /**
     * @param params RelativeLayout.LayoutParams
     * @param verb   RelativeLayout.VERB_RES
     * @param anchor 锚点
     * @param isRtl  是否添加RTL
     * @see RelativeLayout.LayoutParams#addRule(int, int)
     */
    public static void addRuleToParams(@NonNull RelativeLayout.LayoutParams params, int verb, int anchor, boolean isRtl) {
        // The left/right rule is always set for devices before API 17; from API 17 the start/end
        // counterpart is added as well so the layout mirrors in RTL. Verbs with no counterpart map
        // to themselves and are just set twice.
        params.addRule(verb, anchor);
        if (isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.addRule(convertVerbToRtlVerb(verb), anchor);
        }
    }

    /**
     * @param view   View
     * @param verb   RelativeLayout.VERB_RES
     * @param anchor 锚点
     * @see #addRuleToView(View, int, int, boolean)
     */
    public static void addRuleToView(@Nullable View view, int verb, int anchor) {
        addRuleToView(view, verb, anchor, true);
    }

    /**
     * @param view   View
     * @param verb   RelativeLayout.VERB_RES
     * @param anchor 锚点
     * @param isRtl  是否添加RTL
     * @see #addRuleToParams(RelativeLayout.LayoutParams, int, int, boolean)
     */
    public static void addRuleToView(@Nullable View view, int verb, int anchor, boolean isRtl) {
        // Null views and views whose params are not RelativeLayout params are logged and left
        // untouched.
        if (view == null) {
            Timber.e("Null View.");
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof RelativeLayout.LayoutParams)) {
            Timber.e("ViewParent isn't RelativeLayout");
            return;
        }
        final RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
        addRuleToParams(rlParams, verb, anchor, isRtl);
        // Setting the params back requests a new layout; editing them in place does not.
        view.setLayoutParams(rlParams);
    }


    /**
     * @param params RelativeLayout.LayoutParams
     * @param verb   RelativeLayout.VERB_RES
     * @see #removeRuleToParams(RelativeLayout.LayoutParams, int, boolean)
     */
    public static void removeRuleToParams(@NonNull RelativeLayout.LayoutParams params, int verb) {
        removeRuleToParams(params, verb, true);
    }

    /**
     * @param params RelativeLayout.LayoutParams
     * @param verb   RelativeLayout.VERB_RES
     * @param isRtl  是否移除RTL，添加RTL的时候必须移除对应的条件，
     *               比如VERB_RES_LEFT会和VERB_RES_START互斥，所以需要同步移除
     */
    public static void removeRuleToParams(@NonNull RelativeLayout.LayoutParams params, int verb, boolean isRtl) {
        // addRule(verb, 0) 清除该规则
        params.addRule(verb, 0);
        // removeRule exists only from API 17. The start/end counterpart must go too, or it keeps
        // positioning the view after the left/right rule is cleared.
        if (isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.removeRule(convertVerbToRtlVerb(verb));
        }
    }

    /**
     * @param view View
     * @param verb RelativeLayout.VERB_RES
     * @see #removeRuleToView(View, int, boolean)
     */
    public static void removeRuleToView(@Nullable View view, int verb) {
        removeRuleToView(view, verb, true);
    }

    /**
     * @param view View
     * @param verb RelativeLayout.VERB_RES
     * @param isRtl  是否移除RTL
     * @see #removeRuleToParams(RelativeLayout.LayoutParams, int, boolean)
     */
    public static void removeRuleToView(@Nullable View view, int verb, boolean isRtl) {
        if (view == null) {
            Timber.e("Null View.");
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof RelativeLayout.LayoutParams)) {
            Timber.e("ViewParent isn't RelativeLayout");
            return;
        }
        final RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
        removeRuleToParams(rlParams, verb, isRtl);
        // 刷新布局
        view.setLayoutParams(params);
    }

    /**
     * 把可能需要的VERB转化为对应的RTL VERB
     * @param verb 可能需要的VERB,LEFT or RIGHT
     * @return 对应的RTL VERB
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static int convertVerbToRtlVerb(int verb) {
        // Only left/right verbs are mapped. Anything else, including verbs that are already
        // start/end, is returned unchanged.
        switch (verb) {
            case RelativeLayout.ALIGN_LEFT:
                return RelativeLayout.ALIGN_START;
            case RelativeLayout.ALIGN_RIGHT:
                return RelativeLayout.ALIGN_END;
            case RelativeLayout.LEFT_OF:
                return RelativeLayout.START_OF;
            case RelativeLayout.RIGHT_OF:
                return RelativeLayout.END_OF;
            case RelativeLayout.ALIGN_PARENT_LEFT:
                return RelativeLayout.ALIGN_PARENT_START;
            case RelativeLayout.ALIGN_PARENT_RIGHT:
                return RelativeLayout.ALIGN_PARENT_END;
            default:
                return verb;
        }
    }

}

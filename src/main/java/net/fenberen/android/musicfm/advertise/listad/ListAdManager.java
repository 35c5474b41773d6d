/*
 * Loads Mobvista native ads for one list and splices them into that list's items. The config's
 * placement queue is a list of queues, and each queue is an ordered list of placements to try one
 * after another. loadBegin loads the first mobvista placement of each queue. Each load posts a
 * ListAdEvent carrying its queue and item index, and loadNext tries the next placement in that
 * queue. A successful load stores an AdBean per queue index in mAdMap and caches its handler by
 * unit id. The compose methods read both of these to insert MobvistaAdItems at fixed slots.
 */
package net.fenberen.android.musicfm.advertise.listad;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.Frame;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.out.MvNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.advertise.bean.ListAdConfig;
import net.fenberen.android.musicfm.advertise.bean.ListConfig;
import net.fenberen.android.musicfm.advertise.bean.PlacementId;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.advertise.mobvista.MobvistaAdItem;

import timber.log.Timber;

public class ListAdManager {
    /**
     * Mobvista使用的MvNativeHandler Map，key 为广告的unit-id
     */
    private final Map<String, MvNativeHandler> mMobvistaNativeHandlerMap = new LinkedHashMap<>();
    /**
     * 广告的内容映射, 这是一个key = queue_index映射，每一组广告都有一个对应的三方平台的AdBean.
     */
    private final Map<Integer, AdBean> mAdMap = new HashMap<>();
    /**
     * 列表的广告配置，使用{@link ListAdManager#setListAdConfig(ListAdConfig)}来设置
     */
    private ListAdConfig mListAdConfig;
    /**
     * 列表的类型
     */
    private int mListType;
    /**
     * 上下文信息
     */
    private Context mContext;

    /**
     * Without a config, loadBegin does nothing and the compose methods return their input
     * unchanged, until setListAdConfig is called.
     */
    public ListAdManager(int listType) {
        mListType = listType;
    }

    public ListAdManager(ListAdConfig listConfig, int listType) {
        mListAdConfig = listConfig;
        mListType = listType;
    }

    /**
     * Beans already stored in mAdMap are kept here; only loadBegin clears them. getAdBean,
     * however, takes its modulo over the new config's queue count.
     */
    public void setListAdConfig(ListAdConfig listConfig) {
        mListAdConfig = listConfig;
    }

    @Deprecated
    public void preload() {
    }

    /**
     * Releases and drops every cached handler. mAdMap is left as is, so compose still finds beans
     * but gets no handler for them and inserts no ad items.
     */
    public void release() {
        // 释放MvNativeHandler
        if (!CollectionUtils.isEmpty(mMobvistaNativeHandlerMap.values())) {
            for (MvNativeHandler handler : mMobvistaNativeHandlerMap.values()) {
                handler.release();
            }
        }
        mMobvistaNativeHandlerMap.clear();

        // With the context cleared, later load attempts return early until loadBegin stores a
        // context again.
        mContext = null;
    }

    public void loadBegin(Context context) {
        // The context is stored before the config checks, so it is set even when this call returns
        // early.
        mContext = context;
        if (mListAdConfig == null) {
            return;
        }

        ListConfig listConfig = mListAdConfig.list;
        if (listConfig == null) {
            return;
        }

        List<List<PlacementId>> placementQueue = listConfig.placementQueue;
        if (CollectionUtils.isEmpty(placementQueue)) {
            return;
        }

        // Old beans are cleared so that a queue whose new load fails shows no stale ad.
        mAdMap.clear();

        // 每个queue加载第一个mobvista广告
        for (int i = 0; i < placementQueue.size(); i++) {
            List<PlacementId> placementIdList = placementQueue.get(i);
            if (CollectionUtils.isEmpty(placementIdList)) {
                continue;
            }
            for (int j = 0; j < placementIdList.size(); j++) {
                PlacementId placementId = placementIdList.get(j);
                if (null == placementId) {
                    continue;
                }

                // 加载mobvista
                if ("mobvista".equals(placementId.type)) {
                    // i and j travel into the listener, so the result lands in mAdMap[i] and the
                    // event reports where in the queue the load happened.
                    loadMobvistaNativeAd(mContext, placementId.id, i, j);
                    break;
                }
            }
        }
    }

    /**
     * 加载同一queue中的下一个广告
     *
     * @param unid
     * @param queue_index
     * @param queue_item_index
     */
    public void loadNext(String unid, int queue_index, int queue_item_index) {
        if (StringUtils.isEmpty(unid)) {
            return;
        }
        // The index is advanced before the checks, so a failure at item 1 tries item 2. If the
        // queue has only two items, the call returns without loading.
        queue_item_index++;
        if (mListAdConfig == null) {
            return;
        }
        ListConfig listConfig = mListAdConfig.list;
        if (listConfig == null) {
            return;
        }
        List<List<PlacementId>> placementQueue = listConfig.placementQueue;
        if (CollectionUtils.isEmpty(placementQueue)) {
            return;
        }
        // queue_index must lie within the placement queue, or get throws
        // IndexOutOfBoundsException.
        List<PlacementId> placementIdList = placementQueue.get(queue_index);
        if (CollectionUtils.isEmpty(placementIdList)) {
            return;
        }
        if (queue_item_index >= placementIdList.size()) {
            return;
        }
        PlacementId placementId = placementIdList.get(queue_item_index);
        // A non-mobvista entry ends the attempt here; the entries after it are not tried.
        if ("mobvista".equals(placementId.type)) {
            loadMobvistaNativeAd(mContext, placementId.id, queue_index, queue_item_index);
        }
    }

    @NonNull
    public List<BaseItem> composeMoreItemList(@NonNull List<BaseItem> baseHomeItemList, int listIndex) {
        // Because the extra list is empty, every path returns that same new empty list.
        return composeMoreItemList(baseHomeItemList, new ArrayList<>(), listIndex);
    }

    @NonNull
    public List<BaseItem> composeMoreItemList(@NonNull List<BaseItem> baseHomeItemList, @NonNull List<BaseItem> moreItemList, int listIndex) {
        Timber.d("composeMoreItemList %s = ", mListType);
        List<BaseItem> allItemList = new ArrayList<>();
        allItemList.addAll(baseHomeItemList);
        allItemList.addAll(moreItemList);
        if (mListAdConfig == null) {
            return moreItemList;
        }
        ListConfig listConfig = mListAdConfig.list;
        if (listConfig == null) {
            return moreItemList;
        }
        int startPosition = listConfig.startPosition;
        if (CollectionUtils.isEmpty(listConfig.placementQueue)) {
            return moreItemList;
        }
        int interval = listConfig.interval;

        // 清除掉全部的广告信息
        cleanItemListWithoutAd(allItemList);

        List<BaseItem> cleanBaseList = new ArrayList<>(baseHomeItemList);
        cleanItemListWithoutAd(cleanBaseList);
        // baseCount is the index in the cleaned combined list where the first more item sits.
        int baseCount = cleanBaseList.size();
        int newStart = -1;

        // 广告的摆放
        List<BaseItem> resultList = new ArrayList<>();
        int i = 0;
        int adIndex = 0;
        while (i < allItemList.size()) {
            if (i == baseCount) {
                // newStart is taken before any ad for this index is added, so an ad that falls
                // right at the boundary belongs to the returned tail.
                newStart = resultList.size();
            }
            // With startPosition 3 and interval 5, ads go before items 3, 8, 13 and so on.
            // interval must be non-zero once the list runs past startPosition, since % 0 throws
            // ArithmeticException.
            if (i == startPosition || (i > startPosition && (i - startPosition) % interval == 0)) {
                // adIndex grows at every slot even when no ad is shown, so with two queues the
                // slots 0, 1, 2 read queues 0, 1, 0, and one bean can appear more than once.
                AdBean ad = getAdBean(adIndex++);
                if (ad != null) {
                    if (ADManager.SDK_SOURCE_TYPE_MOBVISTA == ad.type) {
                        // A slot whose unit id has no cached handler, for example after release,
                        // is skipped.
                        MvNativeHandler mobvistaNativeHandler = mMobvistaNativeHandlerMap.get(ad.id);
                        if (mobvistaNativeHandler != null) {
                            resultList.add(new MobvistaAdItem(ad, i, listIndex, mobvistaNativeHandler));
                        }
                    }
                }
            }
            resultList.add(allItemList.get(i));
            i++;
        }

        if (!CollectionUtils.isEmpty(moreItemList)) {
            // If every more item was an ad, the combined list ends at baseCount, newStart stays
            // -1, and an empty sublist is returned. The sublist is a view backed by resultList.
            return resultList.subList(newStart < 0 ? resultList.size() : newStart, resultList.size());
        } else {
            return moreItemList;
        }
    }

    /**
     * @param baseHomeItemList 将全部信息都组织
     */
    @NonNull
    public List<BaseItem> composeAllItemList(@NonNull List<BaseItem> baseHomeItemList, int listIndex) {
        return composeAllItemList(baseHomeItemList, new ArrayList<>(), listIndex);
    }

    @NonNull
    public List<BaseItem> composeAllItemList(@NonNull List<BaseItem> baseHomeItemList, @NonNull List<BaseItem> moreItemList, int listIndex) {
        Timber.d("composeAllItemList %s = ", mListType);
        List<BaseItem> allItemList = new ArrayList<>();
        allItemList.addAll(baseHomeItemList);
        allItemList.addAll(moreItemList);
        if (mListAdConfig == null) {
            return allItemList;
        }
        ListConfig listConfig = mListAdConfig.list;
        if (listConfig == null) {
            return allItemList;
        }

        int startPosition = listConfig.startPosition;
        if (CollectionUtils.isEmpty(listConfig.placementQueue)) {
            return allItemList;
        }
        int interval = listConfig.interval;

        // 清除掉全部的广告信息
        cleanItemListWithoutAd(allItemList);

        // 广告的摆放
        List<BaseItem> resultList = new ArrayList<>();
        int i = 0;
        int adIndex = 0;
        while (i < allItemList.size()) {
            // The slot rule and the queue rotation are the same as in composeMoreItemList.
            if (i == startPosition || (i > startPosition && (i - startPosition) % interval == 0)) {
                AdBean ad = getAdBean(adIndex++);
                if (ad != null) {
                    if (ADManager.SDK_SOURCE_TYPE_MOBVISTA == ad.type) {
                        MvNativeHandler mobvistaNativeHandler = mMobvistaNativeHandlerMap.get(ad.id);
                        if (mobvistaNativeHandler != null) {
                            resultList.add(new MobvistaAdItem(ad, i, listIndex, mobvistaNativeHandler));
                        }
                    }
                }
            }
            resultList.add(allItemList.get(i));
            i++;
        }
        return resultList;
    }

    @Deprecated
    private void preloadMobvistaNativeAd(String unitId) {
        preloadMobvistaNativeAd(unitId, 1);
    }

    @Deprecated
    private void preloadMobvistaNativeAd(String unitId, int num) {

        // The preload goes through the SDK-wide instance, using an options map with one layout
        // type, the unit id and a count.
        MobVistaSDK mobVistaSDK = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 0);
        preloadMap.put("unit_id", unitId);
        preloadMap.put("ad_num", num);
        preloadMap.put("isPreloadImg", true);
        mobVistaSDK.preload(preloadMap);
    }

    /**
     * 加载mobvista原生广告，结果通过ListAdEvent广播。
     *
     * @param context
     * @param id     广告PlacementId
     * @param queue_index      第几个queue
     * @param queue_item_index 在queue中的索引位置
     */
    private void loadMobvistaNativeAd(Context context, String id, final int queue_index, final int queue_item_index) {

        Timber.d("mobvista id = %s", id);

        // A null context stops the load before any event is posted, so no ListAdEvent follows this
        // attempt.
        if (context == null) {
            return;
        }

        Map<String, Object> properties = MvNativeHandler.getNativeProperties(id);
        // Only one campaign is asked for, and only the first one returned is used.
        properties.put("ad_num", 1);
        // A new handler is made for each load, and it is cached only when the load succeeds.
        final MvNativeHandler mvHandler = new MvNativeHandler(properties, context);
        mvHandler.setAdListener(new MvNativeHandler.NativeAdListener() {
            @Override
            public void onAdLoaded(List<Campaign> list, int template) {
                // An empty result returns without posting a success or a failure event.
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                AdBean adBean = mobvistaNative2AdBean(id, list.get(0));
                // The bean is keyed by queue index, so it replaces whatever ad that queue held
                // before.
                mAdMap.put(queue_index, adBean);

                Timber.d("mobvista \u52a0\u8f7d\u6210\u529f id = %s, queue_index = %s, queue_item_index = %s, adbean is %s", id, queue_index, queue_item_index, adBean.name);

                // 缓存MvNativeHandler
                MvNativeHandler oldHandler = mMobvistaNativeHandlerMap.put(id, mvHandler);
                // put returns the handler this unit id had before; it is released unless it is
                // this same instance.
                if (oldHandler != null && oldHandler != mvHandler) {
                    oldHandler.release();
                }

                // 广播加载成功
                EventManager.postDefaultEvent(new ListAdEvent(id, queue_index, queue_item_index, true, mListType));
            }

            @Override
            public void onAdLoadError(java.lang.String message) {
                Timber.d("mobvista \u52a0\u8f7d\u5931\u8d25 id = %s, queue_index = %s, queue_item_index = %s", id, queue_index, queue_item_index);

                // 广播加载失败
                EventManager.postDefaultEvent(new ListAdEvent(id, queue_index, queue_item_index, false, mListType));
            }

            @Override
            public void onAdClick(Campaign campaign) {
                Timber.d("mobvista onAdClick");
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                Timber.d("mobvista onAdFramesLoaded");
            }
        });
        mvHandler.load();
    }

    /**
     * mobivsta的Campaign转我们的AdBean
     *
     * @param mobvistaAdObj
     */
    private static AdBean mobvistaNative2AdBean(String id, Campaign mobvistaAdObj) {
        if (null == mobvistaAdObj) {
            return null;
        }

        AdBean offerBean = new AdBean();
        offerBean.id = id;
        offerBean.iconUrl = mobvistaAdObj.getIconUrl();        // Icon Image URL
        offerBean.imageUrl = mobvistaAdObj.getImageUrl();      // Cover Image URL
        offerBean.name = mobvistaAdObj.getAppName();           // Item Name
        // This type is what the compose methods match on and what AbsAdItem reports as its view
        // type.
        offerBean.type = ADManager.SDK_SOURCE_TYPE_MOBVISTA;   // 类型，参照广告类型说明
        offerBean.mobvistaAdObj = mobvistaAdObj;
        return offerBean;
    }

    /**
     * 按照queue_index索引的广告映射，描述了是这个广告位真实有真实的广告对象。
     *
     * @param index
     */
    private AdBean getAdBean(int index) {
        if (mListAdConfig == null) {
            return null;
        }
        ListConfig listConfig = mListAdConfig.list;
        if (listConfig == null) {
            return null;
        }
        List<List<PlacementId>> placementQueue = listConfig.placementQueue;
        if (CollectionUtils.isEmpty(placementQueue)) {
            return null;
        }
        // With 3 queues, slot 4 maps to queue 1, because 4 % 3 is 1.
        int queue_index = index % placementQueue.size();
        return mAdMap.get(queue_index);
    }

    /**
     * Removes every AbsAdItem in place, so the list passed in must be modifiable; an empty list is
     * left untouched.
     */
    private static void cleanItemListWithoutAd(List<BaseItem> baseHomeItemList) {
        if (CollectionUtils.isEmpty(baseHomeItemList)) {
            return;
        }
        Iterator<BaseItem> iter = baseHomeItemList.iterator();
        while (iter.hasNext()) {
            BaseItem item = iter.next();
            if (item instanceof AbsAdItem) {
                iter.remove();
            }
        }
    }
}

/*
 * Builds one gzip-compressed upload request for a SyncQueue batch and passes it to the sync-only
 * request queue. The listener receives success or failure. The tag is stored on the request, so
 * callers can cancel it later through SyncHttpManager.
 */
package net.fenberen.android.musicfm.api.sync.http;

import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.module.network.http.request.JsonStringRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.musicfm.bean.SyncQueue;

public class SyncHttpAPI {

    public static void requestSyncLog(Object tag, SyncQueue syncQueue, ResponseListener<Object> listener) {
        String url = HttpURLCreator.createUrlWithGlobalParams("/myfm/songlist/sync_up/");
        // The response class is plain Object, so callers learn whether the upload succeeded, not a
        // typed body.
        JsonStringRequest request = (JsonStringRequest) new JsonStringRequest.Builder<Object>()
                .setPostObject(syncQueue)
                .setUrl(url)
                .setMethod(1)
                .setClazz(Object.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        // Compression is switched on after build and before queueing, so it is in place before the
        // request can be dispatched.
        request.compressGZIP();
        SyncHttpManager.addRequest(request);
    }

}

/*
 * Fetches LRC lyric files over HTTP and parses them. A single shared instance is reached through
 * getInstance. It owns its own request queue with 4 network threads, and responses arrive on one
 * background thread. On that thread, load parses the body as UTF-8 with LyricParser and reports a
 * Lyric or an error through OnLoadedListener.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.text.TextUtils;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.cache.DiskBasedCache;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.network.http.request.InputStreamRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

public class LyricLoader {

    private RequestQueue mQueue;

    public LyricLoader() {
        // Framework.getApp() must already return the application when the first getInstance call
        // runs.
        File cacheDir = new File(Framework.getApp().getCacheDir(), "lyric");
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Responses are delivered on a single background thread instead of the main thread.
        ExecutorDelivery delivery = new ExecutorDelivery(Executors.newFixedThreadPool(1));
        mQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, 4, delivery);
        mQueue.start();
    }

    public void load(String url, final OnLoadedListener loadedListener) {
        // A null or empty url returns without calling the listener at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        addGetLyricRequest(url, new ResponseListener<InputStream>() {
            @Override
            public void onSuccess(InputStream data) {
                try {
                    // Parsing and both listener callbacks run on the single delivery thread, not
                    // the main thread.
                    Lyric lyric = LyricParser.parseLyric(data, "UTF-8");
                    // A null result becomes a failure. With a null listener, this path also leads
                    // to onFailure, which then does nothing.
                    if (loadedListener != null && lyric != null) {
                        loadedListener.onSuccess(lyric);
                    } else {
                        onFailure(new VolleyError("lyric is null"));
                    }
                } catch (IOException e) {
                    onFailure(new VolleyError(e));
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                if (loadedListener != null) {
                    loadedListener.onFailure(error);
                }
            }
        });
    }

    private void addGetLyricRequest(String url, ResponseListener<InputStream> listener) {
        InputStreamRequest request = (InputStreamRequest) new InputStreamRequest.Builder()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setTag(this)
                .setListener(listener)
                .build();
        // With caching off for every request, the queue's disk cache is not used for lyrics.
        request.setShouldCache(false);
        mQueue.add(request);
    }

    public interface OnLoadedListener {
        void onSuccess(Lyric lyric);

        void onFailure(Exception e);
    }

    /**
     * The instance is built once, on the first call, when HolderClass is initialized.
     */
    public static LyricLoader getInstance() {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final LyricLoader INSTANCE = new LyricLoader();
    }

}

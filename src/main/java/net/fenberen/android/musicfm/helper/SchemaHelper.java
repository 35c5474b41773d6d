/*
 * Routes in-app deep links, launches outside apps or the browser, and checks whether a package is
 * installed. startFromOpenUrl accepts only the "local" and "musicfm" schemes, picks a page by the
 * URI host, reads that page's query parameters and starts the matching fragment from the given
 * BaseFragment. The "immerse" route first fetches the song over HTTP, plays it, and only then
 * opens the immersion page. Other schemes, unknown hosts and missing required ids end the call
 * silently.
 */
package net.fenberen.android.musicfm.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;

import java.util.ArrayList;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.module.musicplayer.IPlayerPort;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.widget.dialog.LoadingDialogHelper;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.page.child.immersion.ImmersionPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.playlist.detail.PlaylistDetailPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.rank.detail.RankDetailPresenterAutoBundle;

public class SchemaHelper {

    public static void startFromOpenUrl(BaseFragment fragment, String url) {
        if (fragment == null || TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!"local".equals(scheme) && !"musicfm".equals(scheme)) return;
        // Opaque URLs such as "local:feedback" have a null host and stop here; a switch on a null
        // String would throw.
        if (host == null) return;

        switch (host) {
            case "feedback": {
                fragment.start(FragmentHelper.newFeedbackFragment(), 1);
                break;
            }
            case "detail.rank": {
                String rankId = uri.getQueryParameter("rank_id");
                if (rankId == null || rankId.isEmpty()) return;
                String title = uri.getQueryParameter("title");
                // The title is optional; an absent one becomes an empty string, so the Rank never
                // carries a null title.
                if (title == null) title = "";
                Rank rank = new Rank();
                rank.rankId = rankId;
                rank.title = title;
                fragment.start(FragmentHelper.newRankDetailFragment(RankDetailPresenterAutoBundle.builder(rank).bundle()));
                break;
            }
            case "detail.playlist": {
                String id = uri.getQueryParameter("id");
                if (id == null || id.isEmpty()) return;

                Playlist playlist = new Playlist();
                playlist.songListId = id;
                fragment.start(FragmentHelper.newPlaylistDetailFragment(PlaylistDetailPresenterAutoBundle.builder(false, playlist).bundle()));
                break;
            }
            case "immerse": {
                String id = uri.getQueryParameter("id");
                if (id == null || id.isEmpty()) return;

                // The loading dialog needs an Activity, so a fragment without one ends the route
                // before any request is sent.
                if (fragment.getActivity() == null) return;

                LoadingDialogHelper.show(fragment.getActivity());
                // The dialog is hidden on both outcomes. On failure nothing plays and no page
                // opens.
                FMHttpAPI.requestSong("/myfm/song/", id, new ResponseListener<Song>() {
                    @Override
                    public void onSuccess(final Song data) {
                        LoadingDialogHelper.hide();

                        ArrayList<Song> songs = new ArrayList<>();
                        songs.add(data);
                        // The play list holds only the fetched song, started at index 0. The port
                        // name joins "OpenUrl" with the song id, for example "OpenUrl42".
                        MusicPlayerProxy.getInstance(Song.class).play(new IPlayerPort() {
                            @Override
                            public String getPlayerPortName() {
                                return "OpenUrl" + data.songId;
                            }
                        }, songs, 0);

                        String refer = uri.getQueryParameter("refer");
                        // A missing or empty refer parameter is passed on to the immersion page as
                        // "Unknown".
                        if (refer == null || refer.isEmpty()) refer = "Unknown";

                        fragment.start(FragmentHelper.newImmersionFragment(ImmersionPresenterAutoBundle.builder()
                                .mRefer(refer)
                                .bundle()), 2);
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        LoadingDialogHelper.hide();
                    }
                });
                break;
            }
        }
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW. Unlike startOuterApp, there is no
     * argument check and no catch, so exceptions from startActivity reach the caller.
     */
    public static void startOuterWeb(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Starts an explicit component built from packageName and class name, with params parsed as
     * the intent's data URI. Any null context or empty string skips the launch, and a failed
     * launch is printed and swallowed.
     */
    public static void startOuterApp(Context context, String packageName, String name, String params) {
        if (context == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(name) || TextUtils.isEmpty(params))
            return;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, name));
            intent.setData(Uri.parse(params));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the package manager finds packageName and false when it throws
     * NameNotFoundException. The flag 0 asks for no extra package details.
     */
    public static boolean checkAppInstall(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}

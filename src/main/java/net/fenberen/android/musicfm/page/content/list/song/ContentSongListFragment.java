/*
 * Routes song-row clicks to the presenter and carries out the navigation it asks for: the more
 * dialog, the immersion page, or a karaoke launch. The more button and karaoke icon clicks go to
 * the presenter, which checks that the row holds a Song and then calls back into startDialogMore
 * or startKaraoke here.
 */
package net.fenberen.android.musicfm.page.content.list.song;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.KaraOkIntent;
import net.fenberen.android.musicfm.bean.Karaoke;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.helper.SchemaHelper;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListFragment;

public abstract class ContentSongListFragment<P extends ContentSongListPresenter> extends ContentBaseListFragment<P> implements ContentSongListView {

    @Override
    protected void doClickItemView(View v, int pos) {
        // Only these two child view ids are handled; clicks on any other view inside the row do
        // nothing here.
        if (v.getId() == R.id.btn_more) {
            doClickItemMore(pos);
        } else if (v.getId() == R.id.karaoke_ic) {
            doClickItemKaraokeIc(pos);
        }
    }

    /**
     * 点击 Item 更多按钮
     */
    protected void doClickItemMore(int pos) {
        mPresenter.onClickItemMore(pos);
    }

    /**
     * 点击 Item 卡拉 OK 入口
     */
    protected void doClickItemKaraokeIc(int pos) {
        mPresenter.onClickItemKaraokeIc(pos);
    }

    @Override
    public void startDialogMore(Bundle bundle) {
        startFromRoot(FragmentHelper.newDialogMoreFragment(bundle));
    }


    @Override
    public void startKaraoke(Song model) {
        Karaoke karaoke = model.karaoke;
        // A song without karaoke data, or a fragment no longer attached to a context, ends the
        // call without doing anything.
        if (karaoke == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        String openUrl = karaoke.openUrl;
        KaraOkIntent intent = karaoke.intent;
        // With no openUrl, the intent's app is launched directly; with no intent either, nothing
        // happens.
        if (TextUtils.isEmpty(openUrl)) {
            if (intent != null) {
                SchemaHelper.startOuterApp(context, intent.packageName, intent.className, intent.uri);
            }
        } else if (openUrl.startsWith("http") || openUrl.startsWith("https")) {// openUrl 是网页
            if (intent != null && !TextUtils.isEmpty(intent.packageName) &&
                    SchemaHelper.checkAppInstall(context, intent.packageName)) {// 手机中安装了相应的 app
                SchemaHelper.startOuterApp(context, intent.packageName, intent.className, intent.uri);
            } else {
                SchemaHelper.startOuterWeb(context, openUrl);
            }
        } else {// openUrl 是自有协议
            SchemaHelper.startFromOpenUrl(this, karaoke.openUrl);
        }
    }


    @Override
    public void startImmersion() {
        startFromRoot(FragmentHelper.newImmersionFragment());
    }
}

/*
 * Shows the language list as a slide-in page and carries out the presenter's requests. Picking an
 * item only previews the page title in that language. The actual switch happens on back, which the
 * presenter turns into either finishing the page or calling startChangeLanguage. The switch
 * updates the activity and application contexts, starts a transition activity, and recreates the
 * host activity after a short delay.
 */
package net.fenberen.android.musicfm.page.child.language;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import java.util.Locale;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Language;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.LanguageHelper;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment;
import net.fenberen.android.musicfm.page.container.language.ContainerLanguageSwitchingActivity;

@PAFragmentClass
public class LanguageFragment extends BaseSlideListFragment<LanguagePresenter> implements LanguageView {

    @Override
    protected LanguagePresenter createPresenter(Bundle savedInstanceState) {
        return new LanguagePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The title view can be null here, in which case no title is set.
        if (mTitleTxt == null) {
            return;
        }
        mTitleTxt.setText(R.string.Setting_SelectLanguage);
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        // A single horizontal divider with zero margin and colour value 0.
        return new RecyclerView.ItemDecoration[]{
                DecorationHelper.getDefaultDividerHorizontalBuilder()
                        .margin(0)
                        .color(0)
                        .build()
        };
    }

    @Override
    public void doClickBack() {
        mPresenter.onClickBack();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed here; the presenter decides whether to finish the page or apply
        // the new language.
        mPresenter.onClickBack();
        return true;
    }

    @Override
    public void setTitleLocale(Locale locale) {
        if (mTitleTxt == null) {
            return;
        }

        // Swaps the shared application resources to the chosen locale just long enough to read the
        // title string. It then restores the previous locale, so the rest of the app keeps its
        // current language.
        Resources resources = Framework.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale current = configuration.locale;
        configuration.locale = locale;
        resources.updateConfiguration(configuration, null);
        mTitleTxt.setText(resources.getString(R.string.Setting_SelectLanguage));
        configuration.locale = current;
        resources.updateConfiguration(configuration, null);
    }

    @Override
    public void startChangeLanguage(Language language) {
        // Both the activity and the application context are updated, so resources looked up
        // through either one use the new language.
        LanguageHelper.updateContextLanguage(getActivity(), language);
        LanguageHelper.updateContextLanguage(Framework.getApp(), language);
        startActivity(new Intent(_mActivity, ContainerLanguageSwitchingActivity.class));
        // The host activity is recreated 500 ms after the transition activity starts, so it
        // rebuilds in the new language while the transition activity is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                _mActivity.recreate();
            }
        }, 500);
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_language;
    }
}

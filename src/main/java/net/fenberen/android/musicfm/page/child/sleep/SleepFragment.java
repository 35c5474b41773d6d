/*
 * Sleep-timer screen: a list of preset durations run by SleepPresenter plus a text showing when
 * playback will pause. Back, from both the toolbar and the system key, goes to the presenter,
 * which finishes the page. When the presenter asks for a custom time, showTimePicker opens an
 * hour/minute picker and converts the choice into seconds for onSelectEndTime.
 */
package net.fenberen.android.musicfm.page.child.sleep;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.PickerHelper;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment;

/**
 * "定时关闭"页
 */
@PAFragmentClass
public class SleepFragment extends BaseSlideListFragment<SleepPresenter> implements SleepView {


    @BindView(R.id.txt_time)
    TextView mTimeTxt;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_sleep;
    }

    @Override
    protected SleepPresenter createPresenter(Bundle savedInstanceState) {
        return new SleepPresenter();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        return new RecyclerView.ItemDecoration[]{DecorationHelper.getDefaultDividerHorizontalBuilder()
                .margin(0)
                .color(0)
                .build()};
    }

    @Override
    public void doClickBack() {
        mPresenter.onClickBack();
    }

    @Override
    public boolean onBackPressedSupport() {
        mPresenter.onClickBack();
        // Returning true consumes the key, so default back handling never runs and closing depends
        // entirely on the presenter.
        return true;
    }

    @Override
    public void setEndTime(String endTime) {
        mTimeTxt.setText(endTime);
    }

    @Override
    public void showTimePicker() {
        // With linkage off, each wheel scrolls on its own, and cyclic wheels wrap around at both
        // ends.
        OptionsPickerView<String> pickerView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 选中的小时和分钟换算成秒
                int seconds = Integer.parseInt(PickerHelper.getHourList().get(options1)) * 60 * 60
                        + Integer.parseInt(PickerHelper.getMinList().get(options2)) * 60;

                // Example: entries "1" and "15" give 1 * 3600 + 15 * 60 = 4500 seconds; the
                // presenter expects seconds, not minutes. An entry that does not parse as an
                // integer makes parseInt throw.
                mPresenter.onSelectEndTime(seconds);
            }
        })
                .setLinkage(false)
                .setCancelText(ResUtils.getString(R.string.Common_Cancel))
                .setSubmitText(ResUtils.getString(R.string.Common_OK))
                .setTitleText(ResUtils.getString(R.string.Setting_MusicSleepDescription))
                .setLabels(ResUtils.getString(R.string.Common_Hour),
                        ResUtils.getString(R.string.Common_Minute),
                        ""
                )
                .setCyclic(true, true, true)
                .build();

        pickerView.setPicker(PickerHelper.getHourList(), PickerHelper.getHourMinList());
        // The initial positions are list indices, not hour or minute values.
        pickerView.setSelectOptions(1, 15);
        pickerView.show();
    }
}

/*
 * Lets SleepPresenter set the end-time text and open the custom time picker.
 */
package net.fenberen.android.musicfm.page.child.sleep;

import net.fenberen.android.musicfm.page.base.list.BaseListView;

interface SleepView extends BaseListView {
    void setEndTime(String time);

    void showTimePicker();
}

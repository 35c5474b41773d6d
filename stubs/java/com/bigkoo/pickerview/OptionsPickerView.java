// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not served here: a dialog
// with a title bar (cancel, title, submit) and two NumberPicker wheels with their labels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a Dialog with a cancel, title and submit bar over two NumberPicker wheels. With linkage
 * on, moving the first wheel refills the second from the matching inner list. Submit closes the
 * dialog and reports both wheel indexes, with 0 as the third option, since this stub has no third
 * wheel, unlike the library, which offers three.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[2];
    private List<? extends List<T>> mOptions2Items;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(builder.mCancelText);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView title = new TextView(context);
        title.setText(builder.mTitleText);
        title.setGravity(Gravity.CENTER);
        final Button submit = new Button(context);
        submit.setText(builder.mSubmitText);
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            mBuilder.mListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(), 0, submit);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(context);
            TextView label = new TextView(context);
            label.setText(builder.mLabels[i]);
            wheels.addView(mWheels[i]);
            wheels.addView(label);
        }
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mBuilder.mLinkage) {
                fill(mWheels[1], mOptions2Items.get(newVal));
            }
        });
        root.addView(wheels);
        mDialog.setContentView(root);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        mOptions2Items = options2Items;
        fill(mWheels[0], options1Items);
        fill(mWheels[1], options2Items.get(0));
    }

    public void setSelectOptions(int option1, int option2) {
        mWheels[0].setValue(option1);
        if (mBuilder.mLinkage) {
            fill(mWheels[1], mOptions2Items.get(mWheels[0].getValue()));
        }
        mWheels[1].setValue(option2);
    }

    public void show() {
        mDialog.show();
    }

    private void fill(NumberPicker wheel, List<T> items) {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        int value = Math.min(wheel.getValue(), values.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(value);
        // Wrapping only takes effect once the values are set.
        wheel.setWrapSelectorWheel(mBuilder.mCyclic[wheel == mWheels[0] ? 0 : 1]);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private boolean mLinkage = true;
        private String mCancelText;
        private String mSubmitText;
        private String mTitleText;
        private String[] mLabels = {"", "", ""};
        private boolean[] mCyclic = {false, false, false};

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setLinkage(boolean linkage) {
            mLinkage = linkage;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            mSubmitText = submitText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            mTitleText = titleText;
            return this;
        }

        /**
         * Only the first two labels are shown, as there are only two wheels; the same holds for
         * the third flag given to setCyclic.
         */
        public Builder setLabels(String label1, String label2, String label3) {
            mLabels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            mCyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}

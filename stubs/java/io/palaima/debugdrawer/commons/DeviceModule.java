// Stand-in for debugdrawer-commons' DeviceModule (io.palaima.debugdrawer.commons) with the 0.7 constructor
// taking a Context, which the served 0.8.0 lacks (this class shadows the served one): shows the device.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class DeviceModule extends DebugModuleAdapter {

    private final Context mContext;

    public DeviceModule(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        TextView view = new TextView(parent.getContext());
        view.setText("Device\nMake: " + Build.MANUFACTURER + "\nModel: " + Build.MODEL
                + "\nResolution: " + metrics.widthPixels + "x" + metrics.heightPixels
                + "\nDensity: " + metrics.densityDpi + "dpi"
                + "\nRelease: " + Build.VERSION.RELEASE + "\nAPI: " + Build.VERSION.SDK_INT);
        return view;
    }
}

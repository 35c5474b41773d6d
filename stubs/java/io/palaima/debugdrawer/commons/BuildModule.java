// Stand-in for debugdrawer-commons' BuildModule (io.palaima.debugdrawer.commons) with the 0.7 constructor
// taking a Context, which the served 0.8.0 lacks (this class shadows the served one): shows the app's
// name, package and version.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class BuildModule extends DebugModuleAdapter {

    private final Context mContext;

    public BuildModule(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        String version;
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            version = "-";
        }
        view.setText("Build\nName: " + mContext.getApplicationInfo().loadLabel(mContext.getPackageManager())
                + "\nPackage: " + mContext.getPackageName() + "\nVersion: " + version);
        return view;
    }
}

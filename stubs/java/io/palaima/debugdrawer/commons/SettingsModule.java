// Stand-in for debugdrawer-commons' SettingsModule (io.palaima.debugdrawer.commons) with the 0.7
// constructor taking a Context, which the served 0.8.0 lacks (this class shadows the served one): buttons
// opening the system settings pages.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class SettingsModule extends DebugModuleAdapter {

    private final Context mContext;

    public SettingsModule(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        addButton(layout, "Developer options", new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        addButton(layout, "App info", new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mContext.getPackageName())));
        addButton(layout, "Settings", new Intent(Settings.ACTION_SETTINGS));
        return layout;
    }

    private void addButton(LinearLayout layout, String text, final Intent intent) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(v -> mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        layout.addView(button);
    }
}

// Stand-in for debugdrawer-commons' NetworkModule (io.palaima.debugdrawer.commons) with the 0.7 constructor
// taking a Context, which the served 0.8.0 lacks (this class shadows the served one): shows the active
// network and follows its changes while started.
package io.palaima.debugdrawer.commons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class NetworkModule extends DebugModuleAdapter {

    private final Context mContext;
    private TextView mView;
    private boolean mStarted;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public NetworkModule(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        mView = new TextView(parent.getContext());
        refresh();
        return mView;
    }

    @Override
    public void onStart() {
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mStarted = true;
    }

    // DebugView stops the modules it was given after its own start, which were never started
    @Override
    public void onStop() {
        if (mStarted) {
            mStarted = false;
            mContext.unregisterReceiver(mReceiver);
        }
    }

    private void refresh() {
        if (mView == null) {
            return;
        }
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        mView.setText("Network\nType: " + (info == null ? "none" : info.getTypeName() + " " + info.getSubtypeName())
                + "\nConnected: " + (info != null && info.isConnected()));
    }
}

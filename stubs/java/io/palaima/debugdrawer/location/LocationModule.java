// Stand-in for debugdrawer-location's LocationModule (io.palaima.debugdrawer.location), not served here:
// shows the last known location and follows updates while started (when location is permitted).
package io.palaima.debugdrawer.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class LocationModule extends DebugModuleAdapter implements LocationListener {

    private final Context mContext;
    private final LocationManager mLocationManager;
    private TextView mView;

    public LocationModule(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        mView = new TextView(parent.getContext());
        Location last = null;
        if (isPermitted()) {
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        }
        onLocationChanged(last);
        return mView;
    }

    @Override
    public void onStart() {
        if (isPermitted()) {
            for (String provider : mLocationManager.getProviders(true)) {
                mLocationManager.requestLocationUpdates(provider, 1000, 0, this);
            }
        }
    }

    @Override
    public void onStop() {
        mLocationManager.removeUpdates(this);
    }

    private boolean isPermitted() {
        return mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mView != null) {
            mView.setText(location == null ? "Location: unknown" : "Location\nLatitude: " + location.getLatitude()
                    + "\nLongitude: " + location.getLongitude() + "\nAccuracy: " + location.getAccuracy() + " m"
                    + "\nProvider: " + location.getProvider());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

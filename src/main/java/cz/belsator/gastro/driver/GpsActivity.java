/*
 * Base activity that asks for fine location permission when it is created. It calls the subclass's
 * updateGpsAvailabilityView whenever a "gps_change_state" broadcast arrives or
 * checkGpsAvailability is called. The receiver is registered in onCreate and removed in onDestroy,
 * so it stays active for the activity's whole lifetime.
 */
package cz.belsator.gastro.driver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import cz.belsator.gastro.driver.utils.PermissionManager;

public abstract class GpsActivity extends FragmentActivity {

    /**
     * Held in a field so that the same instance is registered and later unregistered;
     * unregistering an instance that was never registered would throw.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGpsAvailabilityView();
        }
    };

    /**
     * Reports only whether the GPS provider is switched on in system settings, not whether
     * location permission is granted.
     */
    protected boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    protected abstract void updateGpsAvailabilityView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerReceivers();

        String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

        // The request is made only when PermissionManager reports the permission as missing, so a
        // user who has already granted it is not prompted again.
        if (!PermissionManager.checkPermission(this, permission)) {
            PermissionManager.askPermission(this, permission);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceivers();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionManager.PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    private void registerReceivers() {
        registerReceiver(mBroadcastReceiver, new IntentFilter("gps_change_state"));
    }

    private void unregisterReceivers() {
        unregisterReceiver(mBroadcastReceiver);
    }

    protected void checkGpsAvailability() {
        updateGpsAvailabilityView();
    }
}

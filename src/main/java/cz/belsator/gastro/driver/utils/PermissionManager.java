package cz.belsator.gastro.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    /**
     * Every request uses this code, whatever permissions it asks for, so results cannot be told
     * apart by code.
     */
    public final static int PERMISSION_REQUEST_CODE = 0;

    /**
     * check if all given permissions are granted
     * @param context current context
     * @return true if all permissions are granted, otherwise false
     */
    public static boolean checkPermission(Context context, String ... permission) {
        // With no permissions passed, the loop is skipped and true is returned.
        for (String currentPermission : permission) {
            if (ContextCompat.checkSelfPermission(context, currentPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static void askPermission(Activity activity, String ... permission) {
        // The user's answer arrives later in the activity's onRequestPermissionsResult with this
        // request code.
        ActivityCompat.requestPermissions(activity, permission, PERMISSION_REQUEST_CODE);
    }
}

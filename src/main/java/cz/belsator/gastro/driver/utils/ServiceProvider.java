/*
 * Opens a map or navigation app at a coordinate through a geo URI, using the street name as the
 * search query.
 */
package cz.belsator.gastro.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.R;

public class ServiceProvider {

    public static void provideNavigationApp(Context context, LatLng latLng, String streetName) {
        // Example: 50.1, 14.4 and "Main St" give geo:50.1,14.4?q=Main%20St; encoding keeps spaces
        // and symbols in the name from breaking the URI.
        Uri intentUri = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + Uri.encode(streetName));
        Intent navigationIntent = new Intent(Intent.ACTION_VIEW, intentUri);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is the chooser. Any other stored value sends the view intent directly, so
        // the system's default handler opens it.
        String navigationAppPreference = prefs.getString("preference_navigation_app", "chooser");

        Intent chooserIntent = Intent.createChooser(
                navigationIntent,
                context.getString(R.string.choose_navigation_app)
        );
        // NEW_TASK on both intents lets startActivity work from a context that is not an activity.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        navigationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Nothing is started unless at least one activity can handle the view intent.
        boolean isIntentSafe = context.getPackageManager().queryIntentActivities(navigationIntent, 0).size() > 0;

        if (isIntentSafe) {
            context.startActivity(navigationAppPreference.equals("chooser") ? chooserIntent : navigationIntent);
        }
    }
}

/*
 * Shows the preference screen read from R.xml.prefs, with its own toolbar installed as the
 * activity's action bar. A change to the display mode preference switches the app's night mode at
 * once. The version entry shows the installed package's versionName. The toolbar's back arrow pops
 * the navigation back stack. onAttach must run before the other callbacks, because each of them
 * reads the stored activity.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.Preference;

import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.R;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class SettingsFragment extends Hilt_SettingsFragment {

    private NavController navController;
    private MainActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is MainActivity. The later steps
        // depend on this reference for the package manager, the action bar and drawables.
        activity = (MainActivity) context;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        addPreferencesFromResource(R.xml.prefs);
        Preference pref = this.findPreference("preference_display_mode");
        if (pref != null) {
            // "light" forces day mode and "dark" forces night mode. Any other value, including a
            // system-default entry, makes the app follow the system. Returning true lets the
            // preference save the new value.
            pref.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue.equals("light"))
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                else if (newValue.equals("dark"))
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                else
                    AppCompatDelegate
                            .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                return true;
            });
        }

        Preference versionPref = this.findPreference("preference_version");
        try {
            // Flag 0 requests only the basic package data, which is enough to read versionName.
            PackageInfo pInfo = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            if (versionPref != null) {
                versionPref.setSummary(version);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the failure is only printed and the version summary
            // stays as defined in the XML.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout built by super must contain R.id.toolbar. That view becomes the activity's
        // action bar so the title can be set on it.
        activity.setSupportActionBar(rootView.findViewById(R.id.toolbar));
        setHasOptionsMenu(true);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.settings);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationIcon(activity.getDrawable(R.drawable.ic_baseline_arrow_back_24));
        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(e -> {
            // navController is read only when the arrow is tapped, by which point it has been set
            // below.
            navController.popBackStack();
        });

        navController = Navigation.findNavController(view);
    }

}

/*
 * Activity that hosts navigation and shows, adds or removes the shared header fragment as the
 * destination changes. On each change, updateHeader adds the header once on a header screen and
 * hides its container everywhere else. It removes the fragment only on the logged-out screens, so
 * returning to a header screen from any other screen reuses the existing fragment.
 */
package cz.belsator.gastro.driver;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cz.belsator.gastro.driver.presentation.ui.ToolbarFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.List;

/**
 * Hosts the navigation graph and, on the screens of a logged-in driver, the header.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /** Screens that show the header (driver, car, map and menu). */
    private static final List<Integer> HEADER_DESTINATIONS = Arrays.asList(
            R.id.ordersListFragment, R.id.ordersMapFragment, R.id.routePagerFragment, R.id.archiveFragment);
    /** Screens before login: the header and its driver go away. */
    private static final List<Integer> LOGGED_OUT_DESTINATIONS = Arrays.asList(
            R.id.licenceFragment, R.id.driverLoginFragment);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If activity_main has no fragment under nav_host_fragment, the next line throws a
        // NullPointerException.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        // NavController also calls a newly added listener for the current destination, so the
        // header is set up right away on start.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> updateHeader(destination.getId()));
    }

    private void updateHeader(int destinationId) {
        View container = findViewById(R.id.header_container);
        Fragment header = getSupportFragmentManager().findFragmentById(R.id.header_container);
        if (HEADER_DESTINATIONS.contains(destinationId)) {
            // Adding the fragment only when none is present keeps a revisit from stacking a second
            // header.
            if (header == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.header_container, ToolbarFragment.getInstance())
                        .commit();
            }
            container.setVisibility(View.VISIBLE);
        } else {
            // On non-header screens other than the login screens, the fragment stays attached but
            // hidden. Only the logged-out screens remove it.
            if (header != null && LOGGED_OUT_DESTINATIONS.contains(destinationId)) {
                getSupportFragmentManager().beginTransaction().remove(header).commit();
            }
            container.setVisibility(View.GONE);
        }
    }
}

/*
 * Both bindings are unscoped and nullable. Each injection reads the branch from preferences again
 * through Settings, and the coordinates are derived from whatever branch that read returned.
 */
package cz.belsator.gastro.driver.di;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.model.domain.Branch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;

/**
 * The branch that the PIN screen loaded and stored; both bindings are null until then.
 */
@Module
@InstallIn(SingletonComponent.class)
public class BranchModule {

    @Provides
    @Nullable
    Branch provideBranch(SharedPreferences sharedPreferences) {
        return new Settings(sharedPreferences).getBranch();
    }

    @Provides
    @Nullable
    @Named("branchLatLng")
    LatLng provideLocation(@Nullable Branch branch) {
        // Returns null if either the branch or its location is missing, so consumers of the named
        // LatLng must handle null.
        if (branch == null || branch.getLocation() == null) return null;
        // Copies latitude and longitude unchanged from the domain location into the Maps LatLng
        // type.
        return new LatLng(branch.getLocation().getLatitude(), branch.getLocation().getLongitude());
    }
}

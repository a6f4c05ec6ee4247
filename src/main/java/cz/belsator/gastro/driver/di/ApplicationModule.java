/*
 * Provides app-wide singletons to Hilt's singleton component. The qualified application context is
 * rebound as a plain Context, and the shared preferences and the notification manager are both
 * built from that Context.
 */
package cz.belsator.gastro.driver.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.utils.Utils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class ApplicationModule {

    @Provides
    @Singleton
    Context provideContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Context context) {
        // Uses private mode and the one name in Utils, so every injection site reads and writes
        // the same preferences file.
        return context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    NotificationManager providesNotificationManager(Context context) {
        // The cast is needed because getSystemService returns Object.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

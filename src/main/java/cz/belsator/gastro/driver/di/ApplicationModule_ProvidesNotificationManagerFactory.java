/*
 * Dagger factory for the NotificationManager binding. get() fetches the Context from its provider
 * and passes it to the module, and the static helper refuses a null result.
 */
package cz.belsator.gastro.driver.di;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the system notification manager.
 */
public final class ApplicationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesNotificationManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module; this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Each call looks the service up through the module again; the factory stores nothing between
    // calls.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager providesNotificationManager(ApplicationModule instance, Context context) {
    // getSystemService may return null. This check makes that fail at injection time rather than
    // as a NullPointerException later, wherever the manager is first used.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager(context));
  }
}

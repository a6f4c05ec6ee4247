/*
 * Supplies PositionRepository instances backed by the SharedPreferences that the provider returns.
 */
package cz.belsator.gastro.driver.model.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PositionRepository_Factory implements Factory<PositionRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  public PositionRepository_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Reads the provider and builds a new repository on each call; each instance's in-memory
   * duration cache starts empty and falls back to preferences.
   */
  @Override
  public PositionRepository get() {
    return new PositionRepository(prefsProvider.get());
  }

  public static PositionRepository_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new PositionRepository_Factory(prefsProvider);
  }

  public static PositionRepository newInstance(SharedPreferences prefs) {
    return new PositionRepository(prefs);
  }
}

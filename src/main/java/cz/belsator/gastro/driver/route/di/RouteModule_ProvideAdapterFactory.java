/*
 * Supplies the pager adapter by delegating to RouteModule.provideAdapter; both get and the static
 * provideAdapter pass the result through Dagger's not-null check, so a null from the module throws
 * instead of being injected.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideAdapterFactory implements Factory<RoutePagerFragment.ViewPagerAdapter> {
  private final RouteModule module;

  public RouteModule_ProvideAdapterFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public RoutePagerFragment.ViewPagerAdapter get() {
    return provideAdapter(module);
  }

  public static RouteModule_ProvideAdapterFactory create(RouteModule module) {
    return new RouteModule_ProvideAdapterFactory(module);
  }

  public static RoutePagerFragment.ViewPagerAdapter provideAdapter(RouteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}

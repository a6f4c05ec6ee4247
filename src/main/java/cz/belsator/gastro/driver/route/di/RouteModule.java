/*
 * Module tied to one RoutePagerFragment: it supplies the route view model from that fragment's
 * ViewModelProvider and a pager adapter on its child fragment manager, both cached per route
 * scope.
 */
package cz.belsator.gastro.driver.route.di;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.RouteScope;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class RouteModule {

  private final RoutePagerFragment fragment;

  public RouteModule(RoutePagerFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  @RouteScope
  RouteViewModel provideRouteViewModel(RouteViewModelFactory factory) {
    // ViewModelProvider keeps the model in the fragment's store, so the factory only runs when no
    // RouteViewModel is stored there yet.
    return new ViewModelProvider(fragment, factory).get(RouteViewModel.class);
  }

  @Provides
  @RouteScope
  RoutePagerFragment.ViewPagerAdapter provideAdapter() {
    // With this behaviour only the visible page is resumed; other pages stay at most started.
    return new RoutePagerFragment.ViewPagerAdapter(fragment.getChildFragmentManager(),
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }
}

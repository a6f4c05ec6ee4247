package cz.belsator.gastro.driver.route.model;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PositionRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteManager_Factory implements Factory<RouteManager> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<PositionRepository> positionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<GoogleMapsApiService> googleMapsApiServiceProvider;

  private final Provider<String> googleMapsApiKeyProvider;

  public RouteManager_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PositionRepository> positionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriverApiService> apiServiceProvider,
      Provider<GoogleMapsApiService> googleMapsApiServiceProvider,
      Provider<String> googleMapsApiKeyProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.positionRepositoryProvider = positionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.googleMapsApiServiceProvider = googleMapsApiServiceProvider;
    this.googleMapsApiKeyProvider = googleMapsApiKeyProvider;
  }

  @Override
  public RouteManager get() {
    return newInstance(routeRepositoryProvider.get(), branchRepositoryProvider.get(), positionRepositoryProvider.get(), orderRepositoryProvider.get(), apiServiceProvider.get(), googleMapsApiServiceProvider.get(), googleMapsApiKeyProvider.get());
  }

  public static RouteManager_Factory create(Provider<RouteRepository> routeRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<PositionRepository> positionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriverApiService> apiServiceProvider,
      Provider<GoogleMapsApiService> googleMapsApiServiceProvider,
      Provider<String> googleMapsApiKeyProvider) {
    return new RouteManager_Factory(routeRepositoryProvider, branchRepositoryProvider, positionRepositoryProvider, orderRepositoryProvider, apiServiceProvider, googleMapsApiServiceProvider, googleMapsApiKeyProvider);
  }

  public static RouteManager newInstance(RouteRepository routeRepository,
      BranchRepository branchRepository, PositionRepository positionRepository,
      OrderRepository orderRepository, DriverApiService apiService,
      GoogleMapsApiService googleMapsApiService, String googleMapsApiKey) {
    return new RouteManager(routeRepository, branchRepository, positionRepository, orderRepository, apiService, googleMapsApiService, googleMapsApiKey);
  }
}

/*
 * Hilt entry point in the service component through which a LocationService instance gets its
 * @Inject fields set.
 */
package cz.belsator.gastro.driver.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}

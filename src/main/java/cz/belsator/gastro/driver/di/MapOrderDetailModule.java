package cz.belsator.gastro.driver.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Listed in the component; the map's order sheet gets its view model from Hilt directly, so the
 * module binds nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public class MapOrderDetailModule {
}

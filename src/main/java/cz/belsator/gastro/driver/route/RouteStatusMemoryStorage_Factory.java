package cz.belsator.gastro.driver.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class RouteStatusMemoryStorage_Factory implements Factory<RouteStatusMemoryStorage> {
  @Override
  public RouteStatusMemoryStorage get() {
    return newInstance();
  }

  public static RouteStatusMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteStatusMemoryStorage newInstance() {
    return new RouteStatusMemoryStorage();
  }

  private static final class InstanceHolder {
    private static final RouteStatusMemoryStorage_Factory INSTANCE = new RouteStatusMemoryStorage_Factory();
  }
}

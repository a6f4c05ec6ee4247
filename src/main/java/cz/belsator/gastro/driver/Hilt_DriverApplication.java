/*
 * Base application class that owns the app-wide Dagger component and injects the application
 * during onCreate. ApplicationComponentManager builds the component from the supplier below, with
 * this application as the context module. Both the component manager and the component it hands
 * out are shared by the whole process.
 */
package cz.belsator.gastro.driver;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DriverApplication: builds the singleton component and injects the application.
 */
public abstract class Hilt_DriverApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component, so nothing is built while
   * the application object is being constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDriverApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DriverApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((DriverApplication_GeneratedInjector) generatedComponent()).injectDriverApplication(UnsafeCasts.<DriverApplication>unsafeCast(this));
    // Injection runs before super.onCreate, so any code that DriverApplication runs after its own
    // super.onCreate call already sees injected fields.
    super.onCreate();
  }
}

/*
 * Carries the required boolean lookUpForRoute navigation argument for OrdersListFragment,
 * converting between a Bundle or SavedStateHandle and a typed object. Both from methods throw when
 * the key is absent, and both to methods write it back under the same key. The Builder works on
 * its own map, and build copies that map into the new object.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrdersListFragmentArgs implements NavArgs {
  /**
   * Only "lookUpForRoute" is stored, as a boxed Boolean that the getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private OrdersListFragmentArgs() {
  }

  private OrdersListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrdersListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrdersListFragmentArgs __result = new OrdersListFragmentArgs();
    bundle.setClassLoader(OrdersListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lookUpForRoute")) {
      boolean lookUpForRoute;
      // The value is a primitive and cannot be null, so only the key's presence is checked.
      lookUpForRoute = bundle.getBoolean("lookUpForRoute");
      __result.arguments.put("lookUpForRoute", lookUpForRoute);
    } else {
      throw new IllegalArgumentException("Required argument \"lookUpForRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrdersListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrdersListFragmentArgs __result = new OrdersListFragmentArgs();
    if (savedStateHandle.contains("lookUpForRoute")) {
      boolean lookUpForRoute;
      // The stored value is unboxed into a primitive boolean here.
      lookUpForRoute = savedStateHandle.get("lookUpForRoute");
      __result.arguments.put("lookUpForRoute", lookUpForRoute);
    } else {
      throw new IllegalArgumentException("Required argument \"lookUpForRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Objects from the from methods or either Builder constructor always hold the key, so the
   * unboxing has a value to read.
   */
  public boolean getLookUpForRoute() {
    return (boolean) arguments.get("lookUpForRoute");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lookUpForRoute")) {
      boolean lookUpForRoute = (boolean) arguments.get("lookUpForRoute");
      __result.putBoolean("lookUpForRoute", lookUpForRoute);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lookUpForRoute")) {
      boolean lookUpForRoute = (boolean) arguments.get("lookUpForRoute");
      __result.set("lookUpForRoute", lookUpForRoute);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrdersListFragmentArgs that = (OrdersListFragmentArgs) object;
    // Equal only when both hold the key and the flags match.
    if (arguments.containsKey("lookUpForRoute") != that.arguments.containsKey("lookUpForRoute")) {
      return false;
    }
    if (getLookUpForRoute() != that.getLookUpForRoute()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, false gives 31.
    result = 31 * result + (getLookUpForRoute() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrdersListFragmentArgs{"
        + "lookUpForRoute=" + getLookUpForRoute()
        + "}";
  }

  /**
   * Builds args from an existing object, copying its map, or from a flag; setLookUpForRoute
   * overwrites the value and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OrdersListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean lookUpForRoute) {
      this.arguments.put("lookUpForRoute", lookUpForRoute);
    }

    @NonNull
    public OrdersListFragmentArgs build() {
      OrdersListFragmentArgs result = new OrdersListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLookUpForRoute(boolean lookUpForRoute) {
      this.arguments.put("lookUpForRoute", lookUpForRoute);
      return this;
    }

    public boolean getLookUpForRoute() {
      return (boolean) arguments.get("lookUpForRoute");
    }
  }
}

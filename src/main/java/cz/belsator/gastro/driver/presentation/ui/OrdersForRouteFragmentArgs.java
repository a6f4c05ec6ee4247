/*
 * Carries the required routeId navigation argument for OrdersForRouteFragment, converting between
 * a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle reject a
 * missing or null routeId, while toBundle and toSavedStateHandle write it back under the same
 * "routeId" key. The Builder keeps its own map and build copies that map into the new object, so
 * later builder changes do not reach objects already built.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrdersForRouteFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "routeId" is the only key read or written, and it holds a
   * String.
   */
  private final HashMap arguments = new HashMap();

  private OrdersForRouteFragmentArgs() {
  }

  private OrdersForRouteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrdersForRouteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrdersForRouteFragmentArgs __result = new OrdersForRouteFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(OrdersForRouteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("routeId")) {
      String routeId;
      routeId = bundle.getString("routeId");
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeId", routeId);
    } else {
      throw new IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrdersForRouteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks as fromBundle, reading from a SavedStateHandle instead of a Bundle.
    OrdersForRouteFragmentArgs __result = new OrdersForRouteFragmentArgs();
    if (savedStateHandle.contains("routeId")) {
      String routeId;
      routeId = savedStateHandle.get("routeId");
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeId", routeId);
    } else {
      throw new IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getRouteId() {
    return (String) arguments.get("routeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present; objects from the from methods or either Builder
    // constructor always hold it.
    if (arguments.containsKey("routeId")) {
      String routeId = (String) arguments.get("routeId");
      __result.putString("routeId", routeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("routeId")) {
      String routeId = (String) arguments.get("routeId");
      __result.set("routeId", routeId);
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
    OrdersForRouteFragmentArgs that = (OrdersForRouteFragmentArgs) object;
    // Equal only if both hold routeId and the strings match; the null branch covers a map without
    // the key.
    if (arguments.containsKey("routeId") != that.arguments.containsKey("routeId")) {
      return false;
    }
    if (getRouteId() != null ? !getRouteId().equals(that.getRouteId()) : that.getRouteId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: routeId "A" gives 31 * 1 + 65 = 96; a missing routeId gives 31.
    result = 31 * result + (getRouteId() != null ? getRouteId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrdersForRouteFragmentArgs{"
        + "routeId=" + getRouteId()
        + "}";
  }

  /**
   * Builds an args object either from an existing one, copying its map, or from a routeId that
   * must not be null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OrdersForRouteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
    }

    @NonNull
    public OrdersForRouteFragmentArgs build() {
      OrdersForRouteFragmentArgs result = new OrdersForRouteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteId(@NonNull String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
      return this;
    }

    @NonNull
    public String getRouteId() {
      return (String) arguments.get("routeId");
    }
  }
}

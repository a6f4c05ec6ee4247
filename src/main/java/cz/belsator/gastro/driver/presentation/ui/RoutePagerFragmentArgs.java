/*
 * Carries the route pager's single required argument, a non-null String routeId, in a map and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle both
 * throw IllegalArgumentException when the key is absent or its value is null, so every instance
 * they return holds a route id. The Builder either copies an existing instance's map or starts
 * from a given id, and build() copies that map into a new instance. Equality, hashCode and
 * toString depend only on the route id.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RoutePagerFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and "routeId" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("ParcelClassLoader")
  private RoutePagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RoutePagerFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so later builder changes do not reach an instance that
    // was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("ParcelClassLoader")
  public static RoutePagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RoutePagerFragmentArgs __result = new RoutePagerFragmentArgs();
    // Setting the class loader first lets the bundle unparcel its values with this app's classes.
    bundle.setClassLoader(RoutePagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("routeId")) {
      String routeId;
      // getString returns null both for a missing key and for a value of another type, and the
      // check below rejects both cases.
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
  public static RoutePagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RoutePagerFragmentArgs __result = new RoutePagerFragmentArgs();
    if (savedStateHandle.contains("routeId")) {
      String routeId;
      // get is generic, so a non-String value stored under this key fails with ClassCastException
      // at this assignment.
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

  @Nullable
  public String getRouteId() {
    return (String) arguments.get("routeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when it is present, so an args object without an id produces an
    // empty bundle rather than a null entry.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RoutePagerFragmentArgs that = (RoutePagerFragmentArgs) object;
    // A missing key and a present key are treated as different even before the values are
    // compared.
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
    // For example, the result is 31 + routeId.hashCode(), or 31 when there is no id.
    result = 31 * result + (getRouteId() != null ? getRouteId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoutePagerFragmentArgs{"
        + "routeId=" + getRouteId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RoutePagerFragmentArgs original) {
      // The copy constructor takes over whatever keys the original holds, including the case where
      // it holds none.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String routeId) {
      // The annotation does not stop a null at run time, so the null is rejected explicitly here.
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
    }

    @NonNull
    public RoutePagerFragmentArgs build() {
      // Each call builds an independent copy, so build() can safely be called repeatedly on one
      // Builder.
      RoutePagerFragmentArgs result = new RoutePagerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRouteId(@NonNull String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRouteId() {
      return (String) arguments.get("routeId");
    }
  }
}

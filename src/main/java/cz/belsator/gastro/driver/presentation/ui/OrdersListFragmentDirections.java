/*
 * Builds the navigation requests that the orders list screen hands to the Navigation component.
 * Actions with no arguments come back as plain ActionOnlyNavDirections holding only an action id.
 * The order-detail and route actions use nested NavDirections classes that keep their single
 * string argument in a map, copy it into a Bundle in getArguments, and compare by argument and
 * action id. The global order-detail action is passed straight through to NavGraphDirections.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class OrdersListFragmentDirections {
  /**
   * Only static factories live here, and the private constructor keeps the class from being
   * instantiated.
   */
  private OrdersListFragmentDirections() {
  }

  /**
   * A null code is rejected by the action's constructor with IllegalArgumentException; the
   * annotation alone does not stop it.
   */
  @NonNull
  public static ActionOrdersListFragmentToOrderDetailFragment actionOrdersListFragmentToOrderDetailFragment(
      @NonNull String code) {
    return new ActionOrdersListFragmentToOrderDetailFragment(code);
  }

  @NonNull
  public static NavDirections actionOrdersListFragmentToDriverLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_ordersListFragment_to_driverLoginFragment);
  }

  @NonNull
  public static ActionOrdersListFragmentToRouteFragment actionOrdersListFragmentToRouteFragment(
      @NonNull String routeId) {
    return new ActionOrdersListFragmentToRouteFragment(routeId);
  }

  @NonNull
  public static NavDirections actionOrdersListFragmentToArchiveFragment() {
    return new ActionOnlyNavDirections(R.id.action_ordersListFragment_to_archiveFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull String code) {
    // Delegates to NavGraphDirections, so the returned object, its action id and its argument
    // handling all come from there.
    return NavGraphDirections.actionGlobalOrderDetailFragment(code);
  }

  public static class ActionOrdersListFragmentToOrderDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The only key ever written is "code", which the constructor
     * sets and setCode replaces, so it is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersListFragmentToOrderDetailFragment(@NonNull String code) {
      // @NonNull is only a static hint, so the check is repeated at runtime and a null fails here
      // instead of reaching the Bundle.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    @NonNull
    public ActionOrdersListFragmentToOrderDetailFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      // Returns the same instance so the setter can be chained before navigate().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch the
      // stored arguments.
      Bundle __result = new Bundle();
      // The key check keeps an absent argument out of the Bundle instead of storing it as null.
      // Since the constructor always sets "code", this branch is always taken.
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersListFragment_to_orderDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersListFragmentToOrderDetailFragment that = (ActionOrdersListFragmentToOrderDetailFragment) object;
      // Two actions are equal only if both hold or both lack "code", the codes match by
      // String.equals (two nulls count as a match), and the action ids match.
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier mix. For a code with hash h and action id a, the result is 31
      // * (31 + h) + a, and a null code contributes 0.
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersListFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }
  }

  /**
   * Built the same way as the order-detail action, but its sole argument is "routeId" and its
   * action id leads to the route screen.
   */
  public static class ActionOrdersListFragmentToRouteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrdersListFragmentToRouteFragment(@NonNull String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
    }

    @NonNull
    public ActionOrdersListFragmentToRouteFragment setRouteId(@NonNull String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("routeId")) {
        String routeId = (String) arguments.get("routeId");
        __result.putString("routeId", routeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersListFragment_to_routeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRouteId() {
      return (String) arguments.get("routeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersListFragmentToRouteFragment that = (ActionOrdersListFragmentToRouteFragment) object;
      // Equality follows the same three checks as the order-detail action: key presence, routeId
      // value, then action id.
      if (arguments.containsKey("routeId") != that.arguments.containsKey("routeId")) {
        return false;
      }
      if (getRouteId() != null ? !getRouteId().equals(that.getRouteId()) : that.getRouteId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRouteId() != null ? getRouteId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersListFragmentToRouteFragment(actionId=" + getActionId() + "){"
          + "routeId=" + getRouteId()
          + "}";
    }
  }
}

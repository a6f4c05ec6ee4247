/*
 * Static factories for the navigation actions that lead away from the route pager. Each returns a
 * NavDirections object that pairs a fixed R.id action id with a map of its arguments. The global
 * order-detail action is delegated to NavGraphDirections, and the other four actions are nested
 * classes defined here. Each class rejects null String arguments with IllegalArgumentException in
 * its constructor and setter. getArguments copies the map into a fresh Bundle for the
 * NavController. Equality, hashCode and toString use both the arguments and the action id.
 * RoutePagerFragment builds the order-addition action, and RouteQueueFragment builds the
 * orders-list action.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class RoutePagerFragmentDirections {
  /**
   * A private constructor, because this class only exposes static factories.
   */
  private RoutePagerFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull final String code) {
    // Delegates to NavGraphDirections so the global action is reachable from this class as well.
    return NavGraphDirections.actionGlobalOrderDetailFragment(code);
  }

  @NonNull
  public static ActionMainFragmentToOrderDetailFragment actionMainFragmentToOrderDetailFragment(
      @NonNull final String code) {
    // Every factory returns a new mutable object, so callers can adjust arguments through its
    // setters before navigating.
    return new ActionMainFragmentToOrderDetailFragment(code);
  }

  @NonNull
  public static ActionRouteFragmentToOrdersListFragment actionRouteFragmentToOrdersListFragment(
      final boolean lookUpForRoute) {
    return new ActionRouteFragmentToOrdersListFragment(lookUpForRoute);
  }

  @NonNull
  public static ActionRouteFragmentToOrdersForAdditionFragment actionRouteFragmentToOrdersForAdditionFragment(
      @NonNull final String routeId) {
    return new ActionRouteFragmentToOrdersForAdditionFragment(routeId);
  }

  @NonNull
  public static ActionRouteFragmentToPaymentTypesChangerDialog actionRouteFragmentToPaymentTypesChangerDialog(
      @NonNull final String orderId) {
    return new ActionRouteFragmentToPaymentTypesChangerDialog(orderId);
  }

  /**
   * Navigation action to the order detail screen, carrying the order's "code" as a String.
   */
  public static class ActionMainFragmentToOrderDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToOrderDetailFragment(@NonNull final String code) {
      // The non-null annotation is not enforced at run time, so a null code is rejected here
      // before the action can be used.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMainFragmentToOrderDetailFragment setCode(@NonNull final String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);

      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a navigator changing it cannot alter the stored
      // arguments.
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("code")) {
        String code = (String) this.arguments.get("code");
        __result.putString("code", code);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The NavController resolves the destination from this id together with the arguments above.
      return R.id.action_mainFragment_to_orderDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCode() {
      return (String) this.arguments.get("code");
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
      ActionMainFragmentToOrderDetailFragment that = (ActionMainFragmentToOrderDetailFragment) object;
      // Key presence is compared before the values, mirroring the pattern used in the other action
      // classes.
      if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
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
      // For example, the result is 31 * (31 + code.hashCode()) + actionId.
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }
  }

  /**
   * Navigation action to the orders list, carrying a boolean lookUpForRoute. RouteQueueFragment
   * sends false when the route finishes.
   */
  public static class ActionRouteFragmentToOrdersListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteFragmentToOrdersListFragment(final boolean lookUpForRoute) {
      // Being a primitive, the boolean needs no null check; it is autoboxed to Boolean in the map.
      this.arguments.put("lookUpForRoute", lookUpForRoute);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRouteFragmentToOrdersListFragment setLookUpForRoute(final boolean lookUpForRoute) {
      this.arguments.put("lookUpForRoute", lookUpForRoute);

      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("lookUpForRoute")) {
        // An unboxing cast. The constructor always stores this key, so the value is present here.
        boolean lookUpForRoute = (boolean) this.arguments.get("lookUpForRoute");
        __result.putBoolean("lookUpForRoute", lookUpForRoute);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_routeFragment_to_ordersListFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getLookUpForRoute() {
      // Unboxing would throw NullPointerException for a missing key, but the only constructor
      // always stores one.
      return (boolean) this.arguments.get("lookUpForRoute");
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
      ActionRouteFragmentToOrdersListFragment that = (ActionRouteFragmentToOrdersListFragment) object;
      if (this.arguments.containsKey("lookUpForRoute") != that.arguments.containsKey("lookUpForRoute")) {
        return false;
      }
      if (getLookUpForRoute() != that.getLookUpForRoute()) {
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
      // true counts as 1 and false as 0. For example, false gives 31 * 31 + actionId, which is 961
      // + actionId.
      result = 31 * result + (getLookUpForRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteFragmentToOrdersListFragment(actionId=" + getActionId() + "){"
          + "lookUpForRoute=" + getLookUpForRoute()
          + "}";
    }
  }

  /**
   * Navigation action to the screen for adding orders to the route, carrying routeId.
   * RoutePagerFragment builds it from the view model's route id, so a null id from there throws
   * here, before navigation.
   */
  public static class ActionRouteFragmentToOrdersForAdditionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteFragmentToOrdersForAdditionFragment(@NonNull final String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRouteFragmentToOrdersForAdditionFragment setRouteId(@NonNull final String routeId) {
      if (routeId == null) {
        throw new IllegalArgumentException("Argument \"routeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeId", routeId);

      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("routeId")) {
        String routeId = (String) this.arguments.get("routeId");
        // putString stores the id under the same "routeId" key that RoutePagerFragmentArgs reads
        // back with getString.
        __result.putString("routeId", routeId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Together with the bundle above, this id selects the order-addition destination.
      return R.id.action_routeFragment_to_ordersForAdditionFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRouteId() {
      return (String) this.arguments.get("routeId");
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
      ActionRouteFragmentToOrdersForAdditionFragment that = (ActionRouteFragmentToOrdersForAdditionFragment) object;
      if (this.arguments.containsKey("routeId") != that.arguments.containsKey("routeId")) {
        return false;
      }
      // Null-safe comparison: two null ids count as equal, and a null id never equals a non-null
      // one.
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
      // For example, the result is 31 * (31 + routeId.hashCode()) + actionId.
      result = 31 * result + (getRouteId() != null ? getRouteId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteFragmentToOrdersForAdditionFragment(actionId=" + getActionId() + "){"
          + "routeId=" + getRouteId()
          + "}";
    }
  }

  /**
   * Action that opens the payment-types changer dialog for one order, carrying its orderId.
   */
  public static class ActionRouteFragmentToPaymentTypesChangerDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRouteFragmentToPaymentTypesChangerDialog(@NonNull final String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRouteFragmentToPaymentTypesChangerDialog setOrderId(
        @NonNull final String orderId) {
      // A null orderId is rejected just as in the constructor, so the stored id stays non-null.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);

      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (this.arguments.containsKey("orderId")) {
        String orderId = (String) this.arguments.get("orderId");
        // The id goes into the bundle as a String under "orderId".
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The dialog destination is resolved through this action id.
      return R.id.action_routeFragment_to_paymentTypesChangerDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) this.arguments.get("orderId");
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
      ActionRouteFragmentToPaymentTypesChangerDialog that = (ActionRouteFragmentToPaymentTypesChangerDialog) object;
      if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Null-safe comparison of the two order ids.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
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
      // For example, the result is 31 * (31 + orderId.hashCode()) + actionId.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed alongside the argument, which tells apart logs for actions that
      // share an argument name.
      return "ActionRouteFragmentToPaymentTypesChangerDialog(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}

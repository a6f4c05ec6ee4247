/*
 * Builds the navigation actions that lead from the order-addition screen to an order detail
 * screen, each carrying a required non-null order code. The local action returns its own type with
 * a fixed action id, while the global variant is delegated to NavGraphDirections. A NavController
 * takes the id from getActionId and the destination's arguments from getArguments.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class OrdersForRouteFragmentDirections {
  private OrdersForRouteFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersForAdditionFragmentToOrderDetailFragment actionOrdersForAdditionFragmentToOrderDetailFragment(
      @NonNull String code) {
    return new ActionOrdersForAdditionFragmentToOrderDetailFragment(code);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull String code) {
    // Same destination through the graph-wide action, so callers here need not reference
    // NavGraphDirections directly.
    return NavGraphDirections.actionGlobalOrderDetailFragment(code);
  }

  public static class ActionOrdersForAdditionFragmentToOrderDetailFragment implements NavDirections {
    /**
     * Holds the "code" argument; the constructor and setCode both refuse null, so the key is
     * always present with a String value.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersForAdditionFragmentToOrderDetailFragment(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    /**
     * Changes and returns this same instance, so calls can be chained before navigating.
     */
    @NonNull
    public ActionOrdersForAdditionFragmentToOrderDetailFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the map's current value, so a later setCode
      // changes what the next navigation sends.
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_ordersForAdditionFragment_to_orderDetailFragment;
    }

    @NonNull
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
      ActionOrdersForAdditionFragmentToOrderDetailFragment that = (ActionOrdersForAdditionFragmentToOrderDetailFragment) object;
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
        return false;
      }
      // Equal only when both the code and the action id match; the id is a fixed resource, so in
      // practice the code decides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      // Example: the hash comes out as (31 + code hash) * 31 + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersForAdditionFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }
  }
}

/*
 * Creates the navigation requests available from the orders map: one to the order-detail bottom
 * sheet that carries an orderId string, and a global order-detail action taken from
 * NavGraphDirections. The bottom-sheet action stores orderId in a map, copies it into a new Bundle
 * in getArguments, and compares instances by orderId and action id.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class OrdersMapFragmentDirections {
  private OrdersMapFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersMapFragmentToOrderDetailBottomSheet actionOrdersMapFragmentToOrderDetailBottomSheet(
      @NonNull String orderId) {
    return new ActionOrdersMapFragmentToOrderDetailBottomSheet(orderId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull String orderId) {
    // This is the same global action the list screen uses; the given value is passed through
    // unchanged and the object is built in NavGraphDirections.
    return NavGraphDirections.actionGlobalOrderDetailFragment(orderId);
  }

  public static class ActionOrdersMapFragmentToOrderDetailBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrdersMapFragmentToOrderDetailBottomSheet(@NonNull String orderId) {
      // The null check runs at runtime because the annotation alone does not prevent a null from
      // being passed.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
    }

    @NonNull
    public ActionOrdersMapFragmentToOrderDetailBottomSheet setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // orderId is set by the constructor and only replaced by setOrderId, so the Bundle always
      // holds it under "orderId".
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersMapFragment_to_orderDetailBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersMapFragmentToOrderDetailBottomSheet that = (ActionOrdersMapFragmentToOrderDetailBottomSheet) object;
      // Equal only when both hold or both lack orderId, the values match by String.equals, and the
      // action ids match.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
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
      // For an orderId with hash h and action id a, the result is 31 * (31 + h) + a; a null
      // orderId adds 0.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersMapFragmentToOrderDetailBottomSheet(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }
}

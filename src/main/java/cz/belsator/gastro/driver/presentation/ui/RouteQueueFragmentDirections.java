/*
 * Builds the navigation actions that lead from the route queue screen to an order's detail, each
 * carrying the order code under the key "code". The local action keeps the code in a map. When the
 * action is used to navigate, getArguments copies the code into a Bundle. The global variant is
 * only passed through to NavGraphDirections.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class RouteQueueFragmentDirections {
  private RouteQueueFragmentDirections() {
  }

  @NonNull
  public static ActionRouteFragmentToOrderDetailFragment actionRouteFragmentToOrderDetailFragment(
      @NonNull String code) {
    return new ActionRouteFragmentToOrderDetailFragment(code);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull String code) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(code);
  }

  public static class ActionRouteFragmentToOrderDetailFragment implements NavDirections {
    /**
     * Stores arguments by name. Only "code" is ever put here, and it is present from construction
     * on, because the constructor stores it and setCode can only replace it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRouteFragmentToOrderDetailFragment(@NonNull String code) {
      // The check runs at run time because the annotation alone does not stop a Java caller from
      // passing null.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      arguments.put("code", code);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRouteFragmentToOrderDetailFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a value changed through setCode after one call
      // shows up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      return __result;
    }

    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRouteFragmentToOrderDetailFragment that = (ActionRouteFragmentToOrderDetailFragment) object;
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      // Two actions are equal only when their codes match and their action ids match. For example,
      // codes "A" and "A" on this action are equal, while "A" and "B" are not.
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
      // For code "A" this step gives 31 * 1 + 65 = 96, and the next step gives 31 * 96 plus the
      // action id. Actions with equal codes therefore hash alike, which agrees with equals.
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRouteFragmentToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_routeFragment_to_orderDetailFragment;
    }
  }
}

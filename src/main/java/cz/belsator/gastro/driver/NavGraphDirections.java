/*
 * Builds the navigation action to the order detail screen. The static factory creates an
 * ActionGlobalOrderDetailFragment holding a required code. The navigation library reads
 * getActionId and getArguments from it to navigate and to deliver that code as a string argument.
 */
package cz.belsator.gastro.driver;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphDirections {
  private NavGraphDirections() {
  }

  public static ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      String code) {
    return new ActionGlobalOrderDetailFragment(code);
  }

  public static class ActionGlobalOrderDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; values are cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalOrderDetailFragment(String code) {
      // Null is rejected here and in setCode, so the "code" entry is always present once an
      // instance exists.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ActionGlobalOrderDetailFragment setCode(String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it do not alter the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __result.putString("code", code);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_orderDetailFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionGlobalOrderDetailFragment that = (ActionGlobalOrderDetailFragment) object;
      // Compares presence first, then value, then destination id. hashCode uses the same code and
      // id, so equal actions have equal hashes.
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
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalOrderDetailFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + "}";
    }
  }
}

/*
 * Maps Android layout resource ids and the tag strings on binding-layout root views to binding
 * objects and back again. getDataBinder first turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single string that
 * layout expects and builds the matching binding class. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString names a variable id using the same numbers BR
 * declares. Each lookup table is filled once in a static initialiser and only read afterwards.
 */
package cz.belsator.gastro.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.databinding.ActivityLicenceInitBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentArchiveBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentDriverLoginBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersMapBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentOrderDetailBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentOrdersToRouteBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentRouteBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentRouteFinishedOrderBindingImpl;
import cz.belsator.gastro.driver.databinding.FragmentRoutePagerBindingImpl;
import cz.belsator.gastro.driver.databinding.LayoutDialogBasicBindingImpl;
import cz.belsator.gastro.driver.databinding.LayoutDialogPaymentTypesBindingImpl;
import cz.belsator.gastro.driver.databinding.ListItemBasicBindingImpl;
import cz.belsator.gastro.driver.databinding.MainHeaderBindingImpl;
import cz.belsator.gastro.driver.databinding.MapInfoViewBindingImpl;
import cz.belsator.gastro.driver.databinding.OrderForRouteItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrderProductItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrdersCurrentItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrdersFinishedItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrdersListItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrdersQueueItemBindingImpl;
import cz.belsator.gastro.driver.databinding.OrdersQueueSectionHeaderBindingImpl;

import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each of the app's binding layouts to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not one of these. Each index must be unique and must
   * equal the case label that builds its binding.
   */
  private static final int LAYOUT_ACTIVITY_LICENCE_INIT = 1;

  private static final int LAYOUT_FRAGMENT_ARCHIVE = 2;

  private static final int LAYOUT_FRAGMENT_DRIVER_LOGIN = 3;

  private static final int LAYOUT_FRAGMENT_GASTRO_ORDERS = 4;

  private static final int LAYOUT_FRAGMENT_GASTRO_ORDERS_MAP = 5;

  private static final int LAYOUT_FRAGMENT_ORDER_DETAIL = 6;

  private static final int LAYOUT_FRAGMENT_ORDERS_TO_ROUTE = 7;

  private static final int LAYOUT_FRAGMENT_ROUTE = 8;

  private static final int LAYOUT_FRAGMENT_ROUTE_FINISHED_ORDER = 9;

  private static final int LAYOUT_FRAGMENT_ROUTE_PAGER = 10;

  private static final int LAYOUT_LAYOUT_DIALOG_BASIC = 11;

  private static final int LAYOUT_LAYOUT_DIALOG_PAYMENT_TYPES = 12;

  private static final int LAYOUT_LIST_ITEM_BASIC = 13;

  private static final int LAYOUT_MAIN_HEADER = 14;

  private static final int LAYOUT_MAP_INFO_VIEW = 15;

  private static final int LAYOUT_ORDER_FOR_ROUTE_ITEM = 16;

  private static final int LAYOUT_ORDER_PRODUCT_ITEM = 17;

  private static final int LAYOUT_ORDERS_CURRENT_ITEM = 18;

  private static final int LAYOUT_ORDERS_FINISHED_ITEM = 19;

  private static final int LAYOUT_ORDERS_LIST_ITEM = 20;

  private static final int LAYOUT_ORDERS_QUEUE_ITEM = 21;

  private static final int LAYOUT_ORDERS_QUEUE_SECTION_HEADER = 22;

  /**
   * Keyed by R.layout resource id and valued by local index. The initial capacity of 22 matches
   * the 22 puts in the static block, so filling it needs no resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a resource id with its local index. If a layout were left out here,
    // getDataBinder would return null for it even though its case still exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licence_init, LAYOUT_ACTIVITY_LICENCE_INIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENT_ARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_login, LAYOUT_FRAGMENT_DRIVER_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gastro_orders, LAYOUT_FRAGMENT_GASTRO_ORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gastro_orders_map, LAYOUT_FRAGMENT_GASTRO_ORDERS_MAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENT_ORDER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_to_route, LAYOUT_FRAGMENT_ORDERS_TO_ROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENT_ROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_finished_order, LAYOUT_FRAGMENT_ROUTE_FINISHED_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_pager, LAYOUT_FRAGMENT_ROUTE_PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_basic, LAYOUT_LAYOUT_DIALOG_BASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_payment_types, LAYOUT_LAYOUT_DIALOG_PAYMENT_TYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_basic, LAYOUT_LIST_ITEM_BASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header, LAYOUT_MAIN_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_info_view, LAYOUT_MAP_INFO_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_for_route_item, LAYOUT_ORDER_FOR_ROUTE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_item, LAYOUT_ORDER_PRODUCT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_current_item, LAYOUT_ORDERS_CURRENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_finished_item, LAYOUT_ORDERS_FINISHED_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_item, LAYOUT_ORDERS_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_queue_item, LAYOUT_ORDERS_QUEUE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_queue_section_header, LAYOUT_ORDERS_QUEUE_SECTION_HEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted resource id gives 0 here. The method then skips the tag check and the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag read here is the one the layout put on its root, so the view passed in must be
      // that root view and not a child.
      final Object tag = view.getTag();
      if (tag == null) {
        // A null tag is an error only for a listed layout and is thrown as a RuntimeException. An
        // unlisted id never reaches this check and returns null instead.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. An exact match on the tag string builds the binding, and
      // any other tag throws IllegalArgumentException naming the layout and the tag received. Each
      // case ends in return or throw, so none falls through.
      switch (localizedLayoutId) {
      case LAYOUT_ACTIVITY_LICENCE_INIT:
        // equals is called on the literal, so a tag that is not a String fails the match and goes
        // to the throw instead of causing a cast error.
        if ("layout/activity_licence_init_0".equals(tag)) {
          return new ActivityLicenceInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licence_init is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ARCHIVE:
        if ("layout/fragment_archive_0".equals(tag)) {
          return new FragmentArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_DRIVER_LOGIN:
        if ("layout/fragment_driver_login_0".equals(tag)) {
          return new FragmentDriverLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_login is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_GASTRO_ORDERS:
        if ("layout/fragment_gastro_orders_0".equals(tag)) {
          return new FragmentGastroOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gastro_orders is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_GASTRO_ORDERS_MAP:
        if ("layout/fragment_gastro_orders_map_0".equals(tag)) {
          return new FragmentGastroOrdersMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gastro_orders_map is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ORDER_DETAIL:
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ORDERS_TO_ROUTE:
        if ("layout/fragment_orders_to_route_0".equals(tag)) {
          return new FragmentOrdersToRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_to_route is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ROUTE:
        if ("layout/fragment_route_0".equals(tag)) {
          return new FragmentRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ROUTE_FINISHED_ORDER:
        if ("layout/fragment_route_finished_order_0".equals(tag)) {
          return new FragmentRouteFinishedOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_finished_order is invalid. Received: " + tag);
      case LAYOUT_FRAGMENT_ROUTE_PAGER:
        if ("layout/fragment_route_pager_0".equals(tag)) {
          return new FragmentRoutePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_pager is invalid. Received: " + tag);
      case LAYOUT_LAYOUT_DIALOG_BASIC:
        if ("layout/layout_dialog_basic_0".equals(tag)) {
          return new LayoutDialogBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_basic is invalid. Received: " + tag);
      case LAYOUT_LAYOUT_DIALOG_PAYMENT_TYPES:
        if ("layout/layout_dialog_payment_types_0".equals(tag)) {
          return new LayoutDialogPaymentTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_payment_types is invalid. Received: " + tag);
      case LAYOUT_LIST_ITEM_BASIC:
        if ("layout/list_item_basic_0".equals(tag)) {
          return new ListItemBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_basic is invalid. Received: " + tag);
      case LAYOUT_MAIN_HEADER:
        if ("layout/main_header_0".equals(tag)) {
          return new MainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_header is invalid. Received: " + tag);
      case LAYOUT_MAP_INFO_VIEW:
        if ("layout/map_info_view_0".equals(tag)) {
          return new MapInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_info_view is invalid. Received: " + tag);
      case LAYOUT_ORDER_FOR_ROUTE_ITEM:
        if ("layout/order_for_route_item_0".equals(tag)) {
          return new OrderForRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_for_route_item is invalid. Received: " + tag);
      case LAYOUT_ORDER_PRODUCT_ITEM:
        if ("layout/order_product_item_0".equals(tag)) {
          return new OrderProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_product_item is invalid. Received: " + tag);
      case LAYOUT_ORDERS_CURRENT_ITEM:
        if ("layout/orders_current_item_0".equals(tag)) {
          return new OrdersCurrentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_current_item is invalid. Received: " + tag);
      case LAYOUT_ORDERS_FINISHED_ITEM:
        if ("layout/orders_finished_item_0".equals(tag)) {
          return new OrdersFinishedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_finished_item is invalid. Received: " + tag);
      case LAYOUT_ORDERS_LIST_ITEM:
        if ("layout/orders_list_item_0".equals(tag)) {
          return new OrdersListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_list_item is invalid. Received: " + tag);
      case LAYOUT_ORDERS_QUEUE_ITEM:
        if ("layout/orders_queue_item_0".equals(tag)) {
          return new OrdersQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_queue_item is invalid. Received: " + tag);
      case LAYOUT_ORDERS_QUEUE_SECTION_HEADER:
        if ("layout/orders_queue_section_header_0".equals(tag)) {
          return new OrdersQueueSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_queue_section_header is invalid. Received: " + tag);
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP. The caller gets
    // null here, while a listed layout with a bad tag throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every layout, so this mapper builds no binding from an array
    // of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The Integer is kept boxed because unboxing a null from a missing key would throw a
    // NullPointerException. The check on the next line turns that case into 0.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 6 gives null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on each call, so this mapper reports no dependent mappers to merge.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Because the table sits in a nested class, Java builds it only when convertBrIdToString first
   * touches sKeys, and not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys and names must mirror the constants in BR. For example, 3 maps to "order" because
     * BR.order is 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "driveOrder");
      sKeys.put(2, "header");
      sKeys.put(3, "order");
      sKeys.put(4, "orderProduct");
      sKeys.put(5, "value");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Also built on first use, when getLayoutId first reads LAYOUT_IDS. It pairs each tag string
   * that getDataBinder accepts with the resource id of its layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(22);

    static {
      // Every key here must equal the literal in the matching getDataBinder case. Otherwise
      // getLayoutId could return a layout whose binding then rejects that same tag.
      LAYOUT_IDS.put("layout/activity_licence_init_0", R.layout.activity_licence_init);
      LAYOUT_IDS.put("layout/fragment_archive_0", R.layout.fragment_archive);
      LAYOUT_IDS.put("layout/fragment_driver_login_0", R.layout.fragment_driver_login);
      LAYOUT_IDS.put("layout/fragment_gastro_orders_0", R.layout.fragment_gastro_orders);
      LAYOUT_IDS.put("layout/fragment_gastro_orders_map_0", R.layout.fragment_gastro_orders_map);
      LAYOUT_IDS.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      LAYOUT_IDS.put("layout/fragment_orders_to_route_0", R.layout.fragment_orders_to_route);
      LAYOUT_IDS.put("layout/fragment_route_0", R.layout.fragment_route);
      LAYOUT_IDS.put("layout/fragment_route_finished_order_0", R.layout.fragment_route_finished_order);
      LAYOUT_IDS.put("layout/fragment_route_pager_0", R.layout.fragment_route_pager);
      LAYOUT_IDS.put("layout/layout_dialog_basic_0", R.layout.layout_dialog_basic);
      LAYOUT_IDS.put("layout/layout_dialog_payment_types_0", R.layout.layout_dialog_payment_types);
      LAYOUT_IDS.put("layout/list_item_basic_0", R.layout.list_item_basic);
      LAYOUT_IDS.put("layout/main_header_0", R.layout.main_header);
      LAYOUT_IDS.put("layout/map_info_view_0", R.layout.map_info_view);
      LAYOUT_IDS.put("layout/order_for_route_item_0", R.layout.order_for_route_item);
      LAYOUT_IDS.put("layout/order_product_item_0", R.layout.order_product_item);
      LAYOUT_IDS.put("layout/orders_current_item_0", R.layout.orders_current_item);
      LAYOUT_IDS.put("layout/orders_finished_item_0", R.layout.orders_finished_item);
      LAYOUT_IDS.put("layout/orders_list_item_0", R.layout.orders_list_item);
      LAYOUT_IDS.put("layout/orders_queue_item_0", R.layout.orders_queue_item);
      LAYOUT_IDS.put("layout/orders_queue_section_header_0", R.layout.orders_queue_section_header);
    }
  }
}

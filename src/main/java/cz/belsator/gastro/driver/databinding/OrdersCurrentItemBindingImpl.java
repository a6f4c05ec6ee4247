/*
 * Binds a DriveOrder into one current-orders row. setDriveOrder stores the order and sets dirty
 * bit 0x1, then requestRebind leads to executeBindings. executeBindings reads the order's fields
 * once and derives the display values: a short code suffix, signed service-fee text and its
 * visibility flag, and the countdown target time. It writes them to the views through
 * TextViewBindingAdapter and the app's DefaultBindingAdapter and OrderBindingAdapter. mDirtyFlags
 * is shared by the setters and executeBindings and guarded by synchronized(this); bits 0x4 and 0x8
 * are only set on a local copy inside executeBindings to pick the countdown source.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter;
import cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter;
import cz.belsator.gastro.driver.model.domain.Customer;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.Date;

public class OrdersCurrentItemBindingImpl extends OrdersCurrentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without a binding expression are found by their R.id and placed in array slots 11 to
    // 22. The bound views take slots 0 to 10 through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLine, 11);
    sViewsWithIds.put(R.id.orderDayNumber, 12);
    sViewsWithIds.put(R.id.time, 13);
    sViewsWithIds.put(R.id.menuBtn, 14);
    sViewsWithIds.put(R.id.bullet, 15);
    sViewsWithIds.put(R.id.customerBarrierBottom, 16);
    sViewsWithIds.put(R.id.actionsPanelSeparator, 17);
    sViewsWithIds.put(R.id.actionsPanel, 18);
    sViewsWithIds.put(R.id.callWrapper, 19);
    sViewsWithIds.put(R.id.navigateWrapper, 20);
    sViewsWithIds.put(R.id.deliverWrapper, 21);
    sViewsWithIds.put(R.id.progressBar, 22);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public OrdersCurrentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots cover the 11 tagged views plus the 12 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private OrdersCurrentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the base constructor expects in that position. The slot
    // numbers here must agree with the layout's tags and with sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[11]
        );
    this.address.setTag(null);
    this.countdown.setTag(null);
    this.djServiceFee.setTag(null);
    this.djServiceFeeLabel.setTag(null);
    // The root and the two text views for the code suffix and the delivery time are kept only in
    // these private fields, not in the public base fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.name.setTag(null);
    this.paymentType.setTag(null);
    this.price.setTag(null);
    this.source.setTag(null);
    setRootTag(root);
    // Starts with a full bind. With no order set, the texts are null and the fee reads "+"
    // followed by a zero fee formatted as CZK.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 asks for a full rebind and overwrites any pending bits, including the all-ones
      // starting value, so 0x4 and 0x8 never reach mDirtyFlags from here.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the driveOrder variable, matching notifyPropertyChanged(1); other ids return false.
    // A non-null value of another type fails the cast.
    if (1 == variableId) {
      setDriveOrder((DriveOrder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDriveOrder(@Nullable DriveOrder DriveOrder) {
    this.mDriveOrder = DriveOrder;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so later changes inside the order do not rebind unless setDriveOrder or
    // invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock keeps the bit of a concurrent setDriveOrder
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String driveOrderPaymentType = null;
    Date driveOrderDeliveryTimeUntil = null;
    java.lang.String nameString = null;
    boolean djServiceFeeDjServiceFeeGT0 = false;
    java.lang.String djServiceFeeGT0StringValueOfdjServiceFee = null;
    java.lang.String driveOrderCodeSuffix = null;
    boolean driveOrderDeliveryTimeUntilIsNull = false;
    java.lang.String driveOrderCustomerAddress = null;
    java.lang.String driveOrderPriceHumanReadable = null;
    java.lang.String driveOrderSource = null;
    Date nameDriveOrderDeliveryTime = null;
    Date countdownTime = null;
    DriveOrder driveOrder = mDriveOrder;

    if ((dirtyFlags & 0x3L) != 0) {
      // These defaults make a missing order bind as a fee of 0.0, no code and no customer, rather
      // than throwing.
      double driveOrderDameJidloServiceFee = 0.0;
      java.lang.String driveOrderCode = null;
      Customer driveOrderCustomer = null;
      int codeLength = 0;

      if (driveOrder != null) {
        // read driveOrder.paymentType
        driveOrderPaymentType = driveOrder.getPaymentType();
        // read driveOrder.code
        driveOrderCode = driveOrder.getCode();
        // read driveOrder.customer
        driveOrderCustomer = driveOrder.getCustomer();
        // read driveOrder.customerAddress
        driveOrderCustomerAddress = driveOrder.getCustomerAddress();
        // read driveOrder.dameJidloServiceFee
        driveOrderDameJidloServiceFee = driveOrder.getDameJidloServiceFee();
        // read driveOrder.deliveryTimeUntil
        driveOrderDeliveryTimeUntil = driveOrder.getDeliveryTimeUntil();
        // read driveOrder.priceHumanReadable()
        driveOrderPriceHumanReadable = driveOrder.priceHumanReadable();
        // read driveOrder.source
        driveOrderSource = driveOrder.getSource();
      }

      if (driveOrderCode != null) {
        // read driveOrder.code.length()
        codeLength = driveOrderCode.length();
      }
      // The name comes straight from the customer's mName field; with no customer it stays null.
      if (driveOrderCustomer != null) {
        // read driveOrder.customer.mName
        nameString = driveOrderCustomer.mName;
      }
      // read driveOrder.dameJidloServiceFee > 0
      djServiceFeeDjServiceFeeGT0 = (driveOrderDameJidloServiceFee) > (0);
      // The fee is formatted even when it is 0 or there is no order. The text therefore always
      // starts with "+", and only the visibility flag depends on the fee being above 0.
      java.lang.String djServiceFeeFormatted = Utils.priceFormatByCurrency(driveOrderDameJidloServiceFee, "CZK");

      // read driveOrder.deliveryTimeUntil == null
      driveOrderDeliveryTimeUntilIsNull = driveOrderDeliveryTimeUntil == null;
      // Sets 0x8 when deliveryTimeUntil is null, so the block below fetches deliveryTime;
      // otherwise it sets 0x4. Both go only into the local copy.
      if ((dirtyFlags & 0x3L) != 0) {
        if (driveOrderDeliveryTimeUntilIsNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read "+" + formatted driveOrder.dameJidloServiceFee
      djServiceFeeGT0StringValueOfdjServiceFee = ("+") + (djServiceFeeFormatted);
      if (driveOrderCode != null) {
        // read driveOrder.code.substring(codeLength-3)
        driveOrderCodeSuffix = driveOrderCode.substring(Math.max(0, codeLength - 3));
      }
    }
    // Runs only when 0x8 was set just above, so deliveryTime is read only when the countdown will
    // use it.
    if ((dirtyFlags & 0x8L) != 0) {
      if (driveOrder != null) {
        // read driveOrder.deliveryTime
        nameDriveOrderDeliveryTime = driveOrder.getDeliveryTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // without a deliveryTimeUntil the countdown runs to deliveryTime
      countdownTime = driveOrderDeliveryTimeUntilIsNull ? nameDriveOrderDeliveryTime : driveOrderDeliveryTimeUntil;

      TextViewBindingAdapter.setText(this.address, driveOrderCustomerAddress);
      DefaultBindingAdapter.printTimeDiff(this.countdown, countdownTime);
      TextViewBindingAdapter.setText(this.djServiceFee, djServiceFeeGT0StringValueOfdjServiceFee);
      // The fee and its label take the same flag, so a fee of 0 or less passes false to both.
      DefaultBindingAdapter.changeVisibility(this.djServiceFee, djServiceFeeDjServiceFeeGT0);
      DefaultBindingAdapter.changeVisibility(this.djServiceFeeLabel, djServiceFeeDjServiceFeeGT0);
      TextViewBindingAdapter.setText(this.mboundView1, driveOrderCodeSuffix);
      // printDeliveryTime receives the whole order, which may be null, rather than a single field.
      DefaultBindingAdapter.printDeliveryTime(this.mboundView2, driveOrder);
      TextViewBindingAdapter.setText(this.name, nameString);
      TextViewBindingAdapter.setText(this.paymentType, driveOrderPaymentType);
      TextViewBindingAdapter.setText(this.price, driveOrderPriceHumanReadable);
      OrderBindingAdapter.printOrderSource(this.source, driveOrderSource);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): driveOrder
      flag 1 (0x2L): null
      flag 2 (0x4L): driveOrder.deliveryTimeUntil == null ? driveOrder.deliveryTime : driveOrder.deliveryTimeUntil
      flag 3 (0x8L): driveOrder.deliveryTimeUntil == null ? driveOrder.deliveryTime : driveOrder.deliveryTimeUntil
flag mapping end*/
}

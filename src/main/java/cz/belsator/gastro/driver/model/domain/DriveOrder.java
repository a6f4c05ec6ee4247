/*
 * Delivery order as seen by a driver, filled either by Gson or from Firebase. Firebase delivers
 * times and state as strings in separate fields, while Gson writes Date and DriveState objects
 * directly. The getters join the two by parsing the string on first use and caching the result in
 * the typed field. Equality and hashing use the drive order id only, so collections treat copies
 * with the same id as one order. Route choice and queue position are mutable values that callers
 * set through setters.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

import cz.belsator.gastro.driver.utils.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

@IgnoreExtraProperties
public class DriveOrder {

    /**
     * These are the values of the delivery_time_type field; getDeliveryTimeType returns window
     * only when the stored type says so.
     */
    public static final String DELIVERY_TIME_TYPE_ASAP = "asap";
    public static final String DELIVERY_TIME_TYPE_EXACT = "exact";
    public static final String DELIVERY_TIME_TYPE_WINDOW = "window";

    @PropertyName("order_id")
    @SerializedName("order_id")
    public int mOrderId;

    /**
     * Key used by equals and hashCode, distinct from the order id above.
     */
    @PropertyName("drive_order_id")
    @SerializedName("drive_order_id")
    public int mId;

    @PropertyName("token")
    @SerializedName("token")
    public String token;

    @PropertyName("code")
    @SerializedName("code")
    public String mCode;

    @PropertyName("price")
    @SerializedName("price")
    public double mPrice;

    @PropertyName("payment_type")
    @SerializedName("payment_type")
    public String mPayment;

    @PropertyName("note")
    @SerializedName("note")
    public String mNote;

    @PropertyName("is_paid")
    @SerializedName("is_paid")
    public boolean mPaid;

    @PropertyName("source")
    @SerializedName("source")
    public String mSource;

    @PropertyName("drive_id")
    @SerializedName("drive_id")
    public String mDriveId;

    @PropertyName("driver_id")
    @SerializedName("driver_id")
    public int mDriverId;

    @PropertyName("branch")
    @SerializedName("branch")
    public Branch mBranch;

    @PropertyName("customer")
    @SerializedName("customer")
    public Customer mCustomer;

    @Exclude
    @SerializedName("delivery_time")
    public Date mDeliveryTime;

    @PropertyName("delivery_time")
    public String mDeliveryTimeFirebase;

    /**
     * Same Date-and-string pair for the start of a delivery window; the pair for the window end
     * follows.
     */
    @Exclude
    @SerializedName("delivery_time_since")
    public Date deliveryTimeSince;

    @PropertyName("delivery_time_since")
    public String deliveryTimeSinceFirebase;

    @Exclude
    @SerializedName("delivery_time_until")
    public Date deliveryTimeUntil;

    @PropertyName("delivery_time_until")
    public String deliveryTimeUntilFirebase;

    @PropertyName("delivery_time_exact")
    @SerializedName("delivery_time_exact")
    public boolean mDeliveryTimeExact;

    @PropertyName("delivery_time_type")
    @SerializedName("delivery_time_type")
    public String deliveryTimeType;

    /**
     * Firebase state name as text; getDeliveryState turns it into the enum field below.
     */
    @PropertyName("state")
    public String mStateFirebase;

    /**
     * Filled directly by Gson through the lowercase names declared on DriveState.
     */
    @Exclude
    @SerializedName("state")
    public DriveState mState;

    /**
     * These are two independent flags, and both are false when the key is absent.
     */
    @PropertyName("send_sms_when_nearby")
    @SerializedName("send_sms_when_nearby")
    public boolean sendSmsWhenNearby;

    @PropertyName("sms_when_nearby_sent")
    @SerializedName("sms_when_nearby_sent")
    public boolean smsWhenNearbySent;

    @PropertyName("order_state")
    @SerializedName("order_state")
    public String mOrderState;

    /**
     * These two carry only a Gson name and have setters, so callers can mark an order for a route
     * and store its queue position.
     */
    @SerializedName("chosenForRoute")
    public boolean chosenForRoute;

    @SerializedName("positionInQueue")
    public int positionInQueue;

    @PropertyName("damejidlo_service_fee")
    @SerializedName("damejidlo_service_fee")
    public double dameJidloServiceFee;

    @PropertyName("rank")
    @SerializedName("rank")
    public int rank;

    // required default constructor for firebase
    public DriveOrder() {
    }

    @Exclude
    public String getToken() {
        return token;
    }

    @Exclude
    public int getId() {
        return mId;
    }

    @Exclude
    public int getOrderId() {
        return mOrderId;
    }

    @Exclude
    public String getCode() {
        return mCode;
    }

    @Exclude
    public String getDriveId() {
        return mDriveId;
    }

    @Exclude
    public int getDriverId() {
        return mDriverId;
    }

    @Exclude
    public double getPrice() {
        return mPrice;
    }

    public boolean isPaid() {
        return mPaid;
    }

    @Exclude
    public String getPaymentType() {
        return mPayment;
    }

    @Exclude
    public Customer getCustomer() {
        return mCustomer;
    }

    @Exclude
    public Branch getBranch() {
        return mBranch;
    }

    @Exclude
    public String getSource() {
        return mSource;
    }

    /**
     * Returns the cached Date if set; otherwise it parses the Firebase string once, drops seconds
     * and milliseconds, and caches the result, so 12:30:45 becomes 12:30:00. A Date set by Gson is
     * returned without truncation. A parse failure only logs and returns null, and because the
     * field stays null, the next call parses again.
     */
    @Exclude
    public Date getDeliveryTime() {
        if (mDeliveryTime != null) {
            return mDeliveryTime;
        }
        if (mDeliveryTimeFirebase != null && !mDeliveryTimeFirebase.equals("")) {
            try {
                Date deliveryTime = Utils.stringToDate(mDeliveryTimeFirebase, Utils.dateTimeFormat);
                // cut off seconds from date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(deliveryTime);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                mDeliveryTime = calendar.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return mDeliveryTime;
    }

    /**
     * Same parse, truncate and cache steps as getDeliveryTime, for the window start; returns null
     * when neither field holds a value.
     */
    @Exclude
    public Date getDeliveryTimeSince() {
        if (deliveryTimeSince != null) {
            return deliveryTimeSince;
        }
        if (deliveryTimeSinceFirebase != null && !deliveryTimeSinceFirebase.equals("")) {
            try {
                Date deliveryTime = Utils.stringToDate(deliveryTimeSinceFirebase, Utils.dateTimeFormat);
                // cut off seconds from date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(deliveryTime);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                deliveryTimeSince = calendar.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return deliveryTimeSince;
    }

    /**
     * Window end, resolved the same way as the start.
     */
    @Exclude
    public Date getDeliveryTimeUntil() {
        if (deliveryTimeUntil != null) {
            return deliveryTimeUntil;
        }
        if (deliveryTimeUntilFirebase != null && !deliveryTimeUntilFirebase.equals("")) {
            try {
                Date deliveryTime = Utils.stringToDate(deliveryTimeUntilFirebase, Utils.dateTimeFormat);
                // cut off seconds from date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(deliveryTime);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                deliveryTimeUntil = calendar.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return deliveryTimeUntil;
    }

    /**
     * With no stored type, an exact flag of false gives asap, so window is reachable only through
     * the stored field.
     */
    @Exclude
    public String getDeliveryTimeType() {
        // return the delivery time type if set, otherwise asap / exact
        return (deliveryTimeType != null) ?
                deliveryTimeType :
                isDeliveryTimeExact() ?
                        DELIVERY_TIME_TYPE_EXACT :
                        DELIVERY_TIME_TYPE_ASAP;
    }

    @Exclude
    public boolean isDeliveryTimeExact() {
        return mDeliveryTimeExact;
    }

    @Exclude
    public int getRank() {
        return rank;
    }

    @Exclude
    public boolean sendSmsWhenNearby() {
        return sendSmsWhenNearby;
    }

    @Exclude
    public boolean smsWhenNearbySent() {
        return smsWhenNearbySent;
    }

    @Exclude
    public String getOrderState() {
        return mOrderState;
    }

    /**
     * Re-parses the string on each call and overwrites mState, uppercasing first so that
     * "delivering" maps to DELIVERING. On an unknown name, mState keeps its old value. With no
     * string, a state set by Gson is kept. The result is never null.
     */
    @Exclude
    public DriveState getDeliveryState() {
        // unknown state names fall back to NEW, a missing state to QUEUE
        if (mStateFirebase != null && !mStateFirebase.equals("")) {
            try {
                mState = DriveState.valueOf(mStateFirebase.toUpperCase());
            } catch (IllegalArgumentException e) {
                return DriveState.NEW;
            }
        }

        return (mState == null) ? DriveState.QUEUE : mState;
    }

    public boolean isDelivered(){
        // Compares the resolved state, so an order with no state counts as QUEUE and is not
        // delivered.
        return getDeliveryState().equals(DriveState.DELIVERED);
    }

    /**
     * Return delivery time in hours and minutes.
     */
    @Exclude
    public String getDeliveryTimeFormatted() {

        // With a window start, the text shows start and end, so 11:30 and 12:00 give "11:30 -
        // 12:00"; the end comes from getDeliveryTime. Otherwise an exact time is prefixed with "v
        // " and any other time with "do ", giving "do 12:00".
        Date since = getDeliveryTimeSince();
        if (since != null) {
            return Utils.dateToString(since, "H:mm") + " - " + Utils.dateToString(getDeliveryTime(), "H:mm");
        } else {
            return (isDeliveryTimeExact() ? "v " : "do ") + Utils.dateToString(getDeliveryTime(), "H:mm");
        }
    }

    public boolean isChosenForRoute() {
        return chosenForRoute;
    }

    /**
     * Orders are equal when the drive order id matches; the order id and every other field are
     * ignored, and the class must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DriveOrder that = (DriveOrder) o;
        return mId == that.mId;
    }

    /**
     * Returns the drive order id itself, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return mId;
    }

    /**
     * Falls back to "---" only when there is no branch; a branch without a name yields null.
     */
    @Exclude
    public String getBranchName() {
        return mBranch == null ? "---" : mBranch.getName();
    }

    /**
     * Returns a fixed fallback text when the customer or its location is missing, otherwise the
     * location's address; the customer's Address object is not consulted.
     */
    @Exclude
    public String getCustomerAddress() {
        if (mCustomer == null || mCustomer.getLocation() == null) {
            return "adresa nezn\u00e1m\u00e1";
        }
        return mCustomer.getLocation().getAddress();
    }

    /**
     * Formats the price with the currency code CZK through Utils.
     */
    @Exclude
    public String priceHumanReadable() {
        return Utils.priceFormatByCurrency(getPrice(), "CZK");
    }

    public void setChosenForRoute(boolean chosenForRoute) {
        this.chosenForRoute = chosenForRoute;
    }

    public void setPositionInQueue(int positionInQueue) {
        this.positionInQueue = positionInQueue;
    }

    public int getPositionInQueue() {
        return positionInQueue;
    }

    public double getDameJidloServiceFee() {
        return dameJidloServiceFee;
    }

    /**
     * Prints the raw mState and mDeliveryTime fields, which may still be null if neither Gson nor
     * the lazy getters have set them.
     */
    @Override
    public String toString() {
        return "DriveOrder{" +
                "mOrderId=" + mId +
                ", mCode='" + mCode + '\'' +
                ", mState=" + mState +
                ", mDeliveryTime='" + mDeliveryTime + '\'' +
                ", mStateFirebase='" + mStateFirebase + '\'' +
                ", Sms='" + sendSmsWhenNearby + '\'' +
                ", SmsSent='" + smsWhenNearbySent + '\'' +
                ", chosenForRoute='" + chosenForRoute + '\'' +
                ", position='" + positionInQueue + '\'' +
                ", source='" + mSource + '\'' +
                '}';
    }
}

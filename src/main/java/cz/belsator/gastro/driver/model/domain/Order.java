/*
 * Order record shared by Gson and Firebase Realtime Database: the public fields carry the wire
 * keys and most getters carry @Exclude, so mapping goes through the fields. Delivery times arrive
 * as strings and are parsed lazily into Date fields on first access, each cached in an @Exclude
 * field that is never written back to the database. Equality rests on the order id plus the code,
 * and the state string decides whether the order counts as finished.
 */
package cz.belsator.gastro.driver.model.domain;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;
import com.google.gson.annotations.SerializedName;

import cz.belsator.gastro.driver.utils.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Order {

    /**
     * String tags for order origins; compare them to the source field with equals, since they are
     * plain strings.
     */
    public static final String SOURCE_GASTRO_TERMINAL_PERSONAL_SALE = "gastro_personal_sale";
    public static final String SOURCE_GASTRO_TERMINAL_PHONE = "gastro_terminal_app";
    public static final String SOURCE_GASTRO_WEB = "gastro_web";
    public static final String SOURCE_DAME_JIDLO = "damejidlo_api";
    public static final String SOURCE_QR_CODE = "gastro_qr_code";
    public static final String SOURCE_WOLT = "wolt_api";

    @SerializedName("token")
    public String mToken;

    @SerializedName("order_id")
    @PropertyName("order_id")
    public int mOrderId;

    @SerializedName("payment_name")
    @PropertyName("payment_name")
    public String mPaymentName;

    @SerializedName("price")
    @PropertyName("price")
    public double mPrice;

    @SerializedName("code")
    @PropertyName("code")
    public String mCode;

    @SerializedName("paid")
    @PropertyName("paid")
    public boolean mPaid;

    @SerializedName("exact_time")
    @PropertyName("exact_time")
    public boolean mExactTime;

    @SerializedName("time")
    @PropertyName("time")
    public String mTime;

    @SerializedName("note")
    @PropertyName("note")
    public String mNote;

    @SerializedName("products")
    @PropertyName("products")
    public List<OrderProduct> mOrderProducts;

    @Exclude
    public Date deliveryDate;
    @SerializedName("delivery_date")
    @PropertyName("delivery_date")
    public String deliveryDateFirebase;

    @SerializedName("delivery_time_type")
    @PropertyName("delivery_time_type")
    public String deliveryTimeType;

    @Exclude
    public Date deliveryDateSince;
    @SerializedName("delivery_time_since")
    @PropertyName("delivery_time_since")
    public String deliveryDateSinceFirebase;

    @Exclude
    public Date deliveryDateUntil;
    @SerializedName("delivery_time_until")
    @PropertyName("delivery_time_until")
    public String deliveryDateUntilFirebase;

    @SerializedName("transportation")
    @PropertyName("transportation")
    public Transportation mTransportation;

    @SerializedName("customer")
    @PropertyName("customer")
    public Customer mCustomer;

    @SerializedName("vouchers")
    @PropertyName("vouchers")
    public List<Voucher> mVouchers;

    @SerializedName("campaigns")
    @PropertyName("campaigns")
    public List<Campaign> mCampaigns;

    @SerializedName("damejidlo_service_fee")
    public double dameJidloServiceFee;

    @PropertyName("state")
    @SerializedName("state")
    public String state;

    @PropertyName("source")
    @SerializedName("source")
    public String source;

    public double getDameJidloServiceFee() {
        return dameJidloServiceFee;
    }

    public void setDameJidloServiceFee(double dameJidloServiceFee) {
        this.dameJidloServiceFee = dameJidloServiceFee;
    }

    @Exclude
    public int getOrderId() {
        return mOrderId;
    }

    /**
     * Boxes the primitive mPrice, so the result is never null; an unset price comes back as 0.0.
     */
    @Exclude
    public Double getPrice() {
        return mPrice;
    }

    @Exclude
    public String getPaymentName() {
        return mPaymentName;
    }

    @Exclude
    public String getCode() {
        return mCode;
    }

    public boolean isPaid() {
        return mPaid;
    }

    public boolean isExactTime() {
        return mExactTime;
    }

    @Exclude
    public String getTime() {
        return mTime;
    }

    @Exclude
    public String getNote() {
        return mNote;
    }

    @Exclude
    public List<OrderProduct> getProducts() {
        return mOrderProducts;
    }

    /**
     * Returns the cached Date if present, otherwise parses deliveryDateFirebase with
     * Utils.dateTimeFormat, zeroes seconds and milliseconds in the default time zone and caches
     * the result, so a parsed 12:30:45.500 becomes 12:30:00.000. On ParseException the trace is
     * printed and null is returned, and the next call tries parsing again; with no string at all
     * the result is null.
     */
    @Exclude
    public Date getDeliveryTime() {
        if (deliveryDate != null) {
            return deliveryDate;
        } else if (deliveryDateFirebase != null) {
            try {
                Date date = Utils.stringToDate(deliveryDateFirebase, Utils.dateTimeFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                deliveryDate = cal.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return deliveryDate;
        } else {
            return null;
        }
    }

    /**
     * Same lazy parse-and-cache steps as getDeliveryTime, applied to the start of the delivery
     * window.
     */
    @Exclude
    public Date getDeliveryTimeSince() {
        if (deliveryDateSince != null) {
            return deliveryDateSince;
        } else if (deliveryDateSinceFirebase != null) {
            try {
                Date date = Utils.stringToDate(deliveryDateSinceFirebase, Utils.dateTimeFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                deliveryDateSince = cal.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return deliveryDateSince;
        } else {
            return null;
        }
    }

    /**
     * Same steps again for the end of the delivery window; a failed parse leaves the cache null.
     */
    @Exclude
    public Date getDeliveryTimeUntil() {
        if (deliveryDateUntil != null) {
            return deliveryDateUntil;
        } else if (deliveryDateUntilFirebase != null) {
            try {
                Date date = Utils.stringToDate(deliveryDateUntilFirebase, Utils.dateTimeFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                deliveryDateUntil = cal.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return deliveryDateUntil;
        } else {
            return null;
        }
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType;
    }

    @Exclude
    public Transportation getTransportation() {
        return mTransportation;
    }

    @Exclude
    public List<Voucher> getVouchers() {
        return mVouchers;
    }

    @Exclude
    public List<Campaign> getCampaigns() {
        return mCampaigns;
    }

    @Exclude
    public Customer getCustomer() {
        return mCustomer;
    }

    /**
     * Formats the price with the fixed currency code CZK, whatever the transportation currency
     * says.
     */
    @Exclude
    public String priceHumanReadable() {
        return Utils.priceFormatByCurrency(getPrice(), "CZK");
    }

    /**
     * True for the five terminal state strings listed here; none of the OrderState constants
     * count. Matching is exact and case-sensitive, and state must be set before calling.
     */
    public boolean isInFinalState() {
        return state.equals("finished") || state.equals("delivered") || state.equals("undelivered") || state.equals("cancelled") || state.equals("cancelled-timeout");
    }

    /**
     * Two orders are equal when both the order id and the code match; other fields such as state
     * or price are ignored, and mCode must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Order order = (Order) o;

        if (mOrderId != order.mOrderId) return false;
        return mCode.equals(order.mCode);
    }

    /**
     * Consistent with equals: order id 2 with a code hash of 100 gives 2*31+100 = 162.
     */
    @Override
    public int hashCode() {
        int result = mOrderId * 31;
        result += mCode.hashCode();
        return result;
    }
}

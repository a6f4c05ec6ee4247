/*
 * Data-binding adapters that format order numbers, quantities, delivery times and
 * time-until-delivery into TextViews, and switch views between VISIBLE and GONE. Layout binding
 * expressions find each static method by its attribute name, and the method writes straight to the
 * view it receives; the methods share no state.
 */
package cz.belsator.gastro.driver.common.ui.binding;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Order;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DefaultBindingAdapter {
    @BindingAdapter("printNumber")
    public static void printNumber(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }

    @BindingAdapter("changeVisibility")
    public static void changeVisibility(View view, boolean visibility) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Same attribute name as the boolean variant; data binding picks this overload when the bound
     * expression is a String, and shows the view only for non-null, non-empty text.
     */
    @BindingAdapter("changeVisibility")
    public static void changeVisibility(View view, String value) {
        view.setVisibility(value != null && !value.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("printQuantity")
    public static void printQuantity(TextView view, int quantity) {
        view.setText(quantity + "x");
    }

    @BindingAdapter("printDeliveryTime")
    public static void printDeliveryTime(TextView view, DriveOrder order) {
        // A null order returns before any write, so the view keeps whatever text and size it had.
        if (order == null) return;
        String time;
        // A window type gives a range such as 9:30 - 10:15, asap puts "do " before the time, and
        // any other type prints the bare time.
        if (order.getDeliveryTimeType().equals("window")) {
            time = Utils.dateToString(order.getDeliveryTimeSince(), "H:mm") + " - " +
                    Utils.dateToString(order.getDeliveryTimeUntil(), "H:mm");
        } else if (order.getDeliveryTimeType().equals("asap")) {
            time = "do " + Utils.dateToString(order.getDeliveryTime(), "H:mm");
        } else {
            time = Utils.dateToString(order.getDeliveryTime(), "H:mm");
        }
        view.setText(time);
        // The two-time window text is set at 17sp and single times at 20sp;
        // printDeliveryTimeOfOrder repeats these rules for Order, so a format change belongs in
        // both.
        if (order.getDeliveryTimeType().equals("window")) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    @BindingAdapter("printDeliveryTimeOfOrder")
    public static void printDeliveryTimeOfOrder(TextView view, Order order) {
        if (order == null) return;
        String time;
        if (order.getDeliveryTimeType().equals("window")) {
            time = Utils.dateToString(order.getDeliveryTimeSince(), "H:mm") + " - " +
                    Utils.dateToString(order.getDeliveryTimeUntil(), "H:mm");
        } else if (order.getDeliveryTimeType().equals("asap")) {
            time = "do " + Utils.dateToString(order.getDeliveryTime(), "H:mm");
        } else {
            time = Utils.dateToString(order.getDeliveryTime(), "H:mm");
        }
        view.setText(time);
        if (order.getDeliveryTimeType().equals("window")) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    @BindingAdapter("printTimeDiff")
    public static void printTimeDiff(TextView view, Date date) {
        if (date == null) return;
        String diff;
        // Zeroing the seconds and milliseconds of now measures from the start of the current
        // minute. At 12:00:40 with delivery at 12:09:59, the gap is 599,000 ms, which truncates to
        // 9 minutes.
        Calendar nowCal = Calendar.getInstance();
        nowCal.set(Calendar.SECOND, 0);
        nowCal.set(Calendar.MILLISECOND, 0);
        Calendar deliveryCal = Calendar.getInstance();
        deliveryCal.setTime(date);
        int diffInMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(deliveryCal.getTimeInMillis() - nowCal.getTimeInMillis());
        // Under 10 minutes is orange, including a delivery already past, whose negative minutes
        // also stay under 99 and show as, for example, "-5 m".
        view.setBackgroundResource(diffInMinutes < 10 ? R.drawable.rounded_orange : R.drawable.rounded_grey);
        if (diffInMinutes <= 99) {
            diff = diffInMinutes + " m";
        } else {
            // Beyond 99 minutes, a different day of month shows a next-day label or a "d. M."
            // date, and the same day of month shows "99+ m". Example: now 22:00 on the 5th and
            // delivery 01:00 on the 6th gives 180 minutes, the days differ, and diffInDays is 1.
            if (deliveryCal.get(Calendar.DAY_OF_MONTH) != nowCal.get(Calendar.DAY_OF_MONTH)) {
                // Days are whole 24-hour units since the epoch in local time (each instant moved by
                // its zone offset), so the result is 1 when the two fall on consecutive local dates.
                long diffInDays = TimeUnit.MILLISECONDS.toDays(deliveryCal.getTimeInMillis() + deliveryCal.getTimeZone().getOffset(deliveryCal.getTimeInMillis()))
                        - TimeUnit.MILLISECONDS.toDays(nowCal.getTimeInMillis() + nowCal.getTimeZone().getOffset(nowCal.getTimeInMillis()));
                if (diffInDays == 1) {
                    diff = "zítra";
                } else {
                    diff = Utils.dateToString(date, "d. M.");
                }
            } else {
                diff = "99+ m";
            }
        }
        view.setText(diff);
    }
}

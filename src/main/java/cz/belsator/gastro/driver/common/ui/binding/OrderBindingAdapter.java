/*
 * Binding adapters that turn an order's state and source codes into localized badge text. Each one
 * maps a fixed set of string codes to string resources and hides the view when the code matches
 * none of them; they hold no state.
 */
package cz.belsator.gastro.driver.common.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cz.belsator.gastro.driver.R;

public class OrderBindingAdapter {

    /**
     * Shows a known order state as a grey badge, or green for "assembled"; unknown, null or empty
     * states hide and clear the view.
     */
    @BindingAdapter("printOrderStateName")
    public static void printOrderStateName(TextView view, String orderState) {
        if (orderState == null) orderState = "";
        // Visibility and the grey tint are reset before branching, so a reused view that was
        // hidden or green is restored for the grey states.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.grey)));
        if (orderState.equals("queued-for-processing")) {
            view.setText(R.string.order_state_queud_for_processing);
        } else if (orderState.equals("in-process")) {
            view.setText(R.string.order_state_in_process);
        } else if (orderState.equals("cooked")) {
            view.setText(R.string.order_state_cooked);
        } else if (orderState.equals("assembled")) {
            view.setText(R.string.order_state_assembled);
            view.setBackgroundTintList(ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.green)));
        } else {
            view.setVisibility(View.GONE);
            view.setText("");
        }
    }

    @BindingAdapter("printOrderSource")
    public static void printOrderSource(TextView view, String source) {
        // A null or empty source hides the view without touching its text.
        if (source == null || source.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (source.equals("damejidlo_api")) {
            view.setText(R.string.order_source_damejidlo);
        } else if (source.equals("wolt_api")) {
            view.setText(R.string.order_source_wolt);
        } else if (source.equals("gastro_web")) {
            view.setText(R.string.order_source_web);
        } else if (source.equals("gastro_terminal_app")) {
            view.setText(R.string.order_source_phone);
        } else if (source.equals("gastro_qr_code")) {
            view.setText(R.string.order_source_qr);
        } else {
            // An unrecognized source hides the view but leaves its previous text in place, unlike
            // printOrderStateName, which clears it.
            view.setVisibility(View.GONE);
        }
    }
}

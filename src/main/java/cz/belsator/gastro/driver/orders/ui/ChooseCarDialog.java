/*
 * Builds an AlertDialog around a RecyclerView of car names, where a tap on a row passes that car
 * to the listener and closes the dialog. With no cars the note shows the load error and a Close
 * button is added instead. The adapter reads the list held by this object each time it binds a
 * row.
 */
package cz.belsator.gastro.driver.orders.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.LayoutDialogBasicBinding;
import cz.belsator.gastro.driver.databinding.ListItemBasicBinding;
import cz.belsator.gastro.driver.model.domain.Car;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the driver pick the car for the route. The list may be null when the cars have not loaded.
 */
public class ChooseCarDialog {

    public interface OnCarChosenListener {
        void onCarChosen(Car car);
    }

    private final List<Car> cars;
    private final OnCarChosenListener listener;

    public ChooseCarDialog(List<Car> cars, OnCarChosenListener listener) {
        // Null becomes an empty list, so isEmpty() and size() below never meet null, and an empty
        // list then selects the error branch.
        this.cars = cars != null ? cars : new ArrayList<>();
        this.listener = listener;
    }

    public void showDialog(Activity activity, boolean cancelable) {
        LayoutDialogBasicBinding binding = LayoutDialogBasicBinding.inflate(activity.getLayoutInflater());
        binding.note.setText(cars.isEmpty() ? R.string.error_load_cars : R.string.choose_car);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(cancelable)
                .create();
        // This overrides a cancelable argument of false, because with zero cars there is no row to
        // tap and the dialog could not be closed otherwise.
        if (cars.isEmpty()) {
            // Nothing to choose from: the dialog must be closable.
            dialog.setCancelable(true);
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, activity.getString(R.string.close), (d, which) -> d.dismiss());
        }
        RecyclerView list = binding.getRoot().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<CarHolder>() {
            @NonNull
            @Override
            public CarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CarHolder(ListItemBasicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CarHolder holder, int position) {
                Car car = cars.get(position);
                holder.binding.setValue(car.getName());
                holder.binding.executePendingBindings();
                // Rows are recycled, so the click listener is set again on each bind to report the
                // car now shown at that position.
                holder.itemView.setOnClickListener(v -> {
                    // The listener gets the Car captured for this bind, and only after that call
                    // is the dialog dismissed.
                    listener.onCarChosen(car);
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return cars.size();
            }
        });
        dialog.show();
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the name without looking up views again.
     */
    private static class CarHolder extends RecyclerView.ViewHolder {
        final ListItemBasicBinding binding;

        CarHolder(ListItemBasicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

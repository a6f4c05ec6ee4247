/*
 * Displays a list of OrderProduct lines, one row per item, each row bound through
 * OrderProductItemBinding. replace swaps the whole list and notifies the view, so every visible
 * row rebinds. onBindViewHolder reads the item at the given position from whatever list is
 * current.
 */
package cz.belsator.gastro.driver.order.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.databinding.OrderProductItemBinding;
import cz.belsator.gastro.driver.model.domain.OrderProduct;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProductsRecyclerViewAdapter extends RecyclerView.Adapter<ProductsRecyclerViewAdapter.ProductItemHolder> {

    /**
     * Starts empty so getItemCount returns 0 until the first replace.
     */
    private List<OrderProduct> mItems = new LinkedList<>();

    @Inject
    public ProductsRecyclerViewAdapter() {
    }

    @NonNull
    @Override
    public ProductItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final OrderProductItemBinding binding = OrderProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductItemHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull ProductItemHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductItemHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void replace(List<OrderProduct> items) {
        // The caller's list is kept as is, not copied, so later changes made by the caller show up
        // at the next bind; notifyDataSetChanged redraws all rows because no per-item difference
        // is computed.
        this.mItems = items;
        notifyDataSetChanged();
    }

    public static class ProductItemHolder extends RecyclerView.ViewHolder {

        private final OrderProductItemBinding binding;

        ProductItemHolder(OrderProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(OrderProduct item) {
            this.binding.setOrderProduct(item);
            // Applying the binding immediately rather than on the next frame keeps a recycled row
            // from briefly showing its previous item.
            this.binding.executePendingBindings();
        }

    }


}

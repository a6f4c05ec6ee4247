/*
 * Shows one order and its line items. The adapter and OrderDetailViewModel are made in onCreate,
 * the layout is inflated in onCreateView, and the list is wired in onViewCreated. Each order that
 * orderLive emits is bound to the layout, and the rows are rebuilt. They are the order's products,
 * then one row per voucher and per campaign, then a transport row, each added row having quantity
 * 1.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.belsator.gastro.driver.databinding.FragmentOrderDetailBinding;
import cz.belsator.gastro.driver.model.domain.Campaign;
import cz.belsator.gastro.driver.model.domain.OrderProduct;
import cz.belsator.gastro.driver.model.domain.Voucher;
import cz.belsator.gastro.driver.order.ui.adapter.ProductsRecyclerViewAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;

@AndroidEntryPoint
public class OrderDetailFragment extends Hilt_OrderDetailFragment {

    private ProductsRecyclerViewAdapter adapter;
    private OrderDetailViewModel viewModel;
    private FragmentOrderDetailBinding binding;

    public OrderDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ProductsRecyclerViewAdapter();
        viewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentOrderDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.productsList.setAdapter(adapter);
        binding.productsList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.productsList.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not take scroll gestures from its parent.
        binding.productsList.setNestedScrollingEnabled(false);
        binding.backImg.setOnClickListener(v -> requireActivity().onBackPressed());

        viewModel.orderLive.observe(getViewLifecycleOwner(), order -> {
            binding.setOrder(order);
            // Applies the new order to the views at once rather than on the next frame.
            binding.executePendingBindings();

            // A copy, so the rows added below leave the order's own product list unchanged.
            final List<OrderProduct> products = new LinkedList<>(order.getProducts());

            // Null and empty voucher lists are both skipped; the same holds for campaigns below.
            if (order.getVouchers() != null && !order.getVouchers()
                    .isEmpty()) {
                for (Voucher voucher : order.getVouchers()) {
                    // Each voucher becomes a row labelled with its code and priced at its
                    // discount.
                    products.add(new OrderProduct(
                            "Sleva (voucher: " + voucher.getCode() + ")",
                            voucher.getDiscount(), 1));
                }
            }
            if (order.getCampaigns() != null && !order.getCampaigns()
                    .isEmpty()) {
                for (Campaign campaign : order.getCampaigns()) {
                    products.add(new OrderProduct(
                            campaign.getName(),
                            campaign.getDiscount(), 1));
                }
            }
            // The transport row is added only when transportation exists and its price is not
            // exactly 0.0; for example products A and B, one voucher and a transport price of 0.0
            // give three rows: A, B and the voucher.
            if (order.getTransportation() != null && order.getTransportation()
                    .getPrice() != 0.0) {
                products.add(new OrderProduct(
                        order.getTransportation().getName(),
                        order.getTransportation().getPrice(), 1));
            }

            // Replaces all adapter rows with the rebuilt list on every emission.
            adapter.replace(products);
        });
    }


}

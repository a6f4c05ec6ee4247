/*
 * Shows the detail screen for one order. onCreate builds the DI component from the application's
 * licence component and injects the fields, and onCreateView inflates the binding and reads the
 * order code from the "code" argument. onViewCreated sets up the product list and the back button,
 * then observes the order LiveData. Each order it receives is bound to the layout and flattened
 * into one list of lines: the order's products, then one line per voucher, one per campaign, and
 * one for a non-zero transportation price. That list replaces the adapter's contents.
 */
package cz.belsator.gastro.driver.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.common.di.component.DaggerOrderDetailComponent;
import cz.belsator.gastro.driver.common.di.module.OrderDetailModule;
import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.common.ui.BaseFragment;
import cz.belsator.gastro.driver.databinding.FragmentOrderDetailBinding;
import cz.belsator.gastro.driver.model.domain.Campaign;
import cz.belsator.gastro.driver.model.domain.OrderProduct;
import cz.belsator.gastro.driver.model.domain.Voucher;
import cz.belsator.gastro.driver.order.ui.adapter.ProductsRecyclerViewAdapter;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderDetailFragment extends BaseFragment {

    @Inject
    OrderDetailViewModelFactory viewModelFactory;

    @Inject
    OrderDetailViewModel viewModel;

    @Inject
    ProductsRecyclerViewAdapter adapter;

    private FragmentOrderDetailBinding binding;

    private String orderCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate so that viewModel and adapter are set before onViewCreated
        // reads them; the activity's application is cast to DriverApplication to reach the licence
        // component.
        DaggerOrderDetailComponent.builder()
                .licenceComponent(((DriverApplication) mActivity.getApplication()).getLicenceComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.binding = FragmentOrderDetailBinding.inflate(inflater);

        // If the argument is missing, orderCode stays null and that null is what gets passed to
        // getOrder below.
        if (getArguments() != null && getArguments().containsKey("code")) {
            orderCode = getArguments().getString("code");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set the adapter

        binding.productsList.setAdapter(adapter);
        binding.productsList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Fixed size tells RecyclerView that content changes never resize the list itself, and
        // turning off nested scrolling stops the list from dispatching nested scroll events to a
        // parent.
        binding.productsList.setHasFixedSize(true);
        binding.productsList.setNestedScrollingEnabled(false);

        binding.backImg.setOnClickListener(v -> {
            this.requireActivity().onBackPressed();
        });

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // a fresh one is registered when the view is created again.
        viewModel.getOrder(orderCode).observe(getViewLifecycleOwner(), order -> {
            this.binding.setOrder(order);
            this.binding.executePendingBindings();

            // The products are copied into a new list so the appended lines never change the
            // order's own product list; for example 2 products, 1 voucher, 1 campaign and a
            // transportation price of 49 give 5 lines, each extra one with quantity 1.
            List<OrderProduct> orderProducts = new LinkedList<>(order.getProducts());

            if (order.getVouchers() != null && !order.getVouchers().isEmpty()) {
                for (Voucher voucher : order.getVouchers()) {
                    orderProducts.add(new OrderProduct("Sleva (voucher: " + voucher.getCode() + ")", voucher.getDiscount(), 1));
                }
            }

            if (order.getCampaigns() != null && !order.getCampaigns().isEmpty()) {
                for (Campaign campaign : order.getCampaigns()) {
                    orderProducts.add(new OrderProduct(campaign.getName(), campaign.getDiscount(), 1));
                }
            }

            // A transportation price of exactly 0 adds no line, so free delivery is not listed.
            if (order.getTransportation() != null && order.getTransportation().getPrice() != 0d) {
               orderProducts.add(new OrderProduct(order.getTransportation().getName(), order.getTransportation().getPrice(), 1));
            }

            adapter.replace(orderProducts);
        });
    }

}

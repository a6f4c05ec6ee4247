/*
 * Hosts a two-page pager for one route: the first tab shows the orders still to deliver and the
 * second shows the delivered ones. It creates a RouteViewModel scoped to itself.
 * RouteQueueFragment looks that view model up through its parent fragment, so both use the same
 * instance and the same LiveData. The size of each order list drives a number badge on its tab.
 * The add-order button passes the view model's route id into a navigation action. Pressing back
 * finishes the activity instead of popping the navigation back stack.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.FragmentRoutePagerBinding;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

@AndroidEntryPoint
public class RoutePagerFragment extends Hilt_RoutePagerFragment {
    private FragmentRoutePagerBinding binding;
    private RouteViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created in onCreate, before onCreateView binds it. Child pages that
        // ask requireParentFragment() for RouteViewModel get this same instance.
        this.viewModel = new ViewModelProvider(this).get(RouteViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentRoutePagerBinding.inflate(inflater);
        this.binding.setViewModel(this.viewModel);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());

        // The child fragment manager ties the page fragments to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        this.binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // setupWithViewPager creates one tab per adapter page, so tab indexes 0 and 1 match
        // getItem positions 0 and 1. Tab titles come from getPageTitle, which returns an empty
        // string, so the tabs show only the icons set in onViewCreated.
        this.binding.tabs.setupWithViewPager(this.binding.viewPager);

        this.binding.btnAddOrder.setOnClickListener(view -> {
            // The route id is read when the button is clicked, not when the view is created, so
            // the action carries the view model's value at that moment.
            RoutePagerFragmentDirections.ActionRouteFragmentToOrdersForAdditionFragment action = RoutePagerFragmentDirections.actionRouteFragmentToOrdersForAdditionFragment(this.viewModel.getRouteId());
            Navigation.findNavController(this.binding.getRoot()).navigate(action);
        });

        this.viewModel.getOrdersToDelivery().observe(getViewLifecycleOwner(), orders -> {
            // Tab 0 is the queue page. requireNonNull fails fast if the tabs ever stop matching
            // the adapter.
            TabLayout.Tab tab = Objects.requireNonNull(this.binding.tabs.getTabAt(0));
            BadgeDrawable badge = tab.getOrCreateBadge();

            // The badge is hidden for an empty list so it never shows 0. For example, 3 pending
            // orders give a visible badge reading 3.
            badge.setVisible(orders.size() > 0);
            badge.setNumber(orders.size());
        });

        this.viewModel.getDeliveredOrders().observe(getViewLifecycleOwner(), orders -> {
            // Tab 1 is the delivered-orders page, and it uses the same badge rule as tab 0.
            TabLayout.Tab tab = Objects.requireNonNull(this.binding.tabs.getTabAt(1));
            BadgeDrawable badge = tab.getOrCreateBadge();

            badge.setVisible(orders.size() > 0);
            badge.setNumber(orders.size());
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This only works after onCreateView, because setupWithViewPager has to create the tabs
        // before icons can be set on them.
        Objects.requireNonNull(this.binding.tabs.getTabAt(0)).
                setIcon(R.drawable.ic_directions_car_555_24dp);

        Objects.requireNonNull(this.binding.tabs.getTabAt(1)).
                setIcon(R.drawable.ic_check_circle_555_24dp);

        // The callback is registered against the view lifecycle owner, so it is removed with the
        // view. It is enabled from the start, because true is passed to the constructor.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mActivity.finish();
            }
        });
    }

    /**
     * Supplies a fixed set of two pages; the positions map to the tab indexes used above.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            // Returning an empty title keeps the tabs icon-only.
            return "";
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                // Each call returns a new instance. FragmentPagerAdapter calls getItem only when
                // its fragment manager has no fragment stored yet for that position.
                case 0: return RouteQueueFragment.getInstance();
                case 1: return RouteFinishedOrdersFragment.getInstance();
                // Positions outside 0..1 are not valid here, so any such request fails loudly.
                default: throw new ArrayIndexOutOfBoundsException();
            }
        }

        @Override
        public int getCount() {
            // This count must match the cases handled in getItem.
            return 2;
        }
    }
}

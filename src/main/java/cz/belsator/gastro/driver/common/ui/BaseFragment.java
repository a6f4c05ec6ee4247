/*
 * Fragment base class that keeps its hosting activity in mActivity from onAttach onward.
 */
package cz.belsator.gastro.driver.common.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Gives the app's fragments their hosting activity.
 */
public abstract class BaseFragment extends Fragment {

    protected AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity. Before
        // attach, the field is null.
        mActivity = (AppCompatActivity) context;
    }
}

/*
 * Gives fragments shared helpers: loading and refresh toggles go to the hosting activity as a
 * ToggleListener, views are bound with ButterKnife, and the production flag is read from a boolean
 * resource.
 */
package mitt.WBank.PresenationLayer.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import mitt.WBank.PresenationLayer.callbacks.ToggleListener;
import mitt.WBank.R;

/**
 * The object getActivity() returns must implement ToggleListener, or the cast throws
 * ClassCastException.
 */
public abstract class BaseFragment extends Fragment {
    public void setLoading(Boolean isLoading) {
        ToggleListener mListener = (ToggleListener) getActivity();
        // getActivity() returns null while the fragment is detached; casting null succeeds, so the
        // call is simply skipped then.
        if (mListener != null) {
            mListener.setLoading(isLoading);
        }
    }

    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void setRefreshing(Boolean isRefreshing) {
        ToggleListener mListener = (ToggleListener) getActivity();
        if (mListener != null) {
            mListener.setVisible(isRefreshing);
        }
    }

    public boolean isProductionBuild() {
        return getResources().getBoolean(R.bool.isRealProducation);
    }
}

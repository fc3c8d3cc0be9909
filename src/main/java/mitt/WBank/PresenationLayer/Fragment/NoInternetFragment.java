/*
 * Stands in for a screen that could not load, showing an animation, a message and a retry button.
 * onCreateView chooses the default animation and text unless animationRes is non-zero. The retry
 * handler checks connectivity: when connected it swaps in the NewAccountFragment built in the
 * constructor through the stored FragmentManager, and otherwise it shows a toast.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import mitt.WBank.ApplicationLayer.form.NetworkUtils;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;

public class NoInternetFragment extends BaseFragment {
    private androidx.fragment.app.Fragment fragment;
    private int containerId;
    @BindView(R.id.nowifi)
    LottieAnimationView nowifi;
    @BindView(R.id.check_internet)
    TextView mMessageTextView;
    /**
     * Zero means no custom animation. The constructor sets it to 0 and messageText to null, so
     * onCreateView takes the default branch unless these fields are changed afterwards.
     */
    int animationRes = 0;
    String messageText = null;
    private androidx.fragment.app.FragmentManager context;

    public NoInternetFragment(androidx.fragment.app.FragmentManager context) {
        this.context = context;
        animationRes = 0;
        messageText = null;
        // What the retry button brings back once connected: the new-subscription page it stands
        // in for, in the same container (the only place this fragment is shown).
        fragment = new NewAccountFragment(context);
        containerId = R.id.webviewFragment;
    }

    /**
     * Declares no id of its own. The binding attaches this handler to the NoInternetButton view.
     */
    @OnClick
    public void Checkinternet() {
        // requireNonNull throws NullPointerException here if getActivity() returns null, rather
        // than passing null on.
        if (NetworkUtils.isNetworkAvailable((
                ConnectivityManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))) {
            // The swap goes through the FragmentManager passed at construction, not through this
            // fragment's own manager.
            FragmentReplacer.replaceWithoutBackStack(fragment, context, containerId);
        } else {
            Toast.makeText(getActivity(), "لا يوجد اتصال بالإنترنت", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_internet, container, false);
        super.bindViews(view);
        // A failure in setLoading is printed and ignored, so the view is still set up and
        // returned.
        try {
            setLoading(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // a custom animation replaces the default no-internet message
        if (animationRes != 0) {
            mMessageTextView.setText(messageText);
            nowifi.setAnimation(animationRes);
        } else {
            nowifi.setAnimation(R.raw.no_internet);
            mMessageTextView.setText(R.string.no_internet);
        }
        return view;
    }
}

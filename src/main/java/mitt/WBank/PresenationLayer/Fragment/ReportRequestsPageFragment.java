/*
 * Shows a web page inside an AdvancedWebView. When the view is created, it turns off the host
 * activity's loading indicator and loads an address built from the cached bearer token with a
 * fixed final segment of 3. The fragment itself is the web view's listener. Its page callbacks
 * hide the progress bar when loading finishes, or swap the load area for a no-connection animation
 * on error. Activity results and the pause and destroy lifecycle calls are forwarded to the web
 * view.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

import im.delight.android.webview.AdvancedWebView;

import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ToggleListener;
import mitt.WBank.R;

public class ReportRequestsPageFragment extends BaseFragment implements AdvancedWebView.Listener{

    @BindView(R.id.advancedWebView)
    AdvancedWebView mWebView;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.load_layout)
    RelativeLayout mRelativeLayout;


    private ToggleListener loadingIndicator;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //WebView
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account, container, false);
        super.bindViews(view);

        // stop it
        loadingIndicator = (ToggleListener) getActivity();
        // The host activity must implement ToggleListener, or the cast above throws; its indicator
        // is switched off because this layout has its own progress bar, which is hidden once the
        // page finishes.
        loadingIndicator.setLoading(false);

        loadPage();


        return view;
    }

    private void loadPage() {

        // The listener is set before loadUrl so that the first page's finish and error callbacks
        // reach this fragment.
        mWebView.setListener(getActivity(), this);

        mWebView.loadUrl("https://portal.example:4747/bank-page-reqeust/#/OrderAndSubscriptionPages/"+ CachedBearerUpdater.token + "/3");
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    /**
     * Required by AdvancedWebView.Listener; external page requests, page starts and download
     * requests are ignored here.
     */
    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onPageFinished(String url) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Any exception while building the fallback view is caught and printed, so it does not
        // escape from the web view callback.
        try {
            // hide the progress bar
            mProgressBar.setVisibility(View.GONE);
            // Lottie
            View lottieView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_internet, null);
            LottieAnimationView lottieAnimationView = lottieView.findViewById(R.id.nowifi);
            lottieAnimationView.setAnimation(R.raw.no_internet);
            // clear this layout first so that we can add ours
            mRelativeLayout.removeAllViews();
            // add the no internet animation
            mRelativeLayout.addView(lottieView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String referer) {

    }
}

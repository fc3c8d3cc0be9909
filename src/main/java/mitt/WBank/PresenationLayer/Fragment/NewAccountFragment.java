/*
 * Shows the account order page in an AdvancedWebView, with a progress bar until the page finishes.
 * onCreateView binds the views, takes the host activity as a ScreenView, runs registerBus, and
 * then setupWebView attaches an OnboardingView callback set to pageLoader and starts it. The
 * showWelcome callback builds the page URL and loads it. The message and error-code callbacks,
 * like onPageError, hide the progress bar and put a NoInternetFragment into the webviewFragment
 * container through the FragmentManager kept in context. Resume, pause, destroy and activity
 * results are passed on to the web view.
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

import butterknife.BindView;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.ApplicationLayer.startup.onboarding.OnboardingView;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;
import mitt.WBank.injection.components.NewAccountComponent;

public class NewAccountFragment extends BaseFragment implements AdvancedWebView.Listener {

    /**
     * Holds a FragmentManager, despite its name. Every NoInternetFragment swap in this class goes
     * through it, and each NoInternetFragment created here receives it as well.
     */
    private androidx.fragment.app.FragmentManager context;
    @BindView(R.id.advancedWebView)
    AdvancedWebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Assigned nowhere in this class, yet setupWebView and requestOrderPage read it.
     */
    Onboarding pageLoader;
    ScreenView host;

    public NewAccountFragment(androidx.fragment.app.FragmentManager context) {
        this.context = context;
    }

    /**
     * The callbacks are attached before pageLoader.start(), so any callback that start() triggers
     * already finds a view attached.
     */
    private void setupWebView() {
        mWebView.setListener(getActivity(), this);
        requestOrderPage();
        pageLoader.start();
    }

    private void registerBus() {
        NewAccountComponent.getInstance().injectFragment(this, true);
    }

    private void requestOrderPage() {
        pageLoader.attachView(new OnboardingView() {
            @Override
            public void showWelcome() {
                host.refresh();
                // The URL is the fixed prefix, then the app id read from SecureStorage, then "/1".
                // For an app id of 42, the URL ends in ".../42/1".
                String url = "https://portal.example:4747/Bank-page-reqeust/#/OrderAndSubscriptionPages/" +
                        SecureStorage.loadSecureData(getContext()).getAppId() + "/1";
                mWebView.loadUrl(url);
            }

            @Override
            public void navigateNext() {
                // Replaces the web page with a ShowMessageFragment that uses the google_play
                // animation. Unlike the error paths, this one passes getFragmentManager() rather
                // than context.
                mProgressBar.setVisibility(View.GONE);
                FragmentReplacer.replaceWithoutBackStack(new ShowMessageFragment("يبدو ان  " +
                                "Google Play Service " + "لا تعمل او غير متوفرة " ,
                        R.raw.google_play), getFragmentManager(), R.id.webviewFragment);
            }

            @Override
            public void onMessages(List<String> messages) {
                // Both this callback and onErrorCodes ignore the contents of their lists and fall
                // back to the same no-internet screen.
                mProgressBar.setVisibility(View.GONE);
                FragmentReplacer.replaceWithoutBackStack(new NoInternetFragment(context), context,
                        R.id.webviewFragment);
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                mProgressBar.setVisibility(View.GONE);
                FragmentReplacer.replaceWithoutBackStack(new NoInternetFragment(context), context,
                        R.id.webviewFragment);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The web view resumes after the superclass call. onPause() pauses it before the superclass
        // call, so the two steps nest in reverse order.
        mWebView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }


    @Override
    public void onDestroy()
    {
        // The web view is torn down before the superclass teardown, in the same order onPause
        // uses.
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_account, container, false);
        super.bindViews(view);
        // The object returned by getActivity() must implement ScreenView, or this cast throws
        // ClassCastException.
        host = (ScreenView) getActivity();
        // registerBus runs before setupWebView because setupWebView uses pageLoader immediately.
        registerBus();
        setupWebView();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results delivered to this fragment reach the web view after the superclass has handled
        // them.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Kept empty to satisfy AdvancedWebView.Listener. The progress bar is not made visible again
     * when a page starts, and nothing else in this class shows it.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // Completion is the only event that hides the bar without replacing the screen.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        mProgressBar.setVisibility(View.GONE);
        // NoInternetFragment receives the same FragmentManager, so its retry can put a fresh
        // NewAccountFragment back into this container.
        FragmentReplacer.replaceWithoutBackStack(new NoInternetFragment(context), context, R.id.webviewFragment);
    }

    /**
     * Downloads and external page requests are ignored. The listener interface requires both of
     * these overrides.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

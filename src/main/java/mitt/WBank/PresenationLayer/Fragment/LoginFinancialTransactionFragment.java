/*
 * Asks for a PIN before entering the financial transactions area, then replaces itself with the
 * electronic account screen or the main transactions screen. onCreateView reads and clears the
 * LoginType argument, passes the fragment to LoginComponent, attaches a VerificationView, masks
 * the PIN field and creates both target fragments ahead of time. The login button passes the PIN
 * field to the presenter. The callbacks report errors through the host activity, resubmit the code
 * on showRetryPrompt, and navigate on showCodeSent or showServerError.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.util.List;

import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.fragments.LoginComponent;

public class LoginFinancialTransactionFragment extends BaseFragment {

    @BindView(R.id.login_layout)
    LinearLayout mLoginLayoutLayout;

    @BindView(R.id.new_pin)
    TextInputEditText mPinInput;

    /**
     * Only "ElectronicAccount" selects the electronic account screen; null or any other value
     * leads to the main transactions screen.
     */
    private String loginType;
    /**
     * Holds a FragmentTransaction, not a manager; showMainTransactions begins a fresh one before
     * committing.
     */
    FragmentTransaction fragmentManager;
    MainFinancialTransactionFragment mainTransactionFragment;
    MainFinancialElectronicAccountFragment electronicAccountFragment;
    VerificationPresenter presenter;
    CountListener toolbarView;
    ScreenView loadingView;


    public static LoginFinancialTransactionFragment newInstance() {
        LoginFinancialTransactionFragment fragment = new LoginFinancialTransactionFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbarView is assigned only in onCreateView, so this relies on onCreateView having run
        // first.
        toolbarView.removeAt(R.string.title_financial_tracstions_login);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_financial_transaction, container, false);
        bindViews(view);

        // The arguments are read once and then cleared, so loginType keeps its first value for
        // this instance even if the view is created again.
        if (getArguments() != null){
            if(getArguments().getString("LoginType") != null)
                loginType = getArguments().getString("LoginType");
            setArguments(null);
        }

        /*-->Init*/
        toolbarView = (CountListener) getActivity();
        loadingView = (ScreenView) getActivity();

        bindPresenter();
        setupPresenterCallbacks();

        // Shows the PIN as masked characters.
        mPinInput.setTransformationMethod(new PasswordTransformationMethod());

        fragmentManager = getFragmentManager().beginTransaction();
        mainTransactionFragment = MainFinancialTransactionFragment.newInstance();
        electronicAccountFragment = MainFinancialElectronicAccountFragment.newInstance();

        setupLoginListener();
        return view;
    }

    private void setupLoginListener() {
        // Registers a keyboard visibility listener on the activity for this fragment.
        KeyboardVisibilityEvent.setEventListener(getActivity(), this::handleLoginResult);
    }
    /**
     * Turns refreshing off each time the keyboard appears; hiding the keyboard does nothing.
     */
    private void handleLoginResult(boolean keyboardVisible) {
        if (keyboardVisible) {
            setRefreshing(false);

        }
    }
    //--------------------------------------------------
    //MVP - event listener
    //--------------------------------------------------
    private void setupPresenterCallbacks() {
        //------------Set up Fragment Callbacks------------//
        presenter.attachView(new VerificationView() {
            @Override
            public void onErrorCodes(List<Integer> errors) {
                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errors));
            }

            @Override
            public void showServerError() {
                loadingView.refresh();
                loadingView.resetView();
                showMainTransactions();

            }

            @Override
            public void onMessages(List<String> errors) {
                loadingView.refresh();
                loadingView.saveItems(errors);

            }

            @Override
            public void showRetryPrompt() {
                // Reads the field's text and submits it before clearing the field, so the PIN does
                // not stay on screen.
                loadingView.setStatus("يرجي الانتظار قليلا", true);
                presenter.submitCode(mPinInput.getText().toString());
                mPinInput.setText(null);
            }

            @Override
            public void showInvalidInput() {
                loadingView.refresh();
            }

            @Override
            public void showCodeSent() {
                loadingView.refresh();
                showMainTransactions();

            }

        });
    }

    @OnClick(R.id.login_button)
    public void userLogin(View view){
        // The presenter gets the input field itself, not its text.
        presenter.setInput(mPinInput);
    }

    void bindPresenter() {
        LoginComponent.getInstance().injectFragment(this, isProductionBuild());
    }

    /**
     * Updates the title entry, pops the top back stack entry, then replaces the frame with the
     * chosen screen and adds that step to the back stack.
     */
    private void showMainTransactions() {

        toolbarView.removeAt(R.string.title_main_financial_tracstions_login);

        getFragmentManager().popBackStack();
        fragmentManager = getFragmentManager().beginTransaction();
        fragmentManager.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        fragmentManager.replace(R.id.frame, "ElectronicAccount".equals(loginType) ? electronicAccountFragment : mainTransactionFragment).addToBackStack((String) null).commit();
    }

 }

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

import f.a.a.a.b_2;

import java.util.List;

import mitt.WBank.ApplicationLayer.mvp.financial.login.VerificationPresenter;
import mitt.WBank.ApplicationLayer.mvp.financial.login.VerificationView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.dagger.components.financial.LoginComponent;

/**
 * PIN entry screen. After successful verification, MainFinancialTransactionFragment replaces the
 * content of R.id.frame.
 */
public class LoginFinancialTransactionFragment extends BaseFragment {

    @BindView(R.id.login_layout)
    LinearLayout mLoginLayoutLayout;

    @BindView(R.id.new_pin)
    TextInputEditText mPinInput;

    private String loginType;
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
    public void E() {
        super.E();
        // toolbarView is assigned only in a(), so this relies on a() having run first.
        toolbarView.removeAt(R.string.title_financial_tracstions_login);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_financial_transaction, container, false);
        b(view);

        if (m() != null){
            if(m().getString("LoginType") != null)
                loginType = m().getString("LoginType");
            g(null);
        }

        /*-->Init*/
        toolbarView = (CountListener) r();
        loadingView = (ScreenView) r();

        bindPresenter();
        setupPresenterCallbacks();

        // Masks the typed PIN.
        mPinInput.setTransformationMethod(new PasswordTransformationMethod());

        fragmentManager = v().a();
        mainTransactionFragment = MainFinancialTransactionFragment.newInstance();
        electronicAccountFragment = MainFinancialElectronicAccountFragment.newInstance();

        setupLoginListener();
        return view;
    }

    private void setupLoginListener() {
        b_2.a(r(), this::handleLoginResult);
    }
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
            public void onErrorIds(List<Integer> errors) {
                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errors));
            }

            @Override
            public void onVerifiedWithReset() {
                loadingView.refresh();
                loadingView.resetView();
                // Unlike onVerified, this path also resets the loading view before navigating.
                showMainTransactions();

            }

            @Override
            public void onErrors(List<String> errors) {
                loadingView.refresh();
                loadingView.saveItems(errors);

            }

            @Override
            public void onInputValid() {
                // Validation passed: submit the entered code, then clear the field so the PIN does
                // not stay in the input.
                loadingView.setStatus("يرجي الانتظار قليلا", true);
                presenter.submitCode(mPinInput.getText().toString());
                mPinInput.setText(null);
            }

            @Override
            public void onVerifyFailed() {
                loadingView.refresh();
            }

            @Override
            public void onVerified() {
                loadingView.refresh();
                showMainTransactions();

            }

        });
    }

    @OnClick(R.id.login_button)
    public void userLogin(View view){
        // The presenter checks the field. A valid PIN comes back through onInputValid, which does
        // the submit.
        presenter.setInput(mPinInput);
    }

    void bindPresenter() {
        LoginComponent.getInstance().injectFragment(this, f());
    }

    private void showMainTransactions() {

        toolbarView.removeAt(R.string.title_main_financial_tracstions_login);

        v().b();
        fragmentManager = v().a();
        fragmentManager.a(R.anim.slide_in_right, R.anim.slide_out_left);
        fragmentManager.b(R.id.frame, mainTransactionFragment).a((String) null).b();
    }

 }

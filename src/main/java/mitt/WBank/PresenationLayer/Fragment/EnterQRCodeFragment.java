/*
 * Collects an amount from an on-screen keypad and asks a PinInputPresenter for QR data for that
 * amount. The keys and backspace pass the current text to qrService, which returns the new text.
 * The generate button passes both the text and the field to qrService. Replies come through the
 * PinInputView attached in requestQrCode. A result goes to the host's openAccount, suggestions
 * appear as a field error, and messages or error codes go to the host's ScreenView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.AccountActionListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.EnterQRCodeInjector;

public class EnterQRCodeFragment extends BaseFragment {

    /**
     * Shown in the amount field when the view is created. It stays null with the no-argument
     * constructor, which leaves the field empty.
     */
    private String initialAmount;
    private AccountActionListener callback;
    /**
     * The code here reads qrService but never assigns it; it is expected to be set during
     * registerEvents.
     */
    PinInputPresenter qrService;
    ScreenView progressHost;
    @BindView(R.id.amount_value)
    EditText mAmountValueEditText;

    public EnterQRCodeFragment() {
        // Required empty public constructor
    }

    public EnterQRCodeFragment(String initialAmount) {
        this.initialAmount = initialAmount;
    }

    private void registerEvents() {EnterQRCodeInjector.getInstance().inject(this, isProductionBuild()); }

    private void requestQrCode() {
        qrService.attachView(new PinInputView() {
            @Override
            public void showRetry() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showSuggestions(List<String> suggestions) {
                progressHost.refresh();
                // Only the first suggestion is shown, so the list must contain at least one entry.
                mAmountValueEditText.setError(suggestions.get(0));
                mAmountValueEditText.requestFocus();
            }

            @Override
            public void showAccount(OtpRequest qrData) {
                progressHost.refresh();
                // The amount passed on is the field's current text, read at the moment the reply
                // arrives.
                callback.openAccount(qrData, mAmountValueEditText.getText().toString(), getActivity());

            }

            @Override
            public void showProgress() {
                mAmountValueEditText.setError(null);
                mAmountValueEditText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMessages(List<String> messages) {
                progressHost.refresh();
                progressHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(errorCodes));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_enter_qrcode, container, false);
        super.bindViews(root);
        // Runs before requestQrCode, which calls attachView on qrService.
        registerEvents();

        progressHost = (ScreenView) getActivity();
        callback = (AccountActionListener) getActivity();
        // TYPE_NULL stops the soft keyboard from opening, so the amount is entered through the
        // keypad buttons.
        mAmountValueEditText.setInputType(InputType.TYPE_NULL);
        mAmountValueEditText.setText(initialAmount);

        requestQrCode();
        return root;
    }

    @OnClick
    public void onBackSpaceClick() {
        String oldAmount = mAmountValueEditText.getText().toString();
        String newAmount = qrService.backspace(oldAmount);
        mAmountValueEditText.setText(newAmount);
    }

    @OnClick
    public void onGenerateQRCode() {
        progressHost.setStatus("يرجي الانتظار قليلا", true);
        qrService.setInputValue(mAmountValueEditText.getText().toString());
        // The presenter receives both the text and the field itself. Its answer comes back through
        // the listener set in requestQrCode.
        qrService.bindInput(mAmountValueEditText);
    }

    @OnClick
    public void onKeyPadClick(View view) {
        // The key's label is what gets appended, so the clicked view must be a Button. For
        // example, a key labelled 5 with 12 in the field calls appendKey("5", "12").
        String keyText = ((Button) view).getText().toString();
        String oldAmount = mAmountValueEditText.getText().toString();
        String newAmount = qrService.appendKey(keyText, oldAmount);
        mAmountValueEditText.setText(newAmount);
    }
}

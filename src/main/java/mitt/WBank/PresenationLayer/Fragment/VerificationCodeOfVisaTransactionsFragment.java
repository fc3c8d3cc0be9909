/*
 * Shows a screen where the user types a six-digit code for a card operation. On the sixth digit it
 * sends one of three presenter requests, chosen by the requestType argument. onCreateView reads
 * the arguments, runs the controller injection, registers a VerificationView callback and starts a
 * 60-second countdown. When the countdown ends, the resend button appears. Presenter results come
 * back through that callback, which updates the host activity's ScreenView and restarts or stops
 * the countdown. The host must implement both ScreenView and TextListener, because onCreateView
 * casts it to each.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.util.List;

import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.ApplicationLayer.verification.VerificationView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.TextListener;
import mitt.WBank.R;
import mitt.WBank.binding.VisaTransactionVerificationController;

import pl.kitek.timertextview.TimerTextView;

public class VerificationCodeOfVisaTransactionsFragment extends BaseFragment {
    @BindView(R.id.Animation)
    LottieAnimationView mAnimationLottieAnimationView;
    @BindView(R.id.pinView)
    @Length(min = 6, message = "يجب ان يكون رقم التفعيل من 6 ارقام")
    PinView mNumberActivationCodeEditText;
    @BindView(R.id.resend)
    Button mReSendCode;
    @BindView(R.id.timerText)
    TimerTextView timerTextView;
    /**
     * Each startCountDown call replaces this timer. onMessages and onErrorCodes cancel whichever
     * one is current.
     */
    CountDownTimer countDownTimer;
    TextListener navigator;
    ScreenView presenter;
    VerificationPresenter verificationRequester;
    /**
     * Read from the TypeRequset argument. It is null when no arguments were given, and that case
     * falls to the requestTransfer branch.
     */
    String requestType;
    /**
     * Which of these four values are sent depends on requestType: senderCode for card transfers,
     * visaCardId and receiptId for new cards, and cardNumber and receiptId otherwise.
     */
    String cardNumber;
    String receiptId;
    String senderCode;
    String visaCardId;

    public static VerificationCodeOfVisaTransactionsFragment newInstance() {
        return new VerificationCodeOfVisaTransactionsFragment();
    }

    @OnTextChanged(R.id.pinView)
    public void numberActivationCode(CharSequence s, int start, int before, int count) {
        // The code is submitted as soon as all six digits are entered
        if (mNumberActivationCodeEditText.getText().toString().length() == 6) {
            presenter.setStatus(getString(R.string.verfiying), true);
            // The constant comes first in equals so a null requestType cannot throw. For example,
            // REQUSET_NEW_VISA_CARD goes to requestCard with visaCardId and receiptId.
            if ("REQUSET_TRANSFER_FORM_CARD".equals(requestType)) {
                verificationRequester.requestService(senderCode, mNumberActivationCodeEditText.getText().toString(), "REQUSET_TRANSFER_FORM_CARD");
            } else if ("REQUSET_NEW_VISA_CARD".equals(requestType)) {
                verificationRequester.requestCard(mNumberActivationCodeEditText.getText().toString(), visaCardId, receiptId, requestType);
            } else {
                verificationRequester.requestTransfer(cardNumber, mNumberActivationCodeEditText.getText().toString(), requestType, receiptId);
            }
            // Clearing the field calls this method again with empty text. That fails the length
            // check, so the same code is not submitted twice.
            mNumberActivationCodeEditText.setText("");
        }

    }

    @OnClick(R.id.resend)
    public void reSendCodeButton(View view) {
        startCountDown();
        mReSendCode.setVisibility(View.GONE);
        verificationRequester.sendVerificationCode();

    }

    private void startCountDown() {
        // Runs for 60000 ms with a tick every 1000 ms. Integer division shows whole seconds, so
        // 42500 ms remaining displays 42 followed by the fixed suffix.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                timerTextView.setText(String.valueOf(millisUntilFinished / 1000) + " ثانية ");
            }

            public void onFinish() {
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setText("انتهاء الوقت");
            }
        };
        countDownTimer.start();
    }

    private void subscribeEvents() {
        // This call must come before setupCallbacks, which calls setView on verificationRequester.
        VisaTransactionVerificationController.getInstance().request(this, isProductionBuild());

    }

    private void setupCallbacks() {
        verificationRequester.setView(new VerificationView() {
            @Override
            public void showSessionExpired() {
                presenter.refresh();
                presenter.resetView();
            }

            @Override
            public void showMessage(String message) {
                presenter.refresh();
                navigator.showToast(message);
            }

            // Removes the items that loadItems builds from the message, then restarts the
            // countdown with the timer visible.
            @Override
            public void showCodeSent(String message) {
                presenter.refresh();
                presenter.removeItems(presenter.loadItems(message));
                timerTextView.setVisibility(View.VISIBLE);
                startCountDown();
            }

            // Cancelling the timer stops its onFinish from firing later. The resend button is
            // shown right away instead.
            @Override
            public void onMessages(List<String> messages) {
                presenter.refresh();
                presenter.saveItems(messages);
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                countDownTimer.cancel();
            }

            // Works like onMessages, but formatIndices first turns the integer error ids into
            // items.
            @Override
            public void onErrorCodes(List<Integer> errorsId) {
                presenter.refresh();
                presenter.saveItems(presenter.formatIndices(errorsId));
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                countDownTimer.cancel();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actvitiy_verify_activation_code_email, container, false);
        super.bindViews(view);
        presenter = (ScreenView) getActivity();
        mReSendCode.setText("اضغط هنا الاعادة ارسال رمز التفعيل علي SMS");

        navigator = (TextListener) getActivity();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            requestType = bundle.getString("TypeRequset");
            senderCode = bundle.getString("CODE_TRANSFER_OF_SENDER");
            cardNumber = bundle.getString("NUMBER_OF_VISA_CARD");
            receiptId = bundle.getString("mReceiptId");
            visaCardId = bundle.getString("visaCardId");
            // Clearing the arguments means a later onCreateView on this instance keeps the values
            // already in the fields rather than reading them again.
            setArguments(null);
        }
        subscribeEvents();
        setupCallbacks();
        startCountDown();
        setLoading(false);
        mAnimationLottieAnimationView.setAnimation(R.raw.new_message);
        mReSendCode.setVisibility(View.GONE);
        return view;
    }

}

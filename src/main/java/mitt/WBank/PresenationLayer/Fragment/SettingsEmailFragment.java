/*
 * Runs the screen where the user types an activation code sent to an email address. onCreateView
 * picks a scenario from the arguments, or from saved state after recreation. It starts a 60-second
 * countdown and, unless the scenario is changing an existing email, asks emailInteractor for a
 * code. Six typed characters send the code to changeEmailInteractor for a change, or to
 * emailInteractor otherwise. Both presenters report through anonymous views that pass messages and
 * error codes to the host's ScreenView; on success they store the lowercased email in
 * AppConfig.session and pop the back stack.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.airbnb.lottie.LottieAnimationView;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.util.List;

import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.email.EmailUpdateView;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdateView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ChangeMarker;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.SettingsEmailController;

import pl.kitek.timertextview.TimerTextView;

public class SettingsEmailFragment extends BaseFragment {

  @BindView(R.id.Animation)
  LottieAnimationView mAnimationLottieAnimationView;

  /**
   * Saripaar's Length sets a minimum of six characters, while the text watcher below acts only
   * when the length is exactly six.
   */
  @BindView(R.id.pinView)
  @Length(message = "يجب ان يكون رقم التفعيل من 6 ارقام", min = 6)
  EditText mNumberActivationCodeEditText;

  @BindView(R.id.resend)
  Button mReSendCode;

  @BindView(R.id.timerText)
  TimerTextView timerTextView;

  /**
   * Checks codes through verifyContact outside the change scenario; its changePhone call requests
   * a code on create (outside that scenario) and on every resend.
   */
  PhoneUpdatePresenter emailInteractor;

  /**
   * Used only in the change scenario, where changeEmail receives the new email, the old one and
   * the code, in that order.
   */
  EmailUpdatePresenter changeEmailInteractor;

  /**
   * Holds the most recent timer only; startCountDown overwrites it, and the error callbacks cancel
   * just this one.
   */
  CountDownTimer countDownTimer;

  String email;
  String oldEmail;
  ScreenView fragmentView;
  ChangeMarker hostCallback;
  /**
   * Holds one of the three argument keys, chosen in onCreateView and saved with both emails so a
   * recreated fragment keeps the same flow.
   */
  String scenario;


  public static SettingsEmailFragment newInstance() {
    return new SettingsEmailFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.actvitiy_verify_activation_code_email, container, false);
    super.bindViews(rootView);
    // getActivity() must implement both ScreenView and ChangeMarker, or one of these casts throws
    // ClassCastException.
    fragmentView = ((ScreenView) getActivity());
    hostCallback = ((ChangeMarker) getActivity());
    // Must precede the observe calls, which call attachView on the presenters this step supplies.
    registerEventBus();
    setLoading(false);
    observeEmailVerification();
    observeEmailChange();

    mAnimationLottieAnimationView.setAnimation(R.raw.new_message);

    // Arguments are read once and then cleared, so after recreation the saved-state branch
    // restores the scenario instead of re-reading them.
    if (getArguments() != null) {

      // Keys are tried in order and the first one present wins; for a change, the old address
      // comes from the scenario key and the new one from newEmail.
      if (getArguments().getString("EMAIL") != null) {
        scenario = "EMAIL";
        email = getArguments().getString("EMAIL");
        mReSendCode.setText("اضغط هنا الاعادة ارسال رمز التفعيل علي Email");
      } else if (getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL") != null) {
        scenario = "SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL";
        email = getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL");
        mReSendCode.setText("اضغط هنا الاعادة ارسال رمز التفعيل علي Email");
      } else if (getArguments().getString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL") != null) {
        scenario = "SETTING_EMAIL_SCENARIO_CHANGE_EMAIL";
        oldEmail = getArguments().getString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL");
        email = getArguments().getString("newEmail");
        mReSendCode.setText("اضغط هنا الاعادة ارسال رمز التفعيل علي Email");

      }
      setArguments(null);

    } else if (savedInstanceState != null) {
      scenario = savedInstanceState.getString("scenario");
      email = savedInstanceState.getString("email");
      oldEmail = savedInstanceState.getString("oldEmail");
      if (scenario != null) {
        mReSendCode.setText("اضغط هنا الاعادة ارسال رمز التفعيل علي Email");
      }
    }
    // In the change scenario no code is requested here, but the countdown still runs, and the
    // resend button, once shown, calls changePhone.
    startCountDown();
    if (!scenario.equals("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL")) {
      emailInteractor.changePhone(oldEmail, email);
    }
    // The resend button stays hidden until the timer finishes or a presenter reports messages or
    // error codes.
    mReSendCode.setVisibility(View.GONE);
    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys match the ones read back in the saved-state branch of onCreateView.
    outState.putString("scenario", scenario);
    outState.putString("email", email);
    outState.putString("oldEmail", oldEmail);
  }


  @OnTextChanged(value = R.id.pinView, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void numberActivationCode(CharSequence s, int start, int before, int count) {
    // Runs on every edit but acts only at exactly six characters; clearing the field afterwards
    // fires this watcher again with length zero, which does nothing.
    if (mNumberActivationCodeEditText.getText().toString().length() == 6) {
      fragmentView.setStatus(getString(R.string.verfiying), true);
       if (scenario.equals("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL")) {
        changeEmailInteractor.changeEmail(email, oldEmail, mNumberActivationCodeEditText.getText().toString());
      } else {
        emailInteractor.verifyContact(mNumberActivationCodeEditText.getText().toString(), email);
       }
      mNumberActivationCodeEditText.setText("");
    }
  }

  @OnClick(R.id.resend)
  public void reSendCodeButton(View view) {
    // Restarts the countdown before asking for a new code, so the button stays hidden for another
    // 60 seconds.
    startCountDown();
    mReSendCode.setVisibility(View.GONE);
    emailInteractor.changePhone(oldEmail, email);
  }

  private void observeEmailVerification() {
    emailInteractor.attachView(new PhoneUpdateView() {
      @Override
      public void navigateNext() {
        fragmentView.resetView();
      }

      @Override
      public void showMessage(String email) {
        fragmentView.refresh();
        // Pops this screen first, then saves the lowercased address and shows a success message;
        // any exception in these steps is only printed.
        try {
            getActivity().getSupportFragmentManager().popBackStack();
            AppConfig.session.setEmail(email.toLowerCase());
            fragmentView.removeItems(fragmentView.loadItems(" لقد تم اضافة هذا " + email + " البريد الاكتروني بنجاح "));

        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void showItems(List<String> items) {
        fragmentView.refresh();
        fragmentView.removeItems(items);
        // A list of items shows the timer again and restarts the countdown.
        timerTextView.setVisibility(View.VISIBLE);
        startCountDown();

      }

      @Override
      public void onMessages(List<String> messages) {
        fragmentView.refresh();
        // Messages end the wait early: the resend button reappears and the timer is hidden and
        // stopped. If no timer exists, only the messages are shown.
        if (countDownTimer != null) {
          mReSendCode.setVisibility(View.VISIBLE);
          timerTextView.setVisibility(View.GONE);
          countDownTimer.cancel();
        }
        fragmentView.saveItems(messages);
      }

      @Override
      public void onErrorCodes(List<Integer> ids) {
        // Same as onMessages, except the ids are first turned into text by formatIndices.
        fragmentView.refresh();
        if (countDownTimer != null) {
          countDownTimer.cancel();
          mReSendCode.setVisibility(View.VISIBLE);
          timerTextView.setVisibility(View.GONE);
          countDownTimer.cancel();
        }
        fragmentView.saveItems(fragmentView.formatIndices(ids));

      }
    });
  }

  private void observeEmailChange() {
    // These callbacks never touch the timer or the resend button, unlike the verification
    // callbacks.
    changeEmailInteractor.attachView(new EmailUpdateView() {
      @Override
      public void navigateNext() {
        fragmentView.refresh();
        fragmentView.resetView();
      }

      @Override
      public void showMessage(String email) {
        fragmentView.refresh();
        // Here the message and the session update come before popping the back stack, the reverse
        // of the verification path.
        try {

          String emailMessage = "لقد تم تعديل هذا " + email + "البريد الاكتروني بنجاح";
          fragmentView.removeItems(fragmentView.loadItems(emailMessage));
          AppConfig.session.setEmail(email.toLowerCase());
          getActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onMessages(List<String> messages) {
        fragmentView.refresh();
        fragmentView.saveItems(messages);
      }

      @Override
      public void onErrorCodes(List<Integer> ids) {
        fragmentView.refresh();
        fragmentView.saveItems(fragmentView.formatIndices(ids));

      }
    });
  }

  private void registerEventBus() {
    // Injects this fragment's dependencies.
    SettingsEmailController.getInstance().request(this, isProductionBuild());
  }

  private void startCountDown() {

    // Counts 60000 ms in 1000 ms ticks; with 59999 ms left the label shows 59, because integer
    // division drops the remainder.
    countDownTimer = new CountDownTimer(60000, 1000) {

      @Override
      public void onFinish() {
        mReSendCode.setVisibility(View.VISIBLE);
        timerTextView.setText("انتهاء الوقت");

      }

      @Override
      public void onTick(long millisUntilFinished) {
        timerTextView.setText(millisUntilFinished / 1000 + " ثانية ");

      }
    }.start();
  }
}

/*
 * Runs a transfer from a stored international Visa card. onCreateView reads the card from the
 * arguments, then registerEventBus supplies the presenters that the two observe methods attach
 * views to. The transfer button submits the amount and code to visaTransferInteractor. Its
 * showCardDetails callback opens a confirmation dialog whose confirm button asks
 * verificationInteractor for a code. That presenter's showMessage callback replaces the frame with
 * the verification fragment and passes it the card's transaction id.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationView;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentView;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.VisaCardTransferInjector;

public class TransferFromInternationalVisaCardFragment extends BaseFragment {

  @BindView(R.id.value_of_transfer)
  EditText mValueTransfer;

  @BindView(R.id.code_transfer)
  EditText mCodeTransfer;

  ActivationPresenter verificationInteractor;

  CardPaymentController visaTransferInteractor;

  ScreenView fragmentView;

  /**
   * Holds the transaction from the latest showVerificationFragment call.
   */
  androidx.fragment.app.FragmentTransaction fragmentManager;
  CardInfo2 visaCard;
  /**
   * Created once per view, so each showVerificationFragment call replaces its arguments.
   */
  VerificationCodeOfVisaTransactionsFragment verificationFragment;

  public static TransferFromInternationalVisaCardFragment newInstance() {
    return new TransferFromInternationalVisaCardFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_transfer_from_card, container, false);
    super.bindViews(rootView);

    fragmentView = ((ScreenView) getActivity());
    verificationFragment = VerificationCodeOfVisaTransactionsFragment.newInstance();

    // Arguments are cleared after reading so a recreated view does not read them again; visaCard
    // stays null if the key was absent.
    if (getArguments() != null) {
      if (getArguments().getSerializable("INTERNACATIONAL_VISA_CARD") != null) {
        visaCard = (CardInfo2) getArguments().getSerializable("INTERNACATIONAL_VISA_CARD");
      }

      setArguments(null);

    }

    // Must precede the observe calls, which attach views to the presenters this step supplies.
    registerEventBus();
    observeTransfer();
    observeVerification();

    return rootView;
  }

  @OnClick(R.id.transfer_button)
  public void transferClick(View view) {

    // Every presenter callback below calls refresh before acting on the result.
    fragmentView.setStatus("يرجي الانتظار قليلا", false);
    visaTransferInteractor.submit(mValueTransfer.getText().toString(), mCodeTransfer.getText().toString());

  }

  private void showConfirmDialog(final String toCardNumber, final String amount) {
    // The amount and destination card come from the presenter; the source card number comes from
    // visaCard.
    String message = "سيتم تحويل قيمة " + amount + " د.ل  من بطاقتك رقم \n" + visaCard.getCardNumber() + "\n الي بطاقة بطاقة : " + toCardNumber;
    final SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
    dialog.setTitleText("رسالة تاكيد");
    dialog.setContentText(message);
    dialog.setConfirmText("موافق");
    dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sweetAlertDialog) {
        dialog.dismiss();

        // Confirming asks for a verification code in MODE_VERIFICATION, and the showMessage
        // callback then opens the verification screen.
        verificationInteractor.submitCode("MODE_VERIFICATION");
      }
    });

    dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
      @Override
      public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
      }
    });

    dialog.setCancelText("الغاء");
    // The font is applied in onShow, where the dialog's title, content and confirm views are
    // looked up after the dialog is shown.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

      @Override
      public void onShow(DialogInterface dialogInterface) {
        TextView title = (TextView) dialog.findViewById(R.id.title_text);
        TextView content = (TextView) dialog.findViewById(R.id.content_text);
        Button confrimButton = (Button) dialog.findViewById(R.id.confirm_button);

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");

        title.setTypeface(font);
        content.setTypeface(font);
        confrimButton.setTypeface(font);
      }
    });
    showDialog(dialog);
  }

  private void observeVerification() {
    verificationInteractor.attachView(new ActivationView() {
      @Override
      public void navigateNext() {
        fragmentView.resetView();
      }

      @Override
      public void showMessage(String email) {
        fragmentView.refresh();
        showVerificationFragment();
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

  private void showVerificationFragment() {
    Bundle bundle = new Bundle();
    bundle.putString("TypeRequset", "REQUSET_TRANSFER_FORM_CARD");
    bundle.putString("CODE_TRANSFER_OF_SENDER", visaCard.getTranId());
    verificationFragment.setArguments(bundle);
    // Adding to the back stack lets Back return to this form; the slide animations play as the
    // fragments enter and exit.
    fragmentManager = getFragmentManager().beginTransaction();
    fragmentManager.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
    fragmentManager.replace(R.id.frame, verificationFragment).addToBackStack(null).commit();
  }

  private void registerEventBus() {
    // Injects this fragment's dependencies.
    VisaCardTransferInjector.getInstance().inject(this, isProductionBuild());

  }

  private void observeTransfer() {
    visaTransferInteractor.attachView(new CardPaymentView() {
      @Override
      public void showError() {
        fragmentView.resetView();
      }

      @Override
      public void showCardDetails(String toCardNumber, String amount) {
        fragmentView.refresh();
        showConfirmDialog(toCardNumber, amount);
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

  /**
   * Any exception from show is swallowed, so a failed show leaves no dialog and raises no error.
   */
  public void showDialog(SweetAlertDialog dialog) {

    try {
      dialog.show();
    } catch (Exception e) {

    }
  }
}

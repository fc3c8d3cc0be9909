/*
 * Shows a spinner of receipt methods for an international Visa card PIN request, submits the
 * request through an ActivationPresenter and, on the presenter's showMessage callback, moves on to
 * a verification fragment. onCreateView reads the receipt options and the card number from the
 * arguments, puts a placeholder item first, and keeps the chosen method's id in receiptId.
 * requsetPin submits only when receiptId is set. The card number and receiptId are later packed
 * into the verification fragment's arguments. Status and errors are reported through the hosting
 * activity, which must implement ScreenView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationView;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;

public class RequsetPinOfInternationalVisaCardFragment extends BaseFragment{


    @BindView(R.id.type_receipt_pin_of_international_visa_crad)
    MaterialSpinner mTypeRecepitSpinner;

    ScreenView loadingView;
    androidx.fragment.app.FragmentTransaction transaction ;
    VerificationCodeOfVisaTransactionsFragment verificationFragment;

    ActivationPresenter pinRequestUseCase;

    /**
     * After onCreateView this holds a placeholder at index 0 followed by the caller's methods, so
     * spinner position n is the caller's item n-1.
     */
    List<mitt.WBank.ApplicationLayer.model.ReceiptMethod> receiptOptions;

    /**
     * Id of the chosen receipt method; it stays null while the placeholder is selected, and
     * requsetPin refuses to submit while it is null.
     */
    String receiptId = null;

    private void injectDependencies() {

        // Hands this fragment to the controller; pinRequestUseCase must be non-null by the time
        // setupCallbacks calls attachView on it.
        mitt.WBank.binding.InternationalVisaPinController.getInstance().requestPin(this,isProductionBuild());

    }
    String visaCardNumber= null;

    private void setupCallbacks() {

        // Each presenter callback first calls refresh on the host screen, then resets it, advances
        // to the next step, or reports messages or error codes.
        pinRequestUseCase.attachView(new ActivationView() {
            @Override
            public void navigateNext() {

                loadingView.refresh();
                loadingView.resetView();

            }

            @Override
            public void showMessage(String response) {

                loadingView.refresh();
                // showMessage is the success path here: the response text is not displayed, and
                // the verification step opens with the fixed request type and the card number
                // instead.
                showVerificationStep("REQUSET_PIN",visaCardNumber);


            }

            @Override
            public void onMessages(List<String> messages) {
                loadingView.refresh();
                loadingView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {

                loadingView.refresh();
                // Numeric error codes go through formatIndices on the host and are then reported
                // the same way as text messages.
                loadingView.saveItems(loadingView.formatIndices(errorCodes));

            }
        });



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requset_pin, container, false);
        super.bindViews(view);
        loadingView = (ScreenView) getActivity();
        verificationFragment = VerificationCodeOfVisaTransactionsFragment.newInstance();
        // Dependencies are injected before setupCallbacks, because setupCallbacks attaches the
        // view to pinRequestUseCase.
        injectDependencies();
        setupCallbacks();

        if (getArguments() != null){


            if (getArguments()!= null){

                receiptOptions = (List<ReceiptMethod>) getArguments().getSerializable("ReceiptPinOrVisaCard");
                visaCardNumber = getArguments().getString("NUMBER_OF_VISA_CARD");

            }

            // Arguments are cleared once read, so a later onCreateView on this instance skips this
            // block and works with the values already held in the fields.
            setArguments(null);

        }
        ReceiptMethod method = new ReceiptMethod();
        method.setMethodOfReceiptName("اختر طريقة استلام البطاقة");
        // Example: arguments with methods [A, B] give the spinner [placeholder, A, B], and
        // selecting position 2 stores B's id.
        receiptOptions.add(0,method);

        mTypeRecepitSpinner.setItems(receiptOptions);
        mTypeRecepitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<ReceiptMethod>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, ReceiptMethod item) {

                // Position 0 is the placeholder, so picking it clears any earlier choice.
                if(position == 0){

                    receiptId = null;

                }else {

                    receiptId = item.getMethodOfReceiptId();

                }

            }


        });
        return view;
    }


    @OnClick
    public void requsetPin(){

        if (receiptId != null){

            loadingView.setStatus("يرجي الانتظار قليلا",false);
            // Sends the fixed mode string; the result comes back through the callbacks attached in
            // setupCallbacks.
            pinRequestUseCase.submitCode("MODE_VERIFICATION");

        }else{

            // With no method chosen, the prompt text is turned into items by loadItems and
            // reported, and the presenter is not contacted.
            loadingView.saveItems(loadingView.loadItems("الرجاء اختيار طريقة الاستلام"));

        }

    }



    private void showVerificationStep(String typeOfRequest,String visaCardNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("TypeRequset",typeOfRequest);
        bundle.putString("NUMBER_OF_VISA_CARD",visaCardNumber);
        bundle.putString("mReceiptId",receiptId);
        verificationFragment.setArguments(bundle);
        // Replaces the content of R.id.frame and adds the step to the back stack, so Back returns
        // to this fragment.
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(mitt.WBank.R.anim.slide_in_right,mitt.WBank.R.anim.slide_out_left);
        transaction.replace(mitt.WBank.R.id.frame,verificationFragment).addToBackStack((String) null).commit();

    }
    public static RequsetPinOfInternationalVisaCardFragment newInstance(){
        return new RequsetPinOfInternationalVisaCardFragment();

    }


}

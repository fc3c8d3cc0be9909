/*
 * Lets the user pick an international visa card type and a receipt method, then asks the
 * activation presenter to verify before opening a verification fragment. The two option lists come
 * from the fragment arguments, and each gets a prompt item placed at index 0. The spinners'
 * listeners turn a selection into visaCardId or receiptMethodId, and choosing the prompt maps back
 * to null. The request button goes ahead only when both ids are set. The presenter's callbacks
 * then refresh the ScreenView host and either open VerificationCodeOfVisaTransactionsFragment with
 * the chosen ids or show field messages through the host.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.InternationalVisaPinController;

public class ReqsuestInternationalVisaCradFragment extends BaseFragment {

    public static ReqsuestInternationalVisaCradFragment newInstance() {
        return new ReqsuestInternationalVisaCradFragment();
    }

    ScreenView host;
    ActivationPresenter visaPresenter;


    @BindView(R.id.type_visa_crad)
    MaterialSpinner mTypeVisaCardSpinner;

    @BindView(R.id.type_receipt_visa_crad)
    MaterialSpinner mTypeRecepitSpinner;

    /**
     * Both ids stay null until a real option is chosen; requsetVisaCard treats null as not chosen.
     */
    String receiptMethodId = null;
    String visaCardId = null;

    List<ReceiptMethod> receiptTypes;

    List<VisaCard> visaCardTypes;


    FragmentTransaction transaction;
    VerificationCodeOfVisaTransactionsFragment verificationFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requset_new_visa_card, container, false);
        super.bindViews(view);

        host = (ScreenView) getActivity();

        // Created once per view creation and reused by every openVerificationFragment call, which
        // replaces its arguments each time.
        verificationFragment = VerificationCodeOfVisaTransactionsFragment.newInstance();

        if (getArguments() != null) {

            if (getArguments() != null) {
                receiptTypes = (List<ReceiptMethod>) getArguments().getSerializable("ReceiptPinOrVisaCard");
                visaCardTypes = (List<VisaCard>) getArguments().getSerializable("InternationalVisaCardAvailable");
                // A missing list becomes an empty one, so the prompt item below can still be
                // added.
                if (receiptTypes == null) receiptTypes = new ArrayList<>();


                if (visaCardTypes == null) visaCardTypes = new ArrayList<>();

            }

            setArguments(null);
        }


        ReceiptMethod defaultReceiptMethods = new ReceiptMethod();
        defaultReceiptMethods.setMethodOfReceiptName("اختر طريقة استلام البطاقة");
        // The prompt sits at index 0 and shifts every real option up by one, which is why both
        // listeners treat position 0 as no choice.
        receiptTypes.add(0, defaultReceiptMethods);


        VisaCard defaultVisaCard = new VisaCard();
        defaultVisaCard.setVisaCardName("اختر نوع البطاقة");
        visaCardTypes.add(0, defaultVisaCard);


        // Runs before setupVisaCallbacks, which calls attachView on visaPresenter.
        registerEventBus();


        setLoading(true);


        setupVisaCallbacks();

        mTypeRecepitSpinner.setItems(receiptTypes);


        mTypeRecepitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<ReceiptMethod>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, ReceiptMethod item) {
                selectReceipt(view, position, id, item);
            }

            public void selectReceipt(MaterialSpinner clicke, int position, long id, ReceiptMethod item) {
                // Example: with the prompt and two methods, position 0 clears receiptMethodId and
                // position 2 takes the id of the second real method.
                if (position == 0)
                    receiptMethodId = null;
                else
                    receiptMethodId = item.getMethodOfReceiptId();

            }
        });

        mTypeVisaCardSpinner.setItems(visaCardTypes);

        mTypeVisaCardSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<VisaCard>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, VisaCard item) {
                selectVisaCard(view, position, id, item);
            }

            public void selectVisaCard(MaterialSpinner clicke, int position, long id, VisaCard item) {
                // Same rule as the receipt spinner: position 0 is the prompt and leaves visaCardId
                // null.
                if (position == 0)
                    visaCardId = null;
                else
                    visaCardId = item.getVisaCardId();

            }
        });

        return view;
    }

    @OnClick(R.id.requset_visa_crad)
    public void requsetVisaCard() {


        // Both choices are needed; otherwise the host gets a single prompt message through
        // loadItems and saveItems, and nothing is sent.
        if (visaCardId != null && receiptMethodId != null) {

            host.setStatus("يرجي الانتظار قليلا", false);


            // The presenter's answer arrives through the ActivationView set in setupVisaCallbacks;
            // showMessage is the path that opens the verification screen.
            visaPresenter.submitCode("MODE_VERIFICATION");


        } else {
            host.saveItems(host.loadItems("الرجاء اختيار المتطلبات"));
        }


    }

    private void openVerificationFragment(String visaCardName, String visaCardId, String mReceiptId) {


        Bundle bundel = new Bundle();
        bundel.putString("TypeRequset", visaCardName);
        bundel.putString("visaCardId", visaCardId);
        bundel.putString("mReceiptId", mReceiptId);


        verificationFragment.setArguments(bundel);
        // The transaction replaces the content of R.id.frame and is added to the back stack, so
        // Back returns to this form.
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, verificationFragment).addToBackStack(null).commit();


    }

    private void registerEventBus() {

        InternationalVisaPinController.getInstance().request(this, isProductionBuild());
    }


    private void setupVisaCallbacks() {
        // call the view
        visaPresenter.attachView(new ActivationView() {

            @Override
            public void navigateNext() {
                // refresh
                host.refresh();
                // reset
                host.resetView();
            }

            @Override
            public void showMessage(String message) {
                // refresh
                host.refresh();

                // The ids are read when the callback runs, so they reflect the spinner selections
                // at that moment.
                openVerificationFragment("REQUSET_NEW_VISA_CARD", visaCardId, receiptMethodId);

            }

            @Override
            public void onMessages(List<String> fields) {
                // refresh
                host.refresh();
                // show the empty fields
                host.saveItems(fields);
            }

            @Override
            public void onErrorCodes(List<Integer> fields) {
                // refresh
                host.refresh();
                // show the empty fields


                host.saveItems(host.formatIndices(fields));
            }


        });

    }

}

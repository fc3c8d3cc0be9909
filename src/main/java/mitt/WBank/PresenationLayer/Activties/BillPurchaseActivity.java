/*
 * Bill purchase host: it swaps QR fragments in the load_Fragment container without animation. The
 * screen starts on the entry fragment with an empty message. The AccountActionListener callbacks
 * either reshow that entry fragment with an error message or replace it with the display fragment
 * for the given request and id.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.app.Activity;
import android.os.Bundle;

import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.PresenationLayer.Fragment.DisplayQRCodeFragment;
import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.AccountActionListener;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;

public class BillPurchaseActivity extends NavigationBaseActivity implements AccountActionListener {


    @Override
    public void showError(String message) {
        // A new entry fragment replaces the current one and carries the message, so the error is
        // shown on a fresh entry screen.
        FragmentReplacer.replaceWithoutAnimation(new EnterQRCodeFragment(message), getSupportFragmentManager(), R.id.load_Fragment);
    }

    @Override
    public void openAccount(OtpRequest msg, String id, Activity formAc) {

        FragmentReplacer.replaceWithoutAnimation(new DisplayQRCodeFragment(msg, id, formAc), getSupportFragmentManager(), R.id.load_Fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_purchase);

        // The empty string gives the first entry fragment no message to show.
        FragmentReplacer.replaceWithoutAnimation(new EnterQRCodeFragment(""), getSupportFragmentManager(), R.id.load_Fragment);

    }
}

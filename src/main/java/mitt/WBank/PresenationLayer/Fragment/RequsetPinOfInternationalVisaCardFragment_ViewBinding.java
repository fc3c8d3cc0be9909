/*
 * Connects RequsetPinOfInternationalVisaCardFragment to its layout. The constructor finds the
 * receipt spinner and the request button by id, stores the spinner in the fragment field and sends
 * button clicks to requsetPin. unbind undoes this, and a second unbind call throws because target
 * is cleared on the first.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import mitt.WBank.R;

public class RequsetPinOfInternationalVisaCardFragment_ViewBinding implements Unbinder {
    private RequsetPinOfInternationalVisaCardFragment target;

    private View requestPinView;

    public RequsetPinOfInternationalVisaCardFragment_ViewBinding(final RequsetPinOfInternationalVisaCardFragment target, View source) {
        this.target = target;

        View view;
        target.mTypeRecepitSpinner = Utils.findRequiredViewAsType(source, R.id.type_receipt_pin_of_international_visa_crad, "field 'mTypeRecepitSpinner'", MaterialSpinner.class);
        // findRequiredView fails with the quoted description if the inflated layout lacks this id,
        // so the button must exist in it.
        view = Utils.findRequiredView(source, R.id.requset_pin_of_international_visa_crad, "method 'requsetPin'");
        requestPinView = view;
        // DebouncingOnClickListener drops clicks that come too close together, so one tap triggers
        // one PIN request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requsetPin();
            }
        });
    }

    @Override
    public void unbind() {
        RequsetPinOfInternationalVisaCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeRecepitSpinner = null;

        requestPinView.setOnClickListener(null);
        requestPinView = null;
    }
}

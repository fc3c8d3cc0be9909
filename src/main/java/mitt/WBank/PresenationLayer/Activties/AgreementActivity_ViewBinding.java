/*
 * View binder for AgreementActivity: it attaches a debounced click listener that calls
 * agreeOfAgreement. unbind detaches that listener, and a second call throws.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view;

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        // No field is bound; the button is looked up only to attach the click handler, and the
        // lookup fails if the id is missing.
        view = Utils.findRequiredView(source, R.id.btnAgree, "method 'agreeOfAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.agreeOfAgreement(p0);
            }
        });
    }

    @Override

    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view.setOnClickListener(null);
        view = null;
    }
}

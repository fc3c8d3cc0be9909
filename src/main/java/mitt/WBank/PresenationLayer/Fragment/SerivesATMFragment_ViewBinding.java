/*
 * Connects SerivesATMFragment to its layout. It finds the RecyclerView and the request button by
 * id, stores both in the fragment, and sends button clicks to requestInternationalVisaCrad. The
 * same view is both a field and the click source, so castView checks that it is a Button before
 * assigning it. unbind nulls both fields, removes the listener, and throws if called twice.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class SerivesATMFragment_ViewBinding implements Unbinder {
    private SerivesATMFragment target;

    private View requestCardView;

    public SerivesATMFragment_ViewBinding(final SerivesATMFragment target, View source) {
        this.target = target;

        View view;
        target.mATMRecyclerView = Utils.findRequiredViewAsType(source, R.id.atm_recyclerView, "field 'mATMRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.requset_atm_card, "field 'mRegusetAtmCard' and method 'requestInternationalVisaCrad'");
        target.mRegusetAtmCard = Utils.castView(view, R.id.requset_atm_card, "field 'mRegusetAtmCard'", Button.class);
        requestCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestInternationalVisaCrad();
            }
        });
    }

    @Override
    public void unbind() {
        SerivesATMFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mATMRecyclerView = null;
        target.mRegusetAtmCard = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        requestCardView.setOnClickListener(null);
        requestCardView = null;
    }
}

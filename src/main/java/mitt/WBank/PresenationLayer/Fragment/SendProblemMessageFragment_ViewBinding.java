/*
 * Connects SendProblemMessageFragment to its layout. It finds the message field and the send
 * button by id, stores the field in the fragment, and forwards button clicks, with the clicked
 * view, to clickOnClick. unbind clears the field and the listener, and it throws on a second call
 * because target is set to null the first time.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class SendProblemMessageFragment_ViewBinding implements Unbinder {
    private SendProblemMessageFragment target;

    private View sendButtonView;

    public SendProblemMessageFragment_ViewBinding(final SendProblemMessageFragment target, View source) {
        this.target = target;

        View view;
        target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'mMessageEditText'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.send_message_button, "method 'clickOnClick'");
        sendButtonView = view;
        // Debouncing drops rapid repeat taps, so a double tap sends one message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendProblemMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageEditText = null;

        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}

package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

/**
 * Binds the message field and the send button from the source view. Both ids are required in that
 * view. A tap calls clickOnClick with the tapped View.
 */
public class SendProblemMessageFragment_ViewBinding implements Unbinder {
    private SendProblemMessageFragment target;

    private View sendButtonView;

    public SendProblemMessageFragment_ViewBinding(final SendProblemMessageFragment target, View source) {
        this.target = target;

        View view;
        target.mMessageEditText = b_2.a(source, R.id.send_message, "field 'mMessageEditText'", TextInputEditText.class);
        view = b_2.a(source, R.id.send_message_button, "method 'clickOnClick'");
        sendButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.clickOnClick(v);
            }
        });
    }
}

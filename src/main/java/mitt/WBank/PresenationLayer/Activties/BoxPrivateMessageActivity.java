/*
 * Message detail screen: it reads a Notification from the "Message" intent extra and fills the
 * title, body and received-date views. It then hands the message to the presenter. The presenter's
 * view callbacks either reset the base view on success or reveal the error text view with the
 * given text.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailView;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.BoxPrivateMessageController;

public class BoxPrivateMessageActivity extends NavigationBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mTitleMessage;
    @BindView(R.id.message_text_view)
    TextView mMessage;
    @BindView(R.id.date__message)
    TextView mDateMessage;
    @BindView(R.id.message_error_TextView)
    TextView mMessageError;
    Notification message;


    /**
     * Assigned nowhere in this class; onPrevious runs the controller request before dismiss calls
     * attachView on it.
     */
    MessageDetailPresenter presenter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        super.setupToolbar(R.string.title_message_activity, true, true, false);
        super.setPendingMenuId(R.id.box_message_activity);

        this.onPrevious();
        this.dismiss();
        // Requires the extra: a missing bundle throws on getExtras, and a missing key leaves
        // message null, so the next lines throw.
        message = (Notification) getIntent().getExtras().getSerializable("Message");
        // The error view starts hidden and empty, and only showError makes it visible.
        mMessageError.setVisibility(View.GONE);
        mMessageError.setText("");
        mTitleMessage.setText(message.getTitle());
        mMessage.setText(message.getMessage());
        mDateMessage.setText(message.getCreatedDate() + " تاريخ الاستقبال ");

        // Called after the views are filled, so the message is already on screen whatever the
        // presenter reports.
        presenter3.handleMessage(message);

    }

    private void dismiss() {
        presenter3.attachView(new MessageDetailView() {
            @Override
            public void showSent() {
                BoxPrivateMessageActivity.super.resetView();

            }

            @Override
            public void showError(String error) {
                mMessageError.setVisibility(View.VISIBLE);
                mMessageError.setText(error);
            }
        });
    }


    private void onPrevious() {

        BoxPrivateMessageController.getInstance().request(BoxPrivateMessageActivity.this, isRealProduction());


    }


}

/*
 * Shows one public message passed in through the launching Intent and hands it to a
 * RechargeController. onCreate runs the injection step and registers a RechargeListener. It then
 * fills the title, body and date views from the Notification and finally calls setData. The
 * listener answers either with a non-cancelable dialog that points to Google Play services, or by
 * showing the error text under the message.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.startup.messages.recharge.RechargeListener;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.injection.screens.BoxPublicMessageScreenInjector;

public class BoxPublicMessageActivity extends NavigationBaseActivity {

    @BindView(R.id.title_message)
    TextView mTitleMessage;
    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.date_message)
    TextView mDateMessage;
    @BindView(R.id.text_erorr)
    TextView mMessageError;
    /**
     * Read from the "Message" extra in onCreate, where it must be a Notification, which is what
     * MainActivity.bindAmount puts under that key.
     */
    Notification notification;
    RechargeController rechargeController;

    /**
     * The listener is registered before onCreate calls setData, so a reply delivered during that
     * call already reaches it.
     */
    private void dismiss() {
        rechargeController.setCallback(new RechargeListener() {

            private void openPlayStore(SweetAlertDialog dialog) {
                String packageName = getCurrentActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
                catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                }
            }

            @Override
            public void onSuccess() {
                SweetAlertDialog dialog = new SweetAlertDialog(getCurrentActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("لا يمكن تشغيل التطبيق")
                        .setContentText("يرجي تحميل Google Play Service حتي تتمكن من استخدام التطبيق")
                        .setConfirmText("تحميل").setConfirmClickListener(dialog1 -> openPlayStore(dialog1));

                // Not cancelable, so back or a tap outside does not close it.
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void onError(String error) {
                // onCreate starts the error view hidden and empty, so it appears only once an
                // error arrives.
                mMessageError.setVisibility(View.VISIBLE);
                mMessageError.setText(error);
            }
        });
    }

    private void onPrevious() {
        // rechargeController is not assigned anywhere in this class, yet dismiss and the last line
        // of onCreate use it, so this injection call has to come first.
        BoxPublicMessageScreenInjector.getInstance().inject(this, isRealProduction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        super.setupToolbar(R.string.title_message_activity, true, false, true);
        super.setPendingMenuId(R.id.box_message_activity);
        onPrevious();
        dismiss();
        // getExtras() returns null when the Intent carries no extras, so opening this screen
        // without the "Message" extra fails here.
        notification = (Notification) getIntent().getExtras().getSerializable("Message");
        mMessageError.setVisibility(View.GONE);
        mMessageError.setText("");
        mTitleMessage.setText(notification.getTitle());
        mMessage.setText(notification.getMessage());
        // The received date comes first, followed by a fixed Arabic label.
        mDateMessage.setText(notification.getCreatedDate() + " تاريخ الاستقبال ");
        rechargeController.setData(notification);
    }
}

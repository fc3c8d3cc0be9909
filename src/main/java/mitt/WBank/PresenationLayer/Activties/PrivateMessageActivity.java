/*
 * Lists private messages by putting PrivateMessageFragment in the frame container. As a
 * BalanceBinder, it opens BoxPrivateMessageActivity for a chosen message, passing it under the
 * "Message" extra with a shared-element transition from the two given TextViews, both named
 * "profile".
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.BalanceBinder;
import mitt.WBank.R;

public class PrivateMessageActivity extends NavigationBaseActivity implements BalanceBinder {


    /**
     * Each onCreate, including one after recreation, puts a new fragment in the frame in place of
     * whatever it held.
     */
    private void dismiss() {
        PrivateMessageFragment fragment = PrivateMessageFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, fragment).commit();
    }

    @Override
    public void bindBalance(Notification balance, TextView date,TextView date2) {
        Intent intent = new Intent(this, BoxPrivateMessageActivity.class);
        intent.putExtra("Message", balance);
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(date2, "profile"), Pair.create(date, "profile")).toBundle());
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // The toolbar title uses the public-message string resource, with all three flags passed
        // as true.
        super.setupToolbar(R.string.title_public_messagey, true, true, true);
        super.setPendingMenuId(R.id.message_list);
        dismiss();
    }
}

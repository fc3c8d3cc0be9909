/*
 * Agreement screen: it shows the terms with a simple toolbar and blocks the back key. Pressing
 * agree records the acceptance through AgreementPresenterImpl, then opens MainActivity and
 * finishes, so the agreement is not left on the back stack.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenterImpl;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;

public class AgreementActivity extends NavigationBaseActivity {

    @OnClick(R.id.btnAgree)
    public void agreeOfAgreement(View view) {
        // The acceptance is recorded before navigation, so it is already stored when MainActivity
        // starts.
        AgreementPresenterImpl.rememberAgreement();
        startActivity(new Intent(AgreementActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        super.setupSimpleToolbar(R.string.title_agreement_activity);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallow the back key on this screen
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * First-launch screen that sends the user on according to an agreement check. onCreate binds the
 * views, injects the presenter, attaches an AgreementView and only then calls acceptAgreement. The
 * view opens MainActivity when the agreement is accepted and AgreementActivity when it is
 * declined, finishing this activity either way so back does not return here.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;
import mitt.WBank.ApplicationLayer.agreement.AgreementView;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.injection.components.FirstStartComponent;

public class FirstStartAppActivity extends NavigationBaseActivity{

    AgreementPresenter presenter;

    /**
     * presenter is not assigned in this class; onCreate calls onPrevious, which runs the injector,
     * before this method uses it.
     */
    private void dismiss(){
       presenter.attachView(new AgreementView() {
           @Override
           public void onAccepted() {
               startActivity(new Intent(FirstStartAppActivity.this,MainActivity.class));
               finish();
           }

           @Override
           public void onDeclined() {
               startActivity(new Intent(FirstStartAppActivity.this,AgreementActivity.class));
               finish();
           }
       });
    }

    private void onPrevious(){

        ButterKnife.bind(this);
        FirstStartComponent.getInstance().injectFragment(this, isRealProduction());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actvie_user);
        onPrevious();
        getWindow().setBackgroundDrawableResource(R.drawable.whitecolorbackground);
        dismiss();
        presenter.acceptAgreement();
    }
}

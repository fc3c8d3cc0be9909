/*
 * Lets the user type a problem message and submit it through a PinPresenter, with progress and
 * results reported through the hosting activity. onCreateView injects the presenter through the
 * controller, turns off the host's loading state through ToggleListener, and then attaches
 * callbacks that update the ScreenView or flag the edit text. The host activity must implement
 * both ScreenView and ToggleListener.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.pin.PinView2;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ToggleListener;
import mitt.WBank.R;

public class SendProblemMessageFragment extends BaseFragment {

    @BindView(R.id.send_message)
    TextInputEditText mMessageEditText;

    ScreenView loadingView;
    PinPresenter problemMessageUseCase;
    private ToggleListener navigationView;

    private void injectDependencies() {

        // Gives this fragment to the controller; problemMessageUseCase must be set before
        // setupCallbacks attaches to it.
        mitt.WBank.binding.SendProblemMessageController.getInstance().request(this,isProductionBuild());
    }

    private void setupCallbacks() {
        problemMessageUseCase.attachView(new PinView2() {
            @Override
            public void navigateNext() {
                loadingView.refresh();
                loadingView.resetView();
            }

            @Override
            public void showItems(List<String> items) {
                loadingView.refresh();
                // Item lists from showItems go to removeItems on the host, while onMessages sends
                // its lists to saveItems.
                loadingView.removeItems(items);
            }

            @Override
            public void showEmptyError() {

                loadingView.refresh();
                // An empty message is reported on the field itself: focus moves to it and the
                // error appears inline.
                mMessageEditText.requestFocus();
                mMessageEditText.setError("الرساله لا يحب تكون فارغة");
            }

            @Override
            public void onMessages(List<String> messages) {

                loadingView.refresh();
                loadingView.saveItems(messages);

            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {

                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errorCodes));

            }
        });
    }

    public static SendProblemMessageFragment newInstance(){

        return new SendProblemMessageFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_problem_message, container, false);
         super.bindViews(view);
         loadingView = (ScreenView) getActivity();
          injectDependencies();
          navigationView = (ToggleListener) getActivity();
          navigationView.setLoading(false);
          // Runs last because it calls attachView on the presenter that injectDependencies is
          // expected to supply.
          setupCallbacks();
         return view;
    }


    @OnClick
    public void clickOnClick(View view){

        loadingView.setStatus("يرجي الانتظار قليلا",true );
        // The raw field text is passed as it is; no empty check happens here, and showEmptyError
        // is the callback for that case.
        problemMessageUseCase.submitPin(mMessageEditText.getText().toString());

    }
}

/*
 * Shows a message text and a Lottie animation chosen by the caller. Both values come through the
 * constructor and are applied in onViewCreated after bindViews fills the view fields. onAttach
 * requires the host to implement the listener interface, and onDetach drops it.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.R;

public class ShowMessageFragment extends BaseFragment {

  private com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener listener;

  private int animationRes;
  private String message;

  @BindView(R.id.Animation)
  LottieAnimationView mAnimationLottieAnimationView;

  @BindView(R.id.title)
  TextView mTitleTextView;

  /**
   * The values wait in fields until onViewCreated applies them to the bound views.
   */
  public ShowMessageFragment(String message, int animationRes) {

    this.animationRes = animationRes;
    this.message = message;

  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_show_message, container, false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement OnFragmentInteractionListener; any other context makes attaching
    // throw.
    if (context instanceof com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) {
      listener = ((com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) context);
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding happens here rather than in onCreateView, so the fields are set only once the view
    // exists and just before they are used.
    super.bindViews(view);
    mTitleTextView.setText(message);
    mAnimationLottieAnimationView.setAnimation(animationRes);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }
}

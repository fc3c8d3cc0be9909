/*
 * Assigns ShowMessageFragment's animation and title fields from the layout, throwing if either
 * view is missing or of the wrong type; unbind nulls both. A second unbind throws because the
 * first clears the target reference.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

public class ShowMessageFragment_ViewBinding implements Unbinder {
  private ShowMessageFragment target;

  public ShowMessageFragment_ViewBinding(ShowMessageFragment target, View source) {
    this.target = target;

    target.mAnimationLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.Animation, "field 'mAnimationLottieAnimationView'", LottieAnimationView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimationLottieAnimationView = null;
    target.mTitleTextView = null;
  }
}

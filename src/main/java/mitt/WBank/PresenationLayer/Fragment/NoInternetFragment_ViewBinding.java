/*
 * Wires NoInternetFragment to its layout. The animation and message views are found by id and
 * stored in its fields, and the NoInternetButton view gets a click listener that calls
 * Checkinternet(). unbind() undoes both steps, removing the listener as well as clearing the
 * fields.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

public class NoInternetFragment_ViewBinding implements Unbinder {
  private NoInternetFragment target;

  /**
   * Kept so that unbind() can detach the click listener from the same view it was set on.
   */
  private View noInternetButton;

  public NoInternetFragment_ViewBinding(final NoInternetFragment target, View source) {
    this.target = target;

    View view;
    target.nowifi = Utils.findRequiredViewAsType(source, R.id.nowifi, "field 'nowifi'", LottieAnimationView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.check_internet, "field 'mMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.NoInternetButton, "method 'Checkinternet'");
    noInternetButton = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls Checkinternet().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Checkinternet();
      }
    });
  }

  @Override
  public void unbind() {
    NoInternetFragment target = this.target;
    // target is nulled on the first unbind(), so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowifi = null;
    target.mMessageTextView = null;

    noInternetButton.setOnClickListener(null);
    noInternetButton = null;
  }
}

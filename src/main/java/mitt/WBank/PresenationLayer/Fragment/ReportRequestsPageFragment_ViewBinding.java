/*
 * Binds the web view, progress bar and load layout of a ReportRequestsPageFragment by id from the
 * inflated layout into its fields, and unbind clears them so the fragment stops holding the views.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import mitt.WBank.R;

public class ReportRequestsPageFragment_ViewBinding implements Unbinder {
  private ReportRequestsPageFragment target;

  public ReportRequestsPageFragment_ViewBinding(ReportRequestsPageFragment target, View source) {
    this.target = target;

    // Each view must exist with the given type, or the lookup fails immediately.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.advancedWebView, "field 'mWebView'", AdvancedWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportRequestsPageFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mRelativeLayout = null;
  }
}

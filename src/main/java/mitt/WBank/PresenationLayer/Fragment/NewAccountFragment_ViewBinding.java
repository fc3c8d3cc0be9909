/*
 * Connects NewAccountFragment to its layout. The constructor looks up the web view and the
 * progress bar by id in the inflated view and stores them in the fragment's fields, and unbind()
 * clears them along with the target reference.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import mitt.WBank.R;

public class NewAccountFragment_ViewBinding implements Unbinder {
  private NewAccountFragment target;

  public NewAccountFragment_ViewBinding(NewAccountFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.advancedWebView, "field 'mWebView'", AdvancedWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewAccountFragment target = this.target;
    // target is nulled on the first call, so a second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}

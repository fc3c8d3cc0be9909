/*
 * Connects CurrenciesFragment to its layout by assigning the content container and the
 * swipe-refresh view from their ids. unbind nulls both fields and may run only once, so a second
 * call throws IllegalStateException.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class CurrenciesFragment_ViewBinding implements Unbinder {
  private CurrenciesFragment target;

  public CurrenciesFragment_ViewBinding(CurrenciesFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or holds a view of another type.
    target.mLoadFragmentLinearLayout = Utils.findRequiredViewAsType(source, R.id.load_fragment, "field 'mLoadFragmentLinearLayout'", LinearLayout.class);
    target.mRefereshCurrencies = Utils.findRequiredViewAsType(source, R.id.currenciesReferech, "field 'mRefereshCurrencies'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CurrenciesFragment target = this.target;
    // This null check is what makes a repeated unbind fail instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadFragmentLinearLayout = null;
    target.mRefereshCurrencies = null;
  }
}

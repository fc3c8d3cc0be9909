/*
 * Finds the five contact views by id in the source view and gives each a DebouncingOnClickListener
 * that forwards to the matching ContactusActivity method. Each view is kept in a field so unbind
 * can remove its listener. Because the listeners capture the final target, they keep calling it
 * until unbind runs.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ContactusActivity_ViewBinding implements Unbinder {
  private ContactusActivity target;

  /**
   * Kept only so unbind can reach the view to clear its listener; the other four view fields serve
   * the same purpose.
   */
  private View emailView;

  private View phoneView;

  private View websiteView;

  private View facebookView;

  private View linkedinView;

  public ContactusActivity_ViewBinding(final ContactusActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the description string appears in the exception and
    // names the method that needed the view.
    view = Utils.findRequiredView(source, R.id.email, "method 'callEmail'");
    emailView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the email chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callEmail(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'callPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.website, "method 'callWebsite'");
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callWebsite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'callFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callFacebook(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin, "method 'callLinkedin'");
    linkedinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callLinkedin(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactusActivity target = this.target;
    // Nulling target first means a repeated call throws here, before the view fields, which are
    // already null, are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    emailView.setOnClickListener(null);
    emailView = null;

    phoneView.setOnClickListener(null);
    phoneView = null;

    websiteView.setOnClickListener(null);
    websiteView = null;

    facebookView.setOnClickListener(null);
    facebookView = null;

    linkedinView.setOnClickListener(null);
    linkedinView = null;
  }
}

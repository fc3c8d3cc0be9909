/*
 * Connects MovementsOnAccountFragment to its inflated layout. The constructor looks up each view
 * by id and stores it in the matching fragment field. For clickable views it also installs a
 * listener that forwards the click to the fragment's handler. Those views are kept in this object
 * so unbind can later detach their listeners and null the fragment's view fields. unbind works
 * once; a second call throws IllegalStateException.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class MovementsOnAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MovementsOnAccountFragment target;

  private View dateFromView;

  private View dateToView;

  private View hideFilterView;

  private View showFilterView;

  private View showFilterLastMovementView;

  private View requestOnEmailView;

  private View withdrawView;

  private View allView;

  private View depositView;

  private View requestNowView;

  private View requestLastMovementView;

  /**
   * Each required lookup fails with the quoted description if the id is missing from the layout,
   * so every id listed here must exist in the inflated view.
   */
  public MovementsOnAccountFragment_ViewBinding(final MovementsOnAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTopSheet = Utils.findRequiredView(source, R.id.top_sheet, "field 'mTopSheet'");
    target.mUpAndDownImageView = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'mUpAndDownImageView'", ImageView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // castView checks its type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.show_date_from, "field 'edtDateFrom' and method 'onClickDateFrom'");
    target.edtDateFrom = Utils.castView(view, R.id.show_date_from, "field 'edtDateFrom'", EditText.class);
    dateFromView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateFrom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_date_to, "field 'edtDateTo' and method 'onClickDateTo'");
    target.edtDateTo = Utils.castView(view, R.id.show_date_to, "field 'edtDateTo'", EditText.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateTo(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // object, since they have no listener to detach.
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.dateLinear, "field 'mDateLayout'", LinearLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mActionTypeTextView = Utils.findRequiredViewAsType(source, R.id.action_type, "field 'mActionTypeTextView'", TextView.class);
    target.mToDateTextView = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'mToDateTextView'", TextView.class);
    target.mFromDateTextView = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'mFromDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hide_filter, "field 'mSildeFilter' and method 'hideFilter'");
    target.mSildeFilter = Utils.castView(view, R.id.hide_filter, "field 'mSildeFilter'", CardView.class);
    hideFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_filter, "field 'mShowFilter' and method 'showFilter'");
    target.mShowFilter = Utils.castView(view, R.id.show_filter, "field 'mShowFilter'", CardView.class);
    showFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_filter_last_movement, "field 'mShowFilterLastMovement' and method 'showFilterLastMovement'");
    target.mShowFilterLastMovement = Utils.castView(view, R.id.show_filter_last_movement, "field 'mShowFilterLastMovement'", CardView.class);
    showFilterLastMovementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterLastMovement(p0);
      }
    });
    // mMessageEmpty is only a field, so it gets no listener here.
    target.mMessageEmpty = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'mMessageEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.requset_on_email, "field 'requsetOnEmailBtn' and method 'requsetOnEmail'");
    target.requsetOnEmailBtn = Utils.castView(view, R.id.requset_on_email, "field 'requsetOnEmailBtn'", Button.class);
    requestOnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requsetOnEmail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'mwithdrawButton' and method 'withdrawClick'");
    target.mwithdrawButton = Utils.castView(view, R.id.withdraw, "field 'mwithdrawButton'", Button.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'mallButton' and method 'allButtonClick'");
    target.mallButton = Utils.castView(view, R.id.all, "field 'mallButton'", Button.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Deposit, "field 'mDepositButton' and method 'depositClick'");
    target.mDepositButton = Utils.castView(view, R.id.Deposit, "field 'mDepositButton'", Button.class);
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    // The three request buttons forward to the handlers that call the presenter, so one debounced
    // tap sends one request.
    view = Utils.findRequiredView(source, R.id.requset_now, "field 'mRequsetnowButon' and method 'requsetNow'");
    target.mRequsetnowButon = Utils.castView(view, R.id.requset_now, "field 'mRequsetnowButon'", Button.class);
    requestNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requsetNow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.requset_the_last_movment, "field 'mrequset_the_last_movmentButton' and method 'requsetTheLastMovment'");
    target.mrequset_the_last_movmentButton = Utils.castView(view, R.id.requset_the_last_movment, "field 'mrequset_the_last_movmentButton'", Button.class);
    requestLastMovementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requsetTheLastMovment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, which is what
    // makes a repeated call throw.
    MovementsOnAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopSheet = null;
    target.mUpAndDownImageView = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.mDateLayout = null;
    target.mCoordinatorLayout = null;
    target.mActionTypeTextView = null;
    target.mToDateTextView = null;
    target.mFromDateTextView = null;
    target.mSildeFilter = null;
    target.mShowFilter = null;
    target.mShowFilterLastMovement = null;
    target.mMessageEmpty = null;
    target.requsetOnEmailBtn = null;
    target.mwithdrawButton = null;
    target.mallButton = null;
    target.mDepositButton = null;
    target.mRequsetnowButon = null;
    target.mrequset_the_last_movmentButton = null;

    // Each anonymous listener captures the fragment, so its listener is removed and the stored
    // view reference is dropped to release the fragment.
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    hideFilterView.setOnClickListener(null);
    hideFilterView = null;
    showFilterView.setOnClickListener(null);
    showFilterView = null;
    showFilterLastMovementView.setOnClickListener(null);
    showFilterLastMovementView = null;
    requestOnEmailView.setOnClickListener(null);
    requestOnEmailView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    allView.setOnClickListener(null);
    allView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    requestNowView.setOnClickListener(null);
    requestNowView = null;
    requestLastMovementView.setOnClickListener(null);
    requestLastMovementView = null;
  }
}

/*
 * Connects EnterQRCodeFragment to its layout. It finds the amount EditText and attaches click
 * listeners to eleven keypad keys, a backspace key and the generate key. All keypad keys call
 * onKeyPadClick with the clicked view, backspace calls onBackSpaceClick and generate calls
 * onGenerateQRCode. On unbind, it removes each listener and clears every stored reference.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class EnterQRCodeFragment_ViewBinding implements Unbinder {
  private EnterQRCodeFragment target;

  /**
   * Each key view is kept here only so that unbind can remove its listener.
   */
  private View viewNumOne;

  private View viewNumTwo;

  private View viewNumThree;

  private View viewNumFour;

  private View viewNumFive;

  private View viewNumSix;

  private View viewNumSeven;

  private View viewNumEight;

  private View viewNumNine;

  private View viewNumDot;

  private View viewNumZero;

  private View viewBackspace;

  private View viewGenerateQRCode;

  public EnterQRCodeFragment_ViewBinding(final EnterQRCodeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up first, because the fragment's click handlers all read or write this field.
    target.mAmountValueEditText = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'mAmountValueEditText'", EditText.class);
    // Key numOne. The listener passes the clicked view, so onKeyPadClick reads the label from the
    // button itself.
    view = Utils.findRequiredView(source, R.id.numOne, "method 'onKeyPadClick'");
    viewNumOne = view;
    // Debounced: a click that arrives before the main thread re-enables clicks after the previous
    // one is ignored, so a quick double tap usually enters a digit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numTwo, handled the same way as numOne.
    view = Utils.findRequiredView(source, R.id.numTwo, "method 'onKeyPadClick'");
    viewNumTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numThree, with the same handler and view argument.
    view = Utils.findRequiredView(source, R.id.numThree, "method 'onKeyPadClick'");
    viewNumThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // The id is numfour in lower case; the view is stored as viewNumFour.
    view = Utils.findRequiredView(source, R.id.numfour, "method 'onKeyPadClick'");
    viewNumFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Id numfvie feeds viewNumFive; a layout without that exact id makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.numfvie, "method 'onKeyPadClick'");
    viewNumFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numsix, passed to onKeyPadClick like the keys above.
    view = Utils.findRequiredView(source, R.id.numsix, "method 'onKeyPadClick'");
    viewNumSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numseven, stored in viewNumSeven.
    view = Utils.findRequiredView(source, R.id.numseven, "method 'onKeyPadClick'");
    viewNumSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Id numeghit feeds viewNumEight.
    view = Utils.findRequiredView(source, R.id.numeghit, "method 'onKeyPadClick'");
    viewNumEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numnine, the last of the one-to-nine keys.
    view = Utils.findRequiredView(source, R.id.numnine, "method 'onKeyPadClick'");
    viewNumNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // The dot key shares onKeyPadClick, so appendKey receives its label just like a digit's.
    view = Utils.findRequiredView(source, R.id.numdot, "method 'onKeyPadClick'");
    viewNumDot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Key numzero, the last keypad key, wired after the dot key.
    view = Utils.findRequiredView(source, R.id.numzero, "method 'onKeyPadClick'");
    viewNumZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKeyPadClick(clickedView);
      }
    });
    // Backspace passes no view; onBackSpaceClick reads the field itself.
    view = Utils.findRequiredView(source, R.id.backspace, "method 'onBackSpaceClick'");
    viewBackspace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackSpaceClick();
      }
    });
    // The generate key calls onGenerateQRCode, which starts the request whose reply reaches the
    // fragment's PinInputView.
    view = Utils.findRequiredView(source, R.id.generateQRCode, "method 'onGenerateQRCode'");
    viewGenerateQRCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGenerateQRCode();
      }
    });
  }

  @Override
  public void unbind() {
    EnterQRCodeFragment target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountValueEditText = null;

    // The listeners capture target, so removing them stops the key views from holding on to the
    // fragment after unbind.
    viewNumOne.setOnClickListener(null);
    viewNumOne = null;
    viewNumTwo.setOnClickListener(null);
    viewNumTwo = null;
    viewNumThree.setOnClickListener(null);
    viewNumThree = null;
    viewNumFour.setOnClickListener(null);
    viewNumFour = null;
    viewNumFive.setOnClickListener(null);
    viewNumFive = null;
    viewNumSix.setOnClickListener(null);
    viewNumSix = null;
    viewNumSeven.setOnClickListener(null);
    viewNumSeven = null;
    viewNumEight.setOnClickListener(null);
    viewNumEight = null;
    viewNumNine.setOnClickListener(null);
    viewNumNine = null;
    viewNumDot.setOnClickListener(null);
    viewNumDot = null;
    viewNumZero.setOnClickListener(null);
    viewNumZero = null;
    viewBackspace.setOnClickListener(null);
    viewBackspace = null;
    viewGenerateQRCode.setOnClickListener(null);
    viewGenerateQRCode = null;
  }
}

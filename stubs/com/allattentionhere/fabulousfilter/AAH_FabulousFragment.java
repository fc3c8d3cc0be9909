// Stand-in for the unserved library com.allattentionhere:fabulousfilter: a bottom sheet dialog that
// grows out of a floating action button. The subclass hands it the sheet's views in setupDialog;
// closeFilter(result) closes the sheet and passes the result to the Callbacks.
package com.allattentionhere.fabulousfilter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AAH_FabulousFragment extends BottomSheetDialogFragment {

    public interface Callbacks {
        void onResult(Object result);
    }

    private int animationDuration = 500;
    private int peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    private Callbacks callbacks;
    private View viewMain;
    private View mainContentView;
    private FloatingActionButton parentFab;
    private boolean closing;

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The view that fades and slides in when the sheet opens, and out when it closes. */
    public void setViewMain(View viewMain) {
        this.viewMain = viewMain;
    }

    /** The sheet's content, set by the subclass before it calls super.setupDialog. */
    public void setMainContentView(View mainContentView) {
        this.mainContentView = mainContentView;
    }

    /** The button the sheet grows out of; it is hidden while the sheet is open. */
    public void setParentFab(FloatingActionButton parentFab) {
        this.parentFab = parentFab;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        closing = false;
        if (mainContentView == null) {
            return;
        }
        dialog.setContentView(mainContentView);
        View sheet = (View) mainContentView.getParent();
        BottomSheetBehavior.from(sheet).setPeekHeight(peekHeight);
        dialog.setOnShowListener(d -> onSheetShown());
    }

    private void onSheetShown() {
        if (parentFab != null) {
            parentFab.hide();
        }
        if (viewMain != null) {
            viewMain.setAlpha(0f);
            viewMain.setTranslationY(viewMain.getHeight() / 4f);
            viewMain.animate().alpha(1f).translationY(0f).setDuration(animationDuration).start();
        }
    }

    /** Animates the sheet closed, then passes result to the Callbacks and dismisses. */
    public void closeFilter(Object result) {
        if (closing) {
            return;
        }
        closing = true;
        if (viewMain == null) {
            finishClose(result);
            return;
        }
        viewMain.animate().alpha(0f).translationY(viewMain.getHeight() / 4f).setDuration(animationDuration)
                .withEndAction(() -> finishClose(result)).start();
    }

    private void finishClose(Object result) {
        if (callbacks != null) {
            callbacks.onResult(result);
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (parentFab != null) {
            parentFab.show();
        }
    }
}

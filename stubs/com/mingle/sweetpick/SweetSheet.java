// Stand-in for the unserved library com.github.zzz40500:AndroidSweetSheet: a sheet that slides up
// from the bottom of a RelativeLayout over a dimmed background. Its delegate supplies the content
// and the animation; while it is opening or closing, toggle() does nothing.
package com.mingle.sweetpick;

import android.widget.RelativeLayout;

public class SweetSheet {

    private enum Status { SHOW, SHOWING, DISMISS, DISMISSING }

    private final RelativeLayout parent;
    private CustomDelegate delegate;
    private Status status = Status.DISMISS;

    public SweetSheet(RelativeLayout parent) {
        this.parent = parent;
    }

    public void setDelegate(CustomDelegate delegate) {
        this.delegate = delegate;
    }

    /** True while the sheet is open or opening. */
    public boolean isShow() {
        return status == Status.SHOW || status == Status.SHOWING;
    }

    /** Opens a closed sheet and closes an open one. */
    public void toggle() {
        if (status == Status.SHOW) {
            dismiss();
        } else if (status == Status.DISMISS) {
            show();
        }
    }

    private void show() {
        if (delegate == null || status != Status.DISMISS) {
            return;
        }
        status = Status.SHOWING;
        delegate.show(this, parent, () -> status = Status.SHOW);
    }

    public void dismiss() {
        if (delegate == null || status != Status.SHOW) {
            return;
        }
        status = Status.DISMISSING;
        delegate.dismiss(parent, () -> status = Status.DISMISS);
    }
}

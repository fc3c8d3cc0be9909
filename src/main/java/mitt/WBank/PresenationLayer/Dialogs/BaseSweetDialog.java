/*
 * Base for the app's SweetAlert dialogs: every touch event that reaches one of them first calls
 * NavigationBaseActivity.handleBackPress and then goes through the library's normal touch
 * dispatch.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.Context;
import android.view.MotionEvent;

import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;

public class BaseSweetDialog extends cn.pedant.SweetAlert.SweetAlertDialog {

    public BaseSweetDialog(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NavigationBaseActivity.handleBackPress();
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Callback that binds one Notification's amount into two supplied TextViews.
 */
package mitt.WBank.PresenationLayer.callbacks;

import android.widget.TextView;

import mitt.WBank.ApplicationLayer.model.Notification;

public interface AmountBinder {
    void bindAmount(Notification entry, TextView view, TextView view2);
}

/*
 * Callback that binds one Notification's balance into two supplied TextViews.
 */
package mitt.WBank.PresenationLayer.callbacks;

import android.widget.TextView;

import mitt.WBank.ApplicationLayer.model.Notification;

public interface BalanceBinder {
    void bindBalance(Notification entry, TextView view, TextView entry2);
}

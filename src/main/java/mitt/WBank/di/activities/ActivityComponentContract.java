/*
 * Declares the single injection entry point for RequestIssueATMCardActivity.
 */
package mitt.WBank.di.activities;

import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;

public interface ActivityComponentContract {
    void inject(RequestIssueATMCardActivity activity);
}

/*
 * Declares how RequestIssueATMCardActivity receives its dependencies from ActivityInjector.
 */
package mitt.WBank.di.activities;

import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;

public interface ActivityInjectorContract {
    void inject(RequestIssueATMCardActivity activity);
}

/*
 * View contract for card-issue confirmation: PinListener's callbacks plus a success message.
 */
package mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface IssueCardView extends PinListener {
void showMessage(String value);

}

/*
 * Callback handed a CardInfo2 object through its single onDetailsLoaded method.
 */
package mitt.WBank.PresenationLayer.callbacks;

import mitt.WBank.ApplicationLayer.model.CardInfo2;

public interface DetailsListener {
 void  onDetailsLoaded(CardInfo2 details);
}

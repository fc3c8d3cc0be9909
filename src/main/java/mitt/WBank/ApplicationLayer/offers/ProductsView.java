/*
 * Voucher screen callbacks; the error-code and message callbacks come from MessageListener, and
 * showRetry prompts another try.
 */
package mitt.WBank.ApplicationLayer.offers;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.VoucherCard;

public interface ProductsView extends MessageListener {


    void showRetry();
    void showOffers(List<VoucherCard> vouchers);

}

/*
 * Callback contract for voucher reports, adding delivery of a loaded page of voucher cards to
 * PinListener.
 */
package mitt.WBank.ApplicationLayer.reporting.vouchers;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherCard;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VoucherListener extends PinListener {
    void onVouchersLoaded(List<VoucherCard> vouchers);
}

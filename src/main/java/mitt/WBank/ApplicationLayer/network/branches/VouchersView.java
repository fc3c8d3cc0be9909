/*
 * View contract for the voucher screen, receiving the loaded list of VoucherProvider entries along
 * with the PinListener callbacks.
 */
package mitt.WBank.ApplicationLayer.network.branches;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VouchersView extends PinListener {
    void onVouchersLoaded(List<VoucherProvider> vouchers);
}

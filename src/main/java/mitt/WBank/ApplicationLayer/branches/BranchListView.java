/*
 * Screen callbacks for the branch list: a progress state and the VoucherProvider entries to show,
 * plus the inherited message callbacks.
 */
package mitt.WBank.ApplicationLayer.branches;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface BranchListView extends MessageListener {

    void showProgress();

    void showBranches(List<VoucherProvider> branches);
}

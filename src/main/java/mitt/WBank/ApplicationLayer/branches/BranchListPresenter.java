/*
 * Contract for a presenter that loads a branch list into an attached BranchListView.
 */
package mitt.WBank.ApplicationLayer.branches;

public interface BranchListPresenter {
    void load();

    void attachView(BranchListView view);
}

/*
 * Presenter contract: attach a ListView2, then request pages of friend accounts.
 */
package mitt.WBank.ApplicationLayer.presenter.list;

public interface ListPresenter {
    void requestPage(int index);

    void attachView(ListView2 view);
}

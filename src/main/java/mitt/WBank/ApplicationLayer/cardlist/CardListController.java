/*
 * Interface for giving a card-list presenter the view it reports to.
 */
package mitt.WBank.ApplicationLayer.cardlist;

public interface CardListController {
    void attachView(CardListView cardListView);
}

/*
 * Calls a messages screen makes on its presenter: pick a category, attach a view.
 */
package mitt.WBank.ApplicationLayer.messages;

public interface MessagesPresenterContract {

    void setCategory(int category);

    void setView(MessagesView view);


}

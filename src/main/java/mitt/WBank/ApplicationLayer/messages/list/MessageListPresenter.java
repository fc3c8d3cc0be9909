package mitt.WBank.ApplicationLayer.messages.list;

public interface MessageListPresenter {
    void refresh();

    void openMessage(int position);

    void attachView(MessageListView view);
}

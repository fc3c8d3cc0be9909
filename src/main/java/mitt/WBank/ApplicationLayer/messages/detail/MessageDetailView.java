package mitt.WBank.ApplicationLayer.messages.detail;

public interface MessageDetailView {
    void showSent();

    void showError(String error);
}

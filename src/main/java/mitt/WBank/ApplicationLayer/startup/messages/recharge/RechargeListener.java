/*
 * Outcome callback; success carries no data, while failure carries one text.
 */
package mitt.WBank.ApplicationLayer.startup.messages.recharge;

/**
 * Receives the outcome for a public message; onError carries a text to show.
 */
public interface RechargeListener {
    void onSuccess();

    void onError(String message);
}

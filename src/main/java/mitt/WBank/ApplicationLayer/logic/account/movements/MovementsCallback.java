package mitt.WBank.ApplicationLayer.logic.account.movements;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;

/**
 * Receives the results of a movements request. type is 1 for a date-range request and 0 for the
 * latest movements. Message codes are string resource ids.
 */
public interface MovementsCallback {
    /**
     * The statement is to be e-mailed, but the customer has no e-mail address.
     */
    void onEmailRequired();

    /**
     * The session has ended.
     */
    void onFailure();

    void onEmpty(String note, int type);

    void onMovementsLoaded(List<StatementEntry> movements, int type);

    /**
     * The server's messages after an e-mailed statement was requested.
     */
    void onErrors(List<String> messages);

    void onMessageCodes(List<Integer> codes);

    /**
     * The date fields did not pass validation.
     */
    void onInvalidDates(List<String> messages);

    void onMessages(List<String> messages);
}

// Stand-in for the bank's server: it is not the bank's code. The signed-in customer's reports
// (api.md #27 operations log, #28 bought cards). Both are paged from page 1, newest first.
package bankserver;

import bankserver.Bank.Card;
import bankserver.Bank.Customer;
import bankserver.Bank.Operation;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ReportingApi {

    static final int PAGE_SIZE = 10;

    /** providerId of the report's first spinner entry, all providers. */
    static final String ALL_PROVIDERS = "0";

    private final Bank bank;

    ReportingApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Reporting/TransView", this::operations);
        s.route("GET", "api/Reporting/Vouchers", this::cards);
    }

    /**
     * #27 ?state 0 pending / 1 completed &page -> {numberOfPages, pageContent: [Transaction {transId,
     * description, createdDate, transCase, completedDate}]}; none is type 1 with an empty page.
     */
    Reply operations(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        int state = r.intParam("state", -1);
        if (state != Operation.PENDING && state != Operation.COMPLETED) {
            return Reply.refused("حالة العمليات غير معروفة");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = c.operations.size() - 1; i >= 0; i--) {
            Operation op = c.operations.get(i);
            if (op.state == state) {
                rows.add(Reply.obj(
                        "transId", op.id,
                        "description", op.description,
                        "createdDate", op.created.format(Bank.MINUTE),
                        "transCase", op.transCase,
                        "completedDate", op.completed == null ? null : op.completed.format(Bank.MINUTE)));
            }
        }
        JsonObject page = Reply.page(rows, r.intParam("page", 1), PAGE_SIZE);
        return rows.isEmpty() ? Reply.ok(page, "لاتوجد بيانات") : Reply.ok(page);
    }

    /**
     * #28 ?providerId&page -> {numberOfPages, pageContent: [VoucherCard {providerId, mProviderName,
     * cardValue, cardSecret, creationTime}]} of the cards bought from that provider; providerId 0
     * (the app's "all prepaid cards" entry) gives the cards of every provider.
     */
    Reply cards(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        String providerId = r.param("providerId");
        boolean all = providerId != null && providerId.trim().equals(ALL_PROVIDERS);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = c.cards.size() - 1; i >= 0; i--) {
            Card card = c.cards.get(i);
            if (all || card.provider.id.equals(providerId == null ? null : providerId.trim())) {
                rows.add(Reply.obj(
                        "providerId", card.provider.id,
                        "mProviderName", card.provider.name,
                        "cardValue", card.value,
                        "cardSecret", card.secret,
                        "creationTime", card.created.format(Bank.MINUTE)));
            }
        }
        return Reply.ok(Reply.page(rows, r.intParam("page", 1), PAGE_SIZE));
    }
}

// Stand-in for the bank's server: it is not the bank's code. Bank packages (classifications) and
// their service limits (api.md #13, #14), and a customer's request to change package (#51).
package bankserver;

import bankserver.Bank.Classification;
import bankserver.Bank.Customer;
import bankserver.Bank.ServiceLimit;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PackagesApi {

    private final Bank bank;

    PackagesApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Lists/Classifications", this::classifications);
        s.route("GET", "api/Lists/AvaliableServicesOnClassifications", this::services);
        s.route("POST", "upgradeClassificationService/*", this::upgrade);
    }

    /**
     * #13. On a device session (the home screen's package list): every package
     * [{classificationName, classificationId, subscriptionPrice, classificationDescrp}], its
     * services come from #14. With a customer's token (the customer services screen): the
     * [ServiceLimits] of the customer's own package, empty when the package is unknown.
     */
    Reply classifications(Request r) {
        Bank.Token t = r.auth(TokenKind.DEVICE, TokenKind.USER, TokenKind.TRANSACTION);
        if (t.kind != TokenKind.DEVICE) {
            Classification own = bank.classification(t.customer.classificationName, true);
            return Reply.ok(own == null ? new ArrayList<>() : limits(own));
        }
        List<JsonObject> list = new ArrayList<>();
        for (Classification c : bank.classifications()) {
            list.add(Reply.obj("classificationName", c.name, "classificationId", c.id,
                    "subscriptionPrice", c.price, "classificationDescrp", c.description));
        }
        return Reply.ok(list);
    }

    /** #14 ?classificationId -> [ServiceLimits {serviceName, dailyLimit, weeklyLimit, monthlyLimit}]. */
    Reply services(Request r) {
        r.auth(TokenKind.DEVICE, TokenKind.USER, TokenKind.TRANSACTION);
        Classification c = bank.classification(r.param("classificationId"), false);
        if (c == null) {
            return Reply.refused("الباقة غير موجودة");
        }
        return Reply.ok(limits(c));
    }

    /**
     * #51 /<classification id> -> {OperationState, Message}: the customer moves to that package;
     * an unknown package or the customer's own one is refused (OperationState 0).
     */
    Reply upgrade(Request r) {
        Customer customer = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        Classification c = bank.classification(r.pathParam(0), false);
        if (c == null) {
            return settings(0, "الباقة غير موجودة");
        }
        if (c.name.equals(customer.classificationName)) {
            return settings(0, "انت مشترك في هذه الباقة");
        }
        customer.classificationName = c.name;
        return settings(1, "تم الترقية الي " + c.name + " بنجاح");
    }

    static List<JsonObject> limits(Classification c) {
        List<JsonObject> list = new ArrayList<>();
        for (ServiceLimit l : c.services) {
            list.add(Reply.obj("serviceName", l.service, "dailyLimit", l.daily,
                    "weeklyLimit", l.weekly, "monthlyLimit", l.monthly));
        }
        return list;
    }

    /** The PascalCase envelope (ApplicationSettings). */
    static Reply settings(int state, String message) {
        return new Reply(200, Reply.obj("OperationState", state, "Message", message));
    }
}

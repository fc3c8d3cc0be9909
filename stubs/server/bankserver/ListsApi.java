// Stand-in for the bank's server: it is not the bank's code. Reference lists (api.md #12; later
// #13-#16: classifications, services, vouchers, wallets).
package bankserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ListsApi {

    private final Bank bank;

    ListsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Lists/Currenies", this::currencies);
    }

    /** #12 -> [DescribedAmount {description, currencyAmount}], amounts as strings. */
    Reply currencies(Request r) {
        r.auth();
        List<JsonObject> list = new ArrayList<>();
        for (Bank.Currency c : bank.currencies()) {
            list.add(Reply.obj("description", c.description, "currencyAmount", Bank.money(c.amount)));
        }
        return Reply.ok(list);
    }
}

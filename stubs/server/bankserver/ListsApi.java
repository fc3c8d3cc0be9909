// Stand-in for the bank's server: it is not the bank's code. Reference lists (api.md #12, #15; later
// #13, #14, #16: classifications, services, wallets).
package bankserver;

import bankserver.Bank.TokenKind;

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
        s.route("GET", "api/Lists/Vouchers", this::vouchers);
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

    /** #15 -> [VoucherProvider {providerId, providerName, vouchers: [card values]}]. */
    Reply vouchers(Request r) {
        r.auth(TokenKind.USER, TokenKind.TRANSACTION);
        List<JsonObject> list = new ArrayList<>();
        for (Bank.VoucherProvider p : bank.voucherProviders()) {
            list.add(Reply.obj("providerId", p.id, "providerName", p.name, "vouchers", p.denominations));
        }
        return Reply.ok(list);
    }
}

// Stand-in for the bank's server: it is not the bank's code. The signed-in customer's own data
// (api.md #4; later #8-#11: password, e-mail, problem reports).
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

final class CustomerApi {

    private final Bank bank;

    CustomerApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/CustomerInfo/Info", this::info);
    }

    /** #4 -> CustomerInfo {name, phoneNumber, accountNumber, nid, email, customerAddress, ...}. */
    Reply info(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        return Reply.ok(customerInfo(c));
    }

    static JsonObject customerInfo(Customer c) {
        return Reply.obj(
                "name", c.name,
                "phoneNumber", c.loginName,
                "accountNumber", c.current.number,
                "nid", c.nid,
                "email", c.email,
                "customerAddress", c.address,
                "dateOfBirth", c.dateOfBirth,
                "classificationName", c.classificationName,
                "infoState", c.infoState);
    }
}

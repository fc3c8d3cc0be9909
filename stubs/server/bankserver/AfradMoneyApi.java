// Stand-in for the bank's server: it is not the bank's code. Financial services of the signed-in
// customer (api.md #34-#37). State {customerState, activationState} is read by
// ApplicationLayer/afradState/AfradStatePresenter: activationState 1 -> transaction PIN login;
// customerState 1 with activationState not 1 -> "see the bank"; both not 1 -> self-activation,
// for which this endpoint sends the SMS code. Activate checks that code; Pin then sets the
// transaction PIN and activates the services; PinIsCorrect checks the PIN and issues the
// transaction token.
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.Token;
import bankserver.Bank.TokenKind;

final class AfradMoneyApi {

    private final Bank bank;

    AfradMoneyApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/AfradMoneyTransactions/State", this::state);
        s.route("POST", "api/AfradMoneyTransactions/Activate", this::activate);
        s.route("POST", "api/AfradMoneyTransactions/Pin", this::setPin);
        s.route("GET", "api/AfradMoneyTransactions/PinIsCorrect", this::pinIsCorrect);
    }

    /** #34 -> {customerState, activationState}; sends the SMS code when self-activation is due. */
    Reply state(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        if (c.customerState != 1 && c.activationState != 1) {
            bank.sendSmsCode(c);
        }
        return Reply.ok(Reply.obj("customerState", c.customerState, "activationState", c.activationState));
    }

    /** #35 ?activeCode -> AuthToken {value}; the app sets the PIN (#36) with it (BearerUpdater). */
    Reply activate(Request r) {
        Token t = r.auth(TokenKind.USER, TokenKind.TRANSACTION);
        Customer c = t.customer;
        if (c.activationState == 1) {
            return Reply.refused("الخدمات المالية مفعلة مسبقا");
        }
        if (c.customerState == 1) {
            return Reply.refused("يرجى مراجعة المصرف لتفعيل الخدمات المالية.");
        }
        if (!bank.useSmsCode(c, r.param("activeCode"))) {
            return Reply.refused("رمز التفعيل غير صحيح");
        }
        c.mtCodeConfirmed = true;
        Token activation = bank.issue(TokenKind.MT_ACTIVATION, t.device, c);
        return Reply.ok(AuthApi.authToken(activation.value, null, 0));
    }

    /** #36 ?mtPin (6-10 characters), after #35 -> sets the transaction PIN, services active. */
    Reply setPin(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION, TokenKind.MT_ACTIVATION).customer;
        if (!c.mtCodeConfirmed) {
            return Reply.refused("يرجى تأكيد رمز التفعيل أولا");
        }
        String pin = r.param("mtPin");
        if (pin == null || pin.length() < 6 || pin.length() > 10) {
            return Reply.refused("الرقم السري يجب أن يكون طوله ما بين 6 إلى 10 خانات");
        }
        c.mtPin = pin;
        c.activationState = 1;
        c.mtCodeConfirmed = false;
        return Reply.ok(null, "تم حفظ الرقم السري للعمليات المالية");
    }

    /** #37 ?mtPin -> AuthToken {value: transaction token} when it is the customer's transaction PIN. */
    Reply pinIsCorrect(Request r) {
        Token t = r.auth(TokenKind.USER, TokenKind.TRANSACTION);
        Customer c = t.customer;
        if (c.activationState != 1 || c.mtPin == null) {
            return Reply.refused("الخدمات المالية غير مفعلة");
        }
        if (!c.mtPin.equals(r.param("mtPin"))) {
            return Reply.refused("الرقم السري غير صحيح");
        }
        Token transaction = bank.issue(TokenKind.TRANSACTION, t.device, c);
        return Reply.ok(AuthApi.authToken(transaction.value, null, 0));
    }
}

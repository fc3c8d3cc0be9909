// Stand-in for the bank's server: it is not the bank's code. Digital wallets (api.md #16, #25): the
// list of wallet providers, and charging a wallet from the customer's account. A charge needs the
// OTP that AfradAuth/ResendActiveCode last sent by SMS (checked after the request itself, so a typo
// does not use the code up); it is written to the operations log, completed ok, or completed
// failed when the balance is too low. The wallet number is the one the customer keeps in the wallet
// book (Friends with the wallet's serviceTag); the bank keeps what it charged into each wallet.
//
// Tokens: the transaction token (SingletonBearerUpdater) in the tree; the user token is accepted
// too, as for the other financial calls.
package bankserver;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Operation;
import bankserver.Bank.TokenKind;
import bankserver.Bank.WalletProvider;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class WalletsApi {

    private final Bank bank;

    WalletsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Lists/Wallets", this::wallets);
        s.route("POST", "api/Transactions/DWTransaction", this::charge);
    }

    /** #16 -> [WalletProvider {providerId, walletName}]. */
    Reply wallets(Request r) {
        r.auth(TokenKind.TRANSACTION, TokenKind.USER);
        List<JsonObject> list = new ArrayList<>();
        for (WalletProvider p : bank.walletProviders()) {
            list.add(Reply.obj("providerId", p.id, "walletName", p.name));
        }
        return Reply.ok(list);
    }

    /** #25 body {dwProviderId, dwAccountNumber, amount, accountType, otp} -> charges the wallet. */
    Reply charge(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        WalletProvider provider = bank.walletProvider(r.bodyString("dwProviderId"));
        if (provider == null) {
            return Reply.refused("مزود المحفظة غير موجود");
        }
        String wallet = r.bodyString("dwAccountNumber");
        if (Bank.blank(wallet)) {
            return Reply.refused("يرجي ادخال رقم المحفظة");
        }
        wallet = wallet.trim();
        BigDecimal amount = Bank.amount(r.bodyString("amount"));
        if (amount == null) {
            return Reply.refused("يجب ادخال القيمة بصورة الصحيحة");
        }
        Account from = c.account(r.bodyInt("accountType", -1));
        if (from == null) {
            return Reply.refused("نوع الحساب غير صحيح");
        }
        if (!bank.useSmsCode(c, r.bodyString("otp"))) {
            return Reply.refused("رمز التحقق غير صحيح");
        }
        String what = "شحن " + provider.name + " رقم " + wallet + " بقيمة " + Bank.money(amount) + " دينار";
        Operation op = bank.recordOperation(c, what);
        if (from.balance.compareTo(amount) < 0) {
            bank.completeOperation(op, false);
            return Reply.refused("الرصيد غير كاف لإتمام العملية");
        }
        from.withdraw(amount, what, LocalDate.now());
        provider.charged.merge(wallet, amount, BigDecimal::add);
        bank.completeOperation(op, true);
        return Reply.ok(null, "تم " + what + " بنجاح");
    }
}

// Stand-in for the bank's server: it is not the bank's code. Utility bills (api.md #38-#40): the bill
// providers, looking up a bill by its id, and paying it from the customer's account. These calls
// answer in the PascalCase envelope {"OperationState": 1 ok / 0 refused, "Message": .., ...}. A
// payment is written to the operations log, completed ok, or completed failed when the balance is
// too low; a paid bill cannot be looked up for payment again.
//
// Tokens: the transaction token (SingletonBearerUpdater) in the tree; the user token is accepted
// too, as for the other financial calls.
package bankserver;

import bankserver.Bank.Account;
import bankserver.Bank.Bill;
import bankserver.Bank.BillProvider;
import bankserver.Bank.Customer;
import bankserver.Bank.Operation;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class BillsApi {

    private final Bank bank;

    BillsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "PaymentOfBill/ProvidersBill", this::providers);
        s.route("POST", "PaymentOfBill/VerifyPaymentOfBill", this::verify);
        s.route("POST", "PaymentOfBill/confirmPaymentBill", this::pay);
    }

    /** {"OperationState": state, "Message": message} plus the extra name/value pairs. */
    static Reply answer(int state, String message, Object... extra) {
        JsonObject o = Reply.obj(extra);
        o.addProperty("OperationState", state);
        o.addProperty("Message", message);
        return new Reply(200, o);
    }

    /** #38 -> ProviderPaymentOfBillList: [{ProviderId, ProviderName}]. */
    Reply providers(Request r) {
        r.auth(TokenKind.TRANSACTION, TokenKind.USER);
        List<JsonObject> list = new ArrayList<>();
        for (BillProvider p : bank.billProviders()) {
            list.add(Reply.obj("ProviderId", p.id, "ProviderName", p.name));
        }
        return answer(Reply.OK, "", "ProviderPaymentOfBillList", list);
    }

    /** #39 body {ProviderId, BillId, paymentType (account type)} -> VerifyPaymentOfBill: the unpaid bill. */
    Reply verify(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        Bill bill = bank.bill(r.bodyString("ProviderId"), r.bodyString("BillId"));
        if (bill == null) {
            return answer(Reply.REFUSED, "رقم الفاتورة غير صحيح");
        }
        if (bill.paid) {
            return answer(Reply.REFUSED, "تم سداد هذه الفاتورة مسبقا");
        }
        if (c.account(r.bodyInt("paymentType", -1)) == null) {
            return answer(Reply.REFUSED, "نوع الحساب غير صحيح");
        }
        return answer(Reply.OK, "", "VerifyPaymentOfBill", Reply.obj("BillAccountNo", bill.accountNo,
                "BillType", bill.type, "Address", bill.address, "Amount", Bank.money(bill.amount),
                "TotalDept", Bank.money(bill.totalDebt)));
    }

    /** #40 body {ProviderId, BillAccountNo, BillId, AccountType} -> pays the bill's amount. */
    Reply pay(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        Bill bill = bank.bill(r.bodyString("ProviderId"), r.bodyString("BillId"));
        String accountNo = r.bodyString("BillAccountNo");
        if (bill == null || accountNo == null || !bill.accountNo.equals(accountNo.trim())) {
            return answer(Reply.REFUSED, "رقم الفاتورة غير صحيح");
        }
        if (bill.paid) {
            return answer(Reply.REFUSED, "تم سداد هذه الفاتورة مسبقا");
        }
        Account from = c.account(r.bodyInt("AccountType", -1));
        if (from == null) {
            return answer(Reply.REFUSED, "نوع الحساب غير صحيح");
        }
        String what = "سداد الفاتورة رقم " + bill.id + " بقيمة " + Bank.money(bill.amount) + " دينار";
        Operation op = bank.recordOperation(c, what);
        if (from.balance.compareTo(bill.amount) < 0) {
            bank.completeOperation(op, false);
            return answer(Reply.REFUSED, "الرصيد غير كاف لإتمام العملية");
        }
        from.withdraw(bill.amount, what, LocalDate.now());
        bill.paid = true;
        bank.completeOperation(op, true);
        return answer(Reply.OK, "تم " + what + " بنجاح");
    }
}

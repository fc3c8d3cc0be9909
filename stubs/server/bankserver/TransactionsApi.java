// Stand-in for the bank's server: it is not the bank's code. Money transfers, prepaid-card purchases
// and statements by e-mail (api.md #23, #24, #26). Transfers and purchases need the OTP that
// AfradAuth/ResendActiveCode last sent by SMS (the request is checked first, so a typo does not use
// the code up); each one is written to the operations log (Reporting/TransView): completed, ok, or
// completed, failed when the balance is too low. An e-statement request stays pending.
//
// Tokens: api.md lists the transaction token for MTTransaction, and MoneyTransferComponent sends it
// (SingletonBearerUpdater); the user token is accepted here too.
package bankserver;

import bankserver.Bank.Account;
import bankserver.Bank.Card;
import bankserver.Bank.Customer;
import bankserver.Bank.Operation;
import bankserver.Bank.TokenKind;
import bankserver.Bank.VoucherProvider;

import java.math.BigDecimal;
import java.time.LocalDate;

final class TransactionsApi {

    /** Length of an account number as the app checks it. */
    static final int ACCOUNT_NUMBER_LENGTH = 15;

    private final Bank bank;

    TransactionsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("POST", "api/Transactions/MTTransaction", this::transfer);
        s.route("POST", "api/Transactions/BVTransaction", this::buyCard);
        s.route("POST", "api/Transactions/ESTransaction", this::emailStatement);
    }

    /** #23 body {toAccount, amount, accountType, otp} -> moves the amount to the other account. */
    Reply transfer(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        BigDecimal amount = Bank.amount(r.bodyString("amount"));
        if (amount == null) {
            return Reply.refused("يجب ادخال القيمة بصورة الصحيحة");
        }
        Account from = c.account(r.bodyInt("accountType", -1));
        if (from == null) {
            return Reply.refused("نوع الحساب غير صحيح");
        }
        String toNumber = r.bodyString("toAccount");
        Account to = toNumber == null || toNumber.trim().length() != ACCOUNT_NUMBER_LENGTH
                ? null : bank.account(toNumber);
        if (to == null) {
            return Reply.refused("رقم الحساب المحول إليه غير موجود");
        }
        if (to == from) {
            return Reply.refused("لا يمكن التحويل إلى نفس الحساب");
        }
        if (!bank.useSmsCode(c, r.bodyString("otp"))) {
            return Reply.refused("رمز التحقق غير صحيح");
        }
        Customer holder = bank.customerByAccount(toNumber);
        String what = "تحويل مبلغ " + Bank.money(amount) + " دينار إلى " + holder.name;
        Operation op = bank.recordOperation(c, what);
        if (from.balance.compareTo(amount) < 0) {
            bank.completeOperation(op, false);
            return Reply.refused("الرصيد غير كاف لإتمام العملية");
        }
        from.withdraw(amount, "تحويل إلى " + holder.name, LocalDate.now());
        to.deposit(amount, "تحويل من " + c.name, LocalDate.now());
        bank.completeOperation(op, true);
        return Reply.ok(null, "تم " + what + " بنجاح");
    }

    /** #24 body {providerId, cardValue, accountType, otp} -> pays the card value, issues the card. */
    Reply buyCard(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        VoucherProvider provider = bank.voucherProvider(r.bodyString("providerId"));
        if (provider == null) {
            return Reply.refused("مزود البطاقات غير موجود");
        }
        String value = r.bodyString("cardValue");
        if (value == null || !provider.denominations.contains(value.trim())) {
            return Reply.refused("فئة البطاقة غير متوفرة");
        }
        value = value.trim();
        Account from = c.account(r.bodyInt("accountType", -1));
        if (from == null) {
            return Reply.refused("نوع الحساب غير صحيح");
        }
        if (!bank.useSmsCode(c, r.bodyString("otp"))) {
            return Reply.refused("رمز التحقق غير صحيح");
        }
        String what = "شراء بطاقة " + provider.name + " من فئة " + value + " دينار";
        Operation op = bank.recordOperation(c, what);
        BigDecimal price = new BigDecimal(value);
        if (from.balance.compareTo(price) < 0) {
            bank.completeOperation(op, false);
            return Reply.refused("الرصيد غير كاف لإتمام العملية");
        }
        from.withdraw(price, what, LocalDate.now());
        Card card = bank.issueCard(c, provider, value);
        bank.completeOperation(op, true);
        return Reply.ok(null, "تم " + what + " بنجاح", "الرقم السري للبطاقة: " + card.secret);
    }

    /** #26 body {fromDate, toDate, accountType} -> pending request to e-mail that statement. */
    Reply emailStatement(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        LocalDate from = Bank.appDate(r.bodyString("fromDate"));
        LocalDate to = Bank.appDate(r.bodyString("toDate"));
        if (from == null || to == null) {
            return Reply.refused("يرجي التاكد من التاريخ المدخل");
        }
        if (to.isBefore(from)) {
            return Reply.refused("يجب ان يكون تاريخ النهاية اكبر او يساوى تاريخ البدا");
        }
        int accountType = r.bodyInt("accountType", -1);
        if (c.account(accountType) == null) {
            return Reply.refused("نوع الحساب غير صحيح");
        }
        if (Bank.blank(c.email)) {
            return Reply.refused("لا يوجد بريد الكتروني مسجل لحسابك، يرجى اضافة بريدك الالكتروني أولا");
        }
        Operation op = bank.recordOperation(c, "طلب كشف حساب من " + from.format(Bank.DAY)
                + " إلى " + to.format(Bank.DAY) + " على البريد " + c.email);
        c.statementRequests.add(new Bank.StatementRequest(from, to, accountType, c.email, op));
        return Reply.ok(null, "تم استلام طلبك، سيصلك كشف الحساب على البريد الالكتروني " + c.email);
    }
}

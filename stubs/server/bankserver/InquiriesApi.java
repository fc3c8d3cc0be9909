// Stand-in for the bank's server: it is not the bank's code. Balance and statements of the signed-in
// customer (api.md #20, #21, #22). Statements carry no account type, so they cover the current
// account. A statement entry's "type" is "1" for a deposit and "2" for a withdrawal, as
// PresenationLayer/Adapters/AccountStatementAdapter reads it ("2" -> سحب, anything else -> ايداع).
package bankserver;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Movement;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InquiriesApi {

    /** transType values of AccountRangeStatement. */
    static final int ALL = 0;
    static final int DEPOSITS = 1;
    static final int WITHDRAWALS = 2;

    private final Bank bank;

    InquiriesApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Inquiries/Balance", this::balance);
        s.route("GET", "api/Inquiries/AccountRangeStatement", this::rangeStatement);
        s.route("GET", "api/Inquiries/LastAccountStatement", this::lastStatement);
    }

    /** #20 ?accountType 0 current / 1 electronic -> content: the balance as "1,250.500". */
    Reply balance(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        Account a = c.account(r.intParam("accountType", -1));
        if (a == null) {
            return Reply.refused("نوع الحساب غير صحيح");
        }
        return Reply.ok(a.formattedBalance());
    }

    /**
     * #21 ?fromDate&toDate ("yyyy-M-d", both days included)&transType 0 all / 1 deposits / 2
     * withdrawals -> {bankStatements: [..]} in date order; none found is type 1 with an empty list.
     */
    Reply rangeStatement(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        LocalDate from = Bank.appDate(r.param("fromDate"));
        LocalDate to = Bank.appDate(r.param("toDate"));
        int transType = r.intParam("transType", -1);
        if (from == null || to == null) {
            return Reply.refused("يرجي التاكد من التاريخ المدخل");
        }
        if (to.isBefore(from)) {
            return Reply.refused("يجب ان يكون تاريخ النهاية اكبر او يساوى تاريخ البدا");
        }
        if (transType < ALL || transType > WITHDRAWALS) {
            return Reply.refused("نوع العملية غير صحيح");
        }
        List<JsonObject> entries = new ArrayList<>();
        for (Movement m : byDate(c.current)) {
            boolean inRange = !m.postDate.isBefore(from) && !m.postDate.isAfter(to);
            if (inRange && matches(m, transType)) {
                entries.add(entry(m));
            }
        }
        return statement(entries);
    }

    /** #22 ?count (default 30) -> the latest movements, newest first, same shape as #21. */
    Reply lastStatement(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        int count = Math.max(r.intParam("count", 30), 0);
        List<Movement> all = byDate(c.current);
        List<JsonObject> entries = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && entries.size() < count; i--) {
            entries.add(entry(all.get(i)));
        }
        return statement(entries);
    }

    /** The account's movements by post date; same-day movements keep the order they were made in. */
    static List<Movement> byDate(Account a) {
        List<Movement> sorted = new ArrayList<>(a.movements);
        sorted.sort(Comparator.comparing((Movement m) -> m.postDate));
        return sorted;
    }

    static boolean matches(Movement m, int transType) {
        return transType == ALL
                || (transType == DEPOSITS && Bank.DEPOSIT.equals(m.type))
                || (transType == WITHDRAWALS && Bank.WITHDRAWAL.equals(m.type));
    }

    static Reply statement(List<JsonObject> entries) {
        JsonObject content = Reply.obj("bankStatements", entries);
        return entries.isEmpty() ? Reply.ok(content, "لا توجد اي عمليات") : Reply.ok(content);
    }

    /** StatementEntry {amount, type "1"/"2", postDate, descrption (sic)}. */
    static JsonObject entry(Movement m) {
        return Reply.obj(
                "amount", Bank.money(m.amount),
                "type", Bank.WITHDRAWAL.equals(m.type) ? String.valueOf(WITHDRAWALS) : String.valueOf(DEPOSITS),
                "postDate", m.postDate.format(Bank.DAY),
                "descrption", m.description);
    }
}

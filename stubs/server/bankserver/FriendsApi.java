// Stand-in for the bank's server: it is not the bank's code. The signed-in customer's transfer
// friends, kept per serviceTag (0 = accounts, other tags = wallet types) (api.md #30-#33). A friend
// is another customer's 15-character account number (current or electronic) with a nickname.
//
// Tokens: api.md lists the transaction token, and the tree sends it (SingletonBearerUpdater) for the
// list, check, add and removal; the user token is accepted here too.
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.Friend;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FriendsApi {

    static final int PAGE_SIZE = 10;

    private final Bank bank;

    FriendsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Friends/GetFriends", this::friends);
        s.route("GET", "api/Friends/IsMyFrind", this::holderName);
        s.route("POST", "api/Friends/NewFriend", this::addFriend);
        s.route("DELETE", "api/Friends/Friend", this::removeFriend);
    }

    /** #30 ?serviceTag&pageNumber -> {numberOfPages, pageContent: [FriendAccount {friendAccountNumber, nickName}]}. */
    Reply friends(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        List<JsonObject> rows = new ArrayList<>();
        for (Friend f : c.friends(r.intParam("serviceTag", 0))) {
            rows.add(Reply.obj("friendAccountNumber", f.accountNumber, "nickName", f.nickName));
        }
        return Reply.ok(Reply.page(rows, r.intParam("pageNumber", 1), PAGE_SIZE));
    }

    /** #31 ?serviceTag&accNumber[&personalId] -> content: the account holder's name. */
    Reply holderName(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        String accNumber = r.param("accNumber");
        Reply refusal = checkAccount(c, accNumber);
        if (refusal != null) {
            return refusal;
        }
        Customer holder = bank.customerByAccount(accNumber);
        String personalId = r.param("personalId");
        if (personalId != null && !personalId.trim().equals(holder.nid)) {
            return Reply.refused("الرقم الوطني غير مطابق لصاحب الحساب");
        }
        return Reply.ok(holder.name);
    }

    /** #32 body {friendAccountNumber, nickName, serviceTag} -> adds the friend (nickName blank = holder's name). */
    Reply addFriend(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        String accNumber = r.bodyString("friendAccountNumber");
        int serviceTag = r.bodyInt("serviceTag", 0);
        Reply refusal = checkAccount(c, accNumber);
        if (refusal != null) {
            return refusal;
        }
        accNumber = accNumber.trim();
        if (c.friend(serviceTag, accNumber) != null) {
            return Reply.refused("هذا الحساب مضاف إلى قائمة أصدقائك مسبقا");
        }
        String nickName = r.bodyString("nickName");
        if (Bank.blank(nickName)) {
            nickName = bank.customerByAccount(accNumber).name;
        }
        c.friends(serviceTag).add(new Friend(accNumber, nickName.trim()));
        return Reply.ok(null, "تمت اضافة الصديق بنجاح");
    }

    /** #33 ?serviceTag&accNumber -> removes the friend. */
    Reply removeFriend(Request r) {
        Customer c = r.auth(TokenKind.TRANSACTION, TokenKind.USER).customer;
        String accNumber = r.param("accNumber");
        int serviceTag = r.intParam("serviceTag", 0);
        Friend f = accNumber == null ? null : c.friend(serviceTag, accNumber.trim());
        if (f == null) {
            return Reply.refused("هذا الحساب غير موجود في قائمة أصدقائك");
        }
        c.friends(serviceTag).remove(f);
        return Reply.ok(null, "تم حذف الصديق بنجاح");
    }

    /** Null when the number is another customer's account, else the refusal. */
    Reply checkAccount(Customer c, String accNumber) {
        if (accNumber == null || accNumber.trim().length() != TransactionsApi.ACCOUNT_NUMBER_LENGTH) {
            return Reply.refused("يرجي ادخال رقم الحساب بشكل صحيح");
        }
        Customer holder = bank.customerByAccount(accNumber);
        if (holder == null) {
            return Reply.refused("رقم الحساب غير موجود");
        }
        if (holder == c) {
            return Reply.refused("لا يمكن اضافة حسابك الخاص");
        }
        return null;
    }
}

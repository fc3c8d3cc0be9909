// Stand-in for the bank's server: it is not the bank's code. The signed-in customer's own data
// (api.md #4, #8-#11: profile, password, e-mail, problem reports).
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.regex.Pattern;

final class CustomerApi {

    /** The app's own e-mail check (SettingsEmailFragment). */
    static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
            Pattern.CASE_INSENSITIVE);

    private final Bank bank;

    CustomerApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/CustomerInfo/Info", this::info);
        s.route("PUT", "api/CustomerInfo/Pin", this::changePassword);
        s.route("POST", "api/CustomerInfo/EmailCode", this::emailCode);
        s.route("PUT", "api/CustomerInfo/Email", this::setEmail);
        s.route("POST", "api/CustomerInfo/ProblemMessage", this::problemMessage);
    }

    /** #4 -> CustomerInfo {name, phoneNumber, accountNumber, nid, email, customerAddress, ...}. */
    Reply info(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        return Reply.ok(customerInfo(c));
    }

    /** #8 ?newPin (6-10 characters) -> sets the app password; the old one is not sent. */
    Reply changePassword(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        String pin = r.param("newPin");
        if (pin == null || pin.length() < 6 || pin.length() > 10) {
            return Reply.refused("كلمة المرور يجب أن يكون طولها ما بين 6 إلى 10 خانات");
        }
        if (pin.equals(c.password)) {
            return Reply.refused("كلمة المرور الجديدة مطابقة للحالية");
        }
        c.password = pin;
        return Reply.ok(null, "تم تغيير كلمة المرور بنجاح");
    }

    /** #9 ?email -> e-mails a new 6-digit code to that address (outbox), kept for #10. */
    Reply emailCode(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        String email = r.param("email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return Reply.refused("يرجي ادخال الايميل بطريقة الصحيحة");
        }
        email = email.trim();
        if (email.equalsIgnoreCase(c.email)) {
            return Reply.refused("هذا البريد الالكتروني مسجل لحسابك مسبقا");
        }
        c.pendingEmail = email;
        c.emailCode = bank.digits(6);
        bank.outbox().send(email, Outbox.Kind.EMAIL, c.emailCode);
        return Reply.ok(null, "تم ارسال رمز التحقق إلى بريدك الالكتروني");
    }

    /** #10 ?email&activeCode -> the code e-mailed for that address by #9 sets the e-mail. */
    Reply setEmail(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        String email = r.param("email");
        String code = r.param("activeCode");
        if (c.pendingEmail == null || email == null || !c.pendingEmail.equalsIgnoreCase(email.trim())) {
            return Reply.refused("يرجى طلب رمز التحقق لهذا البريد الالكتروني أولا");
        }
        if (code == null || !code.trim().equals(c.emailCode)) {
            return Reply.refused("رمز التحقق غير صحيح");
        }
        c.email = c.pendingEmail;
        c.pendingEmail = null;
        c.emailCode = null;
        return Reply.ok(null, "تم حفظ البريد الالكتروني بنجاح");
    }

    /** #11 body {message} -> recorded among the customer's problem reports; blank is refused. */
    Reply problemMessage(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        String text = r.bodyString("message");
        if (Bank.blank(text)) {
            return Reply.refused("الرساله لا يجب ان تكون فارغة");
        }
        c.problems.add(new Bank.Problem(text.trim(), LocalDateTime.now()));
        return Reply.ok(null, "تم استلام رسالتك");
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

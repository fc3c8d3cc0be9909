// Stand-in for the bank's server: it is not the bank's code. Payment requests shown as a QR code
// (api.md #29): the app draws {otp, amount, id: userId} from the reply.
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.QrRequest;
import bankserver.Bank.TokenKind;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;

final class RequestApplicantsApi {

    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Bank bank;

    RequestApplicantsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("POST", "api/RequestApplicants/QR/*", this::qr);
    }

    /** #29 /QR/<amount> -> OtpRequest {id, otp, value, dateOfRequest, userId, isUsed}. */
    Reply qr(Request r) {
        Customer c = r.auth(TokenKind.USER, TokenKind.TRANSACTION).customer;
        BigDecimal value = Bank.amount(r.pathParam(0));
        if (value == null) {
            return Reply.refused("قيمة الفاتورة غير صحيحة");
        }
        QrRequest q = bank.newQrRequest(c, value);
        return Reply.ok(Reply.obj(
                "id", q.id,
                "otp", q.otp,
                "value", q.value.doubleValue(),
                "dateOfRequest", q.created.format(SECOND),
                "userId", q.userId,
                "isUsed", q.used));
    }
}

// Stand-in for the bank's server: it is not the bank's code. ATM card requests and international
// Visa cards of the signed-in customer (api.md #41-#50). These calls answer in the PascalCase shape
// {OperationState (1 = done), Message, ...}, not in the envelope. A Visa card action (new card, PIN,
// disable, reactivate, transfer) is done only after a right code from VerifictionOnTranscation, and
// uses that check up. Cards are named by TranId (transfers) or by the last 4 digits of the number.
package bankserver;

import bankserver.Bank.CardHolder;
import bankserver.Bank.CardRequest;
import bankserver.Bank.Choice;
import bankserver.Bank.Customer;
import bankserver.Bank.Movement;
import bankserver.Bank.TokenKind;
import bankserver.Bank.VisaCard;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardsApi {

    static final int DONE = 1;
    static final int REFUSED = 0;
    private static final String V = "InternacationalVisaCard/";

    private final Bank bank;

    CardsApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("POST", "ATMCard/RequestIssueATMCard", this::requestAtmCard);
        s.route("GET", V + "InQuery/MethodOfReceiptAndVisaCardsAvailable", this::cardChoices);
        s.route("GET", V + "InQuery/GetMethodOfReceiptPinVisaCrad", this::pinChoices);
        s.route("POST", V + "RequestNewVisaCard/*/*", this::requestNewCard);
        s.route("POST", V + "Transfer/*/*/*", this::transfer);
        s.route("POST", V + "DisableCard", r -> changeState(r, "DisableCard"));
        s.route("POST", V + "RequsetPinNumber", r -> changeState(r, "RequsetPinNumber"));
        s.route("POST", V + "ReactivateVisaCard", r -> changeState(r, "ReactivateVisaCard"));
        s.route("POST", V + "ConfirmTransfer", this::confirmTransfer);
        s.route("POST", V + "VerifictionOnTranscation/SendCode", this::sendCode);
        s.route("GET", V + "VerifictionOnTranscation/VerificationCode/*", this::verifyCode);
        s.route("GET", V + "StatementAccount/Statments/*/*", this::statement);
    }

    /** The card as the (missing) card-list call would give it: CardInfo2 {NameOfCard, CardNumber, StateOfCard, TranId}. */
    public static JsonObject cardInfo(VisaCard card) {
        return Reply.obj("NameOfCard", card.name, "CardNumber", card.number, "StateOfCard", card.state,
                "TranId", card.tranId);
    }

    static Reply answer(int state, String message, Object... more) {
        JsonObject o = Reply.obj(more);
        o.addProperty("OperationState", state);
        o.addProperty("Message", message);
        return new Reply(200, o);
    }

    private Customer user(Request r) {
        return r.auth(TokenKind.USER).customer;
    }

    /** #41 IdentityRequest: every field filled, national number of the account holder, one open request. */
    Reply requestAtmCard(Request r) {
        Customer c = user(r);
        String[] keys = {"PassportNumber", "NameAR", "NameEn", "BithOfDate", "Email", "NationalNumber"};
        CardRequest req = new CardRequest(Bank.ATM_CARD, null, null, null);
        for (String k : keys) {
            String v = r.bodyString(k);
            if (Bank.blank(v)) {
                return answer(REFUSED, "يرجي تعبئة جميع الحقول");
            }
            req.identity.put(k, v.trim());
        }
        if (Bank.appDate(req.identity.get("BithOfDate")) == null) {
            return answer(REFUSED, "تاريخ الميلاد غير صحيح");
        }
        if (!req.identity.get("NationalNumber").equals(c.nid)) {
            return answer(REFUSED, "الرقم الوطني لا يطابق بيانات الحساب");
        }
        CardHolder h = bank.cards(c);
        if (h.last(Bank.ATM_CARD) != null) {
            return answer(REFUSED, "لديك طلب اصدار بطاقة قيد التنفيذ");
        }
        h.requests.add(req);
        return answer(DONE, "تم استلام طلب اصدار البطاقة");
    }

    private static List<JsonObject> receipts(List<Choice> choices) {
        List<JsonObject> list = new ArrayList<>();
        for (Choice ch : choices) {
            list.add(Reply.obj("MethodOfReceiptName", ch.name, "MethodOfReceiptId", ch.id));
        }
        return list;
    }

    /** #42 receipt methods and the Visa card types one can request. */
    Reply cardChoices(Request r) {
        user(r);
        List<JsonObject> types = new ArrayList<>();
        for (Choice ch : bank.visaCardTypes) {
            types.add(Reply.obj("VisaCardId", ch.id, "VisaCardName", ch.name));
        }
        return answer(DONE, "", "MethodOfReceiptList", receipts(bank.cardReceiptMethods),
                "InternactionalVisaCardList", types);
    }

    /** #43 ways to receive a card's PIN. */
    Reply pinChoices(Request r) {
        user(r);
        return answer(DONE, "", "MethodOfReceiptPinVisaCradList", receipts(bank.pinReceiptMethods));
    }

    /** #48 a new 6-digit code by SMS (outbox). */
    Reply sendCode(Request r) {
        Customer c = user(r);
        bank.sendSmsCode(c);
        bank.cards(c).codeVerified = false;
        return answer(DONE, "تم ارسال رمز التحقق الي رقم هاتفك");
    }

    /** #49 the code sent last; right once. */
    Reply verifyCode(Request r) {
        Customer c = user(r);
        if (!bank.useSmsCode(c, r.pathParam(0))) {
            return answer(REFUSED, "رمز التحقق غير صحيح");
        }
        bank.cards(c).codeVerified = true;
        return answer(DONE, "تم التحقق");
    }

    /** Null when the code was checked (and uses the check up), else the refusal. */
    private Reply needsCode(Customer c) {
        CardHolder h = bank.cards(c);
        if (!h.codeVerified) {
            return answer(REFUSED, "يرجي ادخال رمز التحقق اولا");
        }
        h.codeVerified = false;
        return null;
    }

    /** #44 /<cardTypeId>/<receiptMethodId>. */
    Reply requestNewCard(Request r) {
        Customer c = user(r);
        Reply refused = needsCode(c);
        if (refused != null) {
            return refused;
        }
        Choice type = Bank.choice(bank.visaCardTypes, r.pathParam(0));
        Choice receipt = Bank.choice(bank.cardReceiptMethods, r.pathParam(1));
        if (type == null || receipt == null) {
            return answer(REFUSED, "نوع البطاقة او طريقة الاستلام غير صحيحة");
        }
        bank.cards(c).requests.add(new CardRequest(Bank.NEW_VISA_CARD, null, type, receipt));
        return answer(DONE, "تم استلام طلب البطاقة " + type.name);
    }

    private VisaCard byLast4(Customer c, String last4) {
        for (VisaCard card : bank.cards(c).visaCards) {
            if (last4 != null && card.last4().equals(last4.trim())) {
                return card;
            }
        }
        return null;
    }

    /** #46 CardReceiptRequest {NumberOfCard (last 4), RecieptId}. */
    Reply changeState(Request r, String action) {
        Customer c = user(r);
        Reply refused = needsCode(c);
        if (refused != null) {
            return refused;
        }
        VisaCard card = byLast4(c, r.bodyString("NumberOfCard"));
        if (card == null) {
            return answer(REFUSED, "البطاقة غير موجودة");
        }
        if (action.equals("DisableCard")) {
            if (card.state != VisaCard.ACTIVE) {
                return answer(REFUSED, "البطاقة غير مفعلة");
            }
            card.state = VisaCard.DISABLED;
            return answer(DONE, "تم تعطيل البطاقة");
        }
        if (action.equals("ReactivateVisaCard")) {
            if (card.state != VisaCard.DISABLED) {
                return answer(REFUSED, "البطاقة ليست معطلة");
            }
            card.state = VisaCard.ACTIVE;
            return answer(DONE, "تم اعادة تفعيل البطاقة");
        }
        Choice receipt = Bank.choice(bank.pinReceiptMethods, r.bodyString("RecieptId"));
        if (receipt == null) {
            return answer(REFUSED, "طريقة الاستلام غير صحيحة");
        }
        bank.cards(c).requests.add(new CardRequest(Bank.VISA_PIN, card, null, receipt));
        return answer(DONE, "تم استلام طلب الرقم السري");
    }

    /** #47 TransferCodeRequest {ValueTransfer, CodeTransfer = the target card's TranId} -> its holder. */
    Reply confirmTransfer(Request r) {
        user(r);
        BigDecimal value = Bank.amount(String.valueOf(r.bodyString("ValueTransfer")));
        VisaCard target = bank.visaCardByTranId(r.bodyString("CodeTransfer"));
        if (value == null) {
            return answer(REFUSED, "القيمة غير صحيحة");
        }
        if (target == null || target.state != VisaCard.ACTIVE) {
            return answer(REFUSED, "رقم التحويل غير صحيح");
        }
        return answer(DONE, "", "ValueTransfer", Bank.money(value), "UserName", target.holder.name);
    }

    /** #45 /<source TranId>/<target TranId>/<value>: from one of the customer's active cards. */
    Reply transfer(Request r) {
        Customer c = user(r);
        Reply refused = needsCode(c);
        if (refused != null) {
            return refused;
        }
        VisaCard source = bank.visaCardByTranId(r.pathParam(0));
        VisaCard target = bank.visaCardByTranId(r.pathParam(1));
        BigDecimal value = Bank.amount(r.pathParam(2));
        if (source == null || source.holder != c || source.state != VisaCard.ACTIVE) {
            return answer(REFUSED, "البطاقة غير مفعلة");
        }
        if (target == null || target == source || target.state != VisaCard.ACTIVE) {
            return answer(REFUSED, "رقم التحويل غير صحيح");
        }
        if (value == null) {
            return answer(REFUSED, "القيمة غير صحيحة");
        }
        if (source.account.balance.compareTo(value) < 0) {
            return answer(REFUSED, "الرصيد غير كافي");
        }
        source.account.withdraw(value, "تحويل الي " + target.tranId, LocalDate.now());
        target.account.deposit(value, "تحويل من " + source.tranId, LocalDate.now());
        return answer(DONE, "تم تحويل " + Bank.money(value) + " د.ل الي " + target.holder.name);
    }

    private static final Pattern RANGE = Pattern.compile("(.+)&toDate=(.+)with(\\d+)");

    /** #50 /<from>&toDate=<to>with<transType>/<last4>: the card's movements, in the envelope of #21. */
    Reply statement(Request r) {
        Customer c = user(r);
        Matcher m = RANGE.matcher(r.pathParam(0));
        LocalDate from = m.matches() ? Bank.appDate(m.group(1)) : null;
        LocalDate to = m.matches() ? Bank.appDate(m.group(2)) : null;
        if (from == null || to == null || to.isBefore(from)) {
            return Reply.refused("يرجي التاكد من التاريخ المدخل");
        }
        VisaCard card = byLast4(c, r.pathParam(1));
        if (card == null) {
            return Reply.refused("البطاقة غير موجودة");
        }
        int transType = Integer.parseInt(m.group(3));
        List<JsonObject> entries = new ArrayList<>();
        for (Movement mv : InquiriesApi.byDate(card.account)) {
            if (!mv.postDate.isBefore(from) && !mv.postDate.isAfter(to) && InquiriesApi.matches(mv, transType)) {
                entries.add(InquiriesApi.entry(mv));
            }
        }
        return InquiriesApi.statement(entries);
    }
}

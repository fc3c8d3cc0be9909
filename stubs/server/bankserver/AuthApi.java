// Stand-in for the bank's server: it is not the bank's code. Device sessions, sign-in and device
// activation (api.md #1, #2, #3, #5, #6, #7).
//
// Device activation: Signin answers content.creds = 5 (the app reads it in
// ApplicationLayer/e/signin/SigninPresenter: data.getData().getState() == 5 -> showOtpScreen) unless
// the device is activated for the customer and "otp" is the code SoftOtp just gave for that
// device's soft token. With 5 it sends an SMS code; ResendActiveCode sends a new one; Activate
// checks it and returns {value: activation token, refreshToken: soft token}; CreateAppPin (with that
// activation token and soft token) sets the app password and activates the device.
package bankserver;

import bankserver.Bank.Customer;
import bankserver.Bank.DeviceLink;
import bankserver.Bank.Token;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

final class AuthApi {

    /** AuthToken.creds value that sends the app to device activation. */
    static final int ACTIVATE_DEVICE = 5;

    private final Bank bank;

    AuthApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("POST", "api/AfradAuth/OpenSession", this::openSession);
        s.route("POST", "api/AfradAuth/Signin", this::signin);
        s.route("GET", "api/AfradAuth/SoftOtp", this::softOtp);
        s.route("GET", "api/AfradAuth/ResendActiveCode", this::resendActiveCode);
        s.route("POST", "api/AfradAuth/Activate", this::activate);
        s.route("POST", "api/AfradAuth/CreateAppPin", this::createAppPin);
    }

    /** #1 form AppId, DeviceID, NotificationsToken, SignToken, DeviceType -> {appId, sessionToken}. */
    Reply openSession(Request r) {
        Bank.Device d = bank.openSession(r.param("DeviceID"), r.param("AppId"),
                r.param("NotificationsToken"), r.param("SignToken"));
        return Reply.ok(Reply.obj("appId", d.appId, "sessionToken", d.sessionToken));
    }

    /** #2 body {userName, pin, otp} -> AuthToken {value, creds}; creds 5 = activate this device. */
    Reply signin(Request r) {
        Token session = r.auth();
        Customer c = bank.customer(r.bodyString("userName"));
        String pin = r.bodyString("pin");
        if (c == null || pin == null || !pin.equals(c.password)) {
            return Reply.refused("رقم الهاتف أو كلمة المرور غير صحيحة");
        }
        bank.revokeTokens(session.device, c);
        DeviceLink link = c.devices.get(session.device.deviceId);
        String otp = r.bodyString("otp");
        boolean trusted = link != null && link.activated() && link.pendingOtp != null
                && link.pendingOtp.equals(otp);
        if (link != null) {
            link.pendingOtp = null;
        }
        if (trusted) {
            Token user = bank.issue(TokenKind.USER, session.device, c);
            return Reply.ok(authToken(user.value, null, 0));
        }
        Token pending = bank.issue(TokenKind.PENDING, session.device, c);
        bank.sendSmsCode(c);
        return Reply.ok(authToken(pending.value, null, ACTIVATE_DEVICE),
                "يرجى تفعيل التطبيق على هذا الجهاز");
    }

    /** #3 ?softToken -> content: one-time code for the next Signin from the same device. */
    Reply softOtp(Request r) {
        Token session = r.auth();
        DeviceLink link = bank.linkBySoftToken(r.param("softToken"));
        if (link == null || !link.deviceId.equals(session.device.deviceId)) {
            return Reply.refused("رمز الجهاز غير صالح، يرجى إعادة تفعيل التطبيق");
        }
        link.pendingOtp = bank.digits(6);
        return Reply.ok(link.pendingOtp);
    }

    /** #5 sends a new 6-digit SMS code (device activation, also the OTP of transactions). */
    Reply resendActiveCode(Request r) {
        Token t = r.auth(TokenKind.PENDING, TokenKind.USER, TokenKind.TRANSACTION);
        bank.sendSmsCode(t.customer);
        return Reply.ok(null, "تم ارسال رمز التحقق إلى هاتفك");
    }

    /** #6 ?activeCode -> AuthToken {value: activation token, refreshToken: soft token}. */
    Reply activate(Request r) {
        Token t = r.auth(TokenKind.PENDING, TokenKind.USER);
        if (!bank.useSmsCode(t.customer, r.param("activeCode"))) {
            return Reply.refused("رمز التفعيل غير صحيح");
        }
        DeviceLink link = t.customer.link(t.device.deviceId);
        link.pendingSoftToken = Bank.newToken();
        Token activation = bank.issue(TokenKind.ACTIVATION, t.device, t.customer);
        return Reply.ok(authToken(activation.value, link.pendingSoftToken, 0));
    }

    /** #7 ?newPin&SoftToken (activation token) -> sets the app password, activates the device. */
    Reply createAppPin(Request r) {
        Token t = r.auth(TokenKind.ACTIVATION);
        DeviceLink link = t.customer.devices.get(t.device.deviceId);
        String soft = r.param("SoftToken");
        if (link == null || link.pendingSoftToken == null || !link.pendingSoftToken.equals(soft)) {
            return Reply.refused("رمز الجهاز غير صالح، يرجى إعادة التفعيل");
        }
        String pin = r.param("newPin");
        if (pin == null || pin.length() < 6 || pin.length() > 10) {
            return Reply.refused("كلمة المرور يجب أن يكون طولها ما بين 6 إلى 10 خانات");
        }
        t.customer.password = pin;
        link.softToken = soft;
        link.pendingSoftToken = null;
        bank.revokeTokens(t.device, t.customer);
        return Reply.ok(null, "تم تفعيل حسابك بنجاح");
    }

    /** AuthToken as the app parses it; "state" repeats creds for a getState() reading either name. */
    static JsonObject authToken(String value, String refreshToken, int creds) {
        return Reply.obj("value", value, "refreshToken", refreshToken, "creds", creds, "state", creds);
    }
}

// Stand-in for the bank's server: it is not the bank's code. The bank's whole state, in memory:
// devices and their app sessions, customers with their accounts, messages, currencies, issued
// tokens and the outbox of codes. Every public method is synchronized on the Bank; the server also
// runs each endpoint while holding that lock.
package bankserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Bank {

    public static final String DEPOSIT = "ايداع";
    public static final String WITHDRAWAL = "سحب";
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** What a bearer token stands for. */
    public enum TokenKind {
        /** App session of a device (OpenSession). */
        DEVICE,
        /** Signin on a device not yet activated for the customer: only the activation calls. */
        PENDING,
        /** Signin on an activated device. */
        USER,
        /** AfradAuth/Activate: only CreateAppPin. */
        ACTIVATION,
        /** Financial transactions (PinIsCorrect). */
        TRANSACTION
    }

    public static final class Token {
        public final String value;
        public final TokenKind kind;
        public final Device device;
        /** Null for DEVICE tokens. */
        public final Customer customer;

        Token(String value, TokenKind kind, Device device, Customer customer) {
            this.value = value;
            this.kind = kind;
            this.device = device;
            this.customer = customer;
        }
    }

    public static final class Device {
        public final String deviceId;
        public final String appId;
        public String sessionToken;
        public String notificationsToken;
        public String signToken;
        /** Ids of the public messages read on this device. */
        public final Set<String> readPublicMessages = new HashSet<>();

        Device(String deviceId, String appId) {
            this.deviceId = deviceId;
            this.appId = appId;
        }
    }

    /** A customer's trust in one device. */
    public static final class DeviceLink {
        public final String deviceId;
        /** Set by CreateAppPin: the device is activated for the customer. */
        public String softToken;
        /** Issued by Activate, waiting for CreateAppPin. */
        public String pendingSoftToken;
        /** Issued by SoftOtp, consumed by the next Signin from this device. */
        public String pendingOtp;

        DeviceLink(String deviceId) {
            this.deviceId = deviceId;
        }

        public boolean activated() {
            return softToken != null;
        }
    }

    public static final class Customer {
        public final int id;
        public final String mobile;
        /** "218" + mobile: the userName of Signin. */
        public final String loginName;
        public String password;
        public String name;
        public String nid;
        public String email;
        public String address;
        public String dateOfBirth;
        public String classificationName;
        /** 0 lets the app show the profile. */
        public int infoState;
        /** Last SMS code sent (activation or OTP); null once used. */
        public String smsCode;
        public final Map<String, DeviceLink> devices = new LinkedHashMap<>();
        public final Account current;
        public final Account electronic;
        public final List<Message> messages = new ArrayList<>();

        Customer(int id, String mobile, String password, String name, Account current, Account electronic) {
            this.id = id;
            this.mobile = mobile;
            this.loginName = "218" + mobile;
            this.password = password;
            this.name = name;
            this.current = current;
            this.electronic = electronic;
        }

        public DeviceLink link(String deviceId) {
            return devices.computeIfAbsent(deviceId, DeviceLink::new);
        }

        public boolean activatedOn(String deviceId) {
            DeviceLink l = devices.get(deviceId);
            return l != null && l.activated();
        }

        /** accountType 0 = current, 1 = electronic; null for others. */
        public Account account(int accountType) {
            return accountType == 0 ? current : accountType == 1 ? electronic : null;
        }
    }

    public static final class Account {
        /** 0 current, 1 electronic. */
        public final int type;
        public final String number;
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<Movement> movements = new ArrayList<>();

        Account(int type, String number) {
            this.type = type;
            this.number = number;
        }

        public Movement deposit(double amount, String description) {
            return deposit(BigDecimal.valueOf(amount), description, LocalDate.now());
        }

        public Movement withdraw(double amount, String description) {
            return withdraw(BigDecimal.valueOf(amount), description, LocalDate.now());
        }

        public Movement deposit(BigDecimal amount, String description, LocalDate date) {
            balance = balance.add(amount);
            return add(new Movement(amount, DEPOSIT, date, description));
        }

        public Movement withdraw(BigDecimal amount, String description, LocalDate date) {
            balance = balance.subtract(amount);
            return add(new Movement(amount, WITHDRAWAL, date, description));
        }

        private Movement add(Movement m) {
            movements.add(m);
            return m;
        }

        /** Balance as the app shows it, e.g. "1,250.500". */
        public String formattedBalance() {
            return money(balance);
        }
    }

    public static final class Movement {
        public final BigDecimal amount;
        /** DEPOSIT or WITHDRAWAL. */
        public final String type;
        public final LocalDate postDate;
        public final String description;

        Movement(BigDecimal amount, String type, LocalDate postDate, String description) {
            this.amount = amount;
            this.type = type;
            this.postDate = postDate;
            this.description = description;
        }
    }

    public static final class Message {
        public final String id;
        public final String title;
        public final String text;
        public final LocalDateTime created;
        /** Null for a public (broadcast) message. */
        public final Customer owner;
        /** Read state of a private message (public ones keep it per device). */
        public boolean read;

        Message(String id, String title, String text, LocalDateTime created, Customer owner) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.created = created;
            this.owner = owner;
        }
    }

    public static final class Currency {
        public final String description;
        public BigDecimal amount;

        Currency(String description, BigDecimal amount) {
            this.description = description;
            this.amount = amount;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final List<Message> publicMessages = new ArrayList<>();
    private final List<Currency> currencies = new ArrayList<>();
    private final Outbox outbox = new Outbox();
    private int nextAppId = 1001;
    private int nextCustomerId = 1;
    private int nextMessageId = 1;

    public Outbox outbox() {
        return outbox;
    }

    // ---- seeding (tests)

    /** A customer with mobile "9[1245]xxxxxxx" and an initial app password; other fields get defaults. */
    public synchronized Customer addCustomer(String mobile9, String password, String name) {
        if (mobile9 == null || !mobile9.matches("9[1245][0-9]{7}")) {
            throw new IllegalArgumentException("mobile must be 9 digits 9[1245]xxxxxxx: " + mobile9);
        }
        if (customers.containsKey("218" + mobile9)) {
            throw new IllegalArgumentException("customer exists: " + mobile9);
        }
        Customer c = new Customer(nextCustomerId++, mobile9, password, name,
                new Account(0, digits(15)), new Account(1, digits(15)));
        c.nid = (1 + random.nextInt(2)) + digits(11);
        c.address = "طرابلس";
        c.dateOfBirth = "1990-01-01";
        c.classificationName = "الباقة الأساسية";
        c.infoState = 0;
        customers.put(c.loginName, c);
        return c;
    }

    public synchronized Customer addCustomer(String mobile9, String password, String name, String email) {
        Customer c = addCustomer(mobile9, password, name);
        c.email = email;
        return c;
    }

    /** Marks the device as activated for the customer (skipping J10); returns the soft token. */
    public synchronized String activateDevice(String mobile9, String deviceId) {
        DeviceLink l = customer(mobile9).link(deviceId);
        l.softToken = newToken();
        l.pendingSoftToken = null;
        return l.softToken;
    }

    public synchronized Message addPublicMessage(String title, String text) {
        Message m = new Message(String.valueOf(nextMessageId++), title, text, LocalDateTime.now(), null);
        publicMessages.add(m);
        return m;
    }

    public synchronized Message addPrivateMessage(String mobile9, String title, String text) {
        Customer c = customer(mobile9);
        Message m = new Message(String.valueOf(nextMessageId++), title, text, LocalDateTime.now(), c);
        c.messages.add(m);
        return m;
    }

    public synchronized Currency addCurrency(String description, double amount) {
        Currency cur = new Currency(description, BigDecimal.valueOf(amount));
        currencies.add(cur);
        return cur;
    }

    /** Makes every token of the customer stale (the app then gets 401). */
    public synchronized void expireTokens(String mobile9) {
        Customer c = customer(mobile9);
        tokens.values().removeIf(t -> t.customer == c);
    }

    /** Makes the app session of a device stale (public screens then get 401 and re-register). */
    public synchronized void expireDeviceSession(String deviceId) {
        Device d = devices.get(deviceId);
        if (d != null && d.sessionToken != null) {
            tokens.remove(d.sessionToken);
        }
    }

    // ---- lookups

    /** By 9-digit mobile or by "218" login name; null when unknown. */
    public synchronized Customer customer(String mobileOrLogin) {
        if (mobileOrLogin == null) {
            return null;
        }
        Customer c = customers.get(mobileOrLogin);
        return c != null ? c : customers.get("218" + mobileOrLogin);
    }

    public synchronized Device device(String deviceId) {
        return devices.get(deviceId);
    }

    public synchronized Token token(String value) {
        return value == null ? null : tokens.get(value);
    }

    /** Link holding this soft token as the activated one, or null. */
    public synchronized DeviceLink linkBySoftToken(String softToken) {
        if (softToken == null) {
            return null;
        }
        for (Customer c : customers.values()) {
            for (DeviceLink l : c.devices.values()) {
                if (softToken.equals(l.softToken)) {
                    return l;
                }
            }
        }
        return null;
    }

    public synchronized Message message(String id) {
        for (Message m : publicMessages) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        for (Customer c : customers.values()) {
            for (Message m : c.messages) {
                if (m.id.equals(id)) {
                    return m;
                }
            }
        }
        return null;
    }

    public synchronized List<Message> publicMessages() {
        return new ArrayList<>(publicMessages);
    }

    public synchronized List<Currency> currencies() {
        return new ArrayList<>(currencies);
    }

    // ---- operations used by the endpoints

    /**
     * Finds the device by DeviceID (else by a known AppId) or registers a new one, and gives it a
     * new app session; the previous session token becomes stale. A known device keeps its appId.
     */
    public synchronized Device openSession(String deviceId, String appId, String notificationsToken,
                                           String signToken) {
        Device d = blank(deviceId) ? null : devices.get(deviceId);
        if (d == null && blank(deviceId) && !blank(appId)) {
            for (Device known : devices.values()) {
                if (known.appId.equals(appId)) {
                    d = known;
                }
            }
        }
        if (d == null) {
            String id = blank(deviceId) ? "device-" + newToken() : deviceId;
            d = new Device(id, String.valueOf(nextAppId++));
            devices.put(id, d);
        }
        if (d.sessionToken != null) {
            tokens.remove(d.sessionToken);
        }
        if (notificationsToken != null) {
            d.notificationsToken = notificationsToken;
        }
        if (signToken != null) {
            d.signToken = signToken;
        }
        d.sessionToken = issue(TokenKind.DEVICE, d, null).value;
        return d;
    }

    public synchronized Token issue(TokenKind kind, Device device, Customer customer) {
        Token t = new Token(newToken(), kind, device, customer);
        tokens.put(t.value, t);
        return t;
    }

    /** Revokes the customer's tokens on one device (earlier sign-ins become stale). */
    public synchronized void revokeTokens(Device device, Customer customer) {
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            Token t = it.next();
            if (t.customer == customer && t.device == device) {
                it.remove();
            }
        }
    }

    public synchronized void revoke(Token t) {
        tokens.remove(t.value);
    }

    /** New 6-digit SMS code for the customer (activation or OTP), recorded in the outbox. */
    public synchronized String sendSmsCode(Customer c) {
        c.smsCode = digits(6);
        outbox.send(c.loginName, Outbox.Kind.SMS, c.smsCode);
        return c.smsCode;
    }

    /** True once: the code equals the customer's last SMS code, which is then used up. */
    public synchronized boolean useSmsCode(Customer c, String code) {
        if (code == null || c.smsCode == null || !c.smsCode.equals(code.trim())) {
            return false;
        }
        c.smsCode = null;
        return true;
    }

    // ---- helpers

    public synchronized String digits(int count) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < count; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    public static String money(BigDecimal amount) {
        return new DecimalFormat("#,##0.000", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}

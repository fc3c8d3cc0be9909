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
    /** Dates as the app sends them: "2024-3-5". */
    public static final DateTimeFormatter APP_DAY = DateTimeFormatter.ofPattern("uuuu-M-d")
            .withResolverStyle(java.time.format.ResolverStyle.STRICT);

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
        TRANSACTION,
        /** AfradMoneyTransactions/Activate: the app keeps it unused (BearerUpdater). */
        MT_ACTIVATION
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
        /** E-mail waiting for its code (EmailCode), and that code. */
        public String pendingEmail;
        public String emailCode;
        public final List<Problem> problems = new ArrayList<>();
        /** Financial services: customerState 1 = the bank must enable them (branch visit). */
        public int customerState;
        /** Financial services: 1 once the SMS code is confirmed and the transaction PIN set. */
        public int activationState;
        /** Set by AfradMoneyTransactions/Activate, needed by AfradMoneyTransactions/Pin. */
        public boolean mtCodeConfirmed;
        /** Transaction PIN (mtPin); null until set. */
        public String mtPin;
        /** Friends per serviceTag, in the order added. */
        public final Map<Integer, List<Friend>> friends = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
        public final List<Operation> operations = new ArrayList<>();
        public final List<QrRequest> qrRequests = new ArrayList<>();
        public final List<StatementRequest> statementRequests = new ArrayList<>();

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

        public List<Friend> friends(int serviceTag) {
            return friends.computeIfAbsent(serviceTag, k -> new ArrayList<>());
        }

        public Friend friend(int serviceTag, String accountNumber) {
            for (Friend f : friends(serviceTag)) {
                if (f.accountNumber.equals(accountNumber)) {
                    return f;
                }
            }
            return null;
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

    /** A prepaid-card provider and the card values (denominations, in dinars) it sells. */
    public static final class VoucherProvider {
        public final String id;
        public final String name;
        public final List<String> denominations = new ArrayList<>();

        VoucherProvider(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A prepaid card bought by a customer (BVTransaction). */
    public static final class Card {
        public final VoucherProvider provider;
        public final String value;
        public final String secret;
        public final LocalDateTime created;

        Card(VoucherProvider provider, String value, String secret, LocalDateTime created) {
            this.provider = provider;
            this.value = value;
            this.secret = secret;
            this.created = created;
        }
    }

    /** One line of the operations log (Reporting/TransView). */
    public static final class Operation {
        public static final int PENDING = 0;
        public static final int COMPLETED = 1;
        /** transCase of a completed operation that succeeded; FAILED otherwise. */
        public static final int OK = 1;
        public static final int FAILED = 2;

        public final String id;
        public final String description;
        public final LocalDateTime created;
        public int state;
        public int transCase;
        public LocalDateTime completed;

        Operation(String id, String description, LocalDateTime created) {
            this.id = id;
            this.description = description;
            this.created = created;
        }
    }

    /** A payment request shown as a QR code (RequestApplicants/QR). */
    public static final class QrRequest {
        public final int id;
        public final String otp;
        public final BigDecimal value;
        public final LocalDateTime created;
        public final String userId;
        public boolean used;

        QrRequest(int id, String otp, BigDecimal value, LocalDateTime created, String userId) {
            this.id = id;
            this.otp = otp;
            this.value = value;
            this.created = created;
            this.userId = userId;
        }
    }

    /** A statement to be e-mailed (ESTransaction). */
    public static final class StatementRequest {
        public final LocalDate from;
        public final LocalDate to;
        public final int accountType;
        public final String email;
        public final Operation operation;

        StatementRequest(LocalDate from, LocalDate to, int accountType, String email, Operation operation) {
            this.from = from;
            this.to = to;
            this.accountType = accountType;
            this.email = email;
            this.operation = operation;
        }
    }

    /** A saved transfer beneficiary. */
    public static final class Friend {
        public final String accountNumber;
        public String nickName;

        Friend(String accountNumber, String nickName) {
            this.accountNumber = accountNumber;
            this.nickName = nickName;
        }
    }

    /** A problem report (CustomerInfo/ProblemMessage). */
    public static final class Problem {
        public final String text;
        public final LocalDateTime created;

        Problem(String text, LocalDateTime created) {
            this.text = text;
            this.created = created;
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
    private final Map<String, VoucherProvider> voucherProviders = new LinkedHashMap<>();
    private int nextOperationId = 1;
    private int nextQrId = 1;

    /** A bank with two prepaid-card providers; customers, messages and currencies are added by tests. */
    public Bank() {
        addVoucherProvider("1", "ليبيانا", "5", "10", "20", "50");
        addVoucherProvider("2", "المدار", "5", "10", "20", "50");
    }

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

    /** Marks the device as activated for the customer (skipping the activation); returns the soft token. */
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

    /** A prepaid-card provider with its card values; a known id gets its name and values replaced. */
    public synchronized VoucherProvider addVoucherProvider(String id, String name, String... denominations) {
        VoucherProvider p = new VoucherProvider(id, name);
        p.denominations.addAll(java.util.Arrays.asList(denominations));
        voucherProviders.put(id, p);
        return p;
    }

    /**
     * A movement on the customer's account (0 current, 1 electronic) on the given day; DEPOSIT
     * raises the balance, WITHDRAWAL lowers it.
     */
    public synchronized Movement addMovement(String mobile9, int accountType, String type, double amount,
                                             String description, LocalDate postDate) {
        Account a = customer(mobile9).account(accountType);
        BigDecimal value = BigDecimal.valueOf(amount);
        return WITHDRAWAL.equals(type) ? a.withdraw(value, description, postDate)
                : a.deposit(value, description, postDate);
    }

    /** Financial services activated with this transaction PIN (skipping the financial activation). */
    public synchronized Customer enableFinancial(String mobile9, String mtPin) {
        Customer c = customer(mobile9);
        c.activationState = 1;
        c.mtCodeConfirmed = false;
        c.mtPin = mtPin;
        return c;
    }

    public synchronized Friend addFriend(String mobile9, int serviceTag, String accountNumber, String nickName) {
        Friend f = new Friend(accountNumber, nickName);
        customer(mobile9).friends(serviceTag).add(f);
        return f;
    }

    /** Moves an operation to the completed list, succeeded (transCase 1) or failed (2). */
    public synchronized Operation completeOperation(Operation op, boolean ok) {
        op.state = Operation.COMPLETED;
        op.transCase = ok ? Operation.OK : Operation.FAILED;
        op.completed = LocalDateTime.now();
        return op;
    }

    // ---- digital wallets and utility bills (WalletsApi, BillsApi)

    /** A digital-wallet provider (Lists/Wallets); the wallets charged from the bank, by number. */
    public static final class WalletProvider {
        public final String id;
        public final String name;
        /** Wallet number -> total charged into it (DWTransaction). */
        public final Map<String, BigDecimal> charged = new LinkedHashMap<>();

        WalletProvider(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A utility bill, known by its 10-character bill id. */
    public static final class Bill {
        public final String id;
        public final String accountNo;
        public final String type;
        public final String address;
        public final BigDecimal amount;
        public final BigDecimal totalDebt;
        public boolean paid;

        Bill(String id, String accountNo, String type, String address, BigDecimal amount, BigDecimal totalDebt) {
            this.id = id;
            this.accountNo = accountNo;
            this.type = type;
            this.address = address;
            this.amount = amount;
            this.totalDebt = totalDebt;
        }
    }

    /** A utility (electricity, water, ...) whose bills customers pay (PaymentOfBill). */
    public static final class BillProvider {
        public final String id;
        public final String name;
        public final Map<String, Bill> bills = new LinkedHashMap<>();

        BillProvider(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<String, WalletProvider> walletProviders = new LinkedHashMap<>();
    private final Map<String, BillProvider> billProviders = new LinkedHashMap<>();

    public synchronized WalletProvider addWalletProvider(String id, String name) {
        WalletProvider p = new WalletProvider(id, name);
        walletProviders.put(id, p);
        return p;
    }

    public synchronized List<WalletProvider> walletProviders() {
        return new ArrayList<>(walletProviders.values());
    }

    public synchronized WalletProvider walletProvider(String id) {
        return id == null ? null : walletProviders.get(id.trim());
    }

    public synchronized BillProvider addBillProvider(String id, String name) {
        BillProvider p = new BillProvider(id, name);
        billProviders.put(id, p);
        return p;
    }

    /** An unpaid bill of the provider (added before with addBillProvider). */
    public synchronized Bill addBill(String providerId, String billId, String accountNo, String type,
                                     String address, double amount, double totalDebt) {
        Bill b = new Bill(billId, accountNo, type, address, BigDecimal.valueOf(amount), BigDecimal.valueOf(totalDebt));
        billProviders.get(providerId).bills.put(billId.toUpperCase(Locale.ROOT), b);
        return b;
    }

    public synchronized List<BillProvider> billProviders() {
        return new ArrayList<>(billProviders.values());
    }

    /** The provider's bill with this id (any letter case), or null. */
    public synchronized Bill bill(String providerId, String billId) {
        BillProvider p = providerId == null ? null : billProviders.get(providerId.trim());
        return p == null || billId == null ? null : p.bills.get(billId.trim().toUpperCase(Locale.ROOT));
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

    public synchronized List<VoucherProvider> voucherProviders() {
        return new ArrayList<>(voucherProviders.values());
    }

    public synchronized VoucherProvider voucherProvider(String id) {
        return id == null ? null : voucherProviders.get(id.trim());
    }

    /** Current or electronic account with this number, or null. */
    public synchronized Account account(String number) {
        Customer c = customerByAccount(number);
        return c == null ? null : c.current.number.equals(number.trim()) ? c.current : c.electronic;
    }

    /** Holder of a current or electronic account number, or null. */
    public synchronized Customer customerByAccount(String number) {
        if (number == null) {
            return null;
        }
        for (Customer c : customers.values()) {
            if (c.current.number.equals(number.trim()) || c.electronic.number.equals(number.trim())) {
                return c;
            }
        }
        return null;
    }

    /** The customer's latest operation (transfer, card purchase, e-statement), or null. */
    public synchronized Operation lastOperation(String mobile9) {
        List<Operation> ops = customer(mobile9).operations;
        return ops.isEmpty() ? null : ops.get(ops.size() - 1);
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

    /** A new pending operation in the customer's log. */
    public synchronized Operation recordOperation(Customer c, String description) {
        Operation op = new Operation(String.valueOf(nextOperationId++), description, LocalDateTime.now());
        op.state = Operation.PENDING;
        c.operations.add(op);
        return op;
    }

    /** A card of the provider with a new random secret, kept among the customer's cards. */
    public synchronized Card issueCard(Customer c, VoucherProvider provider, String value) {
        Card card = new Card(provider, value, digits(16), LocalDateTime.now());
        c.cards.add(card);
        return card;
    }

    /** A new unused QR payment request with a 6-digit code. */
    public synchronized QrRequest newQrRequest(Customer c, BigDecimal value) {
        QrRequest q = new QrRequest(nextQrId++, digits(6), value, LocalDateTime.now(), String.valueOf(c.id));
        c.qrRequests.add(q);
        return q;
    }

    // ---- bank packages (classifications, api.md #13, #14, #51)

    /** One service of a package with its limits, as display strings (e.g. "1,000"). */
    public static final class ServiceLimit {
        public final String service;
        public final String daily;
        public final String weekly;
        public final String monthly;

        ServiceLimit(String service, String daily, String weekly, String monthly) {
            this.service = service;
            this.daily = daily;
            this.weekly = weekly;
            this.monthly = monthly;
        }
    }

    /** A bank package: a customer belongs to the one named by Customer.classificationName. */
    public static final class Classification {
        public final String id;
        public final String name;
        public final String price;
        public final String description;
        public final List<ServiceLimit> services = new ArrayList<>();

        Classification(String id, String name, String price, String description) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.description = description;
        }

        /** Adds a service with its daily, weekly and monthly limits; returns this package. */
        public Classification limit(String service, String daily, String weekly, String monthly) {
            services.add(new ServiceLimit(service, daily, weekly, monthly));
            return this;
        }
    }

    private final List<Classification> classifications = new ArrayList<>();

    /** A package with a new id; the bank starts with none. */
    public synchronized Classification addClassification(String name, String price, String description) {
        Classification c = new Classification(String.valueOf(classifications.size() + 1), name, price, description);
        classifications.add(c);
        return c;
    }

    public synchronized List<Classification> classifications() {
        return new ArrayList<>(classifications);
    }

    /** By id, or by name when byName; null when unknown. */
    public synchronized Classification classification(String key, boolean byName) {
        for (Classification c : classifications) {
            if ((byName ? c.name : c.id).equals(key == null ? null : key.trim())) {
                return c;
            }
        }
        return null;
    }

    // ---- ATM and international Visa cards (CardsApi, api.md #41-#50)

    /** A choice the app lists by id and name: a Visa card type or a way to receive a card or PIN. */
    public static final class Choice {
        public final String id;
        public final String name;

        Choice(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** An international Visa card; TranId is the number others transfer to and the app names it by. */
    public static final class VisaCard {
        /** 0 active, 1 disabled, 2 expired (the app's StateOfCard). */
        public static final int ACTIVE = 0;
        public static final int DISABLED = 1;
        public static final int EXPIRED = 2;

        public final Customer holder;
        public final String name;
        public final String number;
        public final String tranId;
        public int state = ACTIVE;
        /** Balance and movements of the card. */
        public final Account account;

        VisaCard(Customer holder, String name, String number, String tranId) {
            this.holder = holder;
            this.name = name;
            this.number = number;
            this.tranId = tranId;
            this.account = new Account(2, number);
        }

        public String last4() {
            return number.substring(number.length() - 4);
        }
    }

    /** A request: a new Visa card (type + receipt), a PIN for a card (receipt), an ATM card (identity). */
    public static final class CardRequest {
        public final String kind;
        public final VisaCard card;
        public final Choice type;
        public final Choice receipt;
        public final Map<String, String> identity = new LinkedHashMap<>();
        public final LocalDateTime created = LocalDateTime.now();

        CardRequest(String kind, VisaCard card, Choice type, Choice receipt) {
            this.kind = kind;
            this.card = card;
            this.type = type;
            this.receipt = receipt;
        }
    }

    /** A customer's cards and card requests. */
    public static final class CardHolder {
        public final List<VisaCard> visaCards = new ArrayList<>();
        public final List<CardRequest> requests = new ArrayList<>();
        /** Set by a right verification code (VerifictionOnTranscation), used up by the next card action. */
        public boolean codeVerified;

        public CardRequest last(String kind) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).kind.equals(kind)) {
                    return requests.get(i);
                }
            }
            return null;
        }
    }

    public static final String NEW_VISA_CARD = "NEW_VISA_CARD";
    public static final String VISA_PIN = "VISA_PIN";
    public static final String ATM_CARD = "ATM_CARD";

    private final Map<Customer, CardHolder> cardHolders = new LinkedHashMap<>();
    public final List<Choice> visaCardTypes = new ArrayList<>(List.of(
            new Choice("1", "VISA CLASSIC"), new Choice("2", "VISA GOLD")));
    public final List<Choice> cardReceiptMethods = new ArrayList<>(List.of(
            new Choice("1", "استلام من الفرع"), new Choice("2", "التوصيل بالبريد")));
    public final List<Choice> pinReceiptMethods = new ArrayList<>(List.of(
            new Choice("1", "رسالة نصية"), new Choice("2", "استلام من الفرع")));

    public synchronized CardHolder cards(Customer c) {
        return cardHolders.computeIfAbsent(c, k -> new CardHolder());
    }

    /** An active Visa card of the customer with a 16-digit number, an 8-digit TranId and a balance. */
    public synchronized VisaCard addVisaCard(String mobile9, String name, double balance) {
        Customer c = customer(mobile9);
        VisaCard card = new VisaCard(c, name, "4" + digits(15), digits(8));
        if (balance > 0) {
            card.account.deposit(balance, "ايداع");
        }
        cards(c).visaCards.add(card);
        return card;
    }

    /** Any customer's Visa card with this TranId, or null. */
    public synchronized VisaCard visaCardByTranId(String tranId) {
        for (CardHolder h : cardHolders.values()) {
            for (VisaCard card : h.visaCards) {
                if (card.tranId.equals(tranId == null ? null : tranId.trim())) {
                    return card;
                }
            }
        }
        return null;
    }

    public static Choice choice(List<Choice> choices, String id) {
        for (Choice ch : choices) {
            if (ch.id.equals(id == null ? null : id.trim())) {
                return ch;
            }
        }
        return null;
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

    /** A date as the app's date pickers type it ("yyyy-M-d", also zero-padded), or null. */
    public static LocalDate appDate(String s) {
        try {
            return LocalDate.parse(s.trim(), APP_DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A positive amount with at most 3 decimals (dirham), or null. */
    public static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() > 0 && v.stripTrailingZeros().scale() <= 3 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}

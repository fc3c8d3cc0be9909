// Stand-in for the bank's server: it is not the bank's code. A small HTTP server on 127.0.0.1 that
// answers the app's calls from the in-memory Bank. Routes are "METHOD path" with "*" for one path
// segment; paths are matched after an optional "MobileChannel/" or "service/" prefix. Business
// answers are HTTP 200 with the envelope; a missing, unknown or stale token is HTTP 401.
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BankServer {

    /** One endpoint: computes the reply from the bank's state and the request. */
    public interface Endpoint {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String pattern, Endpoint endpoint) {
            this.method = method;
            this.segments = pattern.split("/");
            this.endpoint = endpoint;
        }

        /** Values of the "*" segments when the path matches, else null. */
        List<String> match(String path) {
            String[] parts = path.split("/", -1);
            if (parts.length != segments.length) {
                return null;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].equals("*")) {
                    params.add(parts[i]);
                } else if (!segments[i].equalsIgnoreCase(parts[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Bank bank;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private BankServer(Bank bank, HttpServer http, ExecutorService pool) {
        this.bank = bank;
        this.http = http;
        this.pool = pool;
    }

    public static BankServer start(int port) {
        return start(port, new Bank());
    }

    public static BankServer start(int port, Bank bank) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "bankserver");
                t.setDaemon(true);
                return t;
            });
            BankServer server = new BankServer(bank, http, pool);
            new AuthApi(bank).register(server);
            new CustomerApi(bank).register(server);
            new ListsApi(bank).register(server);
            new InboxApi(bank).register(server);
            new InquiriesApi(bank).register(server);
            new TransactionsApi(bank).register(server);
            new ReportingApi(bank).register(server);
            new RequestApplicantsApi(bank).register(server);
            new FriendsApi(bank).register(server);
            new AfradMoneyApi(bank).register(server);
            new WalletsApi(bank).register(server);
            new BillsApi(bank).register(server);
            new PackagesApi(bank).register(server);
            new CardsApi(bank).register(server);
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the bank server on port " + port, e);
        }
    }

    /** Adds a route, e.g. route("GET", "api/Inquiries/Balance", this::balance). */
    public synchronized BankServer route(String method, String pattern, Endpoint endpoint) {
        routes.add(new Route(method, pattern, endpoint));
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Bank bank() {
        return bank;
    }

    /** "METHOD path -> status" of every request served, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        Reply reply;
        try {
            Request request = Request.read(ex, bank);
            reply = dispatch(request);
        } catch (Reply.Unauthorized e) {
            reply = Reply.http(401, e.getMessage());
        } catch (Reply.BadRequest e) {
            reply = Reply.http(400, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.http(500, String.valueOf(e));
        }
        calls.add(what + " -> " + reply.httpStatus);
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(Request request) {
        boolean pathKnown = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route route : snapshot) {
            List<String> params = route.match(request.path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(request.method)) {
                request.pathParams = params;
                synchronized (bank) {
                    return route.endpoint.handle(request);
                }
            }
        }
        return pathKnown ? Reply.http(405, "method not allowed") : Reply.http(404, "no such endpoint");
    }

    /**
     * Starts the server on the port given (default 0 = any free port) and prints the base URL and,
     * while it runs, every code put in the outbox. "--demo" adds customer 912345678 (password
     * 1234, transaction PIN 123456, a withdrawal and a private message), a second customer
     * 923456789 (password 1234) as a transfer target, a currency and a public message.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = 0;
        boolean demo = false;
        for (String a : args) {
            if (a.equals("--demo")) {
                demo = true;
            } else {
                port = Integer.parseInt(a);
            }
        }
        BankServer server = start(port);
        server.bank().outbox().echo = System.out;
        if (demo) {
            Bank.Customer c = server.bank().addCustomer("912345678", "1234", "عميل تجريبي");
            c.current.deposit(1500, "ايداع نقدي");
            server.bank().enableFinancial("912345678", "123456");
            server.bank().addMovement("912345678", 0, Bank.WITHDRAWAL, 250, "سحب نقدي",
                    java.time.LocalDate.now().minusDays(3));
            server.bank().addPrivateMessage("912345678", "تنبيه", "تم تحديث بياناتك");
            Bank.Customer friend = server.bank().addCustomer("923456789", "1234", "صديق تجريبي");
            System.out.println("demo: 912345678 current " + c.current.number + ", 923456789 current "
                    + friend.current.number);
            server.bank().addCurrency("دولار امريكي", 4.85);
            server.bank().addPublicMessage("مرحبا", "اهلا بكم في التطبيق");
        }
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}

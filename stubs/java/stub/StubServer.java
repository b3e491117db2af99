/*
 * StubServer: a small stand-in for the SVS Pay app's server, for development and tests. It is not
 * the real server. It answers the app's form POSTs (Android/...) from an in-memory copy of
 * stubs/seed.json, does the work the replies describe (checks, debits, records, reports), prints
 * the SMS it would send (one-time codes, passwords) on its console, and serves placeholder images
 * from stubs/images/. Listens on 127.0.0.1, port 18080 by default (the app's domain_name).
 *
 * Standalone:  java -cp target/test-classes:<jars> stub.StubServer [port]
 * In tests:    StubServer s = StubServer.start(18080); ... s.stop();
 * The paths and what each one does are listed in stubs/PATHS.md.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    static final String SEED_BASE = "http://127.0.0.1:18080/";

    /** One request: its form fields (query string and urlencoded body) and the caller's address. */
    static final class Req {
        final Map<String, String> form;
        final String ip;

        Req(Map<String, String> form, String ip) {
            this.form = form;
            this.ip = ip;
        }

        /** The trimmed value of a form field, "" when absent. */
        String p(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }
    }

    /** A refused request: answered with Status FAILURE, this description and the given (or route's) StatusType. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String type;

        Refusal(String message) { this(message, null); }

        Refusal(String message, String type) {
            super(message);
            this.type = type;
        }
    }

    interface Route {
        /** Returns a JsonElement (sent as JSON) or a String (sent as is). */
        Object handle(Req r);
    }

    private record Entry(String type, Route route) { }

    final Store store;
    final String baseUrl;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Path home;
    private final Map<String, Entry> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        home = findHome();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seedText = Files.readString(home.resolve("seed.json"), StandardCharsets.UTF_8).replace(SEED_BASE, baseUrl);
        store = new Store(seedText);
        AuthHandlers.register(this);
        RechargeHandlers.register(this);
        MoneyHandlers.register(this);
        ReportHandlers.register(this);
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1:{@code port} (0 = any free port) with the seed loaded fresh. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port + ": " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:port/ */
    public String baseUrl() { return baseUrl; }

    void route(String path, String failureType, Route r) { routes.put(path, new Entry(failureType, r)); }

    static JsonObject reply(String status, String description, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("StatusDescription", description);
        o.addProperty("StatusType", type);
        return o;
    }

    static JsonObject ok(String description, String type) { return reply("SUCCESS", description, type); }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/Content/")) {
                image(ex, path);
                return;
            }
            Entry e = routes.get(path.startsWith("/") ? path.substring(1) : path);
            if (e == null) {
                send(ex, 404, "application/json; charset=utf-8", reply("FAILURE", "Unknown path " + path, "").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            }
            Req req = new Req(form, ex.getRemoteAddress().getAddress().getHostAddress());
            Object out;
            synchronized (store) {
                try {
                    out = e.route.handle(req);
                } catch (Refusal refusal) {
                    out = reply("FAILURE", refusal.getMessage(), refusal.type != null ? refusal.type : e.type);
                } catch (RuntimeException bug) {
                    bug.printStackTrace();
                    out = reply("FAILURE", "Server error: " + bug, e.type);
                }
            }
            if (Boolean.getBoolean("stub.verbose")) System.out.println("POST " + path + " " + form + " -> " + out);
            String body = out instanceof JsonElement j ? j.toString() : String.valueOf(out);
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Image URLs named by the seed: each folder is served by one placeholder file of stubs/images/. */
    private void image(HttpExchange ex, String path) throws IOException {
        String file = null;
        if (path.startsWith("/Content/images/icons/")) file = "icon.png";
        else if (path.startsWith("/Content/images/operators/")) file = "operator.png";
        else if (path.startsWith("/Content/images/menu/") || path.startsWith("/Content/images/products/")) file = "menu.png";
        else if (path.startsWith("/Content/images/banners/")) file = "banner.png";
        else if (path.startsWith("/Content/banklogos/")) file = "bank.png";
        else if (path.equals("/Content/images/logo.png")) file = "logo.png";
        else if (path.equals("/Content/images/background.png")) file = "background.png";
        if (file == null || !path.endsWith(".png")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(home.resolve("images").resolve(file)));
    }

    byte[] imageBytes(String file) {
        try {
            return Files.readAllBytes(home.resolve("images").resolve(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stubs/ directory: -Dstub.home, else the first stubs/ with a seed.json from the working directory upwards. */
    private static Path findHome() {
        String prop = System.getProperty("stub.home");
        if (prop != null) return Paths.get(prop).toAbsolutePath();
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.isRegularFile(p.resolve("stubs/seed.json"))) return p.resolve("stubs");
            if (Files.isRegularFile(p.resolve("seed.json")) && Files.isDirectory(p.resolve("images"))) return p;
        }
        throw new IllegalStateException("stubs/seed.json not found from " + Paths.get("").toAbsolutePath() + " (set -Dstub.home)");
    }

    // ---------------------------------------------------------------- hooks for tests

    private Store.User user(String userName) {
        Store.User u = store.userById(userName);
        if (u == null) throw new IllegalArgumentException("no user " + userName);
        return u;
    }

    /** Main balance of a user (by UserName or UserID). */
    public double balance(String userName) { synchronized (store) { return user(userName).Balance; } }

    /** DMR (money-transfer) balance of a user (by UserName or UserID). */
    public double dmrBalance(String userName) { synchronized (store) { return user(userName).DMRBalance; } }

    /** The user record (live object; read it, don't keep it across a restart). */
    public Store.User userRecord(String userName) { synchronized (store) { return user(userName); } }

    public List<Store.User> users() { synchronized (store) { return new ArrayList<>(store.users); } }

    public List<Store.Recharge> recharges() { synchronized (store) { return new ArrayList<>(store.recharges); } }

    public List<Store.Complaint> complaints() { synchronized (store) { return new ArrayList<>(store.complaints); } }

    public List<Store.Payment> payments() { synchronized (store) { return new ArrayList<>(store.payments); } }

    /** Payment requests to the upline and payment-gateway orders. */
    public List<Store.PayRequest> paymentRequests() { synchronized (store) { return new ArrayList<>(store.payRequests); } }

    public List<Store.SalesOrder> salesOrders() { synchronized (store) { return new ArrayList<>(store.salesOrders); } }

    public List<Store.Notice> notifications() { synchronized (store) { return new ArrayList<>(store.notices); } }

    /** The ledger: one row per movement of a wallet. */
    public List<Store.Ledger> ledger() { synchronized (store) { return new ArrayList<>(store.ledger); } }

    public List<Store.Remitter> remitters() { synchronized (store) { return new ArrayList<>(store.remitters); } }

    /** DTH refresh requests received (tel, operator, user). */
    public List<Map<String, String>> dthRefreshes() { synchronized (store) { return new ArrayList<>(store.dthRefreshes); } }

    /** Every SMS printed, as "SMS to <mobile>: <text>". */
    public List<String> smsLog() { synchronized (store) { return new ArrayList<>(store.smsLog); } }

    public String lastSms() { synchronized (store) { return store.smsLog.isEmpty() ? "" : store.smsLog.get(store.smsLog.size() - 1); } }

    /** The last one-time code sent (login, remitter registration, beneficiary removal). */
    public String lastOtp() { synchronized (store) { return store.lastOtp; } }

    /** The last password made (registration, add user). */
    public String lastPassword() { synchronized (store) { return store.lastPassword; } }

    /** The payment gateway's confirmation: marks a pending order paid and credits the wallet. False if not pending. */
    public boolean markPaid(String orderId) { synchronized (store) { return MoneyHandlers.markPaid(store, orderId); } }

    /** The upline's decision on a payment request: approve moves the balance, reject leaves it. False if not pending. */
    public boolean decidePaymentRequest(int id, boolean approve, String remarks) {
        synchronized (store) { return MoneyHandlers.decide(store, id, approve, remarks); }
    }

    /** Status of the recharges made from now on: SUCCESS (default), PENDING or FAILURE. */
    public void setRechargeOutcome(String status) { synchronized (store) { store.rechargeOutcome = status.toUpperCase(); } }

    /** Settles a PENDING recharge as SUCCESS or FAILURE (FAILURE refunds it). False if not pending. */
    public boolean settleRecharge(int id, String status) { synchronized (store) { return RechargeHandlers.settle(store, id, status.toUpperCase()); } }

    /** The operator's answer to a complaint: status CLOSED (or other) with a reply. */
    public boolean answerComplaint(int id, String status, String replyMessage) {
        synchronized (store) {
            for (Store.Complaint c : store.complaints)
                if (c.ID == id) {
                    c.Status = status;
                    c.ReplyMessage = replyMessage;
                    return true;
                }
            return false;
        }
    }

    /** Delivery of a sales order: status (e.g. DELIVERED, CANCELLED) and remarks. */
    public boolean updateSalesOrder(int id, String status, String remarks) {
        synchronized (store) { return MoneyHandlers.updateOrder(store, id, status, remarks); }
    }

    /** The app version the server expects; a lower version gets VERSIONUPDATE / VERSION_UPDATE. */
    public void setCurrentVersion(String version) { synchronized (store) { store.currentVersion = version; } }

    /** Makes a device known for a user, so its next login needs no OTP. */
    public void addDevice(String userName, String androidId) {
        synchronized (store) {
            Store.User u = user(userName);
            if (!u.Devices.contains(androidId)) u.Devices.add(androidId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("SVS Pay stub server listening on " + s.baseUrl() + " (Ctrl-C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}

package com.dorsavex.erp.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's back end (the ERP server behind AppConfig.BASE_API_URL and the payment platform behind
 * AppConfig.BASE_API_URL_PAYMENT), which can't be had. It runs in-process on okhttp3's MockWebServer, keeps its state
 * in memory and answers each ApiServer / PaymentApiService path from what was posted before, in the app's envelope
 * {"code":200,"msg":"...","data":...}. Seeded with one merchant, store and user account to log in with.
 * Each area registers its paths in a class of its own (see {@link Routes}).
 */
public class StandInServer extends Dispatcher {

    /** The seeded account. */
    public static final String ACCOUNT = "13800000000";
    public static final String PASSWORD = "123456";

    /** A handler: the request's JSON body (or query parameters) in, the envelope's data out. */
    public interface Handler {
        Object handle(Map<String, Object> body, Request request) throws Fail;
    }

    /** An area's paths. */
    public interface Routes {
        void register(StandInServer server);
    }

    /** A refused call: answered with this code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    /** What a handler may read of the request besides its body. */
    public static class Request {
        public final HttpUrl url;
        public final String token;
        /** The body as it was sent (an uploaded file's bytes). */
        public final byte[] bytes;

        Request(HttpUrl url, String token, byte[] bytes) {
            this.url = url;
            this.token = token;
            this.bytes = bytes;
        }

        public String query(String name) {
            return url.queryParameter(name);
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** The user of the last login; the app sends no session header, so the stand-in serves one device. */
    public Map<String, Object> currentUser;

    public StandInServer() {
        server.setDispatcher(this);
        for (Routes routes : new Routes[]{new ErpRoutes(), new CashierRoutes(), new ReceiptsRoutes(), new MyRoutes(),
                new CreateStoreRoutes(), new GoodsRoutes(), new StockRoutes(), new OrderRoutes(), new CollectionRoutes(),
                new MemberRoutes(), new ReportRoutes(), new ShopRoutes()}) {
            routes.register(this);
        }
    }

    /** Starts on a free loopback port and returns the base URL (ending in '/'). */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for a path so far (an area that takes over a path hands other cases on to it). */
    Handler handler(String path) {
        return handlers.get(path);
    }

    /** A card trade the payment host approved, for the store's records (PaymentHostStandIn.setApprovedTrades). */
    public void cardTradeApproved(Map<String, String> trade) {
        CashierRoutes.cardTradeApproved(this, trade);
    }

    /** A table of records (created empty on first use). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds a record with a new "id" unless it has one, and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> record) {
        record.putIfAbsent("id", newId());
        table(table).add(record);
        return record;
    }

    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    /** A page in the app's BasePageEntity form: {"page","pageCount","data"}. */
    public Map<String, Object> page(List<?> all, Map<String, Object> body) {
        int page = intOf(body.get("page"), intOf(body.get("pageIndex"), 1));
        int size = intOf(body.get("pageSize"), intOf(body.get("rows"), 20));
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("page", page);
        result.put("pageCount", (all.size() + size - 1) / size);
        result.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return result;
    }

    public static int intOf(Object o, int def) {
        if (o == null || String.valueOf(o).isEmpty()) {
            return def;
        }
        return (int) Double.parseDouble(String.valueOf(o));
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    public Map<String, Object> currentStore() throws Fail {
        if (currentUser == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> store = (Map<String, Object>) currentUser.get("store");
        return store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/", "");
        Handler handler = handlers.get(path);
        Map<String, Object> envelope = new LinkedHashMap<>();
        if (handler == null) {
            return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
        }
        try {
            Map<String, Object> body = new LinkedHashMap<>();
            for (String name : url.queryParameterNames()) {
                body.put(name, url.queryParameter(name));
            }
            byte[] bytes = request.getBody().readByteArray();
            String text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            String type = request.getHeader("Content-Type");
            if (!text.isEmpty() && (type == null || type.contains("json"))) {
                Object parsed = gson.fromJson(text, Object.class);
                if (parsed instanceof Map) {
                    body.putAll(gson.<Map<String, Object>>fromJson(text, new TypeToken<Map<String, Object>>() {
                    }.getType()));
                } else {
                    body.put("_body", parsed);
                }
            } else if (!text.isEmpty()) {
                body.put("_raw", text);
            }
            Object data = handler.handle(body, new Request(url, request.getHeader("token"), bytes));
            if (data instanceof MockResponse) {
                return (MockResponse) data;
            }
            envelope.put("code", 200);
            envelope.put("msg", "操作成功");
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("msg", f.getMessage());
            envelope.put("data", null);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(envelope));
    }
}

/*
 * Backend replacement: a small in-memory HTTP server (JDK HttpServer + Gson, 127.0.0.1 only) serving the paths
 * that com.ly.tool.net.common.ServiceApiKotlin and CommonApiService name. Accounts, tokens, cameras, viewing
 * time, orders and room tokens live in memory. Every answer is HTTP 200 with JSON {code, message, data};
 * code 200 is success, 402 means the account has no viewing time left.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    static final int TRIAL_MINUTES = 3;
    static final String FEATURE = "MOBILE_CAMERA_MONITOR";

    static class Account {
        long id;
        String userName, password, token;
        int trialMinutes = TRIAL_MINUTES, paidMinutes;
        boolean online;
        final Map<Long, String> cameras = new LinkedHashMap<>(); // camera account id -> name
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByName = new HashMap<>();
    private final Map<Long, Account> accountsById = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, String> roomTokens = new HashMap<>(); // token -> room id
    private long nextId = 100001;
    private long nextOrder = 1;

    private BackendServer(int port) throws IOException {
        configs.put("hidePayTip", "0");
        configs.put("trialMinutes", String.valueOf(TRIAL_MINUTES));
        addProduct(1, "体验套餐", "6.00", 30);
        addProduct(2, "标准套餐", "30.00", 300);
        addProduct(3, "超值套餐", "68.00", 1000);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets an app parameter served by app/configs (the operator's side of the backend). */
    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + s.url());
    }

    private void addProduct(long id, String name, String price, int minutes) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("name", name);
        p.put("price", price);
        p.put("minutes", minutes);
        products.add(p);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                    JsonObject.class);
            Object data;
            synchronized (this) {
                data = route(exchange.getRequestURI().getPath(), body, exchange.getRequestHeaders().getFirst("token"));
            }
            result.put("code", 200);
            result.put("message", "成功");
            result.put("data", data);
        } catch (ApiError e) {
            result.put("code", e.code);
            result.put("message", e.getMessage());
        } catch (RuntimeException e) {
            result.put("code", 400);
            result.put("message", "参数错误");
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, JsonObject body, String token) throws ApiError {
        switch (path) {
            case "/user/register":
                register(text(body, "userName"), text(body, "password"));
                return null;
            case "/user/login":
                return login(checkPassword(accountsByName.get(text(body, "userName")), text(body, "password")));
            case "/user/registerLogin": {
                Account account = accountsByName.get(text(body, "userName"));
                if (account == null) {
                    return login(register(text(body, "userName"), text(body, "password")));
                }
                return login(checkPassword(account, text(body, "password")));
            }
            case "/app/configs":
                return configs;
            case "/pay/productList":
                return FEATURE.equals(text(body, "feature")) ? products : new ArrayList<>();
            default:
                return routeUser(path, body, user(token));
        }
    }

    private Object routeUser(String path, JsonObject body, Account me) throws ApiError {
        switch (path) {
            case "/user/deleteUserBySelf":
                checkPassword(me, text(body, "password"));
                accountsByName.remove(me.userName);
                accountsById.remove(me.id);
                accountsByToken.remove(me.token);
                for (Account other : accountsById.values()) {
                    other.cameras.remove(me.id);
                }
                return null;
            case "/camera/myList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<Long, String> camera : me.cameras.entrySet()) {
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("cid", String.valueOf(camera.getKey()));
                    vo.put("cname", camera.getValue());
                    vo.put("online", accountsById.get(camera.getKey()).online);
                    list.add(vo);
                }
                return list;
            }
            case "/camera/add": {
                Account camera = accountsById.get(id(text(body, "cid")));
                if (camera == null) {
                    throw new ApiError(400, "该设备ID不存在");
                }
                if (camera == me) {
                    throw new ApiError(400, "不能添加自己的账号为摄像头");
                }
                if (me.cameras.containsKey(camera.id)) {
                    throw new ApiError(400, "您已经添加了该设备，请勿重复添加");
                }
                String name = text(body, "cname");
                me.cameras.put(camera.id, name.isEmpty() ? String.valueOf(camera.id) : name);
                return null;
            }
            case "/camera/update":
                me.cameras.put(myCamera(me, body), text(body, "cname"));
                return null;
            case "/camera/remove":
                me.cameras.remove(myCamera(me, body));
                return null;
            case "/camera/online":
            case "/camera/offline": {
                Account camera = accountsById.get(id(text(body, "cid")));
                if (camera == null) {
                    throw new ApiError(400, "该设备ID不存在");
                }
                camera.online = path.equals("/camera/online");
                return null;
            }
            case "/time/deduct": {
                int minutes = body.get("minutes").getAsInt();
                if (minutes <= 0 || me.paidMinutes + me.trialMinutes < minutes) {
                    throw new ApiError(402, "观看时长已用完，请购买");
                }
                int fromPaid = Math.min(me.paidMinutes, minutes);
                me.paidMinutes -= fromPaid;
                me.trialMinutes -= minutes - fromPaid;
                return features(me);
            }
            case "/room/token": {
                String roomId = text(body, "roomId");
                boolean publish = body.has("publish") && body.get("publish").getAsBoolean();
                if (publish && !roomId.equals(String.valueOf(me.id))) {
                    throw new ApiError(403, "只能在自己的房间推流");
                }
                if (!publish && me.paidMinutes + me.trialMinutes <= 0) {
                    throw new ApiError(402, "观看时长已用完，请购买");
                }
                String roomToken = newToken();
                roomTokens.put(roomToken, roomId);
                return roomToken;
            }
            case "/pay/confirmOrder": {
                long productId = body.get("productId").getAsLong();
                String payType = text(body, "payType");
                Map<String, Object> product = null;
                for (Map<String, Object> p : products) {
                    if (p.get("id").equals(productId)) {
                        product = p;
                    }
                }
                if (product == null || !(payType.equals("ALIPAY") || payType.equals("WECHAT"))) {
                    throw new ApiError(400, "商品或支付方式不存在");
                }
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderNo", String.format("%d%06d", System.currentTimeMillis(), nextOrder++));
                order.put("amount", product.get("price"));
                order.put("payType", payType);
                Map<String, Object> record = new LinkedHashMap<>(order);
                record.put("userId", me.id);
                record.put("productId", productId);
                record.put("paid", false); // minutes are granted only when a payment for the order arrives
                orders.put((String) order.get("orderNo"), record);
                return order;
            }
            default:
                throw new ApiError(404, "接口不存在");
        }
    }

    private Account register(String userName, String password) throws ApiError {
        if (userName.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "用户名和密码不能为空");
        }
        if (accountsByName.containsKey(userName)) {
            throw new ApiError(400, "该用户名已被注册");
        }
        Account account = new Account();
        account.id = nextId++;
        account.userName = userName;
        account.password = password;
        accountsByName.put(userName, account);
        accountsById.put(account.id, account);
        return account;
    }

    private Account checkPassword(Account account, String password) throws ApiError {
        if (account == null) {
            throw new ApiError(400, "用户不存在");
        }
        if (!account.password.equals(password)) {
            throw new ApiError(400, "密码错误");
        }
        return account;
    }

    private Map<String, Object> login(Account account) {
        accountsByToken.remove(account.token);
        account.token = newToken();
        accountsByToken.put(account.token, account);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", String.valueOf(account.id));
        vo.put("userName", account.userName);
        vo.put("token", account.token);
        vo.put("member", account.paidMinutes > 0);
        vo.put("features", features(account));
        return vo;
    }

    private List<Map<String, Object>> features(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (account.paidMinutes > 0) {
            Map<String, Object> feature = new LinkedHashMap<>();
            feature.put("feature", FEATURE);
            feature.put("minutes", account.paidMinutes);
            list.add(feature);
        }
        return list;
    }

    private Account user(String token) throws ApiError {
        Account account = token == null ? null : accountsByToken.get(token);
        if (account == null) {
            throw new ApiError(401, "请先登录");
        }
        return account;
    }

    private long myCamera(Account me, JsonObject body) throws ApiError {
        long cid = id(text(body, "cid"));
        if (!me.cameras.containsKey(cid)) {
            throw new ApiError(400, "您没有添加该设备");
        }
        return cid;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}

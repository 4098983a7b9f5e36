// Stands in for the app's backend (service/ApiService.java): every endpoint, data held in memory.
package com.jalvivan.diary.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Start with {@link #shared()} (one per JVM): it listens on 127.0.0.1 and sets the system property
 * diary.server.url that http.RetrofitUtils reads. The content (resources, courses, tags, mottos,
 * member plans, app config) comes from catalogue.json beside this file, read from the project dir.
 */
public final class DiaryServer implements HttpHandler {

    private static final String CATALOGUE = "stubs/server/java/com/jalvivan/diary/server/catalogue.json";
    private static final String[] DIARY_FIELDS = {"content", "date", "isSecret", "feeling", "weather", "title"};
    private static DiaryServer shared;

    private final HttpServer http;
    private final JsonObject catalogue;
    /** users by login key: "0:account", "2:device id", "3:/4:union id" */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> diaries = new HashMap<>();
    private final Map<String, JsonObject> secrets = new HashMap<>();
    private final Map<String, Map<String, Integer>> stars = new HashMap<>();
    private final Map<String, LinkedList<String>> history = new HashMap<>();
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private String latestVersion;
    private String apkUrl;
    private boolean forcedUpdate;
    private int lastId;

    private DiaryServer(HttpServer http) throws IOException {
        this.http = http;
        catalogue = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(CATALOGUE)), StandardCharsets.UTF_8)).getAsJsonObject();
        http.createContext("/", this);
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1 and points diary.server.url at it. */
    public static DiaryServer start() throws IOException {
        DiaryServer server = new DiaryServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        System.setProperty("diary.server.url", "http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
        return server;
    }

    /** The one server of this JVM, started on first use. */
    public static synchronized DiaryServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
    }

    /** Publishes a newer app version: app-v/check then offers url to clients older than version, as a forced update if forced. */
    public synchronized void setLatestVersion(String version, String url, boolean forced) {
        latestVersion = version;
        apkUrl = url;
        forcedUpdate = forced;
    }

    /** Adds a resource to the catalogue, with the fields of an entry of catalogue.json's "res". */
    public synchronized void addResource(JsonObject resource) {
        catalogue.getAsJsonArray("res").add(resource);
    }

    /** The feedback texts received, oldest first. */
    public synchronized List<String> feedbackTexts() {
        List<String> texts = new ArrayList<>();
        for (JsonObject f : feedbacks) {
            texts.add(str(f, "content"));
        }
        return texts;
    }

    /** The orders of a user (by id), oldest first. */
    public synchronized List<JsonObject> orders(String userId) {
        return new ArrayList<>(orders.getOrDefault(userId, new ArrayList<>()));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        JsonObject reply;
        synchronized (this) {
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath().substring(1), request,
                    ex.getRequestHeaders().getFirst("token"));
        }
        int status = reply == null ? 404 : 200;
        byte[] out = (reply == null ? fail("没有这个接口") : reply).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String method, String path, JsonObject request, String token) {
        JsonObject p = request.has("param") && request.get("param").isJsonObject() ? request.getAsJsonObject("param") : new JsonObject();
        switch (method + " " + path) {
            case "POST user/register": return register(p);
            case "POST user/login": return login(p);
            case "POST app-v/check": return versionCheck(p);
        }
        JsonObject user = tokens.get(token);
        if (user == null) {
            return fail("请先登录");
        }
        String uid = str(user, "id");
        switch (method + " " + path) {
            case "GET user/logout":
                tokens.remove(token);
                return ok();
            case "GET user/me/": {
                JsonObject me = new JsonObject();
                me.addProperty("id", uid);
                me.add("level", user.get("level"));
                me.add("dueTime", user.get("dueTime"));
                return ok("result", me);
            }
            case "POST diary-ext/repeat/my-list": return diaryList(uid, p, request);
            case "POST diary/": return addDiary(uid, p);
            case "GET diary-secret/": {
                JsonObject secret = secrets.get(uid);
                return ok("result", secret != null && secret.has("secret") ? secret : null);
            }
            case "POST diary-secret/": {
                JsonObject secret = secrets.computeIfAbsent(uid, k -> new JsonObject());
                if (str(p, "secret") != null) {
                    secret.addProperty("secret", str(p, "secret"));
                }
                if (p.has("locked")) {
                    secret.addProperty("locked", p.get("locked").getAsInt());
                }
                return ok();
            }
            case "POST diary-secret/verify": {
                JsonObject secret = secrets.get(uid);
                if (secret == null || !secret.has("secret")) {
                    return fail("还没有设置密码");
                }
                return str(secret, "secret").equals(str(p, "secret")) ? ok() : fail("密码错误");
            }
            case "POST feedback/": {
                JsonObject f = p.deepCopy();
                f.addProperty("userId", uid);
                f.addProperty("time", now());
                feedbacks.add(f);
                return ok();
            }
            case "GET member-level/list": return ok("list", catalogue.getAsJsonArray("plans"));
            case "POST order/": return addOrder(uid, p);
            case "GET motto/daily": {
                JsonArray mottos = catalogue.getAsJsonArray("mottos");
                JsonObject motto = new JsonObject();
                motto.add("content", mottos.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % mottos.size()));
                return ok("result", motto);
            }
            case "POST res-ext/list": return ok("list", page(resources(uid, p, false), request));
            case "POST res-ext/top-list": {
                List<JsonElement> list = resources(uid, p, false);
                list.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("viewTimes").getAsInt()).reversed());
                return ok("list", page(list, request));
            }
            case "POST res-ext/star-list": return ok("list", page(resources(uid, p, true), request));
            case "POST res-ext/history-list": {
                List<JsonElement> list = new ArrayList<>();
                for (String id : history.getOrDefault(uid, new LinkedList<>())) {
                    list.add(view(uid, find(id)));
                }
                return ok("list", page(list, request));
            }
            case "POST course/list": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : catalogue.getAsJsonArray("courses")) {
                    if (e.getAsJsonObject().get("parentId").getAsString().equals(str(p, "parentId"))) {
                        list.add(view(uid, e.getAsJsonObject()));
                    }
                }
                return ok("list", toArray(list));
            }
            case "POST tag-res/list": {
                List<JsonElement> list = new ArrayList<>();
                catalogue.getAsJsonArray("tags").forEach(list::add);
                return ok("list", page(list, request));
            }
            case "POST star/": return star(uid, str(p, "courseId"), str(p, "starType"));
            case "POST history/": {
                if (find(str(p, "courseId")) == null) {
                    return fail("没有这个课程");
                }
                visit(uid, str(p, "courseId"));
                return ok();
            }
            case "POST share/": {
                JsonObject item = find(str(p, "resId"));
                if (item == null) {
                    return fail("没有这个资源");
                }
                item.addProperty("shareTimes", item.has("shareTimes") ? item.get("shareTimes").getAsInt() + 1 : 1);
                return ok();
            }
        }
        String[] seg = path.split("/", -1);
        if (seg.length == 2 && seg[0].equals("diary") && (method.equals("PUT") || method.equals("DELETE"))) {
            JsonObject diary = null;
            for (JsonObject d : diaries.getOrDefault(uid, new ArrayList<>())) {
                if (str(d, "id").equals(seg[1])) {
                    diary = d;
                }
            }
            if (diary == null) {
                return fail("没有这条记录");
            }
            if (method.equals("DELETE")) {
                diaries.get(uid).remove(diary);
                return ok();
            }
            merge(diary, p);
            return ok();
        }
        if (seg.length == 2 && method.equals("GET") && (seg[0].equals("res-ext") || seg[0].equals("course-ext"))) {
            JsonObject item = find(seg[1]);
            if (item == null) {
                return fail("没有这个资源");
            }
            if (seg[0].equals("res-ext")) {
                item.addProperty("viewTimes", item.get("viewTimes").getAsInt() + 1);
                visit(uid, seg[1]);
            }
            return ok("result", view(uid, item));
        }
        if (seg.length == 2 && method.equals("GET") && seg[0].equals("order")) {
            for (JsonObject o : orders.getOrDefault(uid, new ArrayList<>())) {
                if (str(o, "id").equals(seg[1])) {
                    return ok("result", o);
                }
            }
            return fail("没有这个订单");
        }
        if (seg.length == 4 && method.equals("POST") && seg[0].equals("res") && seg[3].isEmpty()) {
            return star(uid, seg[1], seg[2]);
        }
        return null;
    }

    private JsonObject register(JsonObject p) {
        String account = str(p, "account");
        if (account == null || str(p, "password") == null) {
            return fail("请输入账号和密码");
        }
        if (users.containsKey("0:" + account)) {
            return fail("该账号已注册");
        }
        JsonObject user = newUser("0:" + account);
        user.addProperty("password", str(p, "password"));
        return ok("result", new JsonPrimitive(newToken(user)));
    }

    private JsonObject login(JsonObject p) {
        int type = p.has("type") ? p.get("type").getAsInt() : -1;
        JsonObject user;
        if (type == 0) {
            user = users.get("0:" + str(p, "account"));
            if (user == null || !str(user, "password").equals(str(p, "password"))) {
                return fail("账号或密码错误");
            }
        } else if (type >= 2 && type <= 4) {
            String key = type + ":" + str(p, "unionInfo");
            user = users.containsKey(key) ? users.get(key) : newUser(key);
        } else {
            return fail("不支持的登录方式");
        }
        return ok("result", new JsonPrimitive(newToken(user)));
    }

    private JsonObject versionCheck(JsonObject p) {
        JsonObject result = new JsonObject();
        result.addProperty("appConfig", catalogue.get("appConfig").toString());
        String version = str(p, "versionName");
        if (latestVersion != null && version != null && older(version, latestVersion)) {
            JsonObject updateV = new JsonObject();
            updateV.addProperty("url", apkUrl);
            result.add("updateV", updateV);
            result.addProperty("vType", forcedUpdate ? "1" : "0");
        }
        return ok("result", result);
    }

    private JsonObject diaryList(String uid, JsonObject p, JsonObject request) {
        int type = p.has("type") ? p.get("type").getAsInt() : 0;
        int start = p.has("dateStart") ? p.get("dateStart").getAsInt() : 0;
        int end = p.has("dateEnd") ? p.get("dateEnd").getAsInt() : 0;
        String month = str(p, "date");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject d : diaries.getOrDefault(uid, new ArrayList<>())) {
            int date = d.get("date").getAsInt();
            if (d.get("type").getAsInt() == type && (start == 0 || date >= start) && (end == 0 || date <= end)
                    && (month == null || date / 100 == Integer.parseInt(month))
                    && (!p.has("feeling") || d.get("feeling").getAsInt() == p.get("feeling").getAsInt())) {
                list.add(d);
            }
        }
        // newest first: by date, then the later written
        list.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("date").getAsInt())
                .thenComparingInt(e -> Integer.parseInt(str(e.getAsJsonObject(), "id"))).reversed());
        return ok("list", page(list, request));
    }

    private JsonObject addDiary(String uid, JsonObject p) {
        JsonObject diary = new JsonObject();
        diary.addProperty("id", String.valueOf(++lastId));
        diary.addProperty("type", p.has("type") ? p.get("type").getAsInt() : 0);
        diary.addProperty("date", 0);
        diary.addProperty("isSecret", 0);
        diary.addProperty("feeling", 0);
        diary.addProperty("weather", 0);
        merge(diary, p);
        diaries.computeIfAbsent(uid, k -> new ArrayList<>()).add(diary);
        return ok();
    }

    /** Takes the diary fields present in p; type only when it names a list (1 daily, 2 diary, 3 shorthand). */
    private static void merge(JsonObject diary, JsonObject p) {
        for (String field : DIARY_FIELDS) {
            if (p.has(field) && !p.get(field).isJsonNull()) {
                diary.add(field, p.get(field));
            }
        }
        int type = p.has("type") ? p.get("type").getAsInt() : 0;
        if (type >= 1 && type <= 3) {
            diary.addProperty("type", type);
        }
        diary.addProperty("updateTime", now());
    }

    /** An order of a plan (levelId) keeps what was sent; payment is a billing service, not rebuilt: it stays unpaid (status 0). */
    private JsonObject addOrder(String uid, JsonObject p) {
        JsonObject plan = null;
        for (JsonElement e : catalogue.getAsJsonArray("plans")) {
            if (str(e.getAsJsonObject(), "id").equals(str(p, "levelId"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            return fail("没有这个会员套餐");
        }
        JsonObject order = p.deepCopy();
        order.add("price", plan.get("price"));
        order.addProperty("id", String.valueOf(++lastId));
        order.addProperty("status", 0);
        order.addProperty("createTime", now());
        orders.computeIfAbsent(uid, k -> new ArrayList<>()).add(order);
        return ok("result", order);
    }

    /** Catalogue resources matching type/resType and contentType of p, with the user's star; only starred ones if asked. */
    private List<JsonElement> resources(String uid, JsonObject p, boolean starred) {
        String type = str(p, "type") != null ? str(p, "type") : str(p, "resType");
        String contentType = str(p, "contentType");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("res")) {
            JsonObject item = view(uid, e.getAsJsonObject());
            if ((type == null || type.equals(str(item, "resType"))) && (contentType == null || contentType.equals(str(item, "contentType")))
                    && (!starred || item.get("star").getAsInt() == 1)) {
                list.add(item);
            }
        }
        return list;
    }

    /** starType 1 stars, 2 un-stars. */
    private JsonObject star(String uid, String id, String starType) {
        if (find(id) == null) {
            return fail("没有这个资源");
        }
        stars.computeIfAbsent(uid, k -> new HashMap<>()).put(id, Integer.parseInt(starType));
        return ok();
    }

    private void visit(String uid, String id) {
        LinkedList<String> ids = history.computeIfAbsent(uid, k -> new LinkedList<>());
        ids.remove(id);
        ids.addFirst(id);
    }

    private JsonObject find(String id) {
        for (String kind : new String[]{"res", "courses"}) {
            for (JsonElement e : catalogue.getAsJsonArray(kind)) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject view(String uid, JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("star", stars.getOrDefault(uid, new HashMap<>()).getOrDefault(str(item, "id"), 0));
        return copy;
    }

    /** A new user has bought no plan: no level and no due time. */
    private JsonObject newUser(String key) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(++lastId));
        user.addProperty("level", "");
        user.addProperty("dueTime", "");
        users.put(key, user);
        return user;
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** pageNum from 1; no pageSize means all. */
    private static JsonArray page(List<JsonElement> list, JsonObject request) {
        int size = request.has("pageSize") ? request.get("pageSize").getAsInt() : 0;
        if (size <= 0) {
            return toArray(list);
        }
        int from = Math.max(0, (request.has("pageNum") ? request.get("pageNum").getAsInt() : 1) - 1) * size;
        return toArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private static JsonArray toArray(List<JsonElement> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** Compares dotted versions part by part as numbers. */
    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "Success");
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", msg);
        o.addProperty("success", false);
        return o;
    }
}

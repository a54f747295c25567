package mockserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend server (BuildConfig.HOST_URL, a remote mock host that cannot be had).
 * It serves every call of the app's Retrofit service (com.calritix.educate.mvp.constant.HttpService):
 * each is a POST with a JSON body and answers {code, msg, data} (code 200 = success, 401 = login
 * required / expired, 400 = a Chinese message the app toasts). The login token travels in the
 * "token" request header. State (users, codes, tokens, follows, likes, joined events, uploads) starts
 * from mockserver/data.json on the classpath and lives in memory. GET serves img/, media/, upload/
 * and h5/ paths (the pictures in mockserver/img/, uploaded pictures, H5 pages).
 */
public class MockServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final long TOKEN_TTL = 7 * 24 * 3600L;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>(), likes = new HashMap<>();
    private final Map<String, Map<String, long[]>> joins = new HashMap<>(); // user -> event -> {time, used}
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {userId, expiresAt seconds}
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = Set.of("user/sendCode", "user/login", "user/logout", "app/config",
            "home/index", "cate/list", "org/search", "org/detail", "video/list", "msg/list");

    interface Route { JsonElement handle(JsonObject body, JsonObject user); }

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private MockServer(int port) throws IOException {
        try (InputStream in = MockServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("mockserver/data.json not on the classpath");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = str(u, "id");
            users.put(id, u);
            follows.put(id, strings(u.remove("follows")));
            likes.put(id, strings(u.remove("likes")));
            Map<String, long[]> j = new LinkedHashMap<>();
            for (String ev : strings(u.remove("joins"))) j.put(ev, new long[]{now() - 3600, 0});
            joins.put(id, j);
        }
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static MockServer start(int port) {
        try { return new MockServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The last verify code "sent" to this mobile (null when none is pending). */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    /** Lets every issued token expire, as the real server does after expires_in seconds. */
    public synchronized void expireTokens() { tokens.values().forEach(t -> t[1] = 0L); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("haoyun.server.port", 8089);
        System.out.println("MockServer listening at " + start(port).baseUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if ("GET".equals(ex.getRequestMethod())) { serveFile(ex, path); return; }
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            JsonObject res;
            try {
                res = obj("code", 200, "msg", "成功", "data", call(path, body != null && body.isJsonObject()
                        ? body.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders().getFirst("token")));
            } catch (ApiError e) {
                res = obj("code", e.code, "msg", e.getMessage(), "data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(absolute(res)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"code\":500,\"msg\":\"服务器开小差了\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonElement call(String path, JsonObject body, String token) {
        Route route = routes.get(path);
        if (route == null) throw new ApiError(404, "接口不存在");
        Object[] t = token == null ? null : tokens.get(token);
        JsonObject user = t != null && (long) t[1] > now() ? users.get((String) t[0]) : null;
        if (user == null && !open.contains(path))
            throw new ApiError(401, token == null || token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
        body.addProperty("_token", token == null ? "" : token);
        return route.handle(body, user);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type = "image/png";
        synchronized (this) {
            if (path.startsWith("upload/")) {
                bytes = uploads.get(path);
                if (bytes != null && bytes.length > 2 && (bytes[0] & 0xff) == 0xff) type = "image/jpeg";
            } else if (path.startsWith("img/")) {
                try (InputStream in = MockServer.class.getResourceAsStream(path)) {
                    bytes = in == null ? null : in.readAllBytes();
                }
            } else if (path.startsWith("media/")) {
                bytes = new byte[0];
                type = "video/mp4";
            } else if (path.startsWith("h5/")) {
                String[] page = h5(path.substring(3));
                bytes = page == null ? null : ("<html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h3>"
                        + page[0] + "</h3><p>" + page[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else bytes = null;
        }
        if (bytes == null) send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private String[] h5(String name) {
        if (name.startsWith("event/")) {
            JsonObject ev = event(name.substring(6));
            return ev == null ? null : new String[]{str(ev, "name"), str(ev, "intro")};
        }
        JsonArray p = data.getAsJsonObject("pages").getAsJsonArray(name);
        return p == null ? null : new String[]{p.get(0).getAsString(), p.get(1).getAsString()};
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Relative resource paths in answers become URLs under this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(absolute(en.getValue())));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().matches("^(img|media|upload|h5)/\\S*")) return new JsonPrimitive(baseUrl() + e.getAsString());
        return e;
    }

    // ------------------------------------------------------------------ routes

    private void register() {
        routes.put("user/sendCode", (b, u) -> {
            String mobile = mobile(b);
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[MockServer sms] " + mobile + " verify code " + code);
            return obj("mobile", mobile, "expires_in", 300);
        });
        routes.put("user/login", (b, u) -> {
            String mobile = mobile(b), code = str(b, "code"), sent = codes.get(mobile);
            if (sent == null) throw err("请先获取验证码");
            if (!sent.equals(code)) throw err("验证码错误");
            codes.remove(mobile);
            JsonObject user = users.values().stream().filter(x -> mobile.equals(str(x, "mobile"))).findFirst().orElse(null);
            if (user == null) {
                String id = String.valueOf(users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1);
                user = obj("id", id, "mobile", mobile, "nickname", "用户" + mobile.substring(7), "avatar", "",
                        "sex", "0", "user_type", "1", "org_status", "2", "create_time", String.valueOf(now()));
                users.put(id, user);
                follows.put(id, new LinkedHashSet<>());
                likes.put(id, new LinkedHashSet<>());
                joins.put(id, new LinkedHashMap<>());
            }
            return issueToken(user);
        });
        routes.put("user/refreshToken", (b, u) -> { tokens.remove(str(b, "_token")); return issueToken(u); });
        routes.put("user/logout", (b, u) -> { tokens.remove(str(b, "_token")); return new JsonObject(); });
        routes.put("user/info", (b, u) -> userJson(u));
        routes.put("user/update", (b, u) -> {
            for (String k : new String[]{"avatar", "sex", "birthday", "org_type", "founded_time", "email"})
                if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, b.get(k).getAsString());
            return userJson(u);
        });
        routes.put("app/config", (b, u) -> data.getAsJsonObject("config").deepCopy());
        routes.put("home/index", (b, u) -> {
            JsonArray cates = new JsonArray();
            data.getAsJsonArray("categories").forEach(c -> cates.add(category(c.getAsJsonObject(), 0)));
            cates.add(obj("id", -1, "pid", 0, "name", "更多", "cover", "img/cate_more.png", "type", 1));
            return obj("banner", data.getAsJsonArray("banners").deepCopy(), "index_cate", cates);
        });
        routes.put("cate/list", (b, u) -> {
            JsonArray cates = new JsonArray();
            data.getAsJsonArray("categories").forEach(c -> cates.add(category(c.getAsJsonObject(), 0)));
            return cates;
        });
        routes.put("org/search", (b, u) -> orgPage(b, u, o -> "1".equals(str(o, "org_status")) && matches(o, b)));
        routes.put("org/focusList", (b, u) -> orgPage(b, u, o -> follows.get(str(u, "id")).contains(str(o, "id"))));
        routes.put("org/detail", (b, u) -> {
            JsonObject o = org(str(b, "org_id"));
            o.addProperty("views", num(o, "views") + 1);
            JsonArray events = new JsonArray();
            array(o, "events").forEach(e -> events.add(eventJson(e.getAsJsonObject(), u)));
            return obj("org", orgJson(o, u, false), "photos", array(o, "photos").deepCopy(),
                    "courses", array(o, "courses").deepCopy(), "events", events,
                    "videos", toArray(videos(v -> str(v, "user_id").equals(str(o, "id"))), v -> videoJson(v, u)));
        });
        routes.put("org/collect", (b, u) -> {
            JsonObject o = org(str(b, "org_id"));
            Set<String> set = follows.get(str(u, "id"));
            if ("1".equals(str(b, "cancel"))) set.remove(str(o, "id")); else set.add(str(o, "id"));
            return obj("has_collected", set.contains(str(o, "id")), "followers", followers(str(o, "id")));
        });
        routes.put("org/collectList", (b, u) -> page(b, "list", orgs(o -> follows.get(str(u, "id")).contains(str(o, "id"))),
                o -> obj("id", str(o, "id"), "name", str(o, "org_name"), "avatar", str(o, "avatar"), "cates", cates(o))));
        routes.put("org/create", (b, u) -> {
            if ("1".equals(str(u, "org_status"))) throw err("机构已认证，无需重复提交");
            if ("3".equals(str(u, "org_status"))) throw err("机构审核中，请耐心等待");
            String[][] required = {{"org_name", "机构全称未填写"}, {"org_type", "机构类型未填写"}, {"contact", "联系人未填写"},
                    {"tel", "联系电话未填写"}, {"email", "邮箱未填写"}, {"province_id", "所在地区未填写"}, {"address", "机构地址未填写"}};
            for (String[] r : required) if (str(b, r[0]).isEmpty()) throw err(r[1]);
            for (String k : new String[]{"org_name", "org_type", "contact", "tel", "email", "province_id", "city_id", "area_id",
                    "address", "avatar", "cert_photo", "intro_photo", "id_back_photo", "id_front_photo"})
                u.addProperty(k, str(b, k));
            u.addProperty("user_type", "2");
            u.addProperty("org_status", "3");
            JsonArray photos = new JsonArray();
            if (!str(b, "id_front_photo").isEmpty()) photos.add(str(b, "id_front_photo"));
            u.add("photos", photos);
            return userJson(u);
        });
        routes.put("event/collect", (b, u) -> {
            JsonObject ev = event(str(b, "event_id"));
            if (ev == null) throw err("活动不存在");
            Map<String, long[]> mine = joins.get(str(u, "id"));
            String id = str(ev, "id");
            if ("1".equals(str(b, "cancel"))) {
                if (mine.containsKey(id) && mine.get(id)[1] == 1) throw err("活动已使用，无法取消");
                mine.remove(id);
            } else mine.putIfAbsent(id, new long[]{now(), 0});
            return obj("share_title", str(ev, "name"), "share_content", str(ev, "intro"),
                    "share_tips", "分享给好友，一起参与活动", "share_url", "h5/event/" + id);
        });
        routes.put("event/joinList", (b, u) -> {
            Map<String, long[]> mine = joins.get(str(u, "id"));
            List<JsonObject> list = mine.keySet().stream().map(this::event).filter(e -> e != null)
                    .sorted(Comparator.comparingLong(e -> -mine.get(str(e, "id"))[0])).collect(Collectors.toList());
            return page(b, "event_list", list, e -> {
                long[] j = mine.get(str(e, "id"));
                JsonObject o = org(str(e, "_org"));
                return obj("id", str(e, "id"), "name", str(e, "name"), "cover", str(e, "cover"), "has_collected", true,
                        "likes", String.valueOf(joined(str(e, "id"))), "user_id", str(o, "id"), "user", orgUser(o, u),
                        "create_time", j[0], "can_use", j[1] == 0, "status_text", j[1] == 0 ? "去使用" : "已使用");
            });
        });
        routes.put("event/use", (b, u) -> {
            long[] j = joins.get(str(u, "id")).get(str(b, "event_id"));
            if (j == null) throw err("您未参与该活动");
            if (j[1] == 1) throw err("该活动已使用");
            j[1] = 1;
            return obj("event_id", str(b, "event_id"), "status_text", "已使用");
        });
        routes.put("video/list", (b, u) -> page(b, "video_list", videos(v -> owner(v) != null), v -> videoJson(v, u)));
        routes.put("video/collect", (b, u) -> {
            JsonObject v = videos(x -> str(x, "id").equals(str(b, "video_id"))).stream().findFirst()
                    .orElseThrow(() -> err("视频不存在"));
            Set<String> set = likes.get(str(u, "id"));
            boolean changed = "1".equals(str(b, "cancel")) ? set.remove(str(v, "id")) : set.add(str(v, "id"));
            if (changed) v.addProperty("likes", Math.max(0, num(v, "likes") + (set.contains(str(v, "id")) ? 1 : -1)));
            return obj("has_collected", set.contains(str(v, "id")), "likes", num(v, "likes"));
        });
        routes.put("video/collectList", (b, u) -> page(b, "video_list",
                videos(v -> likes.get(str(u, "id")).contains(str(v, "id"))), v -> videoJson(v, u)));
        routes.put("video/mine", (b, u) -> page(b, "video_list",
                videos(v -> str(v, "user_id").equals(str(u, "id"))), v -> videoJson(v, u)));
        routes.put("msg/list", (b, u) -> {
            String type = str(b, "type").isEmpty() ? "1" : str(b, "type");
            List<JsonObject> list = objects(data.getAsJsonArray("messages")).stream().filter(m -> type.equals(str(m, "type")))
                    .sorted(Comparator.comparingLong(m -> -num(m, "time"))).collect(Collectors.toList());
            return page(b, "list", list, m -> obj("id", str(m, "id"), "title", str(m, "title"), "intro", str(m, "intro"),
                    "cover", str(m, "cover"), "time", num(m, "time"), "url", str(m, "url")));
        });
        routes.put("upload/image", (b, u) -> {
            String s = str(b, "base64_string").replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
            if (s.isEmpty()) throw err("请选择图片");
            byte[] bytes;
            try { bytes = Base64.getDecoder().decode(s); } catch (IllegalArgumentException e) { throw err("图片格式错误"); }
            String name = "upload/" + (uploads.size() + 1) + ((bytes.length > 0 && (bytes[0] & 0xff) == 0xff) ? ".jpg" : ".png");
            uploads.put(name, bytes);
            return obj("url", name);
        });
    }

    // ------------------------------------------------------------------ model

    private JsonObject issueToken(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), new Object[]{str(user, "id"), now() + TOKEN_TTL});
        return obj("token", token.toString(), "expires_in", TOKEN_TTL, "user_info", userJson(user));
    }

    /** RespUserEntity: the user's plain fields as strings, plus counters. */
    private JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        u.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .forEach(e -> o.addProperty(e.getKey(), e.getValue().getAsString()));
        String id = str(u, "id");
        o.addProperty("followers", followers(id));
        o.addProperty("org_collect_count", follows.get(id).size());
        o.addProperty("video_collect_count", likes.get(id).size());
        o.addProperty("card_quan_count", joins.get(id).values().stream().filter(j -> j[1] == 0).count());
        o.addProperty("org_admin_url", str(data.getAsJsonObject("config"), "org_url"));
        return o;
    }

    private List<JsonObject> orgs(Predicate<JsonObject> filter) {
        return users.values().stream().filter(o -> "2".equals(str(o, "user_type")) && filter.test(o)).collect(Collectors.toList());
    }

    private JsonObject org(String id) {
        JsonObject o = users.get(id);
        if (o == null || !"2".equals(str(o, "user_type"))) throw err("机构不存在");
        return o;
    }

    private JsonObject event(String id) {
        for (JsonObject o : orgs(x -> true))
            for (JsonObject e : objects(array(o, "events")))
                if (str(e, "id").equals(id)) { JsonObject c = e.deepCopy(); c.addProperty("_org", str(o, "id")); return c; }
        return null;
    }

    private boolean matches(JsonObject o, JsonObject b) {
        String kw = str(b, "keywords").trim(), cate = str(b, "cate_id");
        if (!cate.isEmpty() && !"null".equals(cate) && !cate.equals("0")) {
            boolean hit = false;
            for (JsonObject c : objects(cates(o))) hit |= str(c, "id").equals(cate) || str(c, "pid").equals(cate);
            if (!hit) return false;
        }
        if (kw.isEmpty()) return true;
        String text = str(o, "org_name") + str(o, "intro") + str(o, "address")
                + objects(cates(o)).stream().map(c -> str(c, "name")).collect(Collectors.joining());
        return text.contains(kw);
    }

    private JsonObject orgPage(JsonObject b, JsonObject u, Predicate<JsonObject> filter) {
        List<JsonObject> list = orgs(filter);
        Double lat = dbl(str(b, "lat")), lng = dbl(str(b, "lng"));
        switch (str(b, "sort_type")) {
            case "views": list.sort(Comparator.comparingLong(o -> -num(o, "views"))); break;
            case "likes": list.sort(Comparator.comparingLong(o -> -followers(str(o, "id")))); break;
            case "distance": if (lat != null && lng != null) list.sort(Comparator.comparingDouble(o -> distance(o, lat, lng))); break;
            default:
        }
        return page(b, "org_list", list, o -> {
            JsonObject j = orgJson(o, u, true);
            j.addProperty("dist", lat == null || lng == null || dbl(str(o, "lat")) == null ? ""
                    : String.format("%.1fkm", distance(o, lat, lng)));
            return j;
        });
    }

    private JsonObject orgJson(JsonObject o, JsonObject u, boolean list) {
        JsonObject j = obj("id", str(o, "id"), "org_name", str(o, "org_name"), "address", str(o, "address"),
                "avatar", str(o, "avatar"), "intro", str(o, "intro"), "lat", str(o, "lat"), "lng", str(o, "lng"),
                "cates", cates(o), "has_collected", u != null && follows.get(str(u, "id")).contains(str(o, "id")));
        if (list) j.add("tags", array(o, "tags").deepCopy());
        else {
            j.addProperty("org_status", num(o, "org_status"));
            j.addProperty("org_type", num(o, "org_type"));
            j.addProperty("tel", str(o, "tel"));
            j.addProperty("contact", str(o, "contact"));
            j.addProperty("followers", followers(str(o, "id")));
        }
        return j;
    }

    private JsonObject orgUser(JsonObject o, JsonObject u) {
        return obj("id", str(o, "id"), "org_name", str(o, "org_name"), "avatar", str(o, "avatar"),
                "nickname", str(o, "nickname"), "org_status", num(o, "org_status"), "user_type", num(o, "user_type"),
                "has_collected", u != null && follows.get(str(u, "id")).contains(str(o, "id")));
    }

    private JsonArray cates(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement id : array(o, "cates"))
            for (JsonObject top : objects(data.getAsJsonArray("categories")))
                for (JsonObject c : objects(array(top, "children")))
                    if (str(c, "id").equals(id.getAsString())) out.add(obj("id", num(c, "id"), "pid", num(top, "id"), "name", str(c, "name")));
        return out;
    }

    private JsonObject category(JsonObject c, long pid) {
        JsonArray children = new JsonArray();
        objects(array(c, "children")).forEach(x -> children.add(category(x, num(c, "id"))));
        String cover = str(c, "cover").isEmpty() ? "img/cate" + num(c, "id") + ".png" : str(c, "cover");
        return obj("id", num(c, "id"), "pid", pid, "name", str(c, "name"), "cover", cover, "type", 1, "children", children);
    }

    private JsonObject eventJson(JsonObject e, JsonObject u) {
        JsonObject j = e.deepCopy();
        j.addProperty("has_collected", u != null && joins.get(str(u, "id")).containsKey(str(e, "id")));
        j.addProperty("likes", joined(str(e, "id")));
        return j;
    }

    private long joined(String eventId) { return joins.values().stream().filter(m -> m.containsKey(eventId)).count(); }

    private long followers(String orgId) { return follows.values().stream().filter(s -> s.contains(orgId)).count(); }

    private List<JsonObject> videos(Predicate<JsonObject> filter) {
        return objects(data.getAsJsonArray("videos")).stream().filter(filter).collect(Collectors.toList());
    }

    private JsonObject owner(JsonObject v) {
        JsonObject o = users.get(str(v, "user_id"));
        return o != null && "2".equals(str(o, "user_type")) ? o : null;
    }

    private JsonObject videoJson(JsonObject v, JsonObject u) {
        long id = num(v, "id");
        return obj("id", id, "user_id", str(v, "user_id"), "name", str(v, "name"), "intro", str(v, "intro"),
                "url", "media/video" + id + ".mp4", "cover", "img/video" + id + ".png", "duration", str(v, "duration"),
                "likes", num(v, "likes"), "has_collected", u != null && likes.get(str(u, "id")).contains(String.valueOf(id)),
                "user", owner(v) == null ? JsonNull.INSTANCE : orgUser(owner(v), u));
    }

    private static <T> JsonObject page(JsonObject b, String key, List<T> all, java.util.function.Function<T, JsonElement> map) {
        int page = Math.max(1, (int) num(b, "page")), size = num(b, "page_size") > 0 ? (int) num(b, "page_size") : 10;
        return obj(key, toArray(all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()), map),
                "page", page, "page_size", size, "total", all.size());
    }

    private static double distance(JsonObject o, double lat, double lng) {
        Double la = dbl(str(o, "lat")), ln = dbl(str(o, "lng"));
        if (la == null || ln == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(la - lat), dLng = Math.toRadians(ln - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ------------------------------------------------------------------ JSON helpers

    private static String mobile(JsonObject b) {
        String m = str(b, "mobile");
        if (!m.matches("1\\d{10}")) throw err("请输入正确的手机号");
        return m;
    }

    private static ApiError err(String msg) { return new ApiError(400, msg); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        try { return Long.parseLong(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static Double dbl(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
    }

    private static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static Set<String> strings(JsonElement e) {
        Set<String> s = new LinkedHashSet<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> s.add(x.getAsString()));
        return s;
    }

    private static <T> JsonArray toArray(List<T> list, java.util.function.Function<T, JsonElement> map) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(map.apply(x)));
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}

// Stand-in for the app's backend (the real server cannot be had): serves every method of
// NameHttpServices on the loopback address, with state in memory and content from name-data.json.
package com.cloud.makename.stub;

import com.cloud.makename.stub.Naming.Ch;
import com.cloud.makename.stub.Naming.Chart;
import com.cloud.makename.stub.Naming.Scored;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Start with {@link #start(int)} (0 picks a free port) and point the app at {@link #url()} through
 * the system property makename.api.url. {@link #lastCode(String)} reads the last SMS code sent.
 */
public class NameServer {
    static final int NAMING = 1, TEST = 2, FOUR = 3, PARENT = 4, MOBILE = 5, AI = 6, PAY = 7;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Replies whose data is a list, so that an error reply still parses. */
    static final Set<String> LIST_DATA = Set.of("api/find/getShiCiCatList", "api/customMade/getWord",
            "api/customMade/getIconList", "api/customMade/namingByAINameList");

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class User {
        String mobile, password, invite, invitedBy;
        int vip;
        final Map<Integer, Integer> follows = new LinkedHashMap<>();
        final List<String> comments = new ArrayList<>();
    }

    /** A naming order of one of the kinds above, or with goods set, a VIP purchase. */
    static class Order {
        int id, kind, sex, years, nameId, result;
        User user;
        String surname, surname2, mobile;
        boolean single, save;
        Chart chart;
        JsonObject goods;
        List<Scored> names;
        final List<Integer> loves = new ArrayList<>();
        final LocalDateTime time = LocalDateTime.now();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Naming naming;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, List<Scored>> quick = new HashMap<>();
    private int nextOrder = 1001;
    private HttpServer server;

    NameServer() {
        data = JsonParser.parseReader(new InputStreamReader(NameServer.class.getResourceAsStream("name-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        naming = new Naming(data);
    }

    public static NameServer start(int port) throws IOException {
        NameServer s = new NameServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("NameServer stand-in at " + start(Integer.parseInt(args[0])).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to this number, whatever its purpose, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), raw = ex.getRequestURI().getRawQuery(), type = "application/json";
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("static/")) {
                type = "image/png";
                // Every static/ path gets a generated 96 by 64 one-colour PNG whose hue comes from
                // the path's hash code, in place of stored pictures.
                out = png(path.hashCode());
            } else if (path.startsWith("h5/")) {
                // the pages that packageContent.url and showNameList.url point at
                type = "text/html";
                User u = users.get(tokens.get(q.getOrDefault("token", "")));
                out = ("<html><head><meta charset=\"utf-8\"></head><body>" + (u == null ? "请先登录" : path.equals("h5/package")
                        ? one("banner", q.getOrDefault("id", "")).get("images_html").getAsString() + "<p>咨询微信：" + data.get("wx").getAsString()
                        : "<p>" + order(u, q.getOrDefault("order_id", ""), 0).surname + "姓宝宝老师起名，请添加微信 " + data.get("wx").getAsString())
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject b = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Map<String, Object> reply = new LinkedHashMap<>();
                try {
                    Object d = route(path, q, b, ex.getRequestHeaders().getFirst("X-Token-Authorization"));
                    reply.putAll(m("code", 0, "message", "success", "data", d));
                } catch (Fail | IllegalArgumentException f) {
                    reply.putAll(m("code", f instanceof Fail ? ((Fail) f).code : 1, "message", f.getMessage(), "data", LIST_DATA.contains(path)
                            ? List.of() : path.equals("api/vip/pay") && "3".equals(s(b, "pay_method")) ? "" : Map.of()));
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (NoSuchElementException | Fail e) {
            status = 404;
            out = "not found".getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    static Fail fail(String message) {
        return new Fail(1, message);
    }

    static void check(boolean ok, String message) {
        if (!ok) {
            throw fail(message);
        }
    }

    static String s(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int i(JsonObject b, String k) {
        try {
            return Integer.parseInt(s(b, k));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int qi(Map<String, String> q, String k, int def) {
        try {
            return q.getOrDefault(k, "").trim().isEmpty() ? def : Integer.parseInt(q.get(k).trim());
        } catch (NumberFormatException e) {
            throw fail("参数" + k + "错误");
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** One page; total is the number of pages, as the app reads it. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return m("total", (all.size() + size - 1) / size, "data", all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The entries of a content list in name-data.json, numbered from 1 and each with an image. */
    private List<JsonObject> rows(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", list.size() + 1);
            o.addProperty("image", url() + "static/" + key + "_" + (list.size() + 1) + ".png");
            list.add(o);
        }
        return list;
    }

    private JsonObject one(String key, String id) {
        try {
            return rows(key).get(Integer.parseInt(id.trim()) - 1);
        } catch (RuntimeException e) {
            throw fail("内容不存在");
        }
    }

    private Object route(String path, Map<String, String> q, JsonObject b, String token) {
        switch (path) {
            case "api/send_code":
                return sendCode(s(b, "mobile"), i(b, "type"));
            case "api/register":
                return register(b);
            case "api/login":
                return login(b);
            case "api/forgetPwd": {
                User u = users.get(s(b, "mobile"));
                check(u != null, "该手机号未注册");
                u.password = password(b);
                return m();
            }
            case "api/checkCode":
                useCode(s(b, "mobile"), 3, i(b, "code"));
                return m();
            case "api/customMade/getIconList":
                // the 定制 grid shows before login; CustomMakeFragment asks for login on a tap
                return content(path, q);
            case "api/setting": // the 发现 page and VIP prices show before login too
                return m("vip_page", m("img", url() + "static/vip.png", "wx", data.get("wx").getAsString(), "wx_img", url() + "static/wx.png",
                                "goods", rows("goods"), "question", data.get("question")),
                        "find_page", m("banner", rows("banner"), "school", rows("school")));
            default:
        }
        User u = users.get(tokens.get(token == null ? "" : token));
        if (u == null) {
            if (!path.startsWith("api/")) {
                throw new NoSuchElementException();
            }
            throw new Fail(401, "请先登录");
        }
        switch (path) {
            case "api/my/CancelUser":
                check(i(b, "type") >= 1 && i(b, "type") <= 3, "请选择注销原因");
                users.remove(u.mobile);
                tokens.values().removeIf(u.mobile::equals);
                return m();
            case "api/my/setInviteCode": {
                User from = null;
                for (User o : users.values()) {
                    from = o.invite.equalsIgnoreCase(s(b, "code")) ? o : from;
                }
                check(from != null && from != u && u.invitedBy == null, s(b, "code").isEmpty() ? "请输入邀请码" : from == null ? "邀请码不存在" : from == u ? "不能填写自己的邀请码" : "您已填写过邀请码");
                u.invitedBy = from.mobile;
                return m();
            }
            case "api/my/setExchangeCode":
                // Every exchange code is refused here, an empty one with its own message, so this
                // endpoint never succeeds.
                throw fail(s(b, "code").isEmpty() ? "请输入兑换码" : "兑换码无效或已被使用");
            case "api/my/AppComment":
                check(!s(b, "content").isEmpty(), "请输入评价内容");
                u.comments.add(s(b, "content"));
                return m();
            case "api/vip/ShowVipInfo":
                return userBean(u);
            case "api/order_name/naming":
            case "api/order_name/testNameInfo":
            case "api/customMade/NamingFourSave":
            case "api/customMade/ParentSurnameSave":
            case "api/customMade/mobileDecodeSave":
            case "api/customMade/namingByAISave":
                return newOrder(u, path.substring(path.lastIndexOf('/') + 1), b);
            case "api/order_name/showNameList":
                return showNameList(u, q);
            case "api/order_name/showNameInfo": {
                order(u, q.get("order_id"), 0);
                return m("surname", name(qi(q, "name_id", 0))[0], "is_follow", u.follows.containsKey(qi(q, "name_id", 0)));
            }
            case "api/follow/clickFollow": {
                Order o = order(u, s(b, "order_id"), 0);
                name(i(b, "name_id"));
                if (u.follows.remove(i(b, "name_id")) == null) {
                    u.follows.put(i(b, "name_id"), o.id);
                }
                return m();
            }
            case "api/follow/getList": {
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<Integer, Integer> f : u.follows.entrySet()) {
                    Order o = orders.get(f.getValue());
                    String[] name = naming.name(f.getKey());
                    Map<String, Object> row = naming.item(naming.score(o.chart, name[0], naming.split(name[1])), o.chart, true);
                    row.putAll(m("is_follow", 1, "order_id", o.id));
                    rows.add(0, row);
                }
                return page(rows, qi(q, "page", 1), 10);
            }
            case "api/customMade/NamingFourList":
                return page(fourNames(order(u, q.get("order_id"), FOUR)), qi(q, "page", 1), 10);
            case "api/customMade/mobileDecode":
                return mobileDecode(order(u, q.get("order_id"), MOBILE));
            case "api/customMade/namingByAINameList": {
                List<Object> list = new ArrayList<>();
                for (Scored s : order(u, q.get("order_id"), AI).names) {
                    list.add(m("id", s.id, "surname", s.surname, "name", naming.name(s.id)[1]));
                }
                return list;
            }
            case "api/customMade/namingByAISetLove":
                return setLove(order(u, s(b, "order_id"), AI), i(b, "name_id"));
            case "api/customMade/namingByAI":
                return aiResult(order(u, q.get("order_id"), AI));
            case "api/my/NamingRecord":
            case "api/my/testRecord":
                return records(u, path.endsWith("testRecord"), qi(q, "page", 1));
            case "api/vip/addOrder": {
                JsonObject goods = one("goods", s(b, "goods_id"));
                check(s(goods, "type").equals(s(b, "type")), "商品不存在");
                Order p = new Order();
                p.id = nextOrder++;
                p.kind = PAY;
                p.user = u;
                p.goods = goods;
                orders.put(p.id, p);
                return m("payment_id", p.id);
            }
            case "api/vip/pay":
                return pay(order(u, s(b, "payment_id"), PAY), b);
            case "api/my/paymentInfo": {
                Order p = order(u, q.get("payment_id"), PAY);
                // A VIP order always reads as not complete, because nothing here ever marks one as
                // paid.
                return m("is_complete", 0, "surname", "", "sex", 0, "birthday_text", "", "type_text", s(p.goods, "vip_name"),
                        "create_time_text", p.time.format(TIME), "complete_time_text", "");
            }
            case "api/my/paymentList": {
                List<Object> rows = new ArrayList<>();
                for (Order p : orders.values()) {
                    if (p.user == u && p.goods != null) {
                        rows.add(0, m("id", p.id, "type_text", s(p.goods, "vip_name"), "pay_time_text", "未支付"));
                    }
                }
                return page(rows, qi(q, "page", 1), 10);
            }
            default:
                return content(path, q);
        }
    }

    // ---- accounts

    private Object sendCode(String mobile, int type) {
        check(mobile.matches("1\\d{10}") && type >= 1 && type <= 3, "请输入正确的手机号");
        check(type == 2 || users.containsKey(mobile) != (type == 1), type == 1 ? "该手机号已注册，请直接登录" : "该手机号未注册");
        // The six-digit code, from 100000 to 999999, is printed to standard output and kept for
        // lastCode instead of being sent as an SMS; a new request for the same number and type
        // replaces the code stored before.
        int code = 100000 + random.nextInt(900000);
        codes.put(mobile + "#" + type, code);
        lastCodes.put(mobile, String.valueOf(code));
        System.out.println("[SMS stand-in] to " + mobile + " (type " + type + "): your code is " + code);
        return m();
    }

    private void useCode(String mobile, int type, int code) {
        check(Integer.valueOf(code).equals(codes.get(mobile + "#" + type)), "验证码错误");
        codes.remove(mobile + "#" + type);
    }

    private static String password(JsonObject b) {
        check(s(b, "password").length() >= 6 && s(b, "password").equals(s(b, "_password")), s(b, "password").length() < 6 ? "密码至少6位" : "两次输入的密码不一致");
        return s(b, "password");
    }

    private Object register(JsonObject b) {
        String mobile = s(b, "mobile");
        check(mobile.matches("1\\d{10}") && !users.containsKey(mobile), users.containsKey(mobile) ? "该手机号已注册" : "请输入正确的手机号");
        User u = new User();
        u.password = password(b);
        useCode(mobile, 1, i(b, "code"));
        u.mobile = mobile;
        u.invite = Long.toString(60466176L + random.nextInt(2000000000), 36).toUpperCase();
        users.put(mobile, u);
        return m();
    }

    /** Type 1 takes the one-tap token ("gw-" + number), 2 the number and SMS code, 3 the number and password. */
    private Object login(JsonObject b) {
        int type = i(b, "type");
        check(type >= 1 && type <= 3 && (type != 1 || s(b, "token").matches("gw-1\\d{10}")), type == 1 ? "一键登录认证失败" : "登录方式错误");
        String mobile = type == 1 ? s(b, "token").substring(3) : s(b, "mobile");
        User u = users.get(mobile);
        if (u == null) {
            throw new Fail(404, "该手机号未注册，请先注册");
        }
        if (type == 2) {
            useCode(mobile, 2, i(b, "code"));
        } else if (type == 3 && !u.password.equals(s(b, "password"))) {
            throw fail("密码错误");
        }
        String token = new BigInteger(128, random).toString(16);
        tokens.put(token, mobile);
        return m("token", token, "user", userBean(u));
    }

    private static Map<String, Object> userBean(User u) {
        // vip is never raised and vip_end_time is always empty, since no payment here ever
        // completes.
        return m("mobile", u.mobile, "vip", u.vip, "vip_end_time", "", "invite_code", u.invite);
    }

    // ---- naming orders

    private static int sex(JsonObject b) {
        check(i(b, "sex") == 0 || i(b, "sex") == 1, "请选择性别");
        return i(b, "sex");
    }

    private static String surname(String text) {
        check(text.matches("\\p{IsHan}{1,2}"), "请输入正确的姓氏");
        return text;
    }

    private Object newOrder(User u, String kind, JsonObject b) {
        Order o = new Order();
        o.user = u;
        o.save = i(b, "is_save") == 1;
        o.sex = sex(b);
        switch (kind) {
            case "naming":
                o.single = i(b, "is_single") == 1;
                // falls through: built like the AI and four-character orders
            case "namingByAISave":
            case "NamingFourSave":
                o.kind = kind.equals("naming") ? NAMING : kind.equals("NamingFourSave") ? FOUR : AI;
                o.surname = surname(s(b, "surname"));
                o.chart = o.kind == AI ? null : naming.chart(s(b, "birthday"));
                o.names = o.kind == AI ? aiNames(o) : null;
                break;
            case "testNameInfo": {
                o.kind = TEST;
                String name = s(b, "name");
                check(name.matches("\\p{IsHan}{2,4}"), "请输入2到4个汉字的姓名");
                o.chart = naming.chart(s(b, "birthday"));
                o.surname = name.substring(0, name.length() == 4 ? 2 : 1);
                o.nameId = naming.intern(o.surname, name.substring(o.surname.length()));
                break;
            }
            case "ParentSurnameSave":
                o.kind = PARENT;
                o.surname = surname(s(b, "surname1"));
                o.surname2 = surname(s(b, "surname2"));
                break;
            default:
                o.kind = MOBILE;
                o.mobile = s(b, "mobile");
                o.years = i(b, "user_year");
                check(o.mobile.matches("1\\d{10}") && o.years >= 0 && o.years <= 99, o.years < 0 || o.years > 99 ? "请输入正确的使用年限" : "请输入正确的手机号");
        }
        o.id = nextOrder++;
        orders.put(o.id, o);
        return m("order_id", o.id, "name_id", o.nameId);
    }

    private Order order(User u, String id, int kind) {
        Order o = null;
        try {
            o = orders.get(Integer.parseInt(id.trim()));
        } catch (RuntimeException ignored) {
            // no such order
        }
        check(o != null && o.user == u && (kind == 0 || o.kind == kind), "订单不存在");
        return o;
    }

    private String[] name(int id) {
        check(naming.name(id) != null, "名字不存在");
        return naming.name(id);
    }

    /** Every name of a naming or parent-surname order (a fixed first or second character when given), best first. */
    private List<Scored> names(Order o, String word1, String word2) {
        boolean all = word1 == null && word2 == null;
        List<Scored> list = all ? o.names : null;
        if (list == null) {
            list = new ArrayList<>();
            for (List<Ch> giv : naming.given(o.sex, o.single, o.kind == PARENT ? o.surname2 : word1, word2)) {
                list.add(naming.score(o.chart, o.surname, giv));
            }
            list.sort(Naming.BY_TOTAL);
            o.names = all ? list : o.names;
        }
        return list;
    }

    private Object showNameList(User u, Map<String, String> q) {
        Order o = order(u, q.get("order_id"), 0);
        check(o.kind == NAMING || o.kind == PARENT, "订单不存在");
        String[] fixed = {q.get("word1"), q.get("word2")};
        StringBuilder allow = new StringBuilder();
        for (String w : q.getOrDefault("wuxing", "").split(";")) {
            int n = qi(Map.of("w", w), "w", 0);
            check(n >= 0 && n <= 5, "五行参数错误");
            allow.append(n == 0 ? "" : Naming.WX.charAt(n - 1));
        }
        String not = q.getOrDefault("first_not_word", "") + q.getOrDefault("second_not_word", "") + q.getOrDefault("third_not_word", "");
        int[] bh = {qi(q, "first_bh", 0), qi(q, "second_bh", 0)}, tone = {qi(q, "first_sound", 0), qi(q, "second_sound", 0)};
        List<Scored> kept = new ArrayList<>();
        for (Scored s : names(o, fixed[0], fixed[1])) {
            boolean ok = true;
            for (int i = 0; i < s.giv.size(); i++) {
                Ch c = s.giv.get(i);
                boolean free = i > 1 || fixed[i] == null || fixed[i].isEmpty();
                ok &= !not.contains(c.zi) && (!free || allow.length() == 0 || (!c.wx.isEmpty() && allow.indexOf(c.wx) >= 0));
                ok &= i > 1 || ((bh[i] == 0 || c.bh == bh[i]) && (tone[i] == 0 || c.tone == tone[i]));
            }
            if (ok) {
                kept.add(s);
            }
        }
        // order 1 sounds best first, 2 fewest strokes first; both then by score
        int order = qi(q, "order", 0);
        kept.sort(Comparator.comparingInt((Scored s) -> order == 1 ? -s.sound : order == 2 ? s.strokes : 0).thenComparing(Naming.BY_TOTAL));
        int page = qi(q, "page", 1);
        List<Object> rows = new ArrayList<>();
        for (Scored s : kept.subList(Math.min(kept.size(), (page - 1) * 10), Math.min(kept.size(), page * 10))) {
            rows.add(naming.item(s, o.chart, u.follows.containsKey(s.id)));
        }
        int strokes = 0;
        StringBuilder py = new StringBuilder();
        for (Ch c : naming.split(o.surname)) {
            strokes += c.bh;
            py.append(py.length() > 0 ? " " : "").append(c.py);
        }
        Chart c = o.chart;
        return m("basic_info", m("surname", o.surname, "sex_text", o.sex == 1 ? "男" : "女", "zodiac", c == null ? "" : naming.zodiac(c),
                        "star", c == null ? "" : naming.star(c), "yang_birthday", c == null ? "" : naming.yang(c),
                        "yin_birthday", c == null ? "" : naming.yin(c), "ba_zi", c == null ? "" : String.join(" ", c.pillars),
                        "bh", strokes, "pinyin", py.toString()),
                "list", m("total", (kept.size() + 9) / 10, "data", rows), "url", url() + "h5/teacher?order_id=" + o.id + "&token=");
    }

    /** Up to 100 four-character full names from the 20 given-name characters that suit the chart best. */
    private List<Map<String, Object>> fourNames(Order o) {
        List<Ch> pool = naming.pool(o.sex);
        pool.sort(Comparator.comparingInt(c -> -Naming.fit(o.chart, c)));
        pool = pool.subList(0, 20);
        int n = Math.max(1, 4 - o.surname.length());
        List<int[]> combos = new ArrayList<>();
        for (int a = 0; a < 20; a++) {
            for (int b = 0; b < (n > 1 ? 20 : 1); b++) {
                for (int c = 0; c < (n > 2 ? 20 : 1); c++) {
                    if ((n < 2 || b != a) && (n < 3 || (c != a && c != b))) {
                        combos.add(new int[]{a, b, c});
                    }
                }
            }
        }
        combos.sort(Comparator.comparingInt(x -> x[0] + x[1] + x[2]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int[] x : combos.subList(0, Math.min(100, combos.size()))) {
            List<Object> info = new ArrayList<>();
            StringBuilder given = new StringBuilder();
            for (Ch c : naming.split(o.surname)) {
                info.add(Naming.word(c));
            }
            for (int k = 0; k < n; k++) {
                info.add(Naming.word(pool.get(x[k])));
                given.append(pool.get(x[k]).zi);
            }
            rows.add(m("id", naming.intern(o.surname, given.toString()), "word_info", info));
        }
        return rows;
    }

    /** Five elements of the last four digits, and their number (the four digits mod 80) read as lucky or not. */
    private Object mobileDecode(Order o) {
        String tail = o.mobile.substring(7);
        List<String> means = new ArrayList<>();
        int[] count = new int[5];
        for (char d : tail.toCharArray()) {
            means.add(String.valueOf("水木木火火土土金金水".charAt(d - '0')));
            count[Naming.WX.indexOf(means.get(means.size() - 1))]++;
        }
        StringBuilder most = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            int max = Math.max(Math.max(count[0], count[1]), Math.max(Math.max(count[2], count[3]), count[4]));
            most.append(count[i] == max ? (most.length() > 0 ? "、" : "") + Naming.WX.charAt(i) : "");
        }
        int r = (Integer.parseInt(tail) + 79) % 80 + 1;
        boolean good = naming.lucky.contains(r);
        return m("top", m("mobile", o.mobile, "means", means), "message", List.of(
                m("type", 0, "content", "我的手机号是" + o.mobile + "，已使用" + o.years + "年，" + (o.sex == 1 ? "男" : "女") + "，请帮我解析。"),
                m("type", 1, "content", "后四位「" + tail + "」五行为" + String.join("+", means) + "，以" + most + "为主。"),
                m("type", 1, "content", "后四位除以80余" + r % 80 + "，数理" + r + "为" + (good ? "吉" : "凶") + "数。"),
                m("type", 1, "content", !good ? "号码数理欠佳，建议选用后四位数理为吉的号码。"
                        : o.years >= 5 ? "号码数理为吉，已陪伴您" + o.years + "年，建议继续使用。" : "号码数理为吉，可长期使用。")));
    }

    /** 81 double names (nine rounds of nine), best first, no character used more than five times. */
    private List<Scored> aiNames(Order o) {
        Map<String, Integer> used = new HashMap<>();
        List<Scored> list = new ArrayList<>();
        for (Scored s : names(o, null, null)) {
            if (list.size() < 81 && used.getOrDefault(s.giv.get(0).zi, 0) < 5 && used.getOrDefault(s.giv.get(1).zi, 0) < 5) {
                list.add(s);
                used.merge(s.giv.get(0).zi, 1, Integer::sum);
                used.merge(s.giv.get(1).zi, 1, Integer::sum);
            }
        }
        return list;
    }

    /** A pick must come from the current round's nine names. */
    private Object setLove(Order o, int nameId) {
        int index = -1;
        for (int k = 0; k < o.names.size(); k++) {
            index = o.names.get(k).id == nameId ? k : index;
        }
        check(o.loves.size() < 9 && index >= 0 && index / 9 == o.loves.size(), o.loves.size() >= 9 ? "已完成9轮选择" : "请在本轮的名字中选择");
        o.loves.add(nameId);
        return m();
    }

    /** The last of the nine picks, the name whose detail the result screen opens (AiNameResultActivity's name_id). */
    private Object aiResult(Order o) {
        check(o.loves.size() >= 9, "请先完成9轮选择");
        o.result = o.loves.get(8);
        return m("surname", o.surname, "name", naming.name(o.result)[1]);
    }

    /** Test records, or saved naming, four-character and parent orders plus finished AI ones, newest first. */
    private Object records(User u, boolean test, int page) {
        List<Object> rows = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == u && (test ? o.kind == TEST : o.kind == AI ? o.result > 0 : o.save && o.kind != TEST && o.kind != MOBILE)) {
                Object nameId = test ? o.nameId : o.kind == AI ? o.result : o.kind == FOUR ? fourNames(o).get(0).get("id") : names(o, null, null).get(0).id;
                rows.add(0, m("id", o.id, "ai_name_id", nameId, "surname", o.surname, "name", test ? naming.name(o.nameId)[1] : null,
                        "sex_text", o.sex == 1 ? "男" : "女", "time", o.time.format(TIME)));
            }
        }
        return page(rows, page, 10);
    }

    // ---- VIP orders; nothing ever pays them

    /** WeChat pay parameters for pay_method 2, an Alipay order string for 3; both signed with a stand-in key. */
    private Object pay(Order p, JsonObject b) {
        check(s(p.goods, "id").equals(s(b, "goods_id")) && s(p.goods, "type").equals(s(b, "type")), "订单信息不符");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> f = new TreeMap<>();
        if ("2".equals(s(b, "pay_method"))) {
            f.putAll(Map.of("appid", "wx0standin0makename", "partnerid", "1900000001", "prepayid", "wx" + time + p.id,
                    "package", "Sign=WXPay", "noncestr", new BigInteger(128, random).toString(16), "timestamp", time));
            f.put("sign", md5(join(f, false) + "&key=stand-in").toUpperCase());
            return f;
        }
        check("3".equals(s(b, "pay_method")), "不支持的支付方式");
        f.putAll(Map.of("app_id", "2021000000000000", "charset", "utf-8", "method", "alipay.trade.app.pay", "sign_type", "RSA2",
                "timestamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "version", "1.0", "biz_content", gson.toJson(m("out_trade_no", String.valueOf(p.id),
                        "total_amount", s(p.goods, "shop_price"), "subject", s(p.goods, "vip_name"), "product_code", "QUICK_MSECURITY_PAY"))));
        return join(f, true) + "&sign=" + md5(join(f, false) + "&key=stand-in");
    }

    private static String join(Map<String, String> f, boolean encode) {
        StringBuilder b = new StringBuilder();
        f.forEach((k, v) -> b.append(b.length() > 0 ? "&" : "").append(k).append('=').append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return b.toString();
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- content from name-data.json

    private Object content(String path, Map<String, String> q) {
        List<Object> rows = new ArrayList<>();
        int page = qi(q, "page", 1);
        switch (path) {
            case "api/find/getSurnameList":
                for (String zi : naming.surnames) {
                    if (zi.contains(q.getOrDefault("surname", "").trim())) {
                        rows.add(m("id", naming.surnames.indexOf(zi) + 1, "surname", zi));
                    }
                }
                return page(rows, page, 20);
            case "api/find/getSurnameContent": {
                int id = qi(q, "surname_id", 0);
                check(id >= 1 && id <= naming.surnames.size(), "内容不存在");
                JsonArray a = data.getAsJsonArray("surnames").get(id - 1).getAsJsonArray();
                Ch c = naming.lookup(a.get(0).getAsString());
                String mother = String.valueOf(Naming.WX.charAt(Naming.GEN.indexOf(c.wx)));
                StringBuilder fit = new StringBuilder();
                for (Ch x : naming.chars) {
                    fit.append((x.wx.equals(mother) || x.wx.equals(c.wx)) && fit.length() < 14 ? (fit.length() > 0 ? "、" : "") + x.zi : "");
                }
                return m("id", id, "surname", c.zi, "ranking", String.valueOf(id), "outline", a.get(5).getAsString(), "family", a.get(6).getAsString(),
                        "content", a.get(5).getAsString() + a.get(6).getAsString(), "proposal", c.zi + "姓五行属" + c.wx + "，" + c.bh
                                + "画，宜配五行属" + mother + "（" + mother + "生" + c.wx + "）或属" + c.wx + "的字，如" + fit + "。");
            }
            case "api/find/getNamingKnowledgeList":
                return page(rows("knowledge"), page, 10);
            case "api/find/getNamingKnowledgeContent":
                return one("knowledge", q.getOrDefault("knowledge_id", ""));
            case "api/find/getShengxiaoList":
                return page(rows("zodiac"), page, 10);
            case "api/find/getShengxiaoContent":
                return one("zodiac", q.getOrDefault("shengxiao_id", ""));
            case "api/find/getShiCiCatList": {
                Map<String, List<String>> cats = new LinkedHashMap<>();
                for (JsonObject p : rows("poems")) {
                    List<String> chapters = cats.computeIfAbsent(s(p, "cat_name"), k -> new ArrayList<>());
                    if (!chapters.contains(s(p, "chapter"))) {
                        chapters.add(s(p, "chapter"));
                    }
                }
                cats.forEach((k, v) -> rows.add(m("cat_name", k, "chapter", v)));
                return rows;
            }
            case "api/find/getTitleAuthorList":
                for (JsonObject p : rows("poems")) {
                    if (s(p, "cat_name").equals(q.get("cat_name")) && s(p, "chapter").equals(q.get("chapter"))) {
                        rows.add(p);
                    }
                }
                return page(rows, page, 10);
            case "api/find/getShiCiContent":
                return one("poems", q.getOrDefault("shici_id", ""));
            case "api/find/packageContent": {
                JsonObject banner = one("banner", q.getOrDefault("id", ""));
                banner.addProperty("images_html", s(banner, "images_html") + "<img src=\"" + s(banner, "image") + "\" width=\"100%\"/>");
                banner.addProperty("url", url() + "h5/package?id=" + s(banner, "id") + "&token=");
                return banner;
            }
            case "api/customMade/getIconList":
                for (JsonObject icon : rows("icons")) {
                    if (s(icon, "title").contains(q.getOrDefault("search", "").trim())) {
                        rows.add(icon);
                    }
                }
                return rows;
            case "api/customMade/getWord":
                check(q.getOrDefault("pinyin", "").matches("[a-zA-Z]"), "请选择拼音首字母");
                for (String zi : naming.surnames) {
                    if (Naming.plain(naming.lookup(zi).py).startsWith(q.get("pinyin").toLowerCase())) {
                        rows.add(m("zi", zi));
                    }
                }
                return rows;
            case "api/customMade/getNameBySurname": {
                // names for both sexes, ten of each a page; both lists are left out past the last page
                String surname = surname(q.getOrDefault("surname", "").trim());
                Map<String, Object> reply = new LinkedHashMap<>();
                for (int sex = 0; sex < 2; sex++) {
                    List<Scored> all = quick.get(surname + sex);
                    if (all == null) {
                        all = new ArrayList<>();
                        for (List<Ch> giv : naming.given(sex, false, null, null)) {
                            all.add(naming.score(null, surname, giv));
                        }
                        all.sort(Naming.BY_TOTAL);
                        quick.put(surname + sex, all);
                    }
                    List<Object> names = new ArrayList<>();
                    for (Scored s : all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10))) {
                        names.add(m("surname", surname, "name", naming.name(s.id)[1]));
                    }
                    if (!names.isEmpty()) {
                        reply.put(sex == 0 ? "girl" : "body", names);
                    }
                }
                return reply;
            }
            default:
                throw new NoSuchElementException();
        }
    }

    /** A plain one-colour picture for every image URL the replies carry. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        for (int p = 0; p < 96 * 64; p++) {
            img.setRGB(p % 96, p / 96, java.awt.Color.HSBtoRGB((seed & 0xff) / 255f, 0.45f, 0.85f));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}

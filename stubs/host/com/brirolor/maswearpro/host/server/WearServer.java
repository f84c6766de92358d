/*
 * Stand-in for the app's HTTP server (network/Urls.HOST, and the OTA and weather hosts named in
 * network/request/Request.java), for the tests and the start command: the JDK's HttpServer on
 * 127.0.0.1 and a free port, with its state in memory until stop(). start() gives the base URL
 * ("http://127.0.0.1:PORT") that the app takes as its wear.server setting; paths are the app's:
 * /api/<Request path>, /api/ota/get_update, /api2/weather/get_by_coor, and /files/... for downloads.
 * Weather is what a test gave with addWeather: get_by_coor answers the record
 * nearest to the coordinates asked if it lies within 50 km, else "error" (no weather for the place).
 *
 * Every API answer is HTTP 200 with {"code": String, "msg": String, "data": ...}:
 *   "200"   done; data is what the Request method declares ("" where it declares String)
 *   "error" refused; msg is the server text the screens compare ("账号或密码错误", "email已存在", ...)
 *   "401"   authcode missing, unknown or expired (not logged in)
 *   "400"   wrong appid or sign, or a missing or malformed parameter
 * Requests carry SignUtils' appid, nonce, timestamp and sign, checked by the same rule. Sign-in with
 * Google takes any id_token. Payment is from a pre-deposit balance that is always 0: free dials
 * complete, paid ones stay unpaid.
 */
package com.brirolor.maswearpro.host.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class WearServer {
    public static final String OK = "200", ERROR = "error", NO_LOGIN = "401", BAD = "400";
    private static final String APP_ID = "APP_ID_PLACEHOLDER", SIGN_KEY = "YOUR_API_SIGN_KEY";
    private static final String[] LEVEL_NAMES = {"Lv1", "Lv2", "Lv3", "Lv4", "Lv5", "Lv6"};
    private static final int[] LEVEL_STEPS = {50000, 200000, 500000, 1000000, 2000000, 5000000};
    private static final int DIALS = 12, OTA_SOURCES = 7, OTA_VERSION = 2;
    private static final double NEAR_KM = 50;

    private static final Gson gson = new Gson();
    private static final Random random = new Random();
    private static final Map<String, Route> routes = new HashMap<>();
    private static HttpServer server;
    private static String base = "";
    private static int expiresIn = 7200, baseVersion, compelVersion, nextId = 10001;

    private static final List<Account> accounts = new ArrayList<>();
    private static final Map<String, Object[]> sessions = new HashMap<>();   // authcode -> {uid, expiry ms}
    private static final Map<String, String[]> mailCodes = new HashMap<>();  // client_id -> {email, code, type, expiry ms}
    private static final Map<String, String> lastCodes = new HashMap<>();
    private static final List<Order> orders = new ArrayList<>();
    private static final List<StepRow> steps = new ArrayList<>();
    private static final Map<Integer, Integer> dialDowns = new HashMap<>();
    private static final List<String> received = new ArrayList<>();           // feedback
    private static final List<Object[]> weather = new ArrayList<>();          // {lat, lon, answer}

    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", WearServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return base;
    }

    public static void stop() {
        HttpServer running;
        synchronized (WearServer.class) {   // HttpServer.stop waits for its handler thread: not under this lock
            running = server;
            server = null;
            accounts.clear(); sessions.clear(); mailCodes.clear(); lastCodes.clear();
            orders.clear(); steps.clear(); dialDowns.clear(); received.clear(); weather.clear();
            expiresIn = 7200;
        }
        if (running != null) running.stop(0);
    }

    /** The last mail code sent to this address (also printed to stdout), or null. */
    public static synchronized String lastMailCode(String email) {
        return lastCodes.get(email.toLowerCase(Locale.ROOT));
    }

    public static synchronized void setAppVersion(int base_version, int compel_version) {
        baseVersion = base_version;
        compelVersion = compel_version;
    }

    /** A weather record: get_by_coor answers it for coordinates within NEAR_KM of it, the nearest record winning. */
    public static synchronized void addWeather(double lat, double lon, String city_name, String icon, double temp_min, double temp_max) {
        weather.add(new Object[]{lat, lon, map("icon", icon, "temp_min", temp_min, "temp_max", temp_max, "city_name", city_name)});
    }

    /** Lifetime in seconds of the authcodes issued from now on. */
    public static synchronized void setExpiresIn(int seconds) {
        expiresIn = seconds;
    }

    // ---- accounts and sessions

    static final class Account {
        final String uid = String.valueOf(nextId++);
        String account, email = "", google = "", pwd, levelName = LEVEL_NAMES[0], appVersion = "";
        int levelId = 1, stepTotal;
        final Map<String, String> profile = new LinkedHashMap<>();

        Account() {
            profile.put("nickname", "");
            profile.put("sex", "0");
            profile.put("birthday", "");
            profile.put("stature", "0");
            profile.put("weight", "0");
            profile.put("institution", "1");
            accounts.add(this);
        }

        String nickname() {
            return profile.get("nickname").isEmpty() ? account : profile.get("nickname");
        }
    }

    /** By account name or e-mail, or with byUid by uid. */
    private static Account find(String key) {
        for (Account a : accounts) if (a.account.equals(key) || a.email.equalsIgnoreCase(key)) return a;
        return null;
    }

    private static Account byUid(String uid) {
        for (Account a : accounts) if (a.uid.equals(uid)) return a;
        return null;
    }

    private static Account generated() {
        Account a = new Account();
        a.account = "wear" + a.uid;
        return a;
    }

    private static Map<String, Object> session(Account a, String newPassword) {
        String code = UUID.randomUUID().toString().replace("-", "");
        sessions.put(code, new Object[]{a.uid, System.currentTimeMillis() + expiresIn * 1000L});
        Map<String, Object> m = map("uid", a.uid, "authcode", code, "account", a.account, "expires_in", expiresIn);
        if (newPassword != null) m.put("password", newPassword);
        return m;
    }

    private static Account auth(Map<String, String> p) {
        Object[] s = sessions.get(p.get("authcode"));
        Account a = s == null || (Long) s[1] < System.currentTimeMillis() ? null : byUid((String) s[0]);
        if (a == null) throw new Refused(NO_LOGIN, "请重新登录");
        return a;
    }

    private static String newPassword(Map<String, String> p) {
        String pwd = need(p, "password");
        if (!pwd.equalsIgnoreCase(need(p, "checkpass"))) throw refused("两次密码不一致");
        return pwd.toLowerCase(Locale.ROOT);
    }

    /** Checks and uses up the mail code that p's client_id, email and code name. */
    private static void useMailCode(Map<String, String> p, String email, int type) {
        String[] c = mailCodes.get(need(p, "client_id"));
        if (c == null || !c[0].equalsIgnoreCase(email) || !c[1].equals(p.get("code"))
                || Integer.parseInt(c[2]) != type || Long.parseLong(c[3]) < System.currentTimeMillis())
            throw refused("验证码错误");
        mailCodes.remove(p.get("client_id"));
    }

    // ---- watch faces, orders, steps

    static final class Dial {
        final int id;
        final String title, price;
        final byte[] bin;
        final int need;   // the watch features (BleUtils.getDeviceFeature bits) the face shows; the last needs heart-rate level 3+

        Dial(int id) {
            this.id = id;
            title = String.format("%04X", 0x8000 + id);
            price = id % 3 == 0 ? "6.00" : "0.00";
            need = id == DIALS ? 0x10 : 0x01;
            bin = pattern("MWDIAL" + title, 2048 + id * 512, id);
        }

        Map<String, Object> row() {
            return map("id", id, "title", title, "thumb", base + "/files/thumb/" + title + ".png", "alias", "表盘" + id,
                    "alias_en", "Dial " + id, "bin_size", bin.length, "price", price, "market_price", "9.00");
        }
    }

    private static final List<Dial> dials = new ArrayList<>();

    static {
        for (int i = 1; i <= DIALS; i++) dials.add(new Dial(i));
    }

    /** The .bin of the store face with this title, as made here. */
    public static byte[] dialBin(String title) {
        return dial(title).bin;
    }

    private static Dial dial(String idOrTitle) {
        for (Dial d : dials)
            if (String.valueOf(d.id).equals(idOrTitle) || d.title.equalsIgnoreCase(idOrTitle)) return d;
        return null;
    }

    static final class Order {
        final int id = nextId++;
        final String uid;
        final Dial dial;
        final float fee;
        boolean paid, removed;

        Order(String uid, Dial dial, int count) {
            this.uid = uid;
            this.dial = dial;
            fee = Float.parseFloat(dial.price) * count;
            orders.add(this);
        }

        Map<String, Object> owned() {
            Map<String, Object> m = dial.row();
            m.put("id", id);
            m.put("order_id", id);
            m.put("dial_id", dial.id);
            m.put("bin_file", base + "/files/dial/" + dial.title + ".bin");
            return m;
        }
    }

    /** A paid, not deleted order of a; od_id is the order's id. */
    private static Order owned(Account a, String odId, Dial d) {
        for (Order o : orders)
            if (o.uid.equals(a.uid) && o.paid && !o.removed && (d != null ? o.dial == d : String.valueOf(o.id).equals(odId)))
                return o;
        return null;
    }

    static final class StepRow {
        final int id = nextId++;
        final String uid, day;
        int steps;
        final Set<String> likers = new HashSet<>();

        StepRow(String uid, String day) {
            this.uid = uid;
            this.day = day;
        }
    }

    private static List<StepRow> ranking(String day) {
        List<StepRow> l = new ArrayList<>();
        for (StepRow r : steps) if (r.day.equals(day)) l.add(r);
        l.sort(Comparator.comparingInt((StepRow r) -> -r.steps).thenComparingInt(r -> r.id));
        return l;
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> p, int limit) {
        int page = Math.max(1, num(p, "page", 1)), size = Math.max(1, num(p, "limit", limit));
        int from = Math.min(all.size(), (page - 1) * size);
        return map("last_page", Math.max(1, (all.size() + size - 1) / size), "total", all.size(),
                "data", all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- the endpoints

    static {
        on("POST", "login_account/login", false, (p, me) -> {
            Account a = find(need(p, "account"));
            if (a == null || !a.pwd.equalsIgnoreCase(need(p, "password"))) throw refused("账号或密码错误");
            return session(a, null);
        });
        on("POST", "login_anonymous/login", false, (p, me) -> {
            String pwd = String.format("%08d", random.nextInt(100000000));
            Account a = generated();
            a.pwd = md5(pwd);
            return session(a, pwd);
        });
        on("POST", "login_google/login", false, (p, me) -> {
            need(p, "id_token");
            String unionid = need(p, "unionid");
            for (Account a : accounts) if (a.google.equals(unionid)) return session(a, null);
            String pwd = String.format("%08d", random.nextInt(100000000));
            Account a = generated();
            a.google = unionid;
            a.pwd = md5(pwd);
            return session(a, pwd);
        });
        on("POST", "login_renew/login", true, (p, me) -> session(me, null));
        on("GET", "verify_code/send_mail_code", false, (p, me) -> {
            String email = need(p, "email").toLowerCase(Locale.ROOT);
            int type = num(p, "type", -1);
            if (type != 0 && type != 1) throw new Refused(BAD, "参数错误");
            boolean known = find(email) != null;
            if (type == 0 && known) throw refused("email已存在");
            if (type == 1 && !known) throw refused("请核对邮箱账号");
            String code = String.format("%06d", random.nextInt(1000000)), clientId = UUID.randomUUID().toString();
            mailCodes.put(clientId, new String[]{email, code, String.valueOf(type), String.valueOf(System.currentTimeMillis() + 600000)});
            lastCodes.put(email, code);
            System.out.println("WearServer: mail code for " + email + " is " + code);
            return map("client_id", clientId);
        });
        on("POST", "login_account/reg_email", false, (p, me) -> {
            String email = need(p, "email");
            if (find(email) != null) throw refused("email已存在");
            String pwd = newPassword(p);
            useMailCode(p, email, 0);
            Account a = new Account();
            a.account = a.email = email;
            a.pwd = pwd;
            return session(a, null);
        });
        on("POST", "bind_email/bind", true, (p, me) -> {
            String email = need(p, "email");
            if (!me.email.isEmpty()) throw refused("该账号已绑定用户");
            if (find(email) != null) throw refused("email已存在");
            useMailCode(p, email, 0);
            me.email = email;
            return session(me, null);
        });
        on("POST", "bind_google/bind", true, (p, me) -> {
            need(p, "id_token");
            String unionid = need(p, "unionid");
            for (Account a : accounts) if (a.google.equals(unionid)) throw refused("该账号已绑定用户");
            if (!me.google.isEmpty()) throw refused("该账号已绑定用户");
            me.google = unionid;
            return session(me, null);
        });
        on("POST", "member/get_bind_union", true, (p, me) -> map("google", me.google, "email", me.email));
        on("POST", "member/forget_pass", false, (p, me) -> {
            Account a = find(need(p, "email"));
            if (a == null || a.email.isEmpty()) throw refused("请核对邮箱账号");
            String pwd = newPassword(p);
            useMailCode(p, a.email, 1);
            a.pwd = pwd;
            return "";
        });
        on("POST", "member/edit_pass", true, (p, me) -> {
            if (!me.pwd.equalsIgnoreCase(need(p, "oldpass"))) throw refused("原密码错误");
            me.pwd = newPassword(p);
            return "";
        });
        on("POST", "member_delete/apply", true, (p, me) -> {
            String who = need(p, "email");
            if (!(who.equalsIgnoreCase(me.email) || who.equals(me.account)) || !me.pwd.equalsIgnoreCase(need(p, "password")))
                throw refused("账号或密码错误");
            accounts.remove(me);
            sessions.values().removeIf(s -> s[0].equals(me.uid));
            orders.removeIf(o -> o.uid.equals(me.uid));
            steps.removeIf(r -> r.uid.equals(me.uid));
            return "";
        });
        on("GET", "member/get_info", true, (p, me) -> {
            Map<String, Object> m = map("email", encodeInfo(me.email.getBytes(StandardCharsets.UTF_8)));
            for (Map.Entry<String, String> e : me.profile.entrySet())
                m.put(e.getKey(), encodeInfo(e.getValue().getBytes(StandardCharsets.UTF_8)));
            return m;
        });
        on("POST", "member/alter_info", true, (p, me) -> {
            Map<String, String> decoded = new HashMap<>();
            for (String k : me.profile.keySet()) {
                if (p.get(k) == null) continue;
                String v = new String(decodeInfo(p.get(k)), StandardCharsets.UTF_8).trim();
                if (!k.equals("nickname") && !k.equals("birthday")) number(v);
                decoded.put(k, v);
            }
            me.profile.putAll(decoded);
            return "";
        });
        on("POST", "feedback/add_feedback", true, (p, me) -> {
            String text = need(p, "feedback").trim();
            if (text.isEmpty()) throw refused("反馈内容不能为空");
            received.add("feedback " + me.uid + ": " + text);
            return "";
        });
        on("GET", "app_version/get_update_v2", false, (p, me) -> map("compel_version", compelVersion, "base_version", baseVersion));
        on("GET", "member_level/get_level_list", false, (p, me) -> {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < LEVEL_NAMES.length; i++)
                l.add(map("id", i + 1, "level_name", LEVEL_NAMES[i], "need_step", LEVEL_STEPS[i]));
            return l;
        });
        on("GET", "member_level/get_member_level", true, (p, me) ->
                map("step_total", me.stepTotal, "level_name", me.levelName, "level_id", me.levelId));
        on("GET", "member_level/push_level_data", true, (p, me) -> {
            int id = num(p, "level_id", -1);
            if (id < 1 || id > LEVEL_NAMES.length) throw new Refused(BAD, "参数错误");
            me.stepTotal = num(p, "step_total", 0);
            me.levelId = id;
            String name = p.get("level_name");
            me.levelName = name == null || name.isEmpty() ? LEVEL_NAMES[id - 1] : name;
            return "";
        });
        on("POST", "census/add_member_life", true, (p, me) -> {
            me.appVersion = String.valueOf(p.get("app_version"));
            return "";
        });
        on("POST", "census/add_dial_down", true, (p, me) -> {
            Dial d = dial(need(p, "dial_id"));
            if (d == null) throw refused("表盘不存在");
            dialDowns.merge(d.id, 1, Integer::sum);
            return "";
        });
        on("POST", "health_step/add_daily_step", true, (p, me) -> {
            String day = need(p, "day_date");
            String[] hours = need(p, "step_hour").replace("[", "").replace("]", "").split(",");
            if (hours.length != 24) throw new Refused(BAD, "参数错误");
            int sum = 0;
            for (String h : hours) sum += Math.max(0, number(h.trim()));
            StepRow row = null;
            for (StepRow r : steps) if (r.uid.equals(me.uid) && r.day.equals(day)) row = r;
            if (row == null) steps.add(row = new StepRow(me.uid, day));
            row.steps = sum;
            return "";
        });
        on("GET", "health_step/get_daily_ranking", true, (p, me) -> {
            List<Object> rows = new ArrayList<>();
            for (StepRow r : ranking(need(p, "day_date"))) {
                Account a = byUid(r.uid);
                rows.add(map("id", r.id, "nickname", a.nickname(), "level_name", a.levelName, "step_total", r.steps,
                        "get_good", r.likers.size(), "give_good", r.likers.contains(me.uid) ? 1 : 0));
            }
            return page(rows, p, 15);
        });
        on("GET", "health_step/get_onwer_ranking", true, (p, me) -> {
            List<StepRow> l = ranking(need(p, "day_date"));
            for (int i = 0; i < l.size(); i++)
                if (l.get(i).uid.equals(me.uid))
                    return map("rownum", i + 1, "step_total", l.get(i).steps, "get_good", l.get(i).likers.size());
            return map("rownum", 0, "step_total", 0, "get_good", 0);
        });
        on("POST", "health_step/give_ranking_good", true, (p, me) -> {
            String id = need(p, "step_id");
            for (StepRow r : steps)
                if (String.valueOf(r.id).equals(id)) {
                    if (!r.likers.add(me.uid)) throw refused("已点赞");
                    return "";
                }
            throw refused("记录不存在");
        });
        on("GET", "dial/get_list", true, (p, me) -> {
            // the faces made here are for the watch stand-in's kind: platform 3, resolution 1, square
            int feature = Integer.parseInt(need(p, "feature"), 16), binsize = num(p, "binsize", 0);
            boolean kind = num(p, "platform", 0) == 3 && num(p, "rid", 0) == 1 && num(p, "shape", 0) == 1;
            List<Object> rows = new ArrayList<>();
            for (Dial d : dials) if (kind && (d.need & feature) == d.need && d.bin.length <= binsize) rows.add(d.row());
            return page(rows, p, 10);
        });
        on("GET", "dial/get_detail", true, (p, me) -> {
            Dial d = dial(p.get("id") != null ? p.get("id") : need(p, "title"));
            if (d == null) throw refused("表盘不存在");
            Map<String, Object> m = d.row();
            m.put("is_onwer", owned(me, null, d) != null ? 1 : 0);
            return m;
        });
        on("POST", "order/create_order_by_now", true, (p, me) -> {
            Dial d = dial(need(p, "dial_id"));
            int count = num(p, "buy_num", 1);
            if (d == null || count < 1) throw refused("表盘不存在");
            if (owned(me, null, d) != null) throw refused("已拥有该表盘");
            Order order = null;
            for (Order o : orders) if (o.uid.equals(me.uid) && o.dial == d && !o.paid) order = o;
            if (order == null) order = new Order(me.uid, d, count);
            return map("order_id", String.valueOf(order.id), "order_no", 20000000L + order.id, "order_status_id", 0,
                    "pay_fee", order.fee, "order_subject", "Dial " + d.id, "buy_type", 1);
        });
        on("POST", "pay_predeposit/pay_order", true, (p, me) -> {
            String id = need(p, "order_id");
            for (Order o : orders)
                if (o.uid.equals(me.uid) && String.valueOf(o.id).equals(id) && !o.removed) {
                    if (o.fee > 0) throw refused("余额不足");
                    o.paid = true;
                    List<Object> l = new ArrayList<>();
                    l.add(o.owned());
                    return l;
                }
            throw refused("订单不存在");
        });
        on("GET", "order/get_onwer_dials", true, (p, me) -> {
            List<Object> rows = new ArrayList<>();
            for (Order o : orders) if (owned(me, String.valueOf(o.id), null) == o) rows.add(o.owned());
            return page(rows, p, 10);
        });
        on("GET", "order/get_owner_detail", true, (p, me) -> {
            String dialId = p.get("dail_id") != null ? p.get("dail_id") : p.get("dial_id");
            Order o = dialId != null ? owned(me, null, dial(dialId)) : owned(me, need(p, "od_id"), null);
            if (o == null) throw refused("未拥有该表盘");
            return o.owned();
        });
        on("GET", "order/del_owner", true, (p, me) -> {
            Order o = owned(me, need(p, "od_id"), null);
            if (o == null) throw refused("未拥有该表盘");
            o.removed = true;
            return "";
        });
        on("GET", "ota/get_update", false, (p, me) -> {
            List<Object> bins = new ArrayList<>();
            for (int s = 1; s <= OTA_SOURCES; s++)
                bins.add(map("id", s, "ota_id", 1, "source_id", s, "version", OTA_VERSION,
                        "bin_file", base + "/files/ota/" + otaName(s), "bin_size", otaBin(s).length, "sort", s));
            return map("id", 1, "version_name", need(p, "version_name"), "outer_device", String.valueOf(p.get("outer_device")), "bin_list", bins);
        });
        on("GET", "/api2/weather/get_by_coor", false, (p, me) -> {
            double lat = decimal(p.get("lat")), lon = decimal(p.get("lon") != null ? p.get("lon") : p.get("lng"));
            Object[] nearest = null;
            for (Object[] w : weather)
                if (km(lat, lon, w) <= NEAR_KM && (nearest == null || km(lat, lon, w) < km(lat, lon, nearest))) nearest = w;
            if (nearest == null) throw refused("no weather for this place");
            return nearest[2];
        });
    }

    /** Great-circle distance from (lat, lon) to a weather record's place. */
    private static double km(double lat, double lon, Object[] w) {
        double dLat = Math.toRadians((double) w[0] - lat), dLon = Math.toRadians((double) w[1] - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians((double) w[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    // ---- downloads

    private static String otaName(int source) {
        return "ota_" + source + "_v" + OTA_VERSION + ".bin";
    }

    private static byte[] otaBin(int source) {
        return pattern("MWOTA" + source, 4096 + source * 256, 100 + source);
    }

    /** A header, then a plain byte pattern, n bytes in all. */
    private static byte[] pattern(String header, int n, int seed) {
        byte[] b = new byte[n];
        byte[] h = header.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(h, 0, b, 0, h.length);
        for (int i = h.length; i < n; i++) b[i] = (byte) (i * 31 + seed * 17);
        return b;
    }

    private static byte[] download(String name) throws IOException {
        Dial d = name.matches("(dial|thumb)/\\w+\\.(bin|png)") ? dial(name.substring(name.indexOf('/') + 1, name.length() - 4)) : null;
        if (d != null && name.startsWith("dial/") && name.endsWith(".bin"))
            return encodeInfo(d.bin).getBytes(StandardCharsets.US_ASCII);   // the app reads dial files as StringUtils.decodeInfoToBytes text
        if (d != null && name.startsWith("thumb/") && name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB(d.id / (float) DIALS, 0.6f, 0.9f);
            for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
        for (int s = 1; s <= OTA_SOURCES; s++) if (name.equals("ota/" + otaName(s))) return otaBin(s);
        return null;
    }

    // ---- the app's data format (StringUtils.encodeInfo / decodeInfo): Base64 with =, +, / replaced by md5 tokens

    private static final String EQ = md5("ZZ22"), PLUS = md5("Z22Z"), SLASH = md5("XGHJ");

    static String encodeInfo(byte[] content) {
        return Base64.getEncoder().encodeToString(content).replace("=", EQ).replace("+", PLUS).replace("/", SLASH);
    }

    static byte[] decodeInfo(String content) {
        return Base64.getMimeDecoder().decode(content.replace(EQ, "=").replace(PLUS, "+").replace(SLASH, "/").trim());
    }

    // ---- HTTP plumbing

    interface Handler {
        Object run(Map<String, String> p, Account me);
    }

    static final class Route {
        final String method;
        final boolean auth;
        final Handler handler;

        Route(String method, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Refused refused(String msg) {
        return new Refused(ERROR, msg);
    }

    private static void on(String method, String path, boolean auth, Handler h) {
        routes.put(path.startsWith("/") ? path : "/api/" + path, new Route(method, auth, h));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Route route = routes.get(path);
        try {
            if (path.startsWith("/files/")) {
                byte[] b = download(path.substring(7));
                send(ex, b == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", b);
                return;
            }
            if (route == null || !route.method.equals(ex.getRequestMethod())) {
                send(ex, route == null ? 404 : 405, "text/plain", null);
                return;
            }
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            if ("POST".equals(route.method))
                params(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            Map<String, Object> answer;
            synchronized (WearServer.class) {
                try {
                    if (!path.startsWith("/api2/")) checkSign(p);   // the weather host is not the app's server
                    Object data = route.handler.run(p, route.auth ? auth(p) : null);
                    answer = map("code", OK, "msg", "success", "data", data);
                } catch (Refused e) {
                    answer = map("code", e.code, "msg", e.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", null);
        }
    }

    private static void checkSign(Map<String, String> p) {
        if (!APP_ID.equals(p.get("appid")) || p.get("nonce") == null || p.get("timestamp") == null)
            throw new Refused(BAD, "参数错误");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet())
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty() && !"0".equals(e.getValue()))
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        if (!md5(sb + "key=" + SIGN_KEY).equalsIgnoreCase(String.valueOf(p.get("sign"))))
            throw new Refused(BAD, "签名错误");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    private static void params(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Refused(BAD, "缺少参数 " + key);
        return v;
    }

    private static int num(Map<String, String> p, String key, int missing) {
        return p.get(key) == null || p.get(key).isEmpty() ? missing : number(p.get(key));
    }

    private static int number(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Refused(BAD, "参数错误");
        }
    }

    private static double decimal(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refused(BAD, "参数错误");
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

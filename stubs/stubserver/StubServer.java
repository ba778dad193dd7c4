package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Local stand-in for every server the app calls, in one HTTP server (the JDK's
 * com.sun.net.httpserver and Gson), bound to 127.0.0.1, state in memory:
 * - the app's user and plan service (api/app/user/..., xieyi, tousu) and its IP lookup
 *   (api/app/ip/, and pv.sohu.com's cityjson);
 * - the ad service (api/app/, api/app/onclick/): a plain stand-in, a small fixed slot table;
 * - the goods API (router/rest, taobao.tbk.dg.material.optional) over goods.json beside this file
 *   (system property stubserver.goods, default stubs/stubserver/goods.json from the working dir);
 * - the billing pay pages: plain stand-ins that always answer unpaid; nothing here makes a user
 *   paid (test code may set a user's gid through users());
 * - the speed test's download (qqmi/...), generated PNGs (img/...), uploaded images (upload/...).
 * Run: java -cp <classes>:<gson.jar> stubserver.StubServer [port] (default 8123).
 */
public class StubServer {

    private static final Gson GSON = new Gson();
    private static final ZoneId CN = ZoneId.of("Asia/Shanghai");
    /** The goods API's app secret the sign is checked with (a test may change it to see signs refused). */
    private volatile String topSecret = "YOUR_APP_SECRET";
    /** The group of a user without a plan. */
    public static final String BASIC_GID = "1";
    /** Sign-ins (one reward video each) allowed per day. */
    private static final int QDNUM = 3;
    /** Free uses per day and key (caozuo.php). */
    private static final int FREE_USES = 3;
    private static final int PAGE_SIZE = 6;
    private static final byte[] DOWNLOAD = new byte[4 * 1024 * 1024];

    public static class User {
        public String uid;
        public String gid = BASIC_GID;
        public String username = "";
        public String password = "";
        public String shebei = "";
        public String name = "";
        public int sex;
        public String tel = "";
        public String userpic = "";
    }

    public static class Plan {
        public String gid;
        public String name;
        public double jiage;
        public String miaoshu;
        public String youxiaoqi;
        public int dengji;
        public String zi1;
        public String zi2;
        public String zi3;
        public String zi4;

        Plan(String gid, String name, double jiage, String youxiaoqi, int dengji, String miaoshu,
             String zi1, String zi2, String zi3, String zi4) {
            this.gid = gid;
            this.name = name;
            this.jiage = jiage;
            this.youxiaoqi = youxiaoqi;
            this.dengji = dengji;
            this.miaoshu = miaoshu;
            this.zi1 = zi1;
            this.zi2 = zi2;
            this.zi3 = zi3;
            this.zi4 = zi4;
        }
    }

    private final HttpServer server;
    private final JsonArray goods;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Plan> plans = new LinkedHashMap<>();
    private final Map<String, JsonObject> ads = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();
    private final Map<String, List<String>> signs = new HashMap<>();
    private final Map<String, Integer> uses = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final Map<String, byte[]> pngs = new HashMap<>();
    private int nextUid = 10001;
    /** The agreement pages' flags (yinsi, user): "1" sends the inline text, else the page link. */
    private String xieyiFlag = "1";

    private StubServer(int port) throws IOException {
        Path file = Paths.get(System.getProperty("stubserver.goods", "stubs/stubserver/goods.json"));
        if (!Files.exists(file)) {
            throw new IOException("goods data not found: " + file.toAbsolutePath() + " (set -Dstubserver.goods)");
        }
        goods = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();

        plans.put("2", new Plan("2", "去广告", 6, "9999", 3, "一次购买，永久去除应用内广告", "永久去广告", "永久", "", ""));
        plans.put("3", new Plan("3", "月度会员", 12, "30", 4, "30天会员，去广告，全部功能不限次数", "首月特惠", "月", "￥18", ""));
        plans.put("4", new Plan("4", "年度会员", 68, "365", 5, "365天会员，去广告，全部功能不限次数", "每天不到2毛", "年", "￥128", ""));
        plans.put("5", new Plan("5", "永久会员", 128, "9999", 6, "永久会员，去广告，全部功能不限次数", "一次开通终身有效", "永久", "￥298", ""));

        // Switches: the key alone matters (qudao all on). Ad slots: zt 1 GDT, 2 CSJ, 3 own image.
        ads.put("50601", ad(1, 0, "", "", "", "", null));   // ad-free hub: sign-in panel
        ads.put("50602", ad(2, 0, "", "", "", "", null));   // ad-free hub: review panel
        ads.put("50603", ad(3, 0, "", "", "", "", null));   // ad-free hub: pay panel
        ads.put("50605", ad(5, 0, "", "", "", "", null));   // settings: 去广告 row
        ads.put("50607", ad(7, 0, "", "", "", "", null));   // toolbox: shop entry on
        ads.put("", ad(10, 1, "1110000001", "4000000000000001", "5100001", "900000001", null)); // slot the app passes to InsertAD / RewardVideoAD
        ads.put("50611", ad(11, 1, "1110000001", "4000000000000011", "5100001", "900000011", null));
        ads.put("50612", ad(12, 2, "5100001", "900000012", "1110000001", "4000000000000012", null));
        ads.put("50613", ad(13, 3, "", "", "", "", "/img/ad/insert_50613.png"));

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free one.
     */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("stub server on " + s.getBaseUrl());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** E.g. http://127.0.0.1:8123/ (the form router.server takes). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Ad slots by key (live; lock the server object around changes made while the app runs). */
    public Map<String, JsonObject> ads() {
        return ads;
    }

    /** Sets the goods API's app secret: another than the app's makes every goods request refused. */
    public void setTopSecret(String secret) {
        topSecret = secret;
    }

    /** Users by uid (live; lock the server object around changes made while the app runs). */
    public Map<String, User> users() {
        return users;
    }

    /** What was sent to be kept: "tousu" (feedback), "haoping" (reviews), "onclick" (ad reports). */
    public Map<String, List<Map<String, String>>> records() {
        return records;
    }

    /** Sets the agreement flags xieyi answers (lock the server object, like users()). */
    public void setXieyiFlag(String flag) {
        xieyiFlag = flag;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> p = params(ex);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/qqmi/")) {
                send(ex, 200, "application/vnd.android.package-archive", DOWNLOAD);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/upload/")) {
                sendUpload(ex, path);
            } else if (path.equals("/cityjson")) {
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "application/javascript;charset=UTF-8", ("var returnCitySN = {\"cip\": \"" + ip
                        + "\", \"cid\": \"000000\", \"cname\": \"" + ipLabel(ip) + "\"};").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/app/user/group/pay/")) {
                sendHtml(ex, "订单未支付", "<p>套餐 " + esc(p.get("gid")) + "，用户 " + esc(p.get("uid"))
                        + "</p><p>订单状态：未支付</p><p>本地替身服务不受理付款。</p>");
            } else if (path.equals("/coupon") || path.equals("/item") || path.equals("/templates/pages/desc")) {
                goodsPage(ex, p.get("id"), path.equals("/coupon"));
            } else if (path.startsWith("/page/")) {
                page(ex, path.substring(6), p);
            } else {
                JsonObject reply;
                synchronized (this) {
                    reply = api(path, p, ex, base);
                }
                if (reply == null) {
                    send(ex, 404, "application/json;charset=UTF-8", fail("no such path: " + path).toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String path, Map<String, String> p, HttpExchange ex, String base) {
        switch (path) {
            case "/api/app/user":
                return user(p);
            case "/api/app/user/group":
                JsonArray list = new JsonArray();
                plans.values().forEach(plan -> list.add(GSON.toJsonTree(plan)));
                return ok("", "results", list, "miaoshu", "开通会员，去除广告，全部功能不限次数",
                        "tu1", base + "/img/vip/banner.png", "tu2", base + "/img/vip/tu2.png", "tu3", base + "/img/vip/tu3.png",
                        "ziduan1", "去除广告", "ziduan2", "不限次数", "ziduan3", "专属客服",
                        "ziduan4", "优先体验", "ziduan5", "会员标识", "ziduan6", "更多特权");
            case "/api/app/user/group/info.php": {
                User u = users.get(p.get("uid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                Plan plan = plans.get(u.gid);
                return plan == null ? ok("", "name", "普通用户", "gid", u.gid, "dengji", 0)
                        : ok("", "name", plan.name, "gid", plan.gid, "dengji", plan.dengji);
            }
            case "/api/app/user/group/caozuo.php": {
                User u = users.get(p.get("uid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                if (plans.containsKey(u.gid)) {
                    return ok("", "cishu", 9999);
                }
                String key = u.uid + "|" + p.get("bianhao") + "|" + LocalDate.now(CN);
                int used = uses.getOrDefault(key, 0);
                if (used < FREE_USES) {
                    uses.put(key, used + 1);
                }
                return ok("", "cishu", FREE_USES - used);
            }
            case "/api/app/user/shop":
                return ok("", "results", arr(obj("sid", "1", "name", "好评免广告", "jiage", "0", "fangan", obj(
                        "fid", "1", "name", "好评免广告",
                        "spbiaoti", "去除广告",
                        "spmiaoshu", "以下方式任选其一，即可<font color='#FF5722'>去除应用内广告</font>",
                        "anniu", "好评免广告",
                        "zhushi", "给个五星好评并上传截图，审核通过即可免广告",
                        "tu", base + "/img/fangan/sample.png", "tu2", base + "/img/fangan/sample2.png",
                        "biaoti", "上传好评截图",
                        "jietumiaoshu", "请上传含有五星好评内容的应用商店截图",
                        "zhushi1", "1. 前往应用商店给本应用五星好评",
                        "zhushi2", "2. 截图上传，审核通过后即可免广告"))));
            case "/api/app/user/qiandao": {
                User u = users.get(p.get("uid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                List<String> today = todaySigns(u.uid);
                if (today.size() >= QDNUM) {
                    return fail("今日签到已完成");
                }
                signs.computeIfAbsent(u.uid, k -> new ArrayList<>())
                        .add(LocalDateTime.now(CN).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return ok("签到成功");
            }
            case "/api/app/user/qiandao/list": {
                List<String> today = todaySigns(p.get("uid"));
                JsonArray results = new JsonArray();
                today.forEach(t -> results.add(obj("uid", p.get("uid"), "time", t)));
                return ok("", "qdnum", QDNUM, "qiandao", today.size() < QDNUM ? 1 : 0,
                        "qdtime", LocalDate.now(CN).plusDays(1).atStartOfDay(CN).toEpochSecond(), "results", results);
            }
            case "/api/app/user/haoping/img": {
                byte[] img;
                try {
                    img = Base64.getMimeDecoder().decode(p.getOrDefault("context", ""));
                } catch (IllegalArgumentException e) {
                    img = new byte[0];
                }
                if (img.length == 0) {
                    return fail("图片上传失败");
                }
                uploads.add(img);
                return ok("上传成功", "dizhi", base + "/upload/" + (uploads.size() - 1) + (isPng(img) ? ".png" : ".jpg"));
            }
            case "/api/app/user/haoping":
                record("haoping", p);
                return ok("提交成功，请等待审核");
            case "/api/app/tousu":
                if (records.getOrDefault("tousu", new ArrayList<>()).stream()
                        .anyMatch(r -> p.getOrDefault("context", "").equals(r.get("context")))) {
                    return fail("该反馈已提交过，请勿重复提交");
                }
                record("tousu", p);
                return ok("提交成功，感谢您的反馈");
            case "/api/app/xieyi":
                return ok("", "results", xieyi(base));
            case "/api/app/ip": {
                String ip = p.getOrDefault("ip", "").trim();
                if (ip.matches("([A-Za-z0-9-]+\\.)*[A-Za-z0-9-]*[A-Za-z][A-Za-z0-9-]*")) {
                    // A host name: its address, as this machine resolves it (run with jdk.net.hosts.file).
                    try {
                        ip = InetAddress.getByName(ip).getHostAddress();
                    } catch (IOException e) {
                        return fail("无法解析该域名", "dizhi", "无效的域名");
                    }
                }
                if (!ip.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)")) {
                    return fail("IP地址格式不正确", "dizhi", "无效的IP地址");
                }
                return ok("", "ip", ip, "dizhi", ipLabel(ip));
            }
            case "/router/rest":
                return goods(p, base);
            case "/api/app": {
                String gid = ex.getRequestHeaders().getFirst("gid");
                JsonObject row = ads.get(gid == null ? "" : gid);
                if (row == null) {
                    return fail("广告位不存在");
                }
                return (JsonObject) absolute(row.deepCopy(), base);
            }
            case "/api/app/onclick":
                record("onclick", p);
                return ok("ok");
            default:
                return null;
        }
    }

    private JsonObject user(Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        User u;
        switch (action) {
            case "info":
                if (p.containsKey("uid")) {
                    u = users.get(p.get("uid"));
                    return u == null ? fail("用户不存在") : userReply("", u);
                }
                String shebei = p.getOrDefault("shebei", "");
                if (shebei.isEmpty()) {
                    return fail("缺少设备号");
                }
                u = users.values().stream().filter(x -> x.shebei.equals(shebei) && x.username.isEmpty()).findFirst().orElse(null);
                if (u == null) {
                    u = newUser();
                    u.shebei = shebei;
                }
                return userReply("", u);
            case "login":
                u = users.values().stream().filter(x -> !x.username.isEmpty() && x.username.equals(p.get("username"))
                        && x.password.equals(p.get("password"))).findFirst().orElse(null);
                return u == null ? fail("用户名或密码错误") : userReply("登录成功", u);
            case "regist":
                String username = p.getOrDefault("username", "");
                if (username.isEmpty() || p.getOrDefault("password", "").isEmpty()) {
                    return fail("用户名和密码不能为空");
                }
                if (users.values().stream().anyMatch(x -> x.username.equals(username))) {
                    return fail("用户名已存在");
                }
                u = newUser();
                u.username = username;
                u.password = p.get("password");
                u.shebei = p.getOrDefault("shebei", "");
                return userReply("注册成功", u);
            case "zhuxiao":
                return users.remove(p.getOrDefault("uid", "")) == null ? fail("用户不存在") : ok("注销成功");
            case "update":
                u = users.get(p.getOrDefault("uid", ""));
                if (u == null) {
                    return fail("用户不存在");
                }
                u.sex = Integer.parseInt(p.getOrDefault("sex", "0"));
                if (p.containsKey("name")) u.name = p.get("name");
                if (p.containsKey("userpic")) u.userpic = p.get("userpic");
                if (p.containsKey("tel")) u.tel = p.get("tel");
                return ok("修改成功");
            default:
                return fail("不支持的操作: " + action);
        }
    }

    private User newUser() {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        users.put(u.uid, u);
        return u;
    }

    private JsonObject userReply(String msg, User u) {
        return ok(msg, "uid", u.uid, "gid", u.gid, "username", u.username, "name", u.name,
                "sex", u.sex, "tel", u.tel, "userpic", u.userpic);
    }

    private List<String> todaySigns(String uid) {
        String day = LocalDate.now(CN).toString();
        List<String> today = new ArrayList<>();
        for (String t : signs.getOrDefault(uid, new ArrayList<>())) {
            if (t.startsWith(day)) today.add(t);
        }
        return today;
    }

    private void record(String kind, Map<String, String> p) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(p);
    }

    private JsonObject xieyi(String base) {
        JsonArray qx = new JsonArray();
        qx.add(obj("name", "网络与WLAN状态（INTERNET、ACCESS_WIFI_STATE）", "yuanyin", "用于网络体检、测速、路由嗅探和加载协议、账户等数据。此为必要权限。"));
        qx.add(obj("name", "位置信息（ACCESS_FINE_LOCATION、ACCESS_COARSE_LOCATION）", "yuanyin", "系统要求获取位置权限后才能读取WiFi名称和附近的WiFi列表。"));
        qx.add(obj("name", "存储（READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE）", "yuanyin", "用于更换头像、上传好评截图时读取图片。"));
        qx.add(obj("name", "相机（CAMERA）", "yuanyin", "用于拍照更换头像。此为非必要权限，您可以拒绝。"));
        qx.add(obj("name", "设备信息（READ_PHONE_STATE）", "yuanyin", "用于识别设备、统计与广告归因。此为非必要权限，您可以拒绝。"));
        return obj("xid", "1", "name", "xxxx",
                "miaoshu", "欢迎使用xxxx！我们依据最新法律法规制定了《隐私政策》和《用户协议》，请您仔细阅读并充分理解。"
                        + "我们会按照政策说明收集和使用您的信息，点击“同意”即表示您已阅读并同意上述条款。",
                "quanxian", "",
                "yinsi", xieyiFlag,
                "yinsicontext", "<h3>xxxx隐私政策</h3><p>xxxx仅在提供网络检测、账户、去广告等功能所必需时收集信息，"
                        + "不会向第三方出售您的个人信息。</p><p>您可以随时在设置中注销账户，注销后我们将删除您的账户信息。</p>",
                "yinsilink", base + "/page/yinsi?app=xxxx",
                "user", xieyiFlag,
                "usercontext", "<h3>xxxx用户协议</h3><p>欢迎使用xxxx。使用本应用即表示您同意遵守本协议。"
                        + "请勿利用本应用从事违法活动。</p>",
                "userlink", base + "/page/user?app=xxxx",
                "qxcontext", qx);
    }

    /**
     * The goods API: method taobao.tbk.dg.material.optional only, md5 sign as util.SignUtil makes
     * it, q in the title, has_coupon, sort total_sales, page_no from 1.
     */
    private JsonObject goods(Map<String, String> p, String base) {
        if (!"taobao.tbk.dg.material.optional".equals(p.get("method"))) {
            return obj("error_response", obj("code", 22, "msg", "Invalid method", "sub_msg", "不支持的方法: " + p.get("method")));
        }
        Map<String, String> signed = new TreeMap<>(p);
        signed.remove("sign");
        if (!sign(signed).equals(p.get("sign"))) {
            return obj("error_response", obj("code", 25, "msg", "Invalid signature"));
        }
        String q = p.getOrDefault("q", "").toLowerCase();
        boolean coupon = "true".equals(p.get("has_coupon"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("title").getAsString().toLowerCase().contains(q)
                    && (!coupon || g.get("coupon_amount").getAsDouble() > 0)) {
                found.add(g);
            }
        }
        String sort = p.getOrDefault("sort", "");
        if (sort.startsWith("total_sales")) {
            Comparator<JsonObject> bySales = Comparator.comparingLong(g -> g.get("volume").getAsLong());
            found.sort(sort.endsWith("_asc") ? bySales : bySales.reversed());
        }
        int pageNo = Math.max(1, Integer.parseInt(p.getOrDefault("page_no", "1")));
        int size = Integer.parseInt(p.getOrDefault("page_size", String.valueOf(PAGE_SIZE)));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(found.size(), pageNo * size); i++) {
            page.add(absolute(found.get(i).deepCopy(), base));
        }
        return obj("tbk_dg_material_optional_response", obj("total_results", found.size(),
                "result_list", obj("map_data", page), "request_id", "stub" + System.nanoTime()));
    }

    private String sign(Map<String, String> sorted) {
        String secret = topSecret;
        StringBuilder s = new StringBuilder(secret);
        sorted.forEach((k, v) -> {
            if (!k.isEmpty() && v != null && !v.isEmpty()) s.append(k).append(v);
        });
        s.append(secret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String ipLabel(String ip) {
        try {
            InetAddress a = InetAddress.getByName(ip);
            if (a.isLoopbackAddress()) return "本机回环地址";
            if (a.isSiteLocalAddress()) return "局域网地址";
            return "公网地址";
        } catch (IOException e) {
            return "未知";
        }
    }

    /** String values that start with "/" become URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonObject ad(int oid, int zt, String appid, String gid, String otherAppid, String otherGid, String image) {
        JsonArray qudao = new JsonArray();
        for (int classid = 5002; classid <= 5010; classid++) {
            qudao.add(obj("classid", String.valueOf(classid), "checked", 0));
        }
        JsonObject row = ok("", "zt", zt, "appid", appid, "gid", gid, "oid", oid,
                "other", obj("appid", otherAppid, "gid", otherGid), "qudao", qudao);
        if (image != null) {
            row.add("results", obj("tuji", arr(arr(image)), "url", "/page/ad?oid=" + oid));
        }
        return row;
    }

    private void goodsPage(HttpExchange ex, String id, boolean coupon) throws IOException {
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("item_id").getAsString().equals(id)) {
                sendHtml(ex, coupon ? "领取优惠券" : "商品详情", "<p>" + esc(g.get("title").getAsString()) + "</p><p>"
                        + (coupon ? esc(g.get("coupon_info").getAsString()) + "，券后￥" + new DecimalFormat("0.##").format(
                        g.get("zk_final_price").getAsDouble() - g.get("coupon_amount").getAsDouble()) : esc(g.get("item_description").getAsString())) + "</p>");
                return;
            }
        }
        send(ex, 404, "text/plain", "no such goods".getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String name, Map<String, String> p) throws IOException {
        String app = p.getOrDefault("app", "");
        JsonObject x = xieyi("");
        switch (name) {
            case "yinsi":
                sendHtml(ex, app + "隐私政策", x.get("yinsicontext").getAsString().replace("xxxx", esc(app)));
                break;
            case "user":
                sendHtml(ex, app + "用户协议", x.get("usercontext").getAsString().replace("xxxx", esc(app)));
                break;
            case "ad":
                sendHtml(ex, "广告", "<p>本地广告替身的落地页（oid " + esc(p.get("oid")) + "）。</p>");
                break;
            default:
                send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendUpload(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/upload/".length());
        int i;
        try {
            i = Integer.parseInt(name.replaceAll("\\..*", ""));
        } catch (NumberFormatException e) {
            i = -1;
        }
        byte[] img;
        synchronized (this) {
            img = i >= 0 && i < uploads.size() ? uploads.get(i) : null;
        }
        if (img == null) {
            send(ex, 404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, isPng(img) ? "image/png" : "image/jpeg", img);
        }
    }

    private static boolean isPng(byte[] b) {
        return b.length > 4 && b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    /** A 160x160 one-colour PNG, the colour taken from the path. */
    private synchronized byte[] png(String path) throws IOException {
        byte[] cached = pngs.get(path);
        if (cached != null) {
            return cached;
        }
        int w = 160;
        int h = 160;
        int c = path.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (0x60 | (c >> 16));
                raw[row + 2 + x * 3] = (byte) (0x60 | (c >> 8));
                raw[row + 3 + x * 3] = (byte) (0x60 | c);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pngs.put(path, out.toByteArray());
        return pngs.get(path);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Query string and form body together (the app posts forms). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            p.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    private static void sendHtml(HttpExchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject ok(String msg, Object... kv) {
        return put(obj("status", 0, "msg", msg), kv);
    }

    private static JsonObject fail(String msg, Object... kv) {
        return put(obj("status", 1, "msg", msg), kv);
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(item instanceof JsonElement ? (JsonElement) item : GSON.toJsonTree(item));
        }
        return a;
    }
}

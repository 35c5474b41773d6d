// Stand-in for the app's music server at https://api-host.example (not available here): an HTTPS
// server on the JDK's com.sun.net.httpserver serving the paths the app calls (FMHttpAPIPath,
// BaseHttpPath, the CORE_URL_* resources, SyncHttpAPI, LogHttpApi, the FAQ page) and the media its
// answers point to. Answers are computed from catalogue.json and from what clients sent.
// Settings (system properties): musicserver.port (443), musicserver.dir (stubs/server).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;

public class MusicServer {
    public static final String HOST = "api-host.example";
    static final ObjectMapper JSON = new ObjectMapper();
    static final int PAGE = 10, OWN_PAGE = 1000, FM_BATCH = 5;
    private static final String PASSWORD = "changeit";
    private static MusicServer sRunning;

    private final HttpsServer mServer;
    private final Catalogue mCatalogue;
    private final Store mStore = new Store();

    /**
     * Starts the server once (later calls return the running one). Each Robolectric sandbox loads this class
     * anew: when the port is already taken by the server of another sandbox, that one serves and null is returned.
     */
    public static synchronized MusicServer start() {
        if (sRunning == null) {
            try {
                sRunning = new MusicServer(Integer.getInteger("musicserver.port", 443),
                        new File(System.getProperty("musicserver.dir", "stubs/server")));
            } catch (BindException e) {
                System.err.println("music server stand-in: port in use, the server already there answers");
            } catch (Exception e) {
                throw new IllegalStateException("music server stand-in did not start", e);
            }
        }
        return sRunning;
    }

    /** Stops the server; its state (users, playlists, feedback...) goes with it. */
    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.mServer.stop(0);
            sRunning = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("music server stand-in on https://" + HOST + ":" + Integer.getInteger("musicserver.port", 443));
    }

    private MusicServer(int port, File dir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "api-host.p12"))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl;
        try {
            // Under Robolectric, Conscrypt is the first security provider and the JDK's own TLS fails to start
            // (its EC setup asks Conscrypt for curves it lacks), so Conscrypt serves TLS whenever it is present.
            ssl = SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            ssl = SSLContext.getInstance("TLS");
        }
        ssl.init(kmf.getKeyManagers(), null, null);
        mCatalogue = new Catalogue(new File(dir, "catalogue.json"), "https://" + HOST + (port == 443 ? "" : ":" + port));
        InetSocketAddress address;
        try {
            address = new InetSocketAddress(InetAddress.getByName(HOST), port);
        } catch (IOException e) {
            address = new InetSocketAddress(port);
        }
        mServer = HttpsServer.create(address, 50);
        mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        mServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "music-server");
            t.setDaemon(true);
            return t;
        }));
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    // ---------------------------------------------------------------- plumbing

    static ObjectNode obj(Object... kv) {
        ObjectNode o = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.set((String) kv[i], JSON.valueToTree(kv[i + 1]));
        }
        return o;
    }

    private static class Req {
        String path, cookie, contentType;
        final Map<String, String> q = new HashMap<>();
        byte[] body;

        String p(String key) {
            String v = q.get(key);
            return v == null ? "" : v;
        }

        int page() {
            try {
                return Math.max(0, Integer.parseInt(p("page_no")));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String cookie;

        Resp(String type, byte[] body) {
            if (type != null) this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery(), r.q);
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            r.body = readAll(in);
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (r.contentType.startsWith("application/x-www-form-urlencoded") || "null".equals(r.contentType)) {
                parse(new String(r.body, StandardCharsets.UTF_8), r.q);
            }
            Matcher m = Pattern.compile("sessionid=([0-9a-f]+)").matcher(String.valueOf(ex.getRequestHeaders().get("Cookie")));
            r.cookie = m.find() ? m.group(1) : null;
            synchronized (mStore) {
                resp = route(r);
            }
        } catch (Exception e) {
            resp = fail("500", String.valueOf(e));
        }
        if (resp == null) {
            resp = fail("404", "no such path");
            resp.status = 404;
        }
        Headers h = ex.getResponseHeaders();
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (resp.status == 200 && !resp.type.contains("json") && range.matches()) {
            int from = Integer.parseInt(range.group(1)), total = resp.body.length;
            int to = range.group(2).isEmpty() ? total - 1 : Math.min(total - 1, Integer.parseInt(range.group(2)));
            resp.body = Arrays.copyOfRange(resp.body, Math.min(from, total), Math.max(from, to + 1));
            resp.status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        }
        h.set("Content-Type", resp.type);
        if (resp.cookie != null) h.set("Set-Cookie", resp.cookie);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        ex.getResponseBody().write(resp.body);
        ex.close();
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Resp ok(JsonNode data) throws IOException {
        return new Resp(null, JSON.writeValueAsBytes(obj("code", "1", "message", "success", "data", data)));
    }

    private static Resp fail(String code, String message) {
        try {
            return new Resp(null, JSON.writeValueAsBytes(obj("code", code, "message", message)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> ObjectNode page(String key, List<T> all, int page, int size) {
        ArrayNode a = JSON.createArrayNode();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) a.add(JSON.<JsonNode>valueToTree(all.get(i)));
        return obj(key, a, "has_more", (page + 1) * size < all.size());
    }

    private static String device(Req r) {
        for (String k : new String[]{"unique_device_id", "android_id", "client_id"}) if (!r.p(k).isEmpty()) return r.p(k);
        return "anonymous";
    }

    // ---------------------------------------------------------------- routes

    private Resp route(Req r) throws Exception {
        String path = r.path.endsWith("/") ? r.path : r.path + "/";
        String[] seg = path.substring(1).split("/");
        Catalogue c = mCatalogue;
        switch (path) {
            case "/myfm/app_config/":
                ObjectNode conf = c.mData.get("app_config").deepCopy();
                conf.put("share_host", c.url(conf.get("share_host").asText())).put("copyright_url", c.url(conf.get("copyright_url").asText()));
                ((ObjectNode) conf.get("share_app")).put("image_url", c.cover("app", "share"));
                return ok(conf);
            case "/app_config/":
                return ok(c.mData.get("app_strategy"));
            case "/myfm/language/config/":
                return ok(obj("channel_lang", language(r.p("channel_lang"), r.p("lang"))));
            case "/service/ad/strategy/":
                return ok(c.mData.get("ad_strategy"));
            case "/service/unique_device_id/":
                return udid(r);
            case "/service/upgrade/":
                return upgrade(r);
            case "/service/prompt/":
                return prompt(r);
            case "/service/app_log/config/":
                return ok(((ObjectNode) c.mData.get("log_config").deepCopy()).set("report_hosts", JSON.createArrayNode().add(c.mBase)));
            case "/service/app_log/report/":
                JsonNode log = JSON.readTree(r.body);
                int received = log == null ? 0 : log.isArray() ? log.size() : 1;
                mStore.mAppLogs += received;
                return ok(obj("received", received));
            case "/service/image/upload/":
                return upload(r);
            case "/myfm/push/token/submit/":
                if (r.p("token").isEmpty()) return fail("400", "token is empty");
                mStore.mPushTokens.put(device(r), r.p("token"));
                return ok(obj("id", "push-" + mStore.next(), "title", "1".equals(r.p("enabled")) ? "Push enabled" : "Push disabled",
                        "content", "Registered tokens: " + mStore.mPushTokens.size()));
            case "/myfm/rank/v3/":
                return ok(obj("web_banner", c.cover("banner", "discover"), "enter", enters(), "rank", ranks(),
                        "playlist", page("playlist", curated(), 0, PAGE).get("playlist")));
            case "/myfm/rank/detail/":
                return ok(ranks());
            case "/myfm/rank/load_song_lists/":
                return ok(page("song_lists", curated(), r.page(), PAGE));
            case "/myfm/search/popular/":
                return ok(JSON.valueToTree(hotWords()));
            case "/myfm/search/v2/":
                return search(r);
            case "/myfm/tag/all/":
                ArrayNode cats = JSON.createArrayNode();
                for (JsonNode t : c.mData.get("tags")) cats.add(((ObjectNode) t.deepCopy()).put("icon", c.cover("tag", t.get("name").asText())));
                return ok(obj("categories", cats));
            case "/myfm/song/infomation/":
                return c.song(r.p("song_id")) == null ? fail("404", "no such song") : ok(obj("comment_count", 0));
            case "/myfm/songlist/list/":
            case "/myfm/songlist/detail/":
                return ownLists(r, path.contains("detail"));
            case "/myfm/songlist/other_detail/":
                return otherList(r);
            case "/myfm/songlist/sync_up/":
                return sync(r);
            case "/myfm/user/login/":
                return login(r);
            case "/myfm/user/logout/":
                return logout(r);
            case "/myfm/feedback/get_message/":
                return ok(page("feedbacks", new ArrayList<>(conversation(r)), r.page(), PAGE));
            case "/myfm/feedback/send_message/":
                return feedback(r);
            case "/myfm/feedback/faq/":
                StringBuilder sb = new StringBuilder("<h1>FAQ</h1>");
                for (JsonNode f : c.mData.get("faq")) sb.append("<h3>").append(f.get("q").asText()).append("</h3><p>").append(f.get("a").asText()).append("</p>");
                return html("FAQ", sb.toString());
            case "/page/copyright/":
                return html("Copyright", "<p>All " + c.mSongs.size() + " songs are generated tones made by this server.</p>");
        }
        if (path.startsWith("/myfm/category/list/")) {
            ArrayNode a = JSON.createArrayNode();
            String lang = seg[3];
            for (JsonNode cat : c.mData.get("categories")) {
                a.add(obj("id", cat.get("id").asText(), "name", cat.get("name").path(lang).asText(cat.get("name").get("en").asText())));
            }
            return ok(obj("channels", a));
        }
        if (seg.length == 3 && path.startsWith("/myfm/category/")) {
            List<String> ids = c.songIds(seg[2], null);
            return ids.isEmpty() ? fail("404", "no such category") : ok(c.songs(mStore.nextSongs(device(r), seg[2], ids, FM_BATCH)));
        }
        if (seg.length == 3 && path.startsWith("/myfm/rank/")) {
            JsonNode rank = c.rank(seg[2]);
            if (rank == null) return fail("404", "no such rank");
            // the whole chart: every chart fits one page, so has_more is never set
            return ok(obj("songs", songs(c.rankSongIds(rank))).put("timestamp", System.currentTimeMillis() / 1000.0));
        }
        if (seg.length == 4 && path.startsWith("/myfm/list/topartists/")) {
            List<JsonNode> artists = new ArrayList<>();
            for (JsonNode a : c.artistsByRate()) artists.add(c.artist(a));
            return ok(page("artists", artists, Integer.parseInt(seg[3]), PAGE));
        }
        if (seg.length == 3 && path.startsWith("/myfm/song/")) {
            ObjectNode song = c.song(seg[2]);
            return song == null ? fail("404", "no such song") : ok(song);
        }
        if (path.startsWith("/page/karaoke/") || path.startsWith("/share/")) {
            return html("MusicFM", "<p>" + path + "</p>");
        }
        if (path.startsWith("/media/") && seg.length >= 3) {
            return media(seg[1], seg[2], seg[seg.length - 1]);
        }
        return null;
    }

    private static Resp html(String title, String body) {
        return new Resp("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private List<JsonNode> songs(List<String> sids) {
        List<JsonNode> out = new ArrayList<>();
        for (String sid : sids) out.add(mCatalogue.song(sid));
        return out;
    }

    private List<JsonNode> curated() {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : mCatalogue.mData.get("playlists")) out.add(mCatalogue.curatedJson(p));
        return out;
    }

    private ArrayNode ranks() {
        ArrayNode a = JSON.createArrayNode();
        for (JsonNode rank : mCatalogue.mData.get("ranks")) a.add(mCatalogue.rankJson(rank, System.currentTimeMillis() / 1000));
        return a;
    }

    private ArrayNode enters() {
        ArrayNode a = JSON.createArrayNode();
        for (JsonNode e : mCatalogue.mData.get("enter")) {
            a.add(((ObjectNode) e.deepCopy()).put("icon", mCatalogue.cover("enter", e.get("title").asText())));
        }
        return a;
    }

    private String language(String channelLang, String lang) {
        JsonNode names = mCatalogue.mData.get("categories").get(0).get("name");
        return names.has(channelLang) ? channelLang : names.has(lang) ? lang : "en";
    }

    private Map<String, Integer> hotWords() {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(mStore.searches().entrySet());
        words.sort((a, b) -> b.getValue() - a.getValue());
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> w : words) if (out.size() < 10) out.put(w.getKey(), w.getValue());
        for (JsonNode a : mCatalogue.artistsByRate()) if (out.size() < 10) out.putIfAbsent(a.get("name").asText(), 0);
        return out;
    }

    private Resp search(Req r) throws IOException {
        String q = r.p("query").trim();
        List<JsonNode> items = new ArrayList<>();
        if (!q.isEmpty() && "song".equals(r.p("type"))) {
            mStore.searched(q);
            items = songs(mCatalogue.search(q));
        } else if (!q.isEmpty() && "songlist".equals(r.p("type"))) {
            for (JsonNode p : curated()) if (p.get("song_list_name").asText().toLowerCase().contains(q.toLowerCase())) items.add(p);
        } else if (!q.isEmpty() && "user".equals(r.p("type"))) {
            for (Store.User u : mStore.mUsers.values()) if (u.name.toLowerCase().contains(q.toLowerCase())) items.add(user(u));
        } else if (!q.isEmpty()) {
            return fail("400", "unknown search type");
        }
        return ok(page("items", items, r.page(), PAGE));
    }

    private Resp udid(Req r) throws IOException {
        String key = !r.p("android_id").isEmpty() ? r.p("android_id") : r.p("client_id");
        if (key.isEmpty()) return fail("400", "no device id sent");
        String[] ids = mStore.device(key);
        return ok(obj("unique_device_id", ids[0], "install_id", ids[1]));
    }

    private Resp upgrade(Req r) throws Exception {
        JsonNode rel = mCatalogue.mData.get("release");
        String channel = r.p("channel");
        byte[] apk = mCatalogue.apk(channel);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) md5.append(String.format("%02x", b));
        ObjectNode info = obj("version_code", rel.get("version_code"), "package_name", rel.get("package_name"), "channel", channel, "md5", md5.toString(), "size", apk.length,
                "url", mCatalogue.url("/media/apk/" + (channel.isEmpty() ? "default" : channel) + "/update.apk"));
        return ok(obj("title", rel.get("title"), "content", rel.get("content"), "confirm", rel.get("confirm"), "cancel", rel.get("cancel"),
                "expired_duration", rel.get("expired_duration"), "repeat_delay", rel.get("repeat_delay"),
                "processing_time", rel.get("processing_time"), "apk_info", info));
    }

    private Resp prompt(Req r) throws IOException {
        int version;
        try {
            version = Integer.parseInt(r.p("version_code"));
        } catch (NumberFormatException e) {
            return fail("400", "no version_code sent");
        }
        // the catalogue's prompts announce its release, so they go to clients older than it
        boolean older = version < mCatalogue.mData.get("release").get("version_code").asInt();
        return ok(older ? mCatalogue.mData.get("prompt") : obj());
    }

    private ObjectNode user(Store.User u) {
        return obj("uid", u.uid, "screen_name", u.name, "avatar_url", mCatalogue.cover("user", u.uid),
                "platform", u.platform, "platform_uid", u.platformUid);
    }

    private Resp login(Req r) throws IOException {
        int platform;
        try {
            platform = Integer.parseInt(r.p("platform"));
        } catch (NumberFormatException e) {
            platform = -1;
        }
        if (platform < 0 || platform > 3) return fail("400", "unknown platform");
        String credential = r.p(platform == 2 ? "id_token" : "token");
        if (credential.isEmpty()) return fail("401", "login token missing");
        String[] session = new String[1];
        Store.User u = mStore.login(platform, credential, session);
        boolean merge = u.playlists.isEmpty();
        if (merge) u.version = -1;
        Resp resp = ok(obj("code", 0, "user", user(u), "user_info", obj("client_send_version", u.version, "need_merge_song_list", merge)));
        resp.cookie = "sessionid=" + session[0] + "; Path=/";
        return resp;
    }

    private Resp logout(Req r) throws IOException {
        Store.User u = mStore.mUsers.get(r.p("uid"));
        if (u == null) return fail("404", "unknown user");
        mStore.logout(u);
        Resp resp = ok(obj("code", 0));
        resp.cookie = "sessionid=; Path=/; Max-Age=0";
        return resp;
    }

    private ObjectNode ownList(Store.User u, Store.Playlist p) {
        String cover = p.cover == null || p.cover.startsWith("http") ? p.cover : mCatalogue.url("/media/" + p.cover);
        return obj("song_list_id", p.id, "song_list_fake_id", p.aliases.isEmpty() ? null : p.aliases.get(p.aliases.size() - 1),
                "song_list_name", p.name, "account_id", u.uid, "user", user(u), "song_list_type", p.type,
                "song_num", p.songs.size(), "permission", p.permission, "share_uri", "/playlist/" + p.id + "/",
                "tags", mCatalogue.tags(p.tagIds == null ? JSON.createArrayNode() : p.tagIds),
                "song_list_cover", cover, "song_list_desc", p.desc);
    }

    private List<JsonNode> ownSongs(Store.Playlist p) {
        List<JsonNode> out = new ArrayList<>();
        for (ObjectNode s : p.songs) {
            JsonNode song = mCatalogue.song(s.get("sid").asText());
            out.add(song != null ? song : s);
        }
        return out;
    }

    private Resp ownLists(Req r, boolean detail) throws IOException {
        Store.User u = mStore.session(r.cookie);
        if (u == null) return fail("401", "need login");
        long clientVersion;
        try {
            clientVersion = Long.parseLong(r.p("client_send_version"));
        } catch (NumberFormatException e) {
            clientVersion = -1;
        }
        int status = u.version >= clientVersion ? 3 : 0;
        if (!detail) {
            List<JsonNode> lists = new ArrayList<>();
            for (Store.Playlist p : u.playlists) lists.add(ownList(u, p));
            return ok(page("song_lists", lists, r.page(), OWN_PAGE).put("status", status).set("fav_song_lists", JSON.createArrayNode()));
        }
        Store.Playlist p = mStore.find(u, r.p("song_list_id"));
        if (p == null) return fail("404", "no such playlist");
        return ok(page("songs", ownSongs(p), r.page(), OWN_PAGE).put("status", status)
                .put("song_list_detail_version", p.version).put("share_uri", "/playlist/" + p.id + "/"));
    }

    /** The app asks for the first page only: the whole list. */
    private Resp otherList(Req r) throws IOException {
        String id = r.p("song_list_id");
        JsonNode p = mCatalogue.curated(id);
        if (p != null) {
            return ok(mCatalogue.curatedJson(p).set("songs", JSON.valueToTree(songs(mCatalogue.curatedSongIds(p)))));
        }
        for (Store.User u : mStore.mUsers.values()) {
            Store.Playlist own = mStore.find(u, id);
            if (own != null) return ok(ownList(u, own).set("songs", JSON.valueToTree(ownSongs(own))));
        }
        return fail("404", "no such playlist");
    }

    private Resp sync(Req r) throws IOException {
        JsonNode queue = JSON.readTree(r.body);
        JsonNode ops = queue == null ? null : queue.has("op_list") ? queue.get("op_list") : JSON.readTree(queue.path("data").asText("null"));
        if (ops == null || !ops.isArray()) return fail("400", "no sync operations");
        return ok(obj("applied", mStore.sync(ops)));
    }

    private String owner(Req r) {
        Store.User u = mStore.session(r.cookie);
        return u != null ? u.uid : "device:" + device(r);
    }

    private List<ObjectNode> conversation(Req r) {
        return mStore.conversation(owner(r), mCatalogue.mData.get("support"), mCatalogue.cover("user", "support"));
    }

    private Resp feedback(Req r) throws IOException {
        if (r.p("content").trim().isEmpty()) return fail("400", "content is empty");
        ObjectNode image = null;
        String uri = r.p("image_uri");
        if (!uri.isEmpty()) {
            byte[] data = mStore.uploaded(uri.substring(uri.lastIndexOf('/') + 1));
            if (data == null) return fail("404", "no such image");
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            image = obj("urls", new String[]{mCatalogue.url("/media/" + uri)},
                    "width", img == null ? 0 : img.getWidth(), "height", img == null ? 0 : img.getHeight());
        }
        Store.User u = mStore.session(r.cookie);
        return ok(mStore.feedback(conversation(r), r.p("content"), r.p("contact"), u == null ? null : mCatalogue.cover("user", u.uid), image));
    }

    private Resp upload(Req r) throws IOException {
        byte[] data = r.body;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (m.find()) {
            data = null;
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split("--" + Pattern.quote(m.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                if (head > 0 && part.substring(0, head).contains("name=\"file\"")) {
                    data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                }
            }
        }
        if (data == null || data.length == 0) return fail("400", "no file");
        String ext = (data[0] & 0xff) == 0xff ? ".jpg" : (data[0] & 0xff) == 0x89 ? ".png" : ".bin";
        String name = mStore.upload(data, ext);
        return ok(obj("image_url", mCatalogue.url("/media/upload/" + name), "image_uri", "upload/" + name));
    }

    private Resp media(String kind, String dir, String file) throws IOException {
        String id = file.substring(0, Math.max(0, file.lastIndexOf('.')));
        switch (kind) {
            case "song":
                return mCatalogue.mSongs.containsKey(id) ? new Resp("audio/wav", mCatalogue.wav(id)) : null;
            case "lyric":
                return mCatalogue.mSongs.containsKey(id) ? new Resp("text/plain; charset=utf-8", mCatalogue.lrc(id).getBytes(StandardCharsets.UTF_8)) : null;
            case "cover":
                return new Resp("image/png", Catalogue.png(dir + "/" + id));
            case "apk":
                return new Resp("application/vnd.android.package-archive", mCatalogue.apk("default".equals(dir) ? "" : dir));
            case "upload":
                byte[] data = mStore.uploaded(file);
                return data == null ? null : new Resp(file.endsWith(".png") ? "image/png" : "image/jpeg", data);
        }
        return null;
    }
}

// Stand-in for the app's music server (test side): the catalogue read from catalogue.json, the JSON
// the app's beans read for it, and the media it points to (WAV tone, LRC lyric, solid-colour PNG, APK).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class Catalogue {
    static final int SAMPLE_RATE = 8000;

    final JsonNode mData;
    final String mBase;
    final Map<String, JsonNode> mSongs = new LinkedHashMap<>();
    private final Map<String, JsonNode> mArtists = new LinkedHashMap<>();
    private final Map<Long, JsonNode> mTags = new LinkedHashMap<>();

    Catalogue(File file, String base) throws IOException {
        mData = MusicServer.JSON.readTree(file);
        mBase = base;
        for (JsonNode s : mData.get("songs")) mSongs.put(s.get("sid").asText(), s);
        for (JsonNode a : mData.get("artists")) mArtists.put(a.get("aid").asText(), a);
        for (JsonNode c : mData.get("tags")) for (JsonNode t : c.get("tags")) mTags.put(t.get("id").asLong(), t);
    }

    String url(String path) {
        return mBase + path;
    }

    String cover(String kind, String id) {
        try {
            return url("/media/cover/" + kind + "/" + URLEncoder.encode(id, "UTF-8") + ".png");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    String artistName(JsonNode song) {
        return mArtists.get(song.get("artist").asText()).get("name").asText();
    }

    ObjectNode song(String sid) {
        JsonNode s = mSongs.get(sid);
        if (s == null) return null;
        ObjectNode o = MusicServer.obj("sid", sid, "song_id_ext", "ext-" + sid, "title", s.get("title").asText(),
                "artist", artistName(s), "uploader", mData.get("curator").get("screen_name").asText(),
                "url", url("/media/song/" + sid + ".wav"), "share_uri", "/song/" + sid + "/",
                "coverURL", cover("song", sid), "lyricURL", url("/media/lyric/" + sid + ".lrc"), "copyright_type", 0);
        if (s.path("karaoke").asBoolean()) {
            JsonNode app = mData.get("karaoke_app");
            o.set("karaoke", MusicServer.obj("show", true, "detail_show", true, "image_url", cover("karaoke", sid),
                    "open_url", url("/page/karaoke/" + sid + "/"), "width", 48, "height", 48,
                    "intent", MusicServer.obj("packageName", app.get("packageName").asText(),
                            "className", app.get("className").asText(), "uri", "karaoke://sing?sid=" + sid)));
        }
        return o;
    }

    ArrayNode songs(List<String> sids) {
        ArrayNode a = MusicServer.JSON.createArrayNode();
        for (String sid : sids) a.add(song(sid));
        return a;
    }

    List<String> songIds(String cat, Long tag) {
        List<String> ids = new ArrayList<>();
        for (JsonNode s : mSongs.values()) {
            if (cat != null && !cat.equals(s.get("cat").asText())) continue;
            if (tag != null && !hasTag(s, tag)) continue;
            ids.add(s.get("sid").asText());
        }
        return ids;
    }

    private static boolean hasTag(JsonNode song, long tag) {
        for (JsonNode t : song.get("tags")) if (t.asLong() == tag) return true;
        return false;
    }

    ArrayNode tags(Iterable<JsonNode> ids) {
        ArrayNode a = MusicServer.JSON.createArrayNode();
        for (JsonNode id : ids) if (mTags.containsKey(id.asLong())) a.add(mTags.get(id.asLong()));
        return a;
    }

    List<String> search(String query) {
        List<String> ids = new ArrayList<>();
        String q = query.toLowerCase();
        for (JsonNode s : mSongs.values()) {
            if (s.get("title").asText().toLowerCase().contains(q) || artistName(s).toLowerCase().contains(q)) {
                ids.add(s.get("sid").asText());
            }
        }
        return ids;
    }

    List<JsonNode> artistsByRate() {
        List<JsonNode> list = new ArrayList<>(mArtists.values());
        list.sort(Comparator.comparingInt((JsonNode a) -> a.get("rate").asInt()).reversed());
        return list;
    }

    ObjectNode artist(JsonNode a) {
        return MusicServer.obj("aid", a.get("aid").asText(), "name", a.get("name").asText(),
                "imageurl", cover("artist", a.get("aid").asText()), "rate", a.get("rate").asLong());
    }

    JsonNode rank(String id) {
        for (JsonNode r : mData.get("ranks")) if (r.get("rank_id").asText().equals(id)) return r;
        return null;
    }

    List<String> rankSongIds(JsonNode rank) {
        List<String> ids = songIds(rank.has("cat") ? rank.get("cat").asText() : null, null);
        String key = rank.get("order").asText();
        ids.sort(Comparator.comparing((String sid) -> mSongs.get(sid).get(key).asText(),
                "plays".equals(key) ? Comparator.comparingLong(Long::parseLong) : Comparator.<String>naturalOrder()).reversed());
        int size = rank.path("size").asInt(ids.size());
        return ids.subList(0, Math.min(size, ids.size()));
    }

    ObjectNode rankJson(JsonNode r, long timestamp) {
        return MusicServer.obj("rank_id", r.get("rank_id").asText(), "title", r.get("title").asText(),
                "sub_title", r.get("sub_title").asText(), "cover_url", cover("rank", r.get("rank_id").asText()),
                "source_tip", r.get("source_tip").asText(), "type", r.get("type").asInt(), "timestamp", timestamp);
    }

    JsonNode curated(String id) {
        for (JsonNode p : mData.get("playlists")) if (p.get("id").asText().equals(id)) return p;
        return null;
    }

    List<String> curatedSongIds(JsonNode p) {
        return songIds(null, p.get("tag").asLong());
    }

    ObjectNode curatedJson(JsonNode p) {
        String id = p.get("id").asText();
        List<String> ids = curatedSongIds(p);
        long plays = 0;
        for (String sid : ids) plays += mSongs.get(sid).get("plays").asLong();
        ArrayNode tag = MusicServer.JSON.createArrayNode().add(p.get("tag"));
        JsonNode curator = mData.get("curator");
        return MusicServer.obj("song_list_id", id, "song_list_name", p.get("name").asText(),
                "account_id", curator.get("uid").asText(), "user", curator, "song_list_type", 0,
                "song_num", ids.size(), "played_count", plays / 10, "permission", 0, "share_uri", "/playlist/" + id + "/",
                "tags", tags(tag), "song_list_cover", cover("playlist", id), "song_list_desc", p.get("desc").asText());
    }

    // ---- media ----

    int seconds(String sid) {
        return 3 + Math.abs(sid.hashCode()) % 3;
    }

    byte[] wav(String sid) {
        int n = SAMPLE_RATE * seconds(sid);
        double hz = 220 + Math.abs(sid.hashCode()) % 440;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII), 0, 4);
        le(out, 36 + n, 4);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, 8);
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, SAMPLE_RATE, 4);
        le(out, SAMPLE_RATE, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.write("data".getBytes(StandardCharsets.US_ASCII), 0, 4);
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128 + (int) (60 * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >> (8 * i) & 0xff);
    }

    String lrc(String sid) {
        JsonNode s = mSongs.get(sid);
        String[] lines = s.get("lyric").asText().split("\\|");
        int total = seconds(sid) * 1000;
        StringBuilder sb = new StringBuilder();
        sb.append("[ti:").append(s.get("title").asText()).append("]\n[ar:").append(artistName(s)).append("]\n");
        sb.append("[length:").append(time(total)).append("]\n");
        for (int i = 0; i < lines.length; i++) {
            sb.append('[').append(time(i * total / lines.length)).append(']').append(lines[i]).append('\n');
        }
        return sb.toString();
    }

    private static String time(int ms) {
        return String.format("%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms % 1000 / 10);
    }

    static byte[] png(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    byte[] apk(String channel) throws IOException {
        JsonNode r = mData.get("release");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry e = new ZipEntry("META-INF/release.properties");
            e.setTime(0);
            zip.putNextEntry(e);
            zip.write(("package=" + r.get("package_name").asText() + "\nversion_code=" + r.get("version_code").asInt()
                    + "\nchannel=" + channel + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}

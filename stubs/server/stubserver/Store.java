// Stand-in for the app's music server (test side): what clients sent - devices, users and their
// sessions, playlists built from sync_up, feedback, uploads, push tokens, searches, app logs.
// Not thread-safe by itself: MusicServer calls it under one lock.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {
    static final int LIST = 1, ADD = 1, DELETE = 2, UPDATE = 3, REORDER = 3, LIST_REORDER = 4;

    static class User {
        String uid, name;
        int platform;
        String platformUid;
        long version = -1;
        int nextList = 1;
        final List<Playlist> playlists = new ArrayList<>();
    }

    static class Playlist {
        String id, name, desc, cover;
        int type, permission, version;
        final List<String> aliases = new ArrayList<>();
        JsonNode tagIds;
        final List<ObjectNode> songs = new ArrayList<>();
    }

    final Map<String, String[]> mDevices = new HashMap<>();
    final Map<String, User> mUsers = new LinkedHashMap<>();
    final Map<String, User> mByCredential = new HashMap<>();
    final Map<String, String> mSessions = new HashMap<>();
    final Map<String, List<ObjectNode>> mFeedback = new HashMap<>();
    final Map<String, byte[]> mUploads = new HashMap<>();
    final Map<String, String> mPushTokens = new LinkedHashMap<>();
    final Map<String, Integer> mSearches = new HashMap<>();
    final Map<String, Integer> mCursors = new HashMap<>();
    int mAppLogs;
    private int mNext = 1000;

    String[] device(String key) {
        return mDevices.computeIfAbsent(key, k -> new String[]{"udid-" + UUID.randomUUID(), "install-" + next()});
    }

    int next() {
        return ++mNext;
    }

    User login(int platform, String credential, String[] session) {
        User u = mByCredential.get(platform + ":" + credential);
        if (u == null) {
            u = new User();
            u.uid = "u" + next();
            u.platform = platform;
            u.platformUid = Integer.toHexString(credential.hashCode());
            u.name = new String[]{"Facebook", "Twitter", "Google", "LINE"}[platform] + " user " + u.uid.substring(1);
            mByCredential.put(platform + ":" + credential, u);
            mUsers.put(u.uid, u);
        }
        session[0] = UUID.randomUUID().toString().replace("-", "");
        mSessions.put(session[0], u.uid);
        return u;
    }

    User session(String cookie) {
        String uid = cookie == null ? null : mSessions.get(cookie);
        return uid == null ? null : mUsers.get(uid);
    }

    void logout(User u) {
        mSessions.values().removeIf(u.uid::equals);
    }

    Playlist find(User u, String id) {
        for (Playlist p : u.playlists) if (p.id.equals(id) || p.aliases.contains(id)) return p;
        return null;
    }

    /** Applies one sync batch (the op_list of a SyncQueue); returns how many items were applied. */
    int sync(JsonNode ops) {
        int applied = 0;
        for (JsonNode item : ops) {
            User u = mUsers.get(item.path("uid").asText());
            long v = item.path("client_send_version").asLong();
            JsonNode d = item.has("data") ? item.get("data") : read(item.path("data_str").asText());
            if (u == null || d == null || v <= u.version) continue;
            u.version = v;
            if (d.path("type").asInt() == LIST) list(u, d);
            else song(u, d);
            applied++;
        }
        return applied;
    }

    private static JsonNode read(String s) {
        try {
            return MusicServer.JSON.readTree(s);
        } catch (Exception e) {
            return null;
        }
    }

    private Playlist playlist(User u, JsonNode d) {
        String id = d.path("song_list_id").asText();
        Playlist p = find(u, id);
        if (p == null && d.path("song_list_type").asInt() == 1) {
            for (Playlist q : u.playlists) if (q.type == 1) p = q;
            if (p != null && !id.isEmpty()) p.aliases.add(id);
        }
        if (p == null) {
            p = new Playlist();
            p.id = u.uid + "-" + u.nextList++;
            if (!id.isEmpty() && !id.equals(p.id)) p.aliases.add(id);
            p.type = d.path("song_list_type").asInt();
            p.name = d.path("song_list_name").asText();
            u.playlists.add(p);
        }
        return p;
    }

    private void list(User u, JsonNode d) {
        int status = d.path("status").asInt();
        if (status == LIST_REORDER) {
            List<Playlist> ordered = new ArrayList<>();
            for (JsonNode id : d.path("song_list_ids")) {
                Playlist p = find(u, id.asText());
                if (p != null && !ordered.contains(p)) ordered.add(p);
            }
            for (Playlist p : u.playlists) if (!ordered.contains(p)) ordered.add(p);
            u.playlists.clear();
            u.playlists.addAll(ordered);
        } else if (status == DELETE) {
            Playlist p = find(u, d.path("song_list_id").asText());
            if (p != null && p.type != 1) u.playlists.remove(p);
        } else if (status == ADD || status == UPDATE) {
            Playlist p = playlist(u, d);
            if (d.hasNonNull("song_list_name")) p.name = d.get("song_list_name").asText();
            if (d.hasNonNull("song_list_desc")) p.desc = d.get("song_list_desc").asText();
            if (d.hasNonNull("song_list_cover")) p.cover = d.get("song_list_cover").asText();
            if (d.has("tag_ids")) p.tagIds = d.get("tag_ids");
            p.permission = d.path("premission").asInt();
            p.version++;
        }
    }

    private void song(User u, JsonNode d) {
        Playlist p = playlist(u, d);
        int status = d.path("status").asInt();
        String sid = d.path("song_id").asText();
        if (status == ADD && !sid.isEmpty()) {
            p.songs.removeIf(s -> sid.equals(s.get("sid").asText()));
            p.songs.add(MusicServer.obj("sid", sid, "title", d.path("title").asText(), "artist", d.path("artist").asText(null),
                    "url", d.path("song_url").asText(null), "coverURL", d.path("cover_url").asText(null),
                    "lyricURL", d.path("lyric_url").asText(null)));
        } else if (status == DELETE) {
            p.songs.removeIf(s -> sid.equals(s.get("sid").asText()));
        } else if (status == REORDER) {
            List<ObjectNode> ordered = new ArrayList<>();
            for (JsonNode id : d.path("song_ids")) {
                for (ObjectNode s : p.songs) if (s.get("sid").asText().equals(id.asText()) && !ordered.contains(s)) ordered.add(s);
            }
            for (ObjectNode s : p.songs) if (!ordered.contains(s)) ordered.add(s);
            p.songs.clear();
            p.songs.addAll(ordered);
        }
        p.version++;
    }

    ObjectNode feedback(List<ObjectNode> conversation, String content, String contact, String avatar, JsonNode image) {
        ObjectNode m = MusicServer.obj("id", "f" + next(), "type", 0, "ctime", System.currentTimeMillis() / 1000,
                "avatar_url", avatar, "content", content, "contact", contact);
        if (image != null) m.set("image", image);
        conversation.add(m);
        return m;
    }

    /** The owner's conversation; a new one opens with support's messages (type 1). */
    List<ObjectNode> conversation(String owner, JsonNode support, String supportAvatar) {
        return mFeedback.computeIfAbsent(owner, k -> {
            List<ObjectNode> c = new ArrayList<>();
            for (JsonNode text : support) c.add(MusicServer.obj("id", "f" + next(), "type", 1,
                    "ctime", System.currentTimeMillis() / 1000, "avatar_url", supportAvatar, "content", text.asText()));
            return c;
        });
    }

    String upload(byte[] data, String ext) {
        String name = "img" + next() + ext;
        mUploads.put(name, data);
        return name;
    }

    byte[] uploaded(String name) {
        return mUploads.get(name);
    }

    void searched(String query) {
        mSearches.merge(query, 1, Integer::sum);
    }

    Map<String, Integer> searches() {
        return new HashMap<>(mSearches);
    }

    /** The next {@code count} songs of a category for one device, going round the category. */
    List<String> nextSongs(String device, String cat, List<String> ids, int count) {
        int start = mCursors.getOrDefault(device + "/" + cat, 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < Math.min(count, ids.size()); i++) out.add(ids.get((start + i) % ids.size()));
        if (!ids.isEmpty()) mCursors.put(device + "/" + cat, (start + out.size()) % ids.size());
        return out;
    }
}

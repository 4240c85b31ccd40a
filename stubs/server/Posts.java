// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import com.google.gson.JsonElement;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Chunked audio upload, songs, posts, tags, likes, bookmarks, flags, images, lists, playback and schedules. */
final class Posts {
    private final State s;
    private final Views v;

    Posts(State s, Views v) { this.s = s; this.v = v; }

    void register(Http.Router r) {
        // fixed paths first: /posts/{pid}/ would match them too
        r.get("/api/v2/posts/saved/", q -> list(q, p -> q.me().saved.contains(p.pid)));
        r.get("/api/v2/posts/liked/", q -> list(q, p -> q.me().liked.contains(p.pid)));
        r.get("/api/v2/posts/playliked/", q -> playAll(q, p -> q.me().liked.contains(p.pid)));
        r.get("/api/v2/posts/playsaved/", q -> playAll(q, p -> q.me().saved.contains(p.pid)));
        r.get("/api/v2/posts/playall/", q -> playAll(q, tagFilter(q)));
        r.get("/api/v2/posts/legacy-song/", q -> legacy(q.q("song_id")));
        r.get("/api/v2/posts/", q -> list(q, tagFilter(q)));
        r.get("/api/v2/library/", q -> list(q, p -> p.ownerId == q.me().id));
        r.get("/api/v2/library/playall/", q -> playAll(q, p -> p.ownerId == q.me().id));
        r.get("/api/v2/library/history/", this::history);
        r.get("/api/v2/radio/", this::radio);

        r.post("/api/v2/uploads/", q -> chunk(q, null));
        r.put("/api/v2/uploads/{id}/", q -> chunk(q, upload(q, q.p("id"))));
        r.get("/api/v2/uploads/{id}/", q -> {
            State.Upload u = upload(q, q.p("id"));
            return obj("upload_id", u.id, "offset", u.completed ? u.total : u.data.size());
        });
        r.post("/api/v2/uploads/{id}/completed/", q -> complete(q, upload(q, q.p("id")), q.required("md5")));
        r.get("/api/v2/uploads/{md5}/check/", q -> check(q.me(), q.p("md5")));

        r.post("/api/v2/users/{username}/addpost/", q -> addPost(q, "user", q.p("username")));
        r.post("/api/v2/stations/user/{slug}/addpost/", q -> addPost(q, "user-station", q.p("slug")));
        r.post("/api/v2/stations/general/{slug}/addpost/", q -> addPost(q, "general-station", q.p("slug")));
        r.get("/api/v2/posts/{pid}/", q -> v.post(visiblePost(q, q.p("pid")), q.user));
        r.patch("/api/v2/posts/{pid}/", this::patchPost);
        r.delete("/api/v2/posts/{pid}/", q -> {
            State.Post p = ownPost(q, q.p("pid"));
            s.posts.remove(p.pid);
            s.comments.values().removeIf(c -> c.pid.equals(p.pid));
            s.playlists.values().forEach(pl -> pl.pids.remove(p.pid));
            return obj("pid", p.pid, "deleted", true);
        });
        r.put("/api/v2/posts/{pid}/upload-image/", this::uploadImage);
        r.delete("/api/v2/posts/{pid}/delete-image/", q -> {
            State.Post p = ownPost(q, q.p("pid"));
            if (!p.images.removeIf(i -> i.iid().equals(q.q("image_id")))) throw Http.notFound("Image");
            return v.post(p, q.user);
        });
        r.put("/api/v2/posts/{pid}/like/", q -> like(q.me(), visiblePost(q, q.p("pid")), Boolean.TRUE.equals(q.bool("status"))));
        r.put("/api/v2/posts/{pid}/bookmark/", q -> bookmark(q.me(), visiblePost(q, q.p("pid")), Boolean.TRUE.equals(q.bool("status"))));
        r.get("/api/v2/posts/{pid}/liked-by/", q -> {
            Map<String, Object> page = s.page(q, new ArrayList<>(visiblePost(q, q.p("pid")).likedBy), id -> v.user(s.users.get(id), q.user));
            page.put("total_count", page.get("count"));
            return page;
        });
        r.get("/api/v2/posts/{pid}/related/", q -> s.page(q, related(q, q.p("pid"), false), p -> v.post(p, q.user)));
        r.get("/api/v2/posts/{pid}/playrelated/", this::playRelated);
        r.get("/api/v2/posts/{pid}/play/", q -> played(q.user, visiblePost(q, q.p("pid"))));
        r.get("/api/v2/posts/{pid}/schedule/", q -> {
            State.Schedule sc = schedule(q.p("pid"));
            return obj("pid", sc.id, "topic", sc.topic, "scheduled_for", sc.at);
        });
        r.get("/api/v2/users/{username}/posts/", q -> list(q, byChannel("user", s.requireUser(q.p("username")).username)));
        r.get("/api/v2/users/{username}/playall/", q -> playAll(q, byChannel("user", s.requireUser(q.p("username")).username)));
        r.get("/api/v2/users/{username}/play/", q -> playOne(q, byChannel("user", s.requireUser(q.p("username")).username)));
        for (String kind : new String[]{"user", "general"}) {
            String channel = kind + "-station";
            boolean user = kind.equals("user");
            r.get("/api/v2/stations/" + kind + "/{slug}/posts/", q -> list(q, byChannel(channel, viewable(q, user, q.p("slug")))));
            r.get("/api/v2/stations/" + kind + "/{slug}/playall/", q -> playAll(q, byChannel(channel, viewable(q, user, q.p("slug")))));
            r.get("/api/v2/stations/" + kind + "/{slug}/play/", q -> playOne(q, byChannel(channel, viewable(q, user, q.p("slug")))));
            r.post("/api/v2/stations/" + kind + "/{slug}/schedule-live/", q -> scheduleLive(q, channel, q.p("slug")));
        }

        r.put("/api/v2/songs/{sid}/like/", q -> {
            State.Song song = song(q.p("sid"));
            Boolean st = q.bool("status") != null ? q.bool("status") : q.bool("like") != null ? q.bool("like") : q.bool("liked");
            if (Boolean.FALSE.equals(st)) song.likedBy.remove(q.me().id); else song.likedBy.add(q.me().id);
            return obj("sid", song.sid, "liked", song.likedBy.contains(q.user.id), "likes", song.likedBy.size());
        });
        r.patch("/api/v2/songs/{sid}/", q -> {
            State.Song song = song(q.p("sid"));
            if (song.ownerId != q.me().id) throw Http.forbidden("Only the owner may change this song.");
            if (q.str("title") != null) song.title = q.required("title").trim();
            if (q.bool("publish") != null) song.published = q.bool("publish");
            if (q.bool("recorded") != null) song.recorded = q.bool("recorded");
            return obj("sid", song.sid, "title", song.title, "publish", song.published, "recorded", song.recorded);
        });
        r.put("/api/v2/songs/{sid}/record/", this::record);
        r.post("/api/v2/flag/", this::flag);

        r.get("/api/v2/tags/", q -> {
            String name = q.q("name") == null ? "" : q.q("name").trim().toLowerCase();
            List<Object> out = new ArrayList<>();
            s.tags.values().stream().filter(t -> t.name().toLowerCase().startsWith(name)).limit(20).forEach(t -> out.add(v.tag(t)));
            return obj("results", out);
        });
        r.get("/api/v2/tags/curated/", q -> s.page(q, s.tags.values().stream().filter(State.Tag::curated).toList(), v::tag));
        r.get("/api/v2/tags/{tag}/", q -> v.tag(tag(q.p("tag"))));

        r.patch("/api/v2/schedules/{pid}/", this::patchSchedule);
        r.delete("/api/v2/schedules/{slug}/cancel/", q -> {
            State.Schedule sc = schedule(q.p("slug"));
            if (sc.ownerId != q.me().id) throw Http.forbidden("Only the host may cancel this session.");
            sc.cancelled = true;
            if (sc.postPid != null) s.posts.remove(sc.postPid);
            return obj("pid", sc.id, "cancelled", true);
        });
        r.put("/api/v2/schedules/{sid}/rsvp/", q -> {
            State.Schedule sc = schedule(q.p("sid"));
            if (sc.cancelled) throw bad("cancelled", "This session was cancelled.");
            if (Boolean.FALSE.equals(q.bool("status"))) sc.rsvps.remove(q.me().id); else sc.rsvps.add(q.me().id);
            return obj("pid", sc.id, "rsvped", sc.rsvps.size(), "status", sc.rsvps.contains(q.user.id));
        });

        r.open("GET", "/media/waveform/{sid}", q -> waveform(song(q.p("sid"))));
    }

    // ---------------------------------------------------------------- lookups and lists

    State.Song song(String sid) {
        State.Song song = s.songs.get(sid);
        if (song == null) throw Http.notFound("Song");
        return song;
    }

    State.Tag tag(String key) {
        State.Tag t = key.matches("\\d+") ? s.tags.get(Integer.parseInt(key)) : s.tagByName(key.replace('-', ' '), false);
        if (t == null) t = s.tagByName(key, false);
        if (t == null) throw Http.notFound("Tag");
        return t;
    }

    State.Post visiblePost(Http.Req q, String pid) {
        State.Post p = s.requirePost(pid);
        if (!s.visible(p, q.user)) {
            if (p.status == 3) throw Http.forbidden("Subscribe to the station to see this post.");
            throw Http.notFound("Post");
        }
        return p;
    }

    State.Post ownPost(Http.Req q, String pid) {
        State.Post p = s.requirePost(pid);
        if (p.ownerId != q.me().id) throw Http.forbidden("Only the owner may change this post.");
        return p;
    }

    String viewable(Http.Req q, boolean user, String slug) {
        State.Station st = s.station(user, slug);
        if (!s.canSeeStation(st, q.user) && (q.user == null || st.ownerId != q.user.id))
            throw Http.forbidden("Subscribe to the station to see its posts.");
        return slug;
    }

    static Predicate<State.Post> byChannel(String kind, String slug) {
        return p -> kind.equals(p.channelKind) && slug.equalsIgnoreCase(p.channelSlug);
    }

    Predicate<State.Post> tagFilter(Http.Req q) {
        Set<Integer> wanted = new LinkedHashSet<>();
        for (String key : new String[]{"tag", "topics"})
            if (q.q(key) != null) for (String t : q.q(key).split(",")) if (t.trim().matches("\\d+")) wanted.add(Integer.parseInt(t.trim()));
        return p -> wanted.isEmpty() || p.tags.stream().anyMatch(wanted::contains);
    }

    List<State.Post> posts(Http.Req q, Predicate<State.Post> filter) {
        List<State.Post> out = new ArrayList<>();
        for (State.Post p : s.posts.values()) if (s.visible(p, q.user) && filter.test(p)) out.add(p);
        out.sort(Comparator.comparing((State.Post p) -> p.created).reversed());
        return out;
    }

    Object list(Http.Req q, Predicate<State.Post> filter) { return s.page(q, posts(q, filter), p -> v.post(p, q.user)); }

    Object playAll(Http.Req q, Predicate<State.Post> filter) {
        return s.page(q, posts(q, filter.and(p -> s.songs.containsKey(p.contentSlug) && !v.locked(p, q.user))), p -> v.postPlay(p, q.user));
    }

    Object playOne(Http.Req q, Predicate<State.Post> filter) {
        String pid = q.q("post_id");
        for (State.Post p : posts(q, filter)) if (p.pid.equals(pid)) return played(q.user, p);
        throw Http.notFound("Post");
    }

    /** The post's play info; playing it enters the listener's history. */
    Object played(State.User viewer, State.Post p) {
        if (viewer != null && s.songs.containsKey(p.contentSlug) && !v.locked(p, viewer))
            viewer.history.add(0, new String[]{p.pid, Users.today().toString()});
        return v.postPlay(p, viewer);
    }

    Object history(Http.Req q) {
        boolean byDate = "1".equals(q.q("date_post_unique"));
        Set<String> seen = new LinkedHashSet<>();
        List<State.Post> out = new ArrayList<>();
        for (String[] h : q.me().history) {
            State.Post p = s.posts.get(h[0]);
            if (p != null && s.visible(p, q.user) && seen.add(byDate ? h[0] + "@" + h[1] : h[0])) out.add(p);
        }
        return s.page(q, out, p -> v.post(p, q.user));
    }

    List<State.Post> related(Http.Req q, String pid, boolean includeSelf) {
        State.Post base = visiblePost(q, pid);
        List<State.Post> out = posts(q, p -> (includeSelf || !p.pid.equals(pid)) && (p.pid.equals(pid) || p.tags.stream().anyMatch(base.tags::contains)
                || p.ownerId == base.ownerId));
        out.sort(Comparator.comparingLong((State.Post p) -> p.pid.equals(pid) ? Long.MIN_VALUE : -p.tags.stream().filter(base.tags::contains).count())
                .thenComparing(p -> -p.likedBy.size()));
        return out;
    }

    Object playRelated(Http.Req q) {
        List<State.Post> all = related(q, q.p("pid"), "true".equals(q.q("include_self")));
        all.removeIf(p -> !s.songs.containsKey(p.contentSlug) || v.locked(p, q.user));
        int limit = q.q("limit") == null ? all.size() : Integer.parseInt(q.q("limit"));
        return s.page(q, all.subList(0, Math.min(limit, all.size())), p -> v.postPlay(p, q.user));
    }

    /** Songs ranked by how well their tags fit what the listener liked, then by listens. */
    Object radio(Http.Req q) {
        Set<Integer> liked = new LinkedHashSet<>();
        if (q.user != null) for (String pid : q.user.liked) if (s.posts.containsKey(pid)) liked.addAll(s.posts.get(pid).tags);
        List<State.Post> all = posts(q, p -> s.songs.containsKey(p.contentSlug) && !v.locked(p, q.user));
        all.sort(Comparator.comparingLong((State.Post p) -> -p.tags.stream().filter(liked::contains).count())
                .thenComparingLong(p -> -s.songs.get(p.contentSlug).listens));
        return s.page(q, all, p -> v.postPlay(p, q.user));
    }

    Object legacy(String songId) {
        for (State.Song song : s.songs.values())
            if (String.valueOf(song.legacyId).equals(songId))
                for (State.Post p : s.posts.values()) if (song.sid.equals(p.contentSlug)) return obj("pid", p.pid);
        throw Http.notFound("Post");
    }

    // ---------------------------------------------------------------- chunked upload

    State.Upload upload(Http.Req q, String id) {
        State.Upload u = s.uploads.get(id);
        if (u == null || u.ownerId != q.me().id) throw Http.notFound("Upload");
        return u;
    }

    /** Appends one chunk; Content-Range "bytes start-end/total" must start at the bytes received so far. */
    Object chunk(Http.Req q, State.Upload u) {
        State.User me = q.me();
        Http.Part part = q.filePart() != null ? q.filePart() : q.parts().values().stream().findFirst().orElse(null);
        if (part == null) throw bad("required", "The chunk part is missing.");
        String range = q.header("Content-Range");
        Matcher m = range == null ? null : Pattern.compile("bytes\\s+(\\d+)-(\\d+)/(\\d+|\\*)").matcher(range);
        if (m == null || !m.find()) throw bad("invalid_range", "A Content-Range header \"bytes start-end/total\" is required.");
        long start = Long.parseLong(m.group(1)), end = Long.parseLong(m.group(2));
        if (end - start + 1 != part.data().length) throw bad("invalid_range", "The chunk size does not match its Content-Range.");
        if (u == null) {
            u = new State.Upload();
            u.id = s.uuid();
            u.ownerId = me.id;
            if (part.filename() != null) u.filename = part.filename();
            u.contentType = part.contentType();
            s.uploads.put(u.id, u);
        }
        if (u.completed) throw bad("already_completed", "This upload is already complete.");
        if (start != u.data.size()) {
            Map<String, Object> err = Http.errorBody(400, "invalid_offset", "Expected the chunk at offset " + u.data.size() + ".");
            err.put("upload_id", u.id);
            err.put("offset", u.data.size());
            return new Http.Res(400, err);
        }
        if (!"*".equals(m.group(3))) u.total = Long.parseLong(m.group(3));
        if (u.total >= 0 && end >= u.total) throw bad("invalid_range", "The chunk ends past the file's size.");
        u.data.write(part.data(), 0, part.data().length);
        return obj("upload_id", u.id, "offset", u.data.size());
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Object complete(Http.Req q, State.Upload u, String md5) {
        if (!u.completed) {
            byte[] data = u.data.toByteArray();
            if (u.total >= 0 && data.length != u.total) throw bad("incomplete", "Received " + data.length + " of " + u.total + " bytes.");
            if (!md5(data).equalsIgnoreCase(md5.trim())) throw bad("md5_mismatch", "The MD5 checksum does not match the received file.");
            u.md5 = md5(data);
            u.completed = true;
            u.songSid = newSong(q.me(), u.filename.replaceFirst("\\.[^.]*$", ""), u.contentType, data).sid;
            u.data = new java.io.ByteArrayOutputStream(); // the bytes now live in the song's media
            u.total = data.length;
        }
        State.Song song = s.songs.get(u.songSid);
        return obj("errors", null, "sid", song.sid, "title", song.title, "audio_file", s.mediaUrl(song.mediaId));
    }

    Object check(State.User me, String md5) {
        for (State.Upload u : s.uploads.values()) {
            if (u.ownerId != me.id || !u.completed || !md5.equalsIgnoreCase(u.md5)) continue;
            State.Song song = s.songs.get(u.songSid);
            return obj("upload_id", u.id, "offset", u.total, "filename", u.filename, "completed_file", s.mediaUrl(song.mediaId),
                    "status", "complete", "song", song.sid);
        }
        throw Http.notFound("Upload");
    }

    State.Song newSong(State.User owner, String title, String contentType, byte[] data) {
        State.Song song = new State.Song();
        song.sid = s.uuid();
        song.legacyId = s.nextSongId++;
        song.ownerId = owner.id;
        song.title = title.isBlank() ? "Untitled" : title;
        boolean wav = data.length > 44 && new String(data, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("RIFF");
        song.contentType = wav ? "audio/wav" : contentType == null || contentType.startsWith("application/") ? "audio/mpeg" : contentType;
        // a WAV's byte rate sits at offset 28; other formats are taken as 128 kbit/s
        long byteRate = wav ? (data[28] & 0xff) | (data[29] & 0xff) << 8 | (data[30] & 0xff) << 16 | (long) (data[31] & 0xff) << 24 : 16_000;
        song.durationMs = byteRate > 0 ? data.length * 1000L / byteRate : 0;
        song.mediaId = s.storeMedia(song.contentType, data);
        s.songs.put(song.sid, song);
        return song;
    }

    /** 64 peak values of the audio (16-bit PCM for WAV, raw bytes otherwise), scaled to 0..100. */
    Object waveform(State.Song song) {
        byte[] d = s.media.get(song.mediaId).data();
        boolean wav = "audio/wav".equals(song.contentType);
        int from = wav ? 44 : 0, n = 64, step = Math.max(1, (d.length - from) / n);
        List<Integer> samples = new ArrayList<>();
        for (int i = 0; i < n && from + i * step < d.length; i++) {
            int peak = 0;
            for (int j = from + i * step; j < Math.min(d.length - 1, from + (i + 1) * step); j += wav ? 2 : 1)
                peak = Math.max(peak, wav ? Math.abs((short) ((d[j] & 0xff) | d[j + 1] << 8)) * 100 / 32768 : Math.abs(d[j]) * 100 / 128);
            samples.add(peak);
        }
        return obj("height", 100, "samples", samples, "width", samples.size());
    }

    // ---------------------------------------------------------------- posts

    Object addPost(Http.Req q, String kind, String slug) {
        State.User me = q.me();
        if (kind.equals("user") && !me.username.equalsIgnoreCase(slug)) throw Http.forbidden("You can only post to your own profile.");
        if (kind.equals("user-station") && s.station(true, slug).ownerId != me.id) throw Http.forbidden("Only the owner may post to this station.");
        if (kind.equals("general-station")) {
            s.station(false, slug);
            if (me.creatorStatus != 1) throw Http.forbidden("Only creators may post to general stations.");
        }
        State.Post p = new State.Post();
        p.pid = s.uuid();
        p.ownerId = me.id;
        p.channelKind = kind;
        p.channelSlug = kind.equals("user") ? me.username : slug;
        p.created = s.nowDate();
        setContent(q, p, q.required("content_ref"), q.required("content_slug"));
        p.description = q.str("description") == null ? "" : q.str("description");
        setTags(q, p);
        s.posts.put(p.pid, p);
        for (int f : me.followers)
            s.notify(s.users.get(f), "post_published", me.name + " posted " + v.content(p, null).get("title"), me, "post", p.pid, "post", p.pid);
        return v.post(p, me);
    }

    private void setContent(Http.Req q, State.Post p, String ref, String slug) {
        if (ref.equals("song")) {
            State.Song song = song(slug);
            if (song.ownerId != q.me().id) throw Http.forbidden("You can only post your own songs.");
            for (State.Post o : s.posts.values())
                if (slug.equals(o.contentSlug) && o != p) throw bad("already_exists", "This song is already posted.");
            song.published = true;
        } else if (ref.equals("scheduled_session")) {
            State.Schedule sc = schedule(slug);
            if (sc.ownerId != q.me().id) throw Http.forbidden("You can only post your own sessions.");
            if (sc.postPid != null && !sc.postPid.equals(p.pid)) throw bad("already_exists", "This session is already posted.");
            sc.postPid = p.pid;
            slug = sc.id;
        } else {
            throw bad("invalid_content", "Unknown content_ref \"" + ref + "\".");
        }
        p.contentRef = ref;
        p.contentSlug = slug;
    }

    private void setTags(Http.Req q, State.Post p) {
        JsonElement tags = q.json().get("tags");
        if (tags == null || !tags.isJsonArray()) return;
        p.tags.clear();
        for (JsonElement t : tags.getAsJsonArray()) {
            String key = t.isJsonObject() ? (t.getAsJsonObject().has("pk") ? t.getAsJsonObject().get("pk").getAsString() : t.getAsJsonObject().get("name").getAsString()) : t.getAsString();
            State.Tag tag = key.matches("\\d+(\\.0)?") ? s.tags.get((int) Double.parseDouble(key)) : s.tagByName(key.replaceFirst("^#", ""), true);
            if (tag == null) throw bad("invalid_tag", "Unknown tag " + key + ".");
            if (!p.tags.contains(tag.pk())) p.tags.add(tag.pk());
        }
    }

    Object patchPost(Http.Req q) {
        State.Post p = ownPost(q, q.p("pid"));
        if (q.str("content_ref") != null && q.str("content_slug") != null) {
            String slug = q.str("content_slug");
            State.Post other = s.posts.get(slug); // a post pid given for its scheduled session
            if (other != null && "scheduled_session".equals(other.contentRef)) slug = other.contentSlug;
            setContent(q, p, q.str("content_ref"), slug);
        }
        if (q.str("description") != null) p.description = q.str("description");
        setTags(q, p);
        return v.post(p, q.user);
    }

    Object uploadImage(Http.Req q) {
        State.Post p = ownPost(q, q.p("pid"));
        Http.Part img = q.filePart();
        if (img == null || img.data().length == 0) throw bad("required", "An image file is required.");
        int w = 0, h = 0;
        try {
            java.awt.image.BufferedImage bi = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(img.data()));
            if (bi != null) { w = bi.getWidth(); h = bi.getHeight(); }
        } catch (java.io.IOException ignored) { }
        String id = s.storeMedia(img.contentType() == null ? "image/jpeg" : img.contentType(), img.data());
        p.images.add(new State.Image(id, w, h, s.mediaUrl(id)));
        return v.post(p, q.user);
    }

    Object like(State.User me, State.Post p, boolean status) {
        if (status && p.likedBy.add(me.id)) {
            me.liked.add(p.pid);
            s.notify(s.users.get(p.ownerId), "like_on_post", me.name + " liked your post", me, "user", me.username, "post", p.pid);
        } else if (!status) {
            p.likedBy.remove(me.id);
            me.liked.remove(p.pid);
        }
        return obj("pid", p.pid, "liked", p.likedBy.contains(me.id), "likes", p.likedBy.size());
    }

    Object bookmark(State.User me, State.Post p, boolean status) {
        if (status) { p.savedBy.add(me.id); me.saved.add(p.pid); }
        else { p.savedBy.remove(me.id); me.saved.remove(p.pid); }
        return obj("pid", p.pid, "saved", status);
    }

    Object record(Http.Req q) {
        State.Song song = song(q.p("sid"));
        State.Post p = s.posts.get(q.str("pid"));
        if (p == null) for (State.Post o : s.posts.values()) if (song.sid.equals(o.contentSlug)) p = o;
        song.listens++;
        s.users.get(song.ownerId).listenCount++;
        if (q.user != null && p != null && (q.user.history.isEmpty() || !q.user.history.get(0)[0].equals(p.pid)))
            q.user.history.add(0, new String[]{p.pid, Users.today().toString()});
        return obj("sid", song.sid, "listen_count", song.listens, "full_play", Boolean.TRUE.equals(q.bool("full_play")));
    }

    /** Three reporters put a post in review and suspend its creator's account. */
    Object flag(Http.Req q) {
        State.User me = q.me();
        String model = q.str("model_name");
        if (model != null && !model.equalsIgnoreCase("post")) throw bad("invalid_model", "Only posts can be reported.");
        State.Post p = visiblePost(q, q.required("model_id"));
        String reason = q.required("reason");
        if (!reason.matches("0|1|2|3|4|100")) throw bad("invalid_reason", "Unknown reason.");
        if (p.flags.containsKey(me.id)) throw bad("already_exists", "You have already reported this post.");
        p.flags.put(me.id, Integer.parseInt(reason));
        State.User owner = s.users.get(p.ownerId);
        if (p.flags.size() >= 3 && p.status == 3) {
            p.status = 1;
            s.notify(owner, "post_status_change", "Your post is in review after reports", null, "post", p.pid, "post", p.pid);
            if (owner.creatorStatus == 1) {
                owner.creatorStatus = 2;
                owner.inactiveReason = "Posts of this account were reported by listeners.";
                s.notify(owner, "creator_account_suspended", "Your creator account is suspended", null, "user", owner.username, "null", null);
            }
        }
        return obj("model_id", p.pid, "reason", Integer.parseInt(reason), "info", q.str("info"), "reports", p.flags.size());
    }

    // ---------------------------------------------------------------- scheduled live sessions

    /** A schedule by its id, or by the pid of the post that carries it. */
    State.Schedule schedule(String id) {
        State.Schedule sc = s.schedules.get(id);
        if (sc == null && s.posts.containsKey(id)) sc = s.schedules.get(s.posts.get(id).contentSlug);
        if (sc == null || sc.cancelled) throw Http.notFound("Schedule");
        return sc;
    }

    Object scheduleLive(Http.Req q, String kind, String slug) {
        State.User me = q.me();
        boolean station = (kind.equals("user-station") ? s.userStations : s.generalStations).containsKey(slug);
        if (!station && kind.equals("user-station") && me.username.equalsIgnoreCase(slug)) kind = "user"; // the profile itself
        else if (!station) throw Http.notFound("Station");
        else if (kind.equals("user-station") && s.station(true, slug).ownerId != me.id) throw Http.forbidden("Only the owner may schedule here.");
        else if (kind.equals("general-station") && me.creatorStatus != 1) throw Http.forbidden("Only creators may schedule here.");
        String topic = q.required("topic"), when = q.required("scheduled_for");
        Date at = Http.J.parseDate(when);
        if (at == null) throw bad("invalid_date", "Unreadable scheduled_for.");
        if (at.getTime() <= s.now()) throw bad("invalid_date", "The session must be scheduled in the future.");
        State.Schedule sc = new State.Schedule();
        sc.id = s.uuid();
        sc.kind = kind;
        sc.slug = kind.equals("user") ? me.username : slug;
        sc.ownerId = me.id;
        sc.topic = topic.trim();
        sc.at = at;
        s.schedules.put(sc.id, sc);
        return obj("errors", null, "pid", sc.id, "topic", sc.topic, "scheduled_for", when);
    }

    Object patchSchedule(Http.Req q) {
        State.Schedule sc = schedule(q.p("pid"));
        if (sc.ownerId != q.me().id) throw Http.forbidden("Only the host may change this session.");
        if (q.str("topic") != null) sc.topic = q.required("topic").trim();
        if (q.str("scheduled_for") != null) {
            Date at = Http.J.parseDate(q.str("scheduled_for"));
            if (at == null || at.getTime() <= s.now()) throw bad("invalid_date", "The session must be scheduled in the future.");
            sc.at = at;
        }
        State.Post p = sc.postPid == null ? null : s.posts.get(sc.postPid);
        if (p == null) return obj("errors", null, "pid", sc.id, "topic", sc.topic, "scheduled_for", sc.at);
        if (q.str("description") != null) p.description = q.str("description");
        return v.post(p, q.user);
    }
}

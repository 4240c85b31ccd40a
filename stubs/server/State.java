// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * All in-memory data of the stand-in server. Every request runs while holding this object's
 * monitor (see StandInServer), so the plain collections below need no further locking.
 */
final class State {
    static final String SHARE_HOST = "https://gardenor.example";
    static final int PAGE_SIZE = 10;

    final SecureRandom random = new SecureRandom();
    long clockOffsetMs;
    Duration accessLifetime = Duration.ofDays(1);
    Duration refreshLifetime = Duration.ofDays(30);
    String baseUrl = "";
    Consumer<Object> socketBroadcast = o -> { };
    Consumer<StandInServer.OtpMessage> otpListener = m -> { };

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessionsByAccess = new LinkedHashMap<>();
    final Map<String, Session> sessionsByRefresh = new LinkedHashMap<>();
    final Map<String, Song> songs = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Station> userStations = new LinkedHashMap<>();
    final Map<String, Station> generalStations = new LinkedHashMap<>();
    final Map<String, Playlist> playlists = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<String, Live> lives = new LinkedHashMap<>();
    final Map<String, Schedule> schedules = new LinkedHashMap<>();
    final Map<Integer, Tag> tags = new LinkedHashMap<>();
    final List<Invitation> invitations = new ArrayList<>();
    final List<StandInServer.OtpMessage> outbox = new ArrayList<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    /** What a locked post plays for a listener who has not bought it (and a post with no song): one short tone, the same for each. */
    final String sampleMediaId = storeMedia("audio/wav", Seed.tone(660));
    int nextUserId = 1, nextTagPk = 1, nextSongId = 1;

    // ---------------------------------------------------------------- entities

    static final class User {
        int id;
        String sub, email, username, name, about = "", location = "", website = "", photo, mobile;
        boolean readAgreement;
        int creatorStatus = -1;
        boolean appealing;
        String appealText, contactAddress, inactiveReason;
        final Set<Integer> following = new LinkedHashSet<>(), followers = new LinkedHashSet<>();
        final Set<String> liked = new LinkedHashSet<>(), saved = new LinkedHashSet<>();
        final List<String[]> history = new ArrayList<>(); // {pid, date}
        final Map<String, Boolean> notifySettings = new LinkedHashMap<>();
        final Set<String> streakDays = new LinkedHashSet<>();
        Date joined, lastOnline;
        long listenCount;
    }

    static final class Session {
        String access, refresh;
        long accessExp, refreshExp;
        int userId;
    }

    static final class Song {
        String sid, title, contentType = "audio/wav", mediaId;
        int legacyId, ownerId;
        boolean published, recorded;
        long durationMs, listens;
        final Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static final class Upload {
        String id, filename = "audio", md5, songSid, contentType;
        int ownerId;
        long total = -1;
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        boolean completed;
    }

    static final class Post {
        String pid, channelKind, channelSlug, contentRef, contentSlug, description = "";
        int ownerId, status = 3;
        final List<Integer> tags = new ArrayList<>();
        final List<Image> images = new ArrayList<>();
        final Set<Integer> likedBy = new LinkedHashSet<>(), savedBy = new LinkedHashSet<>();
        final Map<Integer, Integer> flags = new LinkedHashMap<>();
        Date created;
    }

    record Image(String iid, int width, int height, String url) {}

    static final class Comment {
        String cid, pid, parent, text;
        int userId;
        Date posted, edited;
        final Map<Integer, Integer> reactions = new LinkedHashMap<>();
    }

    static final class Station {
        String slug, name, description = "", category, thumb;
        boolean user;
        int ownerId, access = 1;
        final Map<Integer, Integer> subs = new LinkedHashMap<>(); // userId -> 1 subscribed, 2 pending
        Date created;
        String kind() { return user ? "user-station" : "general-station"; }
    }

    static final class Playlist {
        String slug, name, description = "", thumb, amount = "0.00", currency = "INR", sku;
        int freeSamples;
        boolean premium;
        final List<String> pids = new ArrayList<>();
    }

    static final class Order {
        String receipt, gatewayOrderId, playlistSlug, gateway, status = "created", paymentId, signature, purchaseToken;
        int userId;
        Date created;
    }

    static final class Notification {
        String nid, channel, description, image, actorType, actorSlug, actionType, actionSlug, targetType, targetSlug, secType, secSlug;
        int userId;
        boolean unread = true;
        Date at;
    }

    static final class Live {
        String room, kind, slug, topic = "", key, scheduleId;
        int hostId;
        boolean recording, isPublic;
        Date started;
        final Map<Integer, Integer> attendees = new LinkedHashMap<>(); // userId -> role 0/1/2
        final Map<Integer, String> tokens = new LinkedHashMap<>();
    }

    static final class Schedule {
        String id, kind, slug, topic, postPid;
        int ownerId;
        Date at;
        boolean cancelled, started;
        final Set<Integer> rsvps = new LinkedHashSet<>();
    }

    record Tag(int pk, String name, boolean curated) {}

    static final class Invitation {
        String key, mobile;
        int inviterId;
        Integer joinedUserId;
    }

    record Media(String id, String contentType, byte[] data) {}

    // ---------------------------------------------------------------- helpers

    long now() { return System.currentTimeMillis() + clockOffsetMs; }
    Date nowDate() { return new Date(now()); }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String uuid() { return UUID.randomUUID().toString(); }

    Session newSession(User u) {
        Session s = new Session();
        s.userId = u.id;
        s.access = token();
        s.refresh = token();
        s.accessExp = now() + accessLifetime.toMillis();
        s.refreshExp = now() + refreshLifetime.toMillis();
        sessionsByAccess.put(s.access, s);
        sessionsByRefresh.put(s.refresh, s);
        return s;
    }

    /** The user that a Bearer access token stands for, or null when it is unknown or expired. */
    User authenticate(String access) {
        Session s = sessionsByAccess.get(access);
        if (s == null || s.accessExp <= now()) return null;
        return users.get(s.userId);
    }

    User userByName(String username) {
        for (User u : users.values()) if (u.username != null && u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User requireUser(String username) {
        User u = userByName(username);
        if (u == null) throw Http.notFound("User");
        return u;
    }

    Post requirePost(String pid) {
        Post p = posts.get(pid);
        if (p == null || p.status == 0) throw Http.notFound("Post");
        return p;
    }

    Station station(boolean user, String slug) {
        Station s = (user ? userStations : generalStations).get(slug);
        if (s == null) throw Http.notFound("Station");
        return s;
    }

    Tag tagByName(String name, boolean create) {
        for (Tag t : tags.values()) if (t.name().equalsIgnoreCase(name.trim())) return t;
        if (!create) return null;
        Tag t = new Tag(nextTagPk++, name.trim(), false);
        tags.put(t.pk(), t);
        return t;
    }

    String slugify(String name, Set<String> taken) {
        String base = name.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        if (base.isEmpty()) base = "station";
        String slug = base;
        for (int i = 2; taken.contains(slug); i++) slug = base + "-" + i;
        return slug;
    }

    String storeMedia(String contentType, byte[] data) {
        String id = uuid();
        media.put(id, new Media(id, contentType, data));
        return id;
    }

    String mediaUrl(String id) { return id == null ? null : baseUrl + "/media/" + id; }

    /** Creates a notification for the recipient unless the recipient turned its category off. */
    void notify(User to, String channel, String description, User actor, String actionType, String actionSlug, String targetType, String targetSlug) {
        if (to == null || (actor != null && actor.id == to.id)) return;
        Boolean enabled = to.notifySettings.get(channel);
        if (enabled != null && !enabled) return;
        Notification n = new Notification();
        n.nid = uuid();
        n.userId = to.id;
        n.channel = channel;
        n.description = description;
        n.image = actor == null ? null : actor.photo;
        n.actorType = "user";
        n.actorSlug = actor == null ? "" : actor.username;
        n.actionType = actionType;
        n.actionSlug = actionSlug;
        n.targetType = targetType;
        n.targetSlug = targetSlug;
        n.at = nowDate();
        notifications.add(n);
    }

    /** One page of a list as {"count", "next", "results"}; next is baseUrl + path + "?page=N". */
    <T> Map<String, Object> page(Http.Req r, List<T> all, java.util.function.Function<T, Object> view) {
        int page = r.page();
        int from = (page - 1) * PAGE_SIZE;
        if (from > 0 && from >= all.size()) throw new Http.ApiError(404, "not_found", "Invalid page.");
        List<Object> results = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) results.add(view.apply(all.get(i)));
        String next = from + PAGE_SIZE < all.size() ? baseUrl + r.path + "?page=" + (page + 1) : null;
        return Http.J.obj("errors", null, "count", all.size(), "next", next, "results", results);
    }

    boolean canSeeStation(Station s, User viewer) {
        if (s.access == 1) return true;
        if (viewer == null) return false;
        return s.ownerId == viewer.id || Integer.valueOf(1).equals(s.subs.get(viewer.id));
    }

    /** Whether a post shows to the viewer: published (or own) and in a channel the viewer may see. */
    boolean visible(Post p, User viewer) {
        if (p.status == 0) return false;
        boolean own = viewer != null && p.ownerId == viewer.id;
        if (p.status != 3 && !own) return false;
        if ("user-station".equals(p.channelKind) || "general-station".equals(p.channelKind)) {
            Station s = ("user-station".equals(p.channelKind) ? userStations : generalStations).get(p.channelSlug);
            return s != null && (own || canSeeStation(s, viewer));
        }
        return true;
    }

    Set<Integer> idsOf(List<Tag> list) {
        Set<Integer> s = new HashSet<>();
        for (Tag t : list) s.add(t.pk());
        return s;
    }
}

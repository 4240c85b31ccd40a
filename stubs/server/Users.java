// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sign-in, tokens, profile, follows, mobile link with OTP, creator program and invitations. */
final class Users {
    static final String[] NOTIFY_CATEGORIES = {"comment_on_post", "comment_reaction", "comment_reply", "follow",
            "follow_suggestion", "join", "like_on_post", "live_start", "post_published", "scheduled_live_start"};
    private final State s;
    private final Views v;

    Users(State s, Views v) { this.s = s; this.v = v; }

    void register(Http.Router r) {
        r.open("POST", "/api/v2/auth/google-login/", q -> signIn(q.required("access_token"), q.str("invitation_key"), !Boolean.FALSE.equals(q.bool("read_agreement"))));
        r.open("POST", "/api/v2/token/refresh/", q -> refresh(q.required("refresh")));
        r.post("/api/v2/auth/logout/", q -> {
            q.me();
            State.Session ses = s.sessionsByAccess.remove(bearer(q.header("Authorization")));
            if (ses != null) s.sessionsByRefresh.remove(ses.refresh);
            return obj("detail", "Successfully logged out.");
        });
        r.get("/api/v2/users/{username}/", q -> v.userDetails(s.requireUser(q.p("username")), q.user));
        r.put("/api/v2/users/{username}/follow/", q -> follow(q.me(), s.requireUser(q.p("username")), true));
        r.put("/api/v2/users/{username}/unfollow/", q -> follow(q.me(), s.requireUser(q.p("username")), false));
        r.get("/api/v2/users/{username}/followers/", q -> s.page(q, new ArrayList<>(s.requireUser(q.p("username")).followers), id -> v.user(s.users.get(id), q.user)));
        r.get("/api/v2/users/{username}/following/", q -> s.page(q, new ArrayList<>(s.requireUser(q.p("username")).following), id -> v.user(s.users.get(id), q.user)));
        r.patch("/api/v2/me/", this::patchMe);
        r.get("/api/v2/account/", q -> account(q.me()));
        r.post("/api/v2/ping/", q -> {
            q.me().lastOnline = s.nowDate();
            return obj("sid", q.str("sid"), "online", true, "last_online", q.user.lastOnline);
        });
        r.post("/api/v2/update-streak/", q -> {
            q.me().streakDays.add(today().toString());
            return obj("streak_count", streak(s, q.user));
        });
        r.get("/api/v2/tags/personalize/", q -> personalTags(q.user));
        r.post("/api/v2/link/mobile/", q -> requestOtp(q.me(), q.required("mobile")));
        r.post("/api/v2/link/verify/", q -> verifyOtp(q.me(), q.required("mobile"), q.required("token")));
        r.get("/api/v2/creator/details/", q -> creator(requireApplied(q.me())));
        r.post("/api/v2/creator/add/", q -> applyForCreator(q.me(), q.required("contact_address")));
        r.put("/api/v2/creator/details/", q -> {
            requireApplied(q.me()).contactAddress = q.required("contact_address");
            return creator(q.user);
        });
        r.post("/api/v2/creator/appeal/", q -> appeal(q.me(), q.required("appeal")));
        r.post("/api/v2/invitations/", q -> invite(q.me(), q.required("mobile")));
    }

    static String bearer(String header) {
        return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
    }

    // ---------------------------------------------------------------- sign-in and tokens

    /** Decodes the payload of the unsigned JWT-shaped Google ID token; no signature check. */
    static JsonObject decodeIdToken(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw bad("invalid_token", "The Google ID token is not a JWT.");
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1].replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8);
            JsonObject payload = JsonParser.parseString(json).getAsJsonObject();
            if (!payload.has("sub") && !payload.has("email")) throw bad("invalid_token", "The Google ID token has no subject.");
            return payload;
        } catch (IllegalArgumentException | IllegalStateException | com.google.gson.JsonParseException e) {
            throw bad("invalid_token", "The Google ID token could not be decoded.");
        }
    }

    private static String field(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    Map<String, Object> signIn(String idToken, String invitationKey, boolean readAgreement) {
        JsonObject payload = decodeIdToken(idToken);
        String email = field(payload, "email");
        String sub = field(payload, "sub") != null ? field(payload, "sub") : email;
        State.User u = null;
        for (State.User x : s.users.values()) if (sub.equals(x.sub)) u = x;
        if (u == null) {
            for (State.User x : s.users.values())
                if (email != null && email.equalsIgnoreCase(x.email))
                    throw bad("already_exists", "An account with this email already exists.");
            u = new State.User();
            u.id = s.nextUserId++;
            u.sub = sub;
            u.email = email;
            u.name = field(payload, "name") == null ? "" : field(payload, "name");
            u.photo = field(payload, "picture");
            u.username = freeUsername(email != null ? email.split("@")[0] : "user" + u.id);
            u.joined = s.nowDate();
            for (String c : NOTIFY_CATEGORIES) u.notifySettings.put(c, true);
            s.users.put(u.id, u);
            s.notify(u, "welcome", "Welcome, " + (u.name.isBlank() ? u.username : u.name) + "!", null, "user", u.username, "null", null);
            if (invitationKey != null) {
                for (State.Invitation inv : s.invitations)
                    if (inv.key.equals(invitationKey) && inv.joinedUserId == null) joined(inv, u);
            }
        }
        u.readAgreement |= readAgreement;
        u.lastOnline = s.nowDate();
        State.Session ses = s.newSession(u);
        return obj("errors", null, "access_token", ses.access, "refresh_token", ses.refresh, "user", v.userDetails(u, u),
                "access_token_expiration", new java.util.Date(ses.accessExp), "refresh_token_expiration", new java.util.Date(ses.refreshExp));
    }

    private String freeUsername(String wanted) {
        String base = wanted.toLowerCase().replaceAll("[^a-z0-9_.]", "");
        if (base.length() < 3) base = (base + "user").substring(0, Math.max(4, base.length()));
        String name = base;
        for (int i = 2; s.userByName(name) != null; i++) name = base + i;
        return name;
    }

    Map<String, Object> refresh(String refreshToken) {
        State.Session old = s.sessionsByRefresh.get(refreshToken);
        if (old == null || old.refreshExp <= s.now())
            throw new Http.ApiError(401, "token_not_valid", "Token is invalid or expired");
        s.sessionsByRefresh.remove(refreshToken);
        State.Session ses = s.newSession(s.users.get(old.userId));
        return obj("errors", null, "access", ses.access, "refresh", ses.refresh, "access_token_expiration", new java.util.Date(ses.accessExp));
    }

    // ---------------------------------------------------------------- profile

    Object patchMe(Http.Req q) {
        State.User me = q.me();
        String ct = q.header("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            Http.Part file = q.filePart();
            if (file == null || file.data().length == 0) throw bad("required", "A profile photo file is required.");
            me.photo = s.mediaUrl(s.storeMedia(file.contentType() == null ? "image/jpeg" : file.contentType(), file.data()));
            for (String k : new String[]{"name", "about", "location", "website", "username"})
                if (q.partText(k) != null) updateProfile(me, k, q.partText(k));
        } else {
            for (String k : new String[]{"username", "name", "about", "location", "website"})
                if (q.str(k) != null) updateProfile(me, k, q.str(k));
        }
        return v.userDetails(me, me);
    }

    void updateProfile(State.User me, String key, String value) {
        value = value.trim();
        switch (key) {
            case "username" -> {
                if (!value.matches("[A-Za-z0-9_.]{3,30}")) throw bad("invalid_username", "Usernames have 3 to 30 letters, digits, '_' or '.'.");
                State.User other = s.userByName(value);
                if (other != null && other.id != me.id) throw bad("already_exists", "This username is already taken.");
                me.username = value;
            }
            case "name" -> {
                if (value.isEmpty() || value.length() > 50) throw bad("invalid_name", "The name must have 1 to 50 characters.");
                me.name = value;
            }
            case "about" -> me.about = value;
            case "location" -> me.location = value;
            default -> me.website = value;
        }
    }

    Map<String, Object> account(State.User me) {
        boolean unread = s.notifications.stream().anyMatch(n -> n.userId == me.id && n.unread);
        return obj("errors", null, "email", me.email, "mobile", me.mobile, "read_agreement", me.readAgreement, "unread_chats", false,
                "unread_notifications", unread, "creator_status", me.creatorStatus, "processing_appeal", me.appealing);
    }

    static LocalDate today() { return LocalDate.now(ZoneId.systemDefault()); }

    /** Consecutive days with a streak update, ending today or yesterday. */
    static int streak(State s, State.User u) {
        LocalDate d = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(s.now()), ZoneId.systemDefault());
        if (!u.streakDays.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (u.streakDays.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    Object follow(State.User me, State.User target, boolean follow) {
        if (me.id == target.id) throw bad("invalid", "You cannot follow yourself.");
        if (follow && me.following.add(target.id)) {
            target.followers.add(me.id);
            s.notify(target, "follow", me.name + " started following you", me, "user", me.username, "null", null);
        } else if (!follow) {
            me.following.remove(target.id);
            target.followers.remove(me.id);
        }
        return obj("is_following", me.following.contains(target.id), "followers_count", target.followers.size());
    }

    /** Tags ranked by how often they occur on the posts that the user liked, saved or played; the rest after. */
    List<Object> personalTags(State.User me) {
        Map<Integer, Integer> score = new HashMap<>();
        if (me != null) {
            List<String> pids = new ArrayList<>(me.liked);
            pids.addAll(me.saved);
            me.history.forEach(h -> pids.add(h[0]));
            for (String pid : pids) {
                State.Post p = s.posts.get(pid);
                if (p != null) p.tags.forEach(t -> score.merge(t, 1, Integer::sum));
            }
        }
        List<State.Tag> tags = new ArrayList<>(s.tags.values());
        tags.removeIf(t -> !t.curated() && !score.containsKey(t.pk()));
        tags.sort(Comparator.comparingInt((State.Tag t) -> -score.getOrDefault(t.pk(), 0)).thenComparing(State.Tag::pk));
        List<Object> out = new ArrayList<>();
        tags.forEach(t -> out.add(v.tag(t)));
        return out;
    }

    // ---------------------------------------------------------------- mobile link

    static String normalizeMobile(String mobile) {
        String m = mobile.replaceAll("[\\s()-]", "");
        if (!m.matches("\\+?\\d{8,15}")) throw bad("invalid_mobile", "Enter a valid mobile number.");
        return m;
    }

    Map<String, Object> requestOtp(State.User me, String mobile) {
        String m = normalizeMobile(mobile);
        for (State.User u : s.users.values())
            if (m.equals(u.mobile) && u.id != me.id) throw bad("already_exists", "This number is linked to another account.");
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        StandInServer.OtpMessage msg = new StandInServer.OtpMessage(m, code, me.username, s.now() + 10 * 60_000,
                "Your verification code is " + code);
        s.outbox.add(msg);
        s.otpListener.accept(msg);
        return obj("errors", null, "mobile", m);
    }

    Map<String, Object> verifyOtp(State.User me, String mobile, String code) {
        String m = normalizeMobile(mobile);
        StandInServer.OtpMessage match = null;
        for (StandInServer.OtpMessage msg : s.outbox)
            if (msg.mobile().equals(m) && msg.username().equals(me.username) && msg.expiresAt() > s.now()) match = msg;
        if (match == null || !match.code().equals(code.trim())) throw bad("invalid_otp", "The code is wrong or has expired.");
        s.outbox.remove(match); // one-time
        me.mobile = m;
        for (State.Invitation inv : s.invitations) if (m.equals(inv.mobile) && inv.joinedUserId == null) joined(inv, me);
        return account(me);
    }

    // ---------------------------------------------------------------- creator program and invitations

    private State.User requireApplied(State.User me) {
        if (me.creatorStatus < 0) throw Http.notFound("Creator application");
        return me;
    }

    Map<String, Object> creator(State.User me) {
        return obj("errors", null, "contact_address", me.contactAddress, "contact_street", "", "contact_city", "", "contact_state", "",
                "contact_country", "", "contact_pincode", "", "contact_info", me.mobile == null ? me.email : me.mobile,
                "links", List.of(State.SHARE_HOST + "/profile/" + me.username), "inactive_reason", me.inactiveReason);
    }

    /** Applications of users with a linked mobile are reviewed at once and approved. */
    Map<String, Object> applyForCreator(State.User me, String address) {
        if (me.creatorStatus >= 0) throw bad("already_exists", "You have already applied.");
        if (me.mobile == null) throw bad("mobile_required", "Link a mobile number before applying.");
        me.contactAddress = address.trim();
        me.creatorStatus = 1;
        s.notify(me, "creator_account_activated", "Your creator account is active", null, "user", me.username, "null", null);
        return creator(me);
    }

    Map<String, Object> appeal(State.User me, String text) {
        if (me.creatorStatus != 2) throw bad("not_suspended", "Only a suspended creator account can appeal.");
        if (me.appealing) throw bad("already_exists", "Your appeal is being processed.");
        me.appealing = true;
        me.appealText = text;
        return obj("processing_appeal", true, "appeal", text);
    }

    Map<String, Object> invite(State.User me, String mobile) {
        String m = normalizeMobile(mobile);
        for (State.User u : s.users.values()) if (m.equals(u.mobile)) throw bad("already_member", "This number belongs to an active member.");
        for (State.Invitation inv : s.invitations)
            if (inv.inviterId == me.id && m.equals(inv.mobile)) throw bad("already_invited", "You have already invited this number.");
        State.Invitation inv = new State.Invitation();
        inv.key = s.token();
        inv.mobile = m;
        inv.inviterId = me.id;
        s.invitations.add(inv);
        return obj("mobile", m, "errors", null, "invitation_url", State.SHARE_HOST + "/invitations/" + inv.key);
    }

    private void joined(State.Invitation inv, State.User u) {
        inv.joinedUserId = u.id;
        State.User inviter = s.users.get(inv.inviterId);
        s.notify(inviter, "invitation_joined", u.name + " joined from your invitation", u, "user", u.username, "null", null);
    }
}

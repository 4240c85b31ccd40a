// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

/**
 * Live sessions of a user, a user station or a general station (roles 0 moderator, 1 speaker,
 * 2 listener), and the live carousel pushed over the WebSocket at /live_ws.
 */
final class Live {
    private final State s;
    private final Views v;
    private final Posts posts;
    Socket socket;

    Live(State s, Views v, Posts posts) { this.s = s; this.v = v; this.posts = posts; }

    void register(Http.Router r) {
        String[][] scopes = {{"user", "/api/v2/users/{id}/"}, {"user-station", "/api/v2/stations/user/{id}/"}, {"general-station", "/api/v2/stations/general/{id}/"}};
        for (String[] scope : scopes) {
            String kind = scope[0], base = scope[1];
            r.post(base + "live-start/", q -> start(q, kind, q.p("id")));
            r.put(base + "live-join/", q -> join(q.me(), live(kind, q.p("id")), q.str("key")));
            r.get(base + "live-details/", q -> {
                State.Live l = live(kind, q.p("id"));
                checkKey(l, q.user, q.q("k"));
                return response(l, q.user);
            });
            r.put(base + "live-update-topic/", q -> {
                State.Live l = moderated(q, live(kind, q.p("id")));
                String topic = q.json().has("topic") && !q.json().get("topic").isJsonNull() ? q.str("topic").trim() : "";
                if (topic.length() > 100) throw bad("invalid_topic", "A topic has at most 100 characters.");
                l.topic = topic;
                announce(l, 1);
                return response(l, q.user);
            });
            r.delete(base + "live-leave/", q -> leave(q.me(), live(kind, q.p("id"))));
            r.delete(base + "live-finish/", q -> finish(moderated(q, live(kind, q.p("id")))));
            r.get(base + "live-attendees/", q -> {
                State.Live l = live(kind, q.p("id"));
                checkKey(l, q.user, q.q("k"));
                List<Map.Entry<Integer, Integer>> list = new ArrayList<>(l.attendees.entrySet());
                list.sort(Map.Entry.comparingByValue());
                Map<String, Object> page = s.page(q, list, e -> {
                    State.User u = s.users.get(e.getKey());
                    return obj("uid", u.id, "username", u.username, "name", u.name, "profile_photo", u.photo, "role", e.getValue());
                });
                page.remove("count");
                return page;
            });
            r.put(base + "live-modify-privilege/", q -> privilege(q, moderated(q, live(kind, q.p("id")))));
        }
        r.get("/api/v2/last-live/live-details/", q -> response(lastLive(q.me(), false), q.user));
        r.delete("/api/v2/last-live/live-leave/", q -> {
            State.Live l = lastLive(q.me(), false);
            return "true".equals(q.q("force")) && l.hostId == q.user.id ? finish(l) : leave(q.user, l);
        });
        r.delete("/api/v2/last-live/live-finish/", q -> finish(lastLive(q.me(), true)));
    }

    State.Live live(String kind, String slug) {
        State.Live l = s.lives.get(kind + "/" + slug);
        if (l == null && kind.equals("user")) {
            State.User u = s.userByName(slug);
            if (u != null) l = s.lives.get("user/" + u.username);
        }
        // A scheduled session's post names its session: the session's running live, whatever kind the app guessed
        State.Schedule sc = l == null ? s.schedules.get(slug) : null;
        if (sc != null) l = s.lives.get(sc.kind + "/" + sc.slug);
        if (l == null) throw Http.notFound("Live session");
        return l;
    }

    State.Live moderated(Http.Req q, State.Live l) {
        if (!Integer.valueOf(0).equals(l.attendees.get(q.me().id)) && l.hostId != q.user.id)
            throw Http.forbidden("Only a moderator may do this.");
        return l;
    }

    /** The live that the user is in (or hosts, when asked), or 404. */
    State.Live lastLive(State.User me, boolean hosted) {
        for (State.Live l : s.lives.values())
            if (hosted ? l.hostId == me.id : l.attendees.containsKey(me.id)) return l;
        throw Http.notFound("Live session");
    }

    /** Private sessions need their key, unless the viewer is inside or may see the station. */
    void checkKey(State.Live l, State.User viewer, String key) {
        if (l.isPublic || (viewer != null && (l.attendees.containsKey(viewer.id) || l.hostId == viewer.id))) return;
        if (!l.kind.equals("user") && viewer != null && s.canSeeStation(station(l), viewer)) return;
        if (key == null || !key.equals(l.key)) throw Http.forbidden("This live session is private.");
    }

    State.Station station(State.Live l) {
        return l.kind.equals("user") ? null : (l.kind.equals("user-station") ? s.userStations : s.generalStations).get(l.slug);
    }

    void notInAnother(State.User me, State.Live here) {
        for (State.Live l : s.lives.values()) {
            Integer role = l.attendees.get(me.id);
            if (l != here && role != null)
                throw bad(role == 0 ? "already_moderator" : role == 1 ? "already_speaker" : "already_listener",
                        "You are already in another live session (" + l.slug + ").");
        }
    }

    Object start(Http.Req q, String kind, String slug) {
        State.User me = q.me();
        State.Station st = null;
        boolean isPublic;
        if (kind.equals("user")) {
            if (!me.username.equalsIgnoreCase(slug)) throw Http.forbidden("You can only go live on your own profile.");
            slug = me.username;
            isPublic = !Boolean.FALSE.equals(q.bool("public"));
        } else {
            st = s.station(kind.equals("user-station"), slug);
            if (st.user ? st.ownerId != me.id : me.creatorStatus != 1) throw Http.forbidden("You may not go live on this station.");
            isPublic = st.access == 1;
        }
        State.Live running = s.lives.get(kind + "/" + slug);
        if (running != null) {
            if (running.hostId != me.id) throw bad("already_live", "A live session is already running here.");
            return join(me, running, running.key);
        }
        State.Live l = new State.Live();
        notInAnother(me, l);
        l.kind = kind;
        l.slug = slug;
        l.room = s.uuid();
        l.hostId = me.id;
        l.isPublic = isPublic;
        l.key = isPublic ? null : s.token().substring(0, 10);
        l.recording = Boolean.TRUE.equals(q.bool("recording"));
        l.started = s.nowDate();
        String schedule = q.str("schedule");
        if (schedule != null && !schedule.isBlank()) {
            State.Schedule sc = posts.schedule(schedule);
            if (sc.ownerId != me.id) throw Http.forbidden("Only the host may start this session.");
            sc.started = true;
            l.scheduleId = sc.id;
            l.topic = sc.topic;
            for (int id : sc.rsvps) s.notify(s.users.get(id), "scheduled_live_start", sc.topic + " is live now", me, "user", me.username, "null", null);
        }
        s.lives.put(kind + "/" + slug, l);
        List<Integer> audience = new ArrayList<>(st == null ? me.followers : Stations.members(st, 1));
        for (int id : audience)
            s.notify(s.users.get(id), "live_start", me.name + " is live" + (st == null ? "" : " on " + st.name), me,
                    st == null ? "user" : st.user ? "playlist" : "general playlist", slug, "null", null);
        announce(l, 1);
        return join(me, l, l.key);
    }

    Object join(State.User me, State.Live l, String key) {
        checkKey(l, me, key);
        notInAnother(me, l);
        int role = l.hostId == me.id ? 0 : l.attendees.getOrDefault(me.id, 2);
        l.attendees.put(me.id, role);
        l.tokens.put(me.id, s.token() + "|" + s.token() + "|" + s.token()); // rtc, rtm, role tokens, renewed on each join
        return response(l, me);
    }

    Object leave(State.User me, State.Live l) {
        if (l.attendees.remove(me.id) == null) throw bad("not_joined", "You are not in this live session.");
        l.tokens.remove(me.id);
        return obj("slug", l.slug, "left", true, "attendees", l.attendees.size());
    }

    Object finish(State.Live l) {
        s.lives.remove(l.kind + "/" + l.slug);
        announce(l, 2);
        return obj("slug", l.slug, "finished", true, "duration", (s.now() - l.started.getTime()) / 1000);
    }

    Object privilege(Http.Req q, State.Live l) {
        String target = q.required("key");
        int role = Integer.parseInt(q.required("role"));
        if (role < 0 || role > 2) throw bad("invalid_role", "role is 0, 1 or 2.");
        State.User u = target.matches("\\d+") ? s.users.get(Integer.parseInt(target)) : s.userByName(target);
        if (u == null || !l.attendees.containsKey(u.id)) throw Http.notFound("Attendee");
        if (u.id == l.hostId && role != 0) throw bad("invalid_role", "The host stays a moderator.");
        l.attendees.put(u.id, role);
        return response(l, q.user);
    }

    Map<String, Object> response(State.Live l, State.User viewer) {
        State.User host = s.users.get(l.hostId);
        State.Station st = station(l);
        Integer role = viewer == null ? null : l.attendees.get(viewer.id);
        String[] tokens = role == null ? new String[]{"", "", ""} : l.tokens.get(viewer.id).split("\\|");
        boolean following = viewer != null && (st == null ? viewer.following.contains(host.id) : Integer.valueOf(1).equals(st.subs.get(viewer.id)));
        String path = st == null ? "/profile/" + host.username : "/station/" + (st.user ? "u/" : "g/") + st.slug;
        long speakers = l.attendees.values().stream().filter(x -> x < 2).count();
        return obj("errors", null, "name", st == null ? host.name : st.name, "slug", l.slug, "room", l.room, "topic", l.topic,
                "recording", l.recording, "thumbnail", st == null ? host.photo : s.mediaUrl(st.thumb), "started_at", l.started,
                "speakers", speakers, "attendees", l.attendees.size(),
                "share_link", State.SHARE_HOST + path + "/join/" + (l.key == null ? "" : "?k=" + l.key),
                "is_following", following, "category", st == null ? (l.isPublic ? "PUB" : "PRV") : st.category,
                "requester", viewer == null ? obj("uid", 0) : obj("errors", null, "uid", viewer.id, "username", viewer.username,
                        "name", viewer.name, "profile_photo", viewer.photo, "role", role == null ? 2 : role,
                        "rtc_token", tokens[0], "rtm_token", tokens[1], "role_token", tokens[2]));
    }

    // ---------------------------------------------------------------- live carousel

    String model(State.Live l) {
        if (l.kind.equals("user")) return l.isPublic ? "LVS-PUB" : "LVS-PRV";
        State.Station st = station(l);
        return switch (st == null ? "" : st.category) {
            case "CHN" -> "LVS-CHN";
            case "USR" -> "LVS-USR";
            case "ART" -> "LVS-ART";
            default -> "LVS-STN";
        };
    }

    boolean canSee(State.Live l, State.User viewer) {
        if (l.isPublic) return true;
        if (viewer == null) return false;
        if (l.hostId == viewer.id || l.attendees.containsKey(viewer.id)) return true;
        return l.kind.equals("user") ? viewer.following.contains(l.hostId) : s.canSeeStation(station(l), viewer);
    }

    /** A CarouselSocketItem: msgType 1 started, 2 finished, null for the /live-sessions/ list. */
    Map<String, Object> item(State.Live l, Integer msgType) {
        Map<String, Object> m = obj("slug", l.slug, "title", l.topic.isBlank() ? response(l, null).get("name") : l.topic,
                "thumbnail", response(l, null).get("thumbnail"), "model", model(l), "is_premium", false, "amount", "0",
                "amount_currency", "INR", "owned", true);
        if (msgType != null) m.put("msg_type", msgType); else m.put("order_status", null);
        return m;
    }

    List<Object> items(State.User viewer) {
        List<State.Live> list = new ArrayList<>(s.lives.values());
        list.removeIf(l -> !canSee(l, viewer));
        list.sort(Comparator.comparing((State.Live l) -> l.started).reversed());
        List<Object> out = new ArrayList<>();
        list.forEach(l -> out.add(item(l, null)));
        return out;
    }

    void announce(State.Live l, int msgType) {
        if (socket == null) return;
        String json = Http.GSON.toJson(item(l, msgType));
        for (WebSocket conn : socket.getConnections()) {
            State.User u = s.users.get((Integer) conn.getAttachment());
            if (conn.isOpen() && (msgType == 2 || canSee(l, u))) conn.send(json);
        }
    }

    /** The WebSocket server; the access token comes in Sec-WebSocket-Protocol as "Bearer <token>". */
    class Socket extends WebSocketServer {
        Socket(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            setReuseAddr(true);
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
            ServerHandshakeBuilder builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
            if (!request.getResourceDescriptor().split("\\?")[0].equals("/live_ws"))
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "Unknown path");
            String protocol = request.getFieldValue("Sec-WebSocket-Protocol");
            String token = Users.bearer(protocol.isEmpty() ? request.getFieldValue("Authorization") : protocol.replace(",", " ").replaceAll("\\s+", " "));
            State.User u;
            synchronized (s) { u = token == null ? null : s.authenticate(token.split(" ")[0]); }
            if (u == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "401 token_not_valid");
            conn.setAttachment(u.id);
            if (!protocol.isEmpty()) builder.put("Sec-WebSocket-Protocol", protocol);
            return builder;
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            synchronized (s) {
                State.User u = s.users.get((Integer) conn.getAttachment());
                for (State.Live l : s.lives.values()) if (canSee(l, u)) conn.send(Http.GSON.toJson(item(l, 1)));
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            if (message.trim().equalsIgnoreCase("ping")) conn.send("pong");
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { }
    }
}

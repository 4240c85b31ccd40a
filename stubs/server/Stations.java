// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * User stations (a creator's own, public access 1 or private access 2) and general stations:
 * create, update, subscribe (subscription_status 0 none, 1 subscribed, 2 pending), requests, subscribers.
 */
final class Stations {
    private final State s;
    private final Views v;

    Stations(State s, Views v) { this.s = s; this.v = v; }

    void register(Http.Router r) {
        r.post("/api/v2/stations/user/", q -> create(q.me(), q.partText("name"), q.partText("access"), q.partText("category"),
                q.partText("description"), q.filePart()));
        r.get("/api/v2/users/{username}/stations/", q -> {
            State.User u = s.requireUser(q.p("username"));
            return s.page(q, s.userStations.values().stream().filter(st -> st.ownerId == u.id).toList(), st -> v.station(st, q.user));
        });
        r.get("/api/v2/users/{username}/joined-stations/", q -> {
            State.User u = s.requireUser(q.p("username"));
            List<State.Station> all = new ArrayList<>(s.userStations.values());
            all.addAll(s.generalStations.values());
            all.removeIf(st -> !Integer.valueOf(1).equals(st.subs.get(u.id)));
            return s.page(q, all, st -> v.station(st, q.user));
        });
        for (String kind : new String[]{"user", "general"}) {
            boolean user = kind.equals("user");
            String base = "/api/v2/stations/" + kind + "/{slug}/";
            r.get(base, q -> v.station(s.station(user, q.p("slug")), q.user));
            r.patch(base, q -> update(q, s.station(user, q.p("slug"))));
            r.put(base + "subscribe/", q -> subscribe(q.me(), s.station(user, q.p("slug"))));
            r.put(base + "unsubscribe/", q -> {
                State.Station st = s.station(user, q.p("slug"));
                st.subs.remove(q.me().id);
                return v.station(st, q.user);
            });
            r.put(base + "accept-subscriber/", q -> decide(q, s.station(user, q.p("slug")), true));
            r.put(base + "reject-subscriber/", q -> decide(q, s.station(user, q.p("slug")), false));
            r.get(base + "subscribers/", q -> {
                State.Station st = s.station(user, q.p("slug"));
                if (!s.canSeeStation(st, q.user) && (q.user == null || st.ownerId != q.user.id))
                    throw Http.forbidden("Subscribe to the station to see its subscribers.");
                Map<String, Object> page = s.page(q, members(st, 1), id -> v.user(s.users.get(id), q.user));
                page.put("total_count", (int) page.get("count") + (st.user ? 1 : 0));
                return page;
            });
            r.get(base + "subscription-requests/", q -> {
                State.Station st = owned(q, s.station(user, q.p("slug")));
                return s.page(q, members(st, 2), id -> v.user(s.users.get(id), q.user));
            });
        }
    }

    static List<Integer> members(State.Station st, int status) {
        List<Integer> out = new ArrayList<>();
        st.subs.forEach((id, st2) -> { if (st2 == status) out.add(id); });
        return out;
    }

    State.Station owned(Http.Req q, State.Station st) {
        if (st.ownerId != q.me().id) throw Http.forbidden("Only the station's owner may do this.");
        return st;
    }

    static int access(String value, int fallback) {
        if (value == null || value.isBlank()) return fallback;
        if (!value.trim().matches("[12]")) throw bad("invalid_access", "access is 1 (public) or 2 (private).");
        return Integer.parseInt(value.trim());
    }

    static String category(String value, String fallback) {
        if (value == null || value.isBlank()) return fallback;
        if (!value.matches("ART|GNR|STN|CHN|USR|PUB|PRV")) throw bad("invalid_category", "Unknown category " + value + ".");
        return value;
    }

    Map<String, Object> create(State.User me, String name, String access, String category, String description, Http.Part image) {
        if (me.creatorStatus != 1) throw Http.forbidden("Only approved creators can create stations.");
        if (name == null || name.isBlank() || name.trim().length() > 60) throw bad("invalid_name", "A station name has 1 to 60 characters.");
        for (State.Station st : s.userStations.values())
            if (st.ownerId == me.id && st.name.equalsIgnoreCase(name.trim())) throw bad("already_exists", "You already have a station with this name.");
        State.Station st = new State.Station();
        st.user = true;
        st.ownerId = me.id;
        st.name = name.trim();
        st.slug = s.slugify(st.name, s.userStations.keySet());
        st.access = access(access, 1);
        st.category = category(category, "CHN");
        st.description = description == null ? "" : description.trim();
        if (image != null && image.data().length > 0) st.thumb = s.storeMedia(image.contentType(), image.data());
        st.created = s.nowDate();
        s.userStations.put(st.slug, st);
        return v.station(st, me);
    }

    Object update(Http.Req q, State.Station st) {
        owned(q, st);
        String name = q.partText("name");
        if (name != null && !name.isBlank()) st.name = name.trim();
        st.access = access(q.partText("access"), st.access);
        st.category = category(q.partText("category"), st.category);
        if (q.partText("description") != null) st.description = q.partText("description").trim();
        Http.Part image = q.filePart();
        if (image != null && image.data().length > 0) st.thumb = s.storeMedia(image.contentType(), image.data());
        if (st.access == 1) st.subs.replaceAll((id, status) -> 1); // opening a station lets pending requests in
        return v.station(st, q.user);
    }

    Object subscribe(State.User me, State.Station st) {
        if (st.ownerId == me.id) throw bad("invalid", "You own this station.");
        if (!st.subs.containsKey(me.id)) {
            st.subs.put(me.id, st.access == 1 ? 1 : 2);
            if (st.access != 1)
                s.notify(s.users.get(st.ownerId), "join_request", me.name + " asked to join " + st.name, me, st.user ? "playlist" : "general playlist", st.slug, "null", null);
            else
                s.notify(s.users.get(st.ownerId), "join", me.name + " subscribed to " + st.name, me, st.user ? "playlist" : "general playlist", st.slug, "null", null);
        }
        return v.station(st, me);
    }

    Object decide(Http.Req q, State.Station st, boolean accept) {
        owned(q, st);
        State.User u = s.requireUser(q.required("user"));
        if (!Integer.valueOf(2).equals(st.subs.get(u.id))) throw bad("no_request", u.username + " has not asked to join.");
        if (accept) {
            st.subs.put(u.id, 1);
            s.notify(u, "join_accept", "You can now listen to " + st.name, q.user, st.user ? "playlist" : "general playlist", st.slug, "null", null);
        } else {
            st.subs.remove(u.id);
        }
        return obj("user", u.username, "subscription_status", st.subs.getOrDefault(u.id, 0));
    }
}

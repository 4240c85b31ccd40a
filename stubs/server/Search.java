// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Search over users, stations and posts (prefix matches first), and suggestions as [{"term"}]. */
final class Search {
    private final State s;
    private final Views v;
    private final Posts posts;

    Search(State s, Views v, Posts posts) { this.s = s; this.v = v; this.posts = posts; }

    void register(Http.Router r) {
        r.get("/api/v2/search/user/", q -> {
            String t = term(q);
            List<State.User> out = new ArrayList<>(s.users.values());
            out.removeIf(u -> rank(t, u.username, u.name) < 0);
            out.sort(Comparator.comparingInt(u -> rank(t, u.username, u.name)));
            return s.page(q, out, u -> v.user(u, q.user));
        });
        r.get("/api/v2/search/station/", q -> {
            String t = term(q);
            List<State.Station> out = new ArrayList<>(s.generalStations.values());
            out.addAll(s.userStations.values());
            out.removeIf(st -> rank(t, st.name, st.description) < 0);
            out.sort(Comparator.comparingInt(st -> rank(t, st.name, st.description)));
            return s.page(q, out, st -> v.station(st, q.user));
        });
        r.get("/api/v2/search/post/", q -> {
            String t = term(q);
            List<State.Post> out = posts.posts(q, p -> rank(t, postTerms(p)) >= 0);
            out.sort(Comparator.comparingInt(p -> rank(t, postTerms(p))));
            return s.page(q, out, p -> v.post(p, q.user));
        });
        r.get("/api/v2/search/suggest/", q -> {
            // A blank query (the search screen asks before anything is typed) suggests from every term.
            String t = q.q("q") == null ? "" : q.q("q").trim().toLowerCase(Locale.ROOT);
            Set<String> terms = new LinkedHashSet<>();
            for (State.User u : s.users.values()) { terms.add(u.username); if (!u.name.isBlank()) terms.add(u.name); }
            s.generalStations.values().forEach(st -> terms.add(st.name));
            s.userStations.values().forEach(st -> terms.add(st.name));
            s.tags.values().forEach(tag -> terms.add(tag.name()));
            s.songs.values().stream().filter(song -> song.published).forEach(song -> terms.add(song.title));
            List<String> out = new ArrayList<>(terms);
            out.removeIf(x -> rank(t, x) < 0);
            out.sort(Comparator.comparingInt((String x) -> rank(t, x)).thenComparing(String::length));
            List<Object> items = new ArrayList<>();
            out.stream().limit(10).forEach(x -> items.add(obj("term", x, "isFromDB", false)));
            return items;
        });
    }

    static String term(Http.Req q) {
        String t = q.q("q");
        if (t == null || t.isBlank()) throw Http.bad("required", "The query parameter q is required.");
        return t.trim().toLowerCase(Locale.ROOT);
    }

    String[] postTerms(State.Post p) {
        List<String> terms = new ArrayList<>(List.of(String.valueOf(v.content(p, null).get("title")), p.description));
        p.tags.forEach(t -> terms.add(s.tags.get(t).name()));
        return terms.toArray(new String[0]);
    }

    /** 0 when a text starts with the term, 1 when a word does, 2 when it only contains it, -1 otherwise. */
    static int rank(String term, String... texts) {
        int best = -1;
        for (String text : texts) {
            if (text == null) continue;
            String t = text.toLowerCase(Locale.ROOT);
            int r = t.startsWith(term) ? 0 : t.contains(" " + term) ? 1 : t.contains(term) ? 2 : -1;
            if (r >= 0 && (best < 0 || r < best)) best = r;
        }
        return best;
    }
}

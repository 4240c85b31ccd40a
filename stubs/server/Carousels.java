// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Explore: carousels built from what the state holds (live now, popular posts, stations, genres,
 * channels, store), genres (general stations of category GNR), the store and live sessions.
 */
final class Carousels {
    /** sid -> {title, view_type} */
    private static final Map<String, String[]> KINDS = new LinkedHashMap<>();
    static {
        KINDS.put("live-now", new String[]{"Live now", "live"});
        KINDS.put("popular", new String[]{"Popular posts", "featured"});
        KINDS.put("stations", new String[]{"Stations", "default"});
        KINDS.put("channels", new String[]{"Channels", "multiline"});
        KINDS.put("genres", new String[]{"Genres", "multiline_alt"});
        KINDS.put("store", new String[]{"Store", "store"});
    }
    private final State s;
    private final Views v;
    private final Posts posts;
    private final Live live;

    Carousels(State s, Views v, Posts posts, Live live) { this.s = s; this.v = v; this.posts = posts; this.live = live; }

    void register(Http.Router r) {
        r.get("/api/v2/carousels/", q -> {
            List<String> sids = new ArrayList<>();
            for (String sid : KINDS.keySet()) if (!items(q, sid).isEmpty()) sids.add(sid);
            Map<String, Object> page = s.page(q, sids, sid -> carousel(q, sid));
            page.remove("count");
            return page;
        });
        r.get("/api/v2/carousels/{sid}/", q -> carousel(q, known(q.p("sid"))));
        r.get("/api/v2/carousels/{sid}/posts/", q -> page(q, known(q.p("sid"))));
        r.get("/api/v2/store/", q -> carousel(q, "store"));
        r.get("/api/v2/live-sessions/", q -> page(q, "live-now"));
        r.get("/api/v2/genres/", q -> page(q, "genres"));
    }

    static String known(String sid) {
        if (!KINDS.containsKey(sid)) throw Http.notFound("Carousel");
        return sid;
    }

    Object page(Http.Req q, String sid) {
        Map<String, Object> page = s.page(q, items(q, sid), x -> x);
        page.remove("count");
        page.remove("errors");
        return page;
    }

    Map<String, Object> carousel(Http.Req q, String sid) {
        List<Object> all = items(q, sid);
        return obj("title", KINDS.get(sid)[0], "thumbnail", null, "sid", sid, "count", all.size(), "view_type", KINDS.get(sid)[1],
                "posts", all.subList(0, Math.min(all.size(), State.PAGE_SIZE)), "shuffle", false);
    }

    /** The carousel's entries as CarouselPost JSON; posts follow the "topics" (or "tag") query. */
    List<Object> items(Http.Req q, String sid) {
        List<Object> out = new ArrayList<>();
        switch (sid) {
            case "live-now" -> out.addAll(live.items(q.user));
            case "popular" -> {
                List<State.Post> list = posts.posts(q, posts.tagFilter(q).and(p -> s.songs.containsKey(p.contentSlug)));
                list.sort(Comparator.comparingInt((State.Post p) -> -p.likedBy.size()).thenComparingLong(p -> -s.songs.get(p.contentSlug).listens));
                for (State.Post p : list) {
                    Map<String, Object> c = v.content(p, q.user);
                    out.add(v.carouselPost(p.pid, (String) c.get("title"), (String) c.get("thumbnail"), "SNG", v.premiumPlaylistOf(p), q.user));
                }
            }
            case "stations", "genres" -> s.generalStations.values().stream()
                    .filter(st -> sid.equals("genres") == st.category.equals("GNR"))
                    .forEach(st -> out.add(v.carouselPost(st.slug, st.name, s.mediaUrl(st.thumb), st.category, null, q.user)));
            case "channels" -> s.userStations.values().stream()
                    .sorted(Comparator.comparingLong((State.Station st) -> -st.subs.size()))
                    .forEach(st -> out.add(v.carouselPost(st.slug, st.name, s.mediaUrl(st.thumb), st.category, null, q.user)));
            default -> s.playlists.values().stream().filter(pl -> pl.premium)
                    .forEach(pl -> out.add(v.carouselPost(pl.slug, pl.name, s.mediaUrl(pl.thumb), "PLT", pl, q.user)));
        }
        return out;
    }
}

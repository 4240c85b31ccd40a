// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Playlists with their posts, and orders for premium ones. An order goes created -> pending (the app
 * sent its payment details) -> paid, and only StandInServer.payOrder makes it paid: there is no
 * payment gateway here to confirm a payment.
 */
final class Playlists {
    private final State s;
    private final Views v;
    private final Posts posts;

    Playlists(State s, Views v, Posts posts) { this.s = s; this.v = v; this.posts = posts; }

    void register(Http.Router r) {
        r.get("/api/v2/library/playlists/", q -> {
            State.User me = q.me();
            return s.page(q, s.playlists.values().stream().filter(pl -> pl.premium && "paid".equals(orderStatus(s, pl, me))).toList(),
                    pl -> v.playlist(pl, me));
        });
        r.get("/api/v2/playlists/{slug}/", q -> v.playlist(playlist(q.p("slug")), q.user));
        r.get("/api/v2/playlists/{slug}/posts/", q -> s.page(q, postsOf(q, playlist(q.p("slug"))), p -> v.post(p, q.user)));
        r.get("/api/v2/playlists/{slug}/playall/", q -> s.page(q, playable(q, playlist(q.p("slug"))), p -> v.postPlay(p, q.user)));
        r.get("/api/v2/playlists/{slug}/play/", q -> {
            for (State.Post p : playable(q, playlist(q.p("slug")))) if (p.pid.equals(q.q("post_id"))) return posts.played(q.user, p);
            throw Http.notFound("Post");
        });
        r.post("/api/v2/playlists/{slug}/order/", q -> order(q.me(), playlist(q.p("slug")), q));
        r.patch("/api/v2/orders/{rid}/", q -> {
            State.Order o = s.orders.get(q.p("rid"));
            if (o == null || o.userId != q.me().id) throw Http.notFound("Order");
            if (q.str("payment_id") == null && q.str("purchase_token") == null) throw bad("required", "payment_id or purchase_token is required.");
            if ("razorpay".equals(o.gateway) && q.str("payment_signature") == null) throw bad("required", "payment_signature is required.");
            o.paymentId = q.str("payment_id");
            o.signature = q.str("payment_signature");
            o.purchaseToken = q.str("purchase_token");
            o.status = "pending"; // waits for the gateway's confirmation (payOrder)
            return order(o);
        });
    }

    State.Playlist playlist(String slug) {
        State.Playlist pl = s.playlists.get(slug);
        if (pl == null) throw Http.notFound("Playlist");
        return pl;
    }

    List<State.Post> postsOf(Http.Req q, State.Playlist pl) {
        List<State.Post> out = new ArrayList<>();
        for (String pid : pl.pids) if (s.posts.containsKey(pid) && s.visible(s.posts.get(pid), q.user)) out.add(s.posts.get(pid));
        return out;
    }

    List<State.Post> playable(Http.Req q, State.Playlist pl) {
        List<State.Post> out = postsOf(q, pl);
        out.removeIf(p -> !s.songs.containsKey(p.contentSlug) || v.locked(p, q.user));
        return out;
    }

    /** "paid" for free playlists and paid orders, "pending" while an order waits for confirmation, else "buy". */
    static String orderStatus(State s, State.Playlist pl, State.User viewer) {
        if (!pl.premium) return "paid";
        if (viewer == null) return "buy";
        String status = "buy";
        for (State.Order o : s.orders.values()) {
            if (o.userId != viewer.id || !o.playlistSlug.equals(pl.slug)) continue;
            if ("paid".equals(o.status)) return "paid";
            if ("pending".equals(o.status)) status = "pending";
        }
        return status;
    }

    Map<String, Object> order(State.Order o) {
        return obj("errors", null, "receipt_id", o.receipt, "razorpay_order_id", o.gatewayOrderId, "status", o.status,
                "sku", s.playlists.get(o.playlistSlug).sku, "gateway", o.gateway);
    }

    Object order(State.User me, State.Playlist pl, Http.Req q) {
        String gateway = q.required("gateway");
        if (!gateway.equals("razorpay") && !gateway.equals("google_play")) throw bad("invalid_gateway", "Unknown gateway " + gateway + ".");
        String ref = q.str("product_ref");
        if (ref != null && !ref.equals("playlist")) throw bad("invalid_product", "Only playlists can be ordered.");
        if (q.str("product_slug") != null && !q.str("product_slug").equals(pl.slug)) throw bad("invalid_product", "product_slug does not match the playlist.");
        if (!pl.premium) throw bad("not_premium", "This playlist is free.");
        if ("paid".equals(orderStatus(s, pl, me))) throw bad("already_paid", "You already own this playlist.");
        for (State.Order o : s.orders.values())
            if (o.userId == me.id && o.playlistSlug.equals(pl.slug) && o.gateway.equals(gateway) && "created".equals(o.status)) return order(o);
        State.Order o = new State.Order();
        o.receipt = "rcpt_" + s.token().substring(0, 12);
        o.gatewayOrderId = gateway.equals("razorpay") ? "order_" + s.token().substring(0, 14) : null;
        o.userId = me.id;
        o.playlistSlug = pl.slug;
        o.gateway = gateway;
        o.created = s.nowDate();
        s.orders.put(o.receipt, o);
        return order(o);
    }

    /** The stand-in's payment confirmation (what a gateway's webhook would do). */
    boolean pay(String receipt) {
        State.Order o = s.orders.get(receipt);
        if (o == null || "paid".equals(o.status)) return false;
        o.status = "paid";
        State.Playlist pl = s.playlists.get(o.playlistSlug);
        s.notify(s.users.get(o.userId), "premium_playlist_bought", "You bought " + pl.name, null, "playlist", pl.slug, "null", null);
        return true;
    }
}

// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Renders state as the JSON shapes of the app's DTOs, as seen by one viewer (null = signed out). */
final class Views {
    private final State s;

    Views(State s) { this.s = s; }

    Map<String, Object> user(State.User u, State.User viewer) {
        return obj("username", u.username, "name", u.name, "profile_photo", u.photo,
                "is_following", viewer != null && viewer.following.contains(u.id),
                "is_follower", viewer != null && viewer.followers.contains(u.id),
                "is_me", viewer != null && viewer.id == u.id, "started_at", liveStart("user", u.username));
    }

    List<Object> users(Iterable<Integer> ids, State.User viewer, int limit) {
        List<Object> out = new ArrayList<>();
        for (Integer id : ids) if (out.size() < limit) out.add(user(s.users.get(id), viewer));
        return out;
    }

    Map<String, Object> userDetails(State.User u, State.User viewer) {
        Map<String, Object> m = obj("errors", null);
        m.putAll(user(u, viewer));
        m.putAll(obj("about", u.about, "followers", users(u.followers, viewer, 3), "following", users(u.following, viewer, 3),
                "followers_count", u.followers.size(), "following_count", u.following.size(),
                "website", u.website, "location", u.location, "streak_count", Users.streak(s, u), "listen_count", u.listenCount,
                "share_url", State.SHARE_HOST + "/profile/" + u.username,
                "online", u.lastOnline != null && s.now() - u.lastOnline.getTime() < 5 * 60_000, "last_online", u.lastOnline));
        if (viewer != null && viewer.id == u.id) m.putAll(obj("email", u.email, "mobile", u.mobile,
                "onboarding_status", u.mobile == null || u.name.isBlank() ? "started" : "completed",
                "token", java.util.UUID.nameUUIDFromBytes(("user-" + u.id).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString()));
        else m.put("email", ""); // UserDetails.email is non-null: another user's is sent empty
        return m;
    }

    Object liveStart(String kind, String slug) {
        State.Live l = s.lives.get(kind + "/" + slug);
        return l == null ? null : Http.J.date(l.started);
    }

    Map<String, Object> tag(State.Tag t) { return obj("pk", t.pk(), "name", t.name()); }

    Map<String, Object> channel(State.Post p) {
        if ("user".equals(p.channelKind)) {
            State.User o = s.users.get(p.ownerId);
            return obj("name", o.name, "slug", o.username, "thumbnail", o.photo, "model", "user");
        }
        State.Station st = ("user-station".equals(p.channelKind) ? s.userStations : s.generalStations).get(p.channelSlug);
        return obj("name", st == null ? "" : st.name, "slug", p.channelSlug, "thumbnail", st == null ? null : s.mediaUrl(st.thumb), "model", p.channelKind);
    }

    /** The premium playlist that holds the post, or null. */
    State.Playlist premiumPlaylistOf(State.Post p) {
        for (State.Playlist pl : s.playlists.values()) if (pl.premium && pl.pids.contains(p.pid)) return pl;
        return null;
    }

    boolean locked(State.Post p, State.User viewer) {
        State.Playlist pl = premiumPlaylistOf(p);
        if (pl == null || (viewer != null && viewer.id == p.ownerId)) return false;
        return pl.pids.indexOf(p.pid) >= pl.freeSamples && !"paid".equals(Playlists.orderStatus(s, pl, viewer));
    }

    Map<String, Object> content(State.Post p, State.User viewer) {
        String thumb = p.images.isEmpty() ? s.users.get(p.ownerId).photo : p.images.get(0).url();
        if ("scheduled_session".equals(p.contentRef)) {
            State.Schedule sc = s.schedules.get(p.contentSlug);
            State.Live live = sc == null ? null : s.lives.get(sc.kind + "/" + sc.slug);
            boolean owner = viewer != null && sc != null && sc.ownerId == viewer.id;
            boolean running = live != null && sc.id.equals(live.scheduleId);
            return obj("title", (sc == null ? "" : sc.topic) + " (Scheduled Live)", "slug", p.contentSlug, "desc", p.description,
                    "thumbnail", thumb, "action", running ? "join" : "na", "content_action", owner ? "start" : "rsvp",
                    "content_reacted", viewer != null && sc != null && sc.rsvps.contains(viewer.id), "content_type", "SCH",
                    "override_desc", sc == null ? null : obj("rsvped", sc.rsvps.size(), "scheduled_at", sc.at));
        }
        State.Song song = s.songs.get(p.contentSlug);
        return obj("title", song == null ? "" : song.title, "slug", p.contentSlug, "desc", p.description, "thumbnail", thumb,
                "action", "play", "content_action", "like", "content_reacted", viewer != null && song != null && song.likedBy.contains(viewer.id),
                "content_type", "SNG", "override_desc", null);
    }

    Map<String, Object> image(State.Image i) { return obj("height", i.height(), "width", i.width(), "image", i.url(), "iid", i.iid()); }

    Map<String, Object> post(State.Post p, State.User viewer) {
        List<Object> images = new ArrayList<>(), tags = new ArrayList<>();
        p.images.forEach(i -> images.add(image(i)));
        p.tags.forEach(t -> tags.add(tag(s.tags.get(t))));
        State.Comment top = null;
        int count = 0;
        for (State.Comment c : s.comments.values()) {
            if (!c.pid.equals(p.pid)) continue;
            count++;
            if (c.parent == null) top = c;
        }
        boolean locked = locked(p, viewer);
        return obj("errors", null, "pid", p.pid, "images", images, "description", p.description, "tags", tags,
                "saved", viewer != null && p.savedBy.contains(viewer.id), "liked", viewer != null && p.likedBy.contains(viewer.id),
                "likes", p.likedBy.size(), "comments", count, "share_url", State.SHARE_HOST + "/posts/" + p.pid,
                "linked_content", content(p, viewer), "comment", top == null ? null : comment(top, viewer),
                "owner", user(s.users.get(p.ownerId), viewer), "is_owner", viewer != null && viewer.id == p.ownerId,
                "channel", channel(p), "status", String.valueOf(p.status), "is_premium", premiumPlaylistOf(p) != null,
                "locked", locked, "created", p.created, "playable", s.songs.containsKey(p.contentSlug) && !locked);
    }

    Map<String, Object> postPlay(State.Post p, State.User viewer) {
        State.Song song = s.songs.get(p.contentSlug);
        State.User owner = s.users.get(p.ownerId);
        boolean locked = locked(p, viewer);
        int comments = 0;
        for (State.Comment c : s.comments.values()) if (c.pid.equals(p.pid)) comments++;
        return obj("errors", null, "sid", song == null ? "" : song.sid, "pid", p.pid, "title", song == null ? "" : song.title,
                "thumbnail", p.images.isEmpty() ? owner.photo : p.images.get(0).url(), "description", p.description,
                "audio", s.mediaUrl(song == null || locked ? s.sampleMediaId : song.mediaId),
                "waveform", song == null ? null : s.baseUrl + "/media/waveform/" + song.sid,
                "singers", List.of(obj("name", owner.name, "slug", owner.username, "thumbnail", owner.photo)),
                "liked", viewer != null && p.likedBy.contains(viewer.id), "duration", song == null ? 0 : song.durationMs / 1000,
                "channel", channel(p), "share_url", State.SHARE_HOST + "/posts/" + p.pid, "owner", user(owner, viewer),
                "is_owner", viewer != null && viewer.id == p.ownerId,
                "stats", obj("listen_count", song == null ? 0 : song.listens, "likes", p.likedBy.size(), "dislikes", 0),
                "comments_count", comments, "liked_count", p.likedBy.size(), "locked", locked);
    }

    Map<String, Object> comment(State.Comment c, State.User viewer) {
        int replies = 0, likes = 0, dislikes = 0;
        for (State.Comment o : s.comments.values()) if (c.cid.equals(o.parent)) replies++;
        for (int r : c.reactions.values()) if (r == 1) likes++; else if (r == 2) dislikes++;
        boolean mine = viewer != null && viewer.id == c.userId;
        State.Post p = s.posts.get(c.pid);
        return obj("errors", null, "cid", c.cid, "user", user(s.users.get(c.userId), viewer), "comment", c.text, "parent", c.parent,
                "posted", c.posted, "edited", c.edited, "reply_count", replies, "like_count", likes, "dislike_count", dislikes,
                "is_commenter", mine, "is_modifiable", mine || (viewer != null && p != null && p.ownerId == viewer.id),
                "commenter_reaction", viewer == null ? 0 : c.reactions.getOrDefault(viewer.id, 0));
    }

    Map<String, Object> station(State.Station st, State.User viewer) {
        State.User owner = st.user ? s.users.get(st.ownerId) : null;
        boolean isOwner = viewer != null && viewer.id == st.ownerId;
        boolean see = isOwner || s.canSeeStation(st, viewer);
        long subscribers = st.subs.values().stream().filter(v -> v == 1).count();
        return obj("slug", st.slug, "errors", null, "name", st.name, "description", st.description, "category", st.category,
                "thumbnail", s.mediaUrl(st.thumb), "owner", owner == null ? null : user(owner, viewer), "is_owner", isOwner,
                "is_public", st.access == 1, "subscription_status", viewer == null ? 0 : st.subs.getOrDefault(viewer.id, 0),
                "subscribers_count", subscribers, "started_at", liveStart(st.kind(), st.slug), "can_subscribe", !isOwner,
                "can_view_subscribers", see, "can_view_posts", see, "can_join_live", see,
                "share_url", State.SHARE_HOST + "/station/" + (st.user ? "u/" : "g/") + st.slug);
    }

    Map<String, Object> playlist(State.Playlist pl, State.User viewer) {
        String status = Playlists.orderStatus(s, pl, viewer);
        return obj("name", pl.name, "slug", pl.slug, "thumbnail", s.mediaUrl(pl.thumb), "description", pl.description, "amount", pl.amount,
                "amount_currency", pl.currency, "free_samples", pl.freeSamples, "count", pl.pids.size(), "ordered", "paid".equals(status),
                "share_url", State.SHARE_HOST + "/playlists/" + pl.slug, "is_premium", pl.premium, "sku", pl.sku, "order_status", status);
    }

    Map<String, Object> carouselPost(String slug, String title, String thumb, String model, State.Playlist pl, State.User viewer) {
        String status = pl == null ? null : Playlists.orderStatus(s, pl, viewer);
        return obj("slug", slug, "title", title, "thumbnail", thumb, "model", model, "is_premium", pl != null && pl.premium,
                "amount", pl == null ? "0" : pl.amount, "amount_currency", pl == null ? "INR" : pl.currency,
                "owned", pl == null || "paid".equals(status), "order_status", status);
    }

    Map<String, Object> notification(State.Notification n) {
        return obj("nid", n.nid, "description", n.description, "unread", n.unread, "channel", n.channel, "image", n.image,
                "actor_object_type", n.actorType, "actor_object_slug", n.actorSlug, "action_object_type", n.actionType,
                "action_object_slug", n.actionSlug, "target_object_type", n.targetType, "target_object_slug", n.targetSlug,
                "show_at", n.at, "grouped", false, "secondary_target_object_type", n.secType, "secondary_target_object_slug", n.secSlug);
    }
}

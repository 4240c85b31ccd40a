// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;

import java.util.ArrayList;
import java.util.List;

/** The notification inbox (written by the other areas through State.notify) and per-category settings. */
final class Notifications {
    /** category -> {name, group, help} */
    private static final String[][] CATEGORIES = {
            {"comment_on_post", "Comments on your posts", "Post", "When someone comments on your post"},
            {"comment_reaction", "Reactions to your comments", "Comment", "When someone likes your comment"},
            {"comment_reply", "Replies to your comments", "Comment", "When someone replies to your comment"},
            {"follow", "New followers", "User", "When someone follows you"},
            {"follow_suggestion", "People to follow", "User", "Suggestions of people you may know"},
            {"join", "Station subscriptions", "Station", "When someone subscribes to your station"},
            {"like_on_post", "Likes on your posts", "Post", "When someone likes your post"},
            {"live_start", "Live sessions", "Station", "When people and stations you follow go live"},
            {"post_published", "New posts", "Post", "When people you follow post"},
            {"scheduled_live_start", "Scheduled live sessions", "Station", "When a session you RSVPed to starts"}};
    private final State s;
    private final Views v;

    Notifications(State s, Views v) { this.s = s; this.v = v; }

    void register(Http.Router r) {
        r.get("/api/v2/notifications/", q -> {
            State.User me = q.me();
            List<State.Notification> mine = new ArrayList<>();
            for (int i = s.notifications.size() - 1; i >= 0; i--) if (s.notifications.get(i).userId == me.id) mine.add(s.notifications.get(i));
            return s.page(q, mine, v::notification);
        });
        r.put("/api/v2/notifications/mark-all-read/", q -> {
            int n = 0;
            for (State.Notification x : s.notifications) if (x.userId == q.me().id && x.unread) { x.unread = false; n++; }
            return obj("marked", n);
        });
        r.put("/api/v2/notifications/{nid}/mark-read/", q -> {
            for (State.Notification x : s.notifications)
                if (x.nid.equals(q.p("nid")) && x.userId == q.me().id) { x.unread = false; return v.notification(x); }
            throw Http.notFound("Notification");
        });
        r.get("/api/v2/settings/notifications/", q -> s.page(q, List.of(CATEGORIES), c -> setting(q.me(), c)));
        r.patch("/api/v2/settings/notifications/{pid}/", q -> {
            for (String[] c : CATEGORIES)
                if (c[0].equals(q.p("pid"))) {
                    Boolean enabled = q.bool("enabled");
                    if (enabled == null) throw Http.bad("required", "The field enabled is required.");
                    q.me().notifySettings.put(c[0], enabled);
                    return setting(q.user, c);
                }
            throw Http.notFound("Notification setting");
        });
    }

    /** The setting's pid is its category. */
    Object setting(State.User me, String[] c) {
        return obj("pid", c[0], "enabled", me.notifySettings.getOrDefault(c[0], true), "category", c[0], "category_name", c[1],
                "category_group", c[2], "category_help", c[3]);
    }
}

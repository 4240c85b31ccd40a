// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import static server.Http.J.obj;
import static server.Http.bad;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Comments and replies on posts, with reactions (1 like, 2 dislike), edit and delete. */
final class Comments {
    private final State s;
    private final Views v;
    private final Posts posts;

    Comments(State s, Views v, Posts posts) { this.s = s; this.v = v; this.posts = posts; }

    void register(Http.Router r) {
        r.get("/api/v2/posts/{postId}/comments/", q -> {
            State.Post p = posts.visiblePost(q, q.p("postId"));
            List<State.Comment> list = new ArrayList<>(s.comments.values());
            list.removeIf(c -> !c.pid.equals(p.pid) || c.parent != null);
            list.sort(order(q.q("sort")));
            return s.page(q, list, c -> v.comment(c, q.user));
        });
        r.get("/api/v2/comments/{id}/replies/", q -> {
            State.Comment parent = comment(q, q.p("id"));
            List<State.Comment> list = new ArrayList<>(s.comments.values());
            list.removeIf(c -> !parent.cid.equals(c.parent));
            list.sort(Comparator.comparing(c -> c.posted));
            return s.page(q, list, c -> v.comment(c, q.user));
        });
        r.get("/api/v2/comments/{cid}/", q -> v.comment(comment(q, q.p("cid")), q.user));
        r.post("/api/v2/comments/", this::create);
        r.put("/api/v2/comments/{id}/reaction/", q -> {
            State.Comment c = comment(q, q.p("id"));
            int type = Integer.parseInt(q.required("reaction_type"));
            if (type < 0 || type > 2) throw bad("invalid_reaction", "reaction_type is 0, 1 or 2.");
            int before = c.reactions.getOrDefault(q.me().id, 0);
            if (type == 0 || type == before) c.reactions.remove(q.user.id); // the current reaction again takes it back
            else {
                c.reactions.put(q.user.id, type);
                if (type == 1) s.notify(s.users.get(c.userId), "comment_reaction", q.user.name + " liked your comment", q.user,
                        "post comment", c.cid, "post", c.pid);
            }
            return v.comment(c, q.user);
        });
        r.put("/api/v2/comments/{id}/", q -> {
            State.Comment c = comment(q, q.p("id"));
            if (c.userId != q.me().id) throw Http.forbidden("Only the author may edit this comment.");
            c.text = text(q.required("content"));
            c.edited = s.nowDate();
            return v.comment(c, q.user);
        });
        r.delete("/api/v2/comments/{id}/", q -> {
            State.Comment c = comment(q, q.p("id"));
            State.Post p = s.posts.get(c.pid);
            if (c.userId != q.me().id && (p == null || p.ownerId != q.user.id)) throw Http.forbidden("You may not delete this comment.");
            s.comments.remove(c.cid);
            s.comments.values().removeIf(o -> c.cid.equals(o.parent));
            return obj("cid", c.cid, "deleted", true);
        });
    }

    static Comparator<State.Comment> order(String sort) {
        String key = sort == null || sort.isBlank() ? "posted" : sort.trim();
        boolean desc = key.startsWith("-");
        key = key.replaceFirst("^-", "");
        Comparator<State.Comment> c = switch (key) {
            case "like_count", "likes" -> Comparator.comparingLong(x -> x.reactions.values().stream().filter(r -> r == 1).count());
            default -> Comparator.comparing(x -> x.posted);
        };
        return desc ? c.reversed() : c;
    }

    State.Comment comment(Http.Req q, String cid) {
        State.Comment c = s.comments.get(cid);
        if (c == null) throw Http.notFound("Comment");
        posts.visiblePost(q, c.pid);
        return c;
    }

    static String text(String t) {
        t = t.trim();
        if (t.isEmpty() || t.length() > 1000) throw bad("invalid_content", "A comment has 1 to 1000 characters.");
        return t;
    }

    /** {"post", "parent_id", "content"}: a reply may name only its parent. */
    Object create(Http.Req q) {
        State.User me = q.me();
        String parentId = q.str("parent_id");
        State.Comment parent = parentId == null || parentId.isBlank() ? null : comment(q, parentId);
        String pid = q.str("post") != null ? q.str("post") : parent == null ? null : parent.pid;
        if (pid == null) throw bad("required", "The field post is required.");
        State.Post p = posts.visiblePost(q, pid);
        if (parent != null && parent.parent != null) parent = s.comments.get(parent.parent); // replies stay one level deep
        State.Comment c = new State.Comment();
        c.cid = s.uuid();
        c.pid = p.pid;
        c.parent = parent == null ? null : parent.cid;
        c.userId = me.id;
        c.text = text(q.required("content"));
        c.posted = c.edited = s.nowDate();
        s.comments.put(c.cid, c);
        if (parent != null)
            s.notify(s.users.get(parent.userId), "comment_reply", me.name + " replied to your comment", me, "post comment", c.cid, "post", p.pid);
        s.notify(s.users.get(p.ownerId), "comment_on_post", me.name + " commented on your post", me, "post comment", c.cid, "post", p.pid);
        return v.comment(c, me);
    }
}

package app.hilt.fragments;

import app.databinding.HomeScreenBinding;

import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dispatches on kind: 0 expects TagPosts, 1 a d.i_2.i_3, 2 an AtomicBoolean, and any other value
 * FirebaseMessaging.
 */
public final class DeferredRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TagPosts tagPosts = (TagPosts) this.target;
                if (AppUtils.isRecentlyUpdated(tagPosts.homeViewModel().lastUpdated)) {
                    HomeScreenBinding homeScreenBinding = tagPosts.binding;
                    if (homeScreenBinding != null) {
                        homeScreenBinding.listView.post(new TagPostsScrollRunnable(tagPosts));
                        return;
                    } else {
                        Intrinsics.m("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                d.i_2.i_3 task = (d.i_2.i_3) this.target;
                // The stored runnable is cleared after it runs, so repeated calls run it at most
                // once.
                Runnable runnable = task.b;
                if (runnable != null) {
                    runnable.run();
                    task.b = null;
                    return;
                }
                return;
            case 2:
                ((AtomicBoolean) this.target).set(true);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // h() is called only when f.b() returns true.
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.h();
                    return;
                }
                return;
        }
    }
}

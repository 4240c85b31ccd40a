/*
 * Runnable with two kinds. Kind 0 checks a Liked fragment's lastUpdated flag and posts
 * LikedOrSentryTask kind 0 onto its recycler view. Any other kind walks a directory's entries and
 * hands the older files to R6.d_2.d.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;

import io.sentry.k1_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.databinding.AbstractListFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CacheCleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public CacheCleanupTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Liked liked = (Liked) this.target;
                // orFalse turns a null flag into false, so a missing value posts nothing.
                if (AppUtils.orFalse(liked.getHomeViewModel().lastUpdated)) {
                    AbstractListFragmentBinding abstractListFragmentBinding = liked.binding;
                    if (abstractListFragmentBinding != null) {
                        // Posting queues the follow-up task on the recycler view's message queue
                        // instead of running it immediately.
                        abstractListFragmentBinding.recyclerView.post(new LikedOrSentryTask(0, liked));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                File file = (File) this.target;
                File[] listFiles = file.listFiles();
                // listFiles returns null when the target is not a directory or cannot be read, and
                // in that case nothing is done.
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        long lastModified = file2.lastModified();
                        long minutes = TimeUnit.MINUTES.toMillis(5L);
                        // A file qualifies when its last-modified time is more than five minutes
                        // (300000 ms) earlier than k1_2.f.
                        if (lastModified < k1_2.f - minutes) {
                            R6.d_2.d(file2);
                        }
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Runnable with two kinds. Kind 0 calls f0(0) on a Liked fragment's recycler view. Any other kind
 * takes SentryOptions and passes the release, ProGuard UUID, SDK version, dist, environment, tags
 * and a session replay value to every registered options observer. If a persisting scope observer
 * exists, it then clears that observer's breadcrumb queue and calls h once for each scope file
 * name.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.Liked;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.IOException;

import app.databinding.AbstractListFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LikedOrSentryTask implements Runnable {
    public final int kind;
    public final Object target;

    public LikedOrSentryTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Liked liked = (Liked) this.target;
                AbstractListFragmentBinding abstractListFragmentBinding = liked.binding;
                // A binding that is still unassigned throws the Kotlin uninitialized-property
                // exception.
                if (abstractListFragmentBinding != null) {
                    abstractListFragmentBinding.recyclerView.f0(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SentryOptions sentryOptions = (SentryOptions) this.target;
                // Every observer receives the same seven values in the same order each time this
                // runs, so observers added later only learn them on the next run.
                for (io.sentry.H_2 observer : sentryOptions.getOptionsObservers()) {
                    observer.g(sentryOptions.getRelease());
                    observer.f(sentryOptions.getProguardUuid());
                    observer.b(sentryOptions.getSdkVersion());
                    observer.c(sentryOptions.getDist());
                    observer.e(sentryOptions.getEnvironment());
                    observer.a(sentryOptions.getTags());
                    observer.d(sentryOptions.getSessionReplay().b);
                }
                io.sentry.cache.h_2 persistingScopeObserver = sentryOptions.findPersistingScopeObserver();
                // Without a persisting scope observer, the method ends once the observers have
                // been notified.
                if (persistingScopeObserver != null) {
                    try {
                        // lets the checked IOException be caught below
                        if (false) {
                            throw (IOException) null;
                        }
                        persistingScopeObserver.b.a().clear();
                    } catch (IOException e) {
                        // A failure to clear the breadcrumb queue is logged at ERROR level and
                        // does not stop the per-file calls that follow.
                        persistingScopeObserver.a.getLogger().c(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e);
                    }
                    // Nine scope file names, from user.json to transaction.json, are passed to h
                    // one at a time.
                    persistingScopeObserver.h("user.json");
                    persistingScopeObserver.h("level.json");
                    persistingScopeObserver.h("request.json");
                    persistingScopeObserver.h("fingerprint.json");
                    persistingScopeObserver.h("contexts.json");
                    persistingScopeObserver.h("extras.json");
                    persistingScopeObserver.h("tags.json");
                    persistingScopeObserver.h("trace.json");
                    persistingScopeObserver.h("transaction.json");
                    return;
                }
                return;
        }
    }
}

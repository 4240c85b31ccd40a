/*
 * Tracks resources in use through weak references keyed by engine key. A single background thread,
 * started in the constructor, blocks on the reference queue and passes each collected reference to
 * cleanupReference, which drops its map entry and may hand the resource to the listener.
 */
package app.cache.resource;

import app.callbacks2.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceCache {
    public final HashMap activeResources;
    public com.bumptech.glide.load.engine.c_2 listener;
    public final ExecutorService cleanupExecutor;
    public final ReferenceQueue<EngineResource<?>> queue;

    public ActiveResourceCache() {
        CleanupThreadFactory cleanupThreadFactory = new CleanupThreadFactory();
        this.activeResources = new HashMap();
        this.queue = new ReferenceQueue<>();
        this.cleanupExecutor = Executors.newSingleThreadExecutor(cleanupThreadFactory);
        this.cleanupExecutor.execute(new ResourceCleanupRunnable(this));
    }

    public final synchronized void activate(EngineKey key, EngineResource engineResource) {
        WeakResourceRef previous = (WeakResourceRef) this.activeResources.put(key, new WeakResourceRef(key, engineResource, this.queue));
        if (previous != null) {
            previous.resource = null;
            // Clearing the replaced reference keeps it off the queue, so the cleanup thread never
            // removes the new entry that now sits under the same key.
            previous.clear();
        }
    }

    public final void cleanupReference(WeakResourceRef ref) {
        CarouselItem resource;
        synchronized (this) {
            this.activeResources.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        // The listener is called outside the lock and must be set before any cacheable reference
        // that still holds a resource is cleaned up.
        EngineResource engineResource = new EngineResource(resource, true, false, ref.key, this.listener);
        this.listener.f(ref.key, engineResource);
    }

    public static final class WeakResourceRef extends WeakReference<EngineResource<?>> {
        public final EngineKey key;
        public CarouselItem<?> resource;
        public final boolean isCacheable;

        public WeakResourceRef(EngineKey key, EngineResource resource, ReferenceQueue queue) {
            super(resource, queue);
            Preconditions.checkNotNull(key, "Argument must not be null");
            this.key = key;
            // The cacheable flag is copied now because the referent may be collected before
            // cleanupReference reads it.
            boolean isCacheable = resource.isCacheable;
            this.resource = null;
            this.isCacheable = isCacheable;
        }
    }
}

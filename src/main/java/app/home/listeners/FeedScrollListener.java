/*
 * Serves two callbacks, and the meaning of owner and value depends on which one runs. On scroll,
 * they are a FeedActionLive and a ProfileDetails, used to load more stations. As a Task
 * continuation, they are a TaskRegistry and a String key, and the key is removed from the
 * registry's pending entries.
 */
package app.home.listeners;

import androidx.core.widget.NestedScrollView;

import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.google.android.gms.tasks.Task;

import app.dto.ProfileDetails;

import requests.TaskRegistry;

import com.google.android.gms.tasks.Continuation;

public final class FeedScrollListener implements NestedScrollView.OnScrollChangeListener, Continuation {
    public final Object owner;
    public final Object value;

    public FeedScrollListener(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    /**
     * Example: with a 2000 px last child in an 800 px view, loading fires at scrollY 1200 or more,
     * and only while scrolling down, so moving back up near the bottom does not reload.
     */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Loads more once the view is scrolled down to its end
        if (scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY) {
            ((FeedActionLive) owner).getViewModel().loadStations(((ProfileDetails) value).getUser().getUsername(), false, false);
        }
    }

    @Override
    public Object then(Task task) {
        TaskRegistry registry = (TaskRegistry) owner;
        String key = (String) value;
        // The key is removed under the registry's own monitor. The task is returned unchanged, so
        // a chained continuation sees its original result.
        synchronized (registry) {
            registry.pending.remove(key);
            return task;
        }
    }
}

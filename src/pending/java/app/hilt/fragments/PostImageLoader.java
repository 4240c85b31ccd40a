/*
 * Implements two interfaces. c builds a map of counters keyed by each pairing of a discard reason
 * with a data category. g loads a post image response into an ImageView with Glide.
 */
package app.hilt.fragments;

import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PostImageLoader implements y9.a_2, io.sentry.util.d_2.a_2 {
    @Override
    public Object c() {
        Map map;
        // Each reason and category pair gets its own AtomicLong starting at zero, and the result
        // is wrapped so that keys cannot be added or removed, although the counters themselves can
        // still change.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        for (DiscardReason discardReason : DiscardReason.values()) {
            for (DataCategory dataCategory : DataCategory.values()) {
                String reason = discardReason.getReason();
                String category = dataCategory.getCategory();
                io.sentry.clientreport.c_2 key = new io.sentry.clientreport.c_2(reason, category);
                concurrentHashMap.put(key, new AtomicLong(0L));
            }
        }
        map = Collections.unmodifiableMap(concurrentHashMap);
        return map;
    }

    @Override
    public void g(ImageView imageView, Object obj) {
        // The object is cast without a check, so anything other than a PostImageResponse throws
        // ClassCastException.
        PostImageResponse response = (PostImageResponse) obj;
        Glide.with(imageView).load(response.getImage()).into(imageView);
    }
}

/*
 * Groups three unrelated callbacks behind one class: a scheduled-executor lookup for a component
 * container, a post image loader, and a listener event. Each casts its Object argument to the type
 * it expects, so a mismatched argument throws ClassCastException.
 */
package app.helpers;

import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import exoevents.PlaybackEventListener;

import exoutil.ListenerSet;

import imageloading.ImageLoader;

import java.util.concurrent.ScheduledExecutorService;

public final class ImageBinder implements ComponentFactory, ListenerSet.Event, ImageLoader {
    /**
     * Returns the builder's whole content, not just the appended part: a builder holding "id="
     * with "7" and ";" gives "id=7;".
     */
    public static String concatenate(StringBuilder recipe, String arg, String constant) {
        recipe.append(arg);
        recipe.append(constant);
        return recipe.toString();
    }

    @Override
    public Object getScheduledExecutor(ComponentContainer container) {
        ScheduledExecutorService executor = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        return executor;
    }

    @Override
    public void loadPostImage(ImageView imageView, Object item) {
        PostImageResponse img = (PostImageResponse) item;
        com.bumptech.glide.b_2.d(imageView).f(img.getImage()).H(imageView);
    }

    @Override
    public void invoke(Object database) {
        ((PlaybackEventListener) database).getClass();
    }
}

/*
 * One class serving three interfaces: the session callback a does nothing, every executor request
 * gets UiExecutor.INSTANCE, and image loading casts the path to a PostImageResponse and lets Glide
 * load its image into the target view.
 */
package app.hilt.fragments;

import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import components.ExecutorProvider;
import components.ExecutorRequest;
import components.Provider;

import images.ImageLoader;

import io.sentry.Session;
import io.sentry.c1_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ImageLoaderConfig implements ImageLoader, ExecutorProvider, c1_2.b_2 {
    @Override
    public void a(Session session) {
    }

    @Override
    public Object provideExecutor(ExecutorRequest request) {
        Provider<ScheduledExecutorService> provider = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }

    @Override
    public void loadImage(ImageView target, Object imagePath) {
        // Any other path type fails this cast with ClassCastException.
        PostImageResponse imageRes = (PostImageResponse) imagePath;
        Glide.with(target).load(imageRes.getImage()).into(target);
    }
}

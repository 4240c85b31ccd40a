package app.callbacks;

import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;

import io.agora.rtc.internal.Logging;

/**
 * Loads post images into image views with Glide, and serves a few small
 * shared callbacks and string helpers.
 */
public final class PostImageLoader implements y9.a_2,
        i1.f_2.e_2,
        d5.n_2.a_2 {

    /** Returns {@code s} followed by {@code value}. */
    public static String appendIndex(int value, String s) {
        // Example: appendIndex(3, "item") returns "item3".
        StringBuilder sb = new StringBuilder(s);
        sb.append(value);
        return sb.toString();
    }

    /** Appends {@code code} to {@code sb} and logs the result under {@code tag}. */
    public static void logAppend(StringBuilder sb, int code, String tag) {
        sb.append(code);
        String s = sb.toString();
        Logging.i(tag, s);
    }

    @Override
    public void invoke(Object arg) {
        ((q4.b_2) arg).getClass();
    }

    @Override
    public void g(ImageView target, Object model) {
        PostImageResponse img = (PostImageResponse) model;
        // Loads the image through Glide into the same view it is bound to, so the request follows
        // that view's lifecycle.
        Glide.with(target).load(img.getImage()).into(target);
    }

    @Override
    public void a(i1.f_2.d_2 callback, i1.f_2 source) {
        // Passes the source on to the callback without changing it.
        callback.e(source);
    }
}

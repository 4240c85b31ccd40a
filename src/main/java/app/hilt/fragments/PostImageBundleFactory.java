/*
 * Acts as the image viewer's loader, drawing each post image into the given ImageView with Glide,
 * and offers a static helper that looks up a key in a Bundle after setting the Bundle's class
 * loader.
 */
package app.hilt.fragments;

import android.os.Bundle;
import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;

import com.stfalcon.imageviewer.loader.ImageLoader;


import kotlin.jvm.internal.Intrinsics;

/**
 * Loads post images with Glide (kind 0); its other role, rebuilding bundleable media objects by kind,
 * waits in PostImageBundleFactory.2.java.
 */
public final class PostImageBundleFactory implements ImageLoader<PostImageResponse> {
    public final int kind;

    public PostImageBundleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * A null bundle fails in checkNotNullParameter, which reports str as the parameter name. The
     * class loader is set first so that classes stored in the bundle can be resolved when
     * containsKey unparcels it.
     */
    public static boolean containsBundleKey(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }

    @Override
    public void loadImage(ImageView imageView, PostImageResponse postImageResponse) {
        Glide.with(imageView).load(postImageResponse.getImage()).into(imageView);
    }
}

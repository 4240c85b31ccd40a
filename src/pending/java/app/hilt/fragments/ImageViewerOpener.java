/*
 * Callback taking a post and the tapped ImageView that opens an image viewer dialog over the
 * post's images, using the UserPosts context and a post image loader. The tapped view is stored on
 * the viewer source, and the dialog is shown only when there is at least one image.
 */
package app.hilt.fragments;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import app.images.PostImageLoader;
import app.viewer.ImageViewerSource;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerOpener implements Function2 {
   public final UserPosts owner;

   public ImageViewerOpener(UserPosts owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      DisplayPost post = (DisplayPost) p0;
      ImageView imageView = (ImageView) p1;
      Intrinsics.checkNotNullParameter(post, "post");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // requireContext throws IllegalStateException when the fragment is not attached.
      Context context = this.owner.requireContext();
      PostImageLoader loader = new PostImageLoader(2);
      List images;
      // The source holds the post's images list and the loader, and its view is then set to the
      // tapped image.
      ImageViewerSource source = new ImageViewerSource<>(images = post.images, loader);
      source.view = imageView;
      com.stfalcon.imageviewer.viewer.dialog.a_2 dialog = new com.stfalcon.imageviewer.viewer.dialog.a_2<>(context, source);
      // A null images field throws NullPointerException here; an empty list logs a warning and
      // shows nothing.
      if (!images.isEmpty()) {
         dialog.c = true;
         dialog.a.show();
      } else {
         Log.w(context.getString(2132017605), "Images list cannot be empty! Viewer ignored.");
      }
      return Unit.INSTANCE;
   }
}

/*
 * Click listener whose kind picks the action: kind 0 passes a follower holder's user to the
 * adapter's onUserClick, kind 1 selects the camera provider on an image-picker listener and
 * dismisses the dialog, any other kind passes a view holder's bound post to a function. The
 * clicked view itself is never read.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import app.feed.adapter.CompactPostViewHolder;
import kotlin.jvm.functions.Function1;
import picker.ImagePickerListener;

// One listener class serves three click targets, chosen by kind.
public final class CameraPickerClickListener implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The argument order is first, kind, second; first and second must have the types the kind
    * expects, or onClick throws ClassCastException.
    */
   public CameraPickerClickListener(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      AlertDialog dialog;
      ImagePickerListener listener;
      if (kind != 0) {
         if (kind != 1) {
            CompactPostViewHolder holder = (CompactPostViewHolder)this.first;
            DisplayPost post = holder.boundPost;
            // No bound post means the click is ignored.
            if (post != null) {
               Function1 onPostClick = (Function1)this.second;
               onPostClick.invoke(post);
            }

            return;
         }

         listener = (ImagePickerListener)this.first;
         ImageProvider provider = ImageProvider.CAMERA;
         // The provider is reported before the dialog closes, so the listener runs while the
         // dialog is still showing.
         listener.onProviderSelected(provider);
         dialog = (AlertDialog)this.second;
      } else {
         FollowersAdapter.FollowerHolder holder = (FollowersAdapter.FollowerHolder)this.first;
         User user = holder.item.user;
         // A holder item without a user makes the click do nothing.
         if (user != null) {
            ((FollowersAdapter)this.second).onUserClick.invoke(user);
         }

         return;
      }

      // Only kind 1 reaches this point; the other kinds return earlier without touching a dialog.
      dialog.dismiss();
   }
}

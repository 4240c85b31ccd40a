package app.ui.listeners;

import android.view.View;
import androidx.fragment.app.Fragment;

import app.databinding.ListFragmentBinding;
import app.dto.UserAccount;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.playlist.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click callbacks chosen by classId; each branch casts target to its own fragment type. The default, Playlist's
 * add-to-queue dialog's "no" (its box turns the asking off), and kind 3, Feed's unread-notifications mark, are in the
 * build; the kinds 0 to 2 wait in ClickHandler.2.java.
 */
public final class ClickHandler implements Function1 {
   public final int classId;
   public final Fragment target;

   public ClickHandler(int i, Fragment fragment) {
      this.classId = i;
      this.target = fragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      switch (this.classId) {
         case 3:
            UserAccount userAccount = (UserAccount) obj;
            // A null account leaves the unread-notification badge unchanged.
            if (userAccount != null) {
               ListFragmentBinding feedBinding = ((Feed) this.target).binding;
               if (feedBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               feedBinding.footer.progressView.setVisibility(userAccount.getUnreadNotifications() ? View.VISIBLE : View.GONE);
            }
            return Unit.INSTANCE;
         default:
            ((Playlist) this.target).getViewModel().setAskBeforeQueue(!((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
      }
   }
}

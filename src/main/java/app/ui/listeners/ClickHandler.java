package app.ui.listeners;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.playlist.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks chosen by classId; each branch casts target to its own fragment type. The default, Playlist's
 * add-to-queue dialog's "no" (its box turns the asking off), is in the build; the kinds 0 to 3 wait in
 * ClickHandler.2.java.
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
         default:
            ((Playlist) this.target).getViewModel().setAskBeforeQueue(!((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
      }
   }
}

/*
 * Callback that, for any kind, casts the fragment to Station and stores the inverse of its Boolean
 * argument with setAskBeforeQueue.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedFeedAction implements Function1 {
   public final int kind;
   public final BaseHomeFragment fragment;

   public SavedFeedAction(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         default: {
            // Unboxing a null argument throws NullPointerException; true stores false.
            boolean booleanValue = (Boolean) p;
            ((Station) this.fragment).getHomeViewModel10().setAskBeforeQueue(!booleanValue);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Builds a followers adapter for a following screen. It uses that fragment's layout inflater and
 * two callbacks bound to the same fragment: a ClickHandler of kind 0 and an EventHandler of kind
 * 0.
 */
package app.ui.listeners;

import android.view.LayoutInflater;

import com.gardenor.app.ui.home.profile.followers.Following;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory implements Function0 {
   public final Following fragment;

   public BindingFactory(Following following) {
      this.fragment = following;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Following following = this.fragment;
      LayoutInflater layoutInflater = following.getLayoutInflater();
      // A null inflater throws here instead of reaching the adapter.
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
      return new FollowersAdapter(layoutInflater, new ClickHandler(0, following), new EventHandler(following, 0));
   }
}

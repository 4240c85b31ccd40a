/*
 * Callback taking a post, a ViewPager2 and a CircleIndicator3. For each call it builds a new
 * PostImagesPagerAdapter from the held fragment and the post, sets it on the pager, and only then
 * attaches the indicator to that pager. The fragment is cast to the type its kind names, so one
 * class serves several screens.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.feed.adapter.PostImagesPagerAdapter;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.search.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds a post's images to a pager and links the indicator; kind 0 uses a UserPosts fragment, 2
 * Playlist, 3 SearchResult, any other kind RelatedPosts.
 */
public final class ImagePagerBinder implements Function3 {
   /**
    * Chooses the branch and the cast of fragment; the cast happens inside invoke, so a wrong
    * fragment type shows up only when the callback first runs.
    */
   public final int kind;
   public final Fragment fragment;

   public ImagePagerBinder(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      int kind = this.kind;
      // All three arguments are cast before the switch, so a wrong argument type throws
      // ClassCastException whatever the kind.
      DisplayPost post = (DisplayPost) p0;
      ViewPager2 pager = (ViewPager2) p1;
      CircleIndicator3 indicator = (CircleIndicator3) p2;
      switch (kind) {
         case 0:
            // Each null check names the parameter it guards and throws on a null argument before
            // the adapter is built.
            Intrinsics.checkNotNullParameter(post, "images");
            Intrinsics.checkNotNullParameter(pager, "imagesPager");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            pager.setAdapter(new PostImagesPagerAdapter((UserPosts) this.fragment, post));
            indicator.setViewPager(pager);
            return Unit.INSTANCE;
         // Kinds 2 and 3 skip the null checks: a null post is handed straight to the adapter, and
         // a null pager or indicator fails with NullPointerException at its call.
         case 2:
            // Playlist's rows, as the feed's.
            pager.setAdapter(new PostImagesPagerAdapter((Playlist) this.fragment, post));
            indicator.setViewPager(pager);
            return Unit.INSTANCE;
         case 3:
            // SearchResult's rows, as the feed's.
            pager.setAdapter(new PostImagesPagerAdapter((SearchResult) this.fragment, post));
            indicator.setViewPager(pager);
            return Unit.INSTANCE;
         // Kind 1 lands here too, so it casts the fragment to RelatedPosts.
         default:
            Intrinsics.checkNotNullParameter(post, "images");
            Intrinsics.checkNotNullParameter(pager, "imagesPager");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            pager.setAdapter(new PostImagesPagerAdapter((RelatedPosts) this.fragment, post));
            indicator.setViewPager(pager);
            return Unit.INSTANCE;
      }
   }
}

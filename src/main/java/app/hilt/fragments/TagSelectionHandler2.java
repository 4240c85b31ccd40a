/*
 * Kotlin two-argument callback that takes a tag name and a numeric tag id. From a TagPosts screen
 * it navigates to the hashtag search destination with both values as arguments, but only when the
 * current destination declares that action.
 */
package app.hilt.fragments;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TagSelectionHandler2 implements Function2 {
    public final TagPosts tagPosts;

    public TagSelectionHandler2(TagPosts tagPosts) {
        this.tagPosts = tagPosts;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The id may arrive as any Number and is narrowed with intValue, so a Long outside int
        // range would wrap.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "tag");
        NavController b = NavHostFragment.findNavController(this.tagPosts);
        Intrinsics.checkNotNullParameter(b, "<this>");
        NavDestination f = b.getCurrentDestination();
        // Navigating with an action the current destination lacks would throw, so the tap is
        // ignored when the action is absent or there is no current destination.
        if (f != null && f.getAction(R.id.searchHashtagPostsFragment) != null) {
            Bundle bundle = new Bundle();
            // The keys "tag" and "tagId" must match the argument names the destination reads.
            bundle.putString("tag", str);
            bundle.putInt("tagId", intValue);
            b.navigate(R.id.searchHashtagPostsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}

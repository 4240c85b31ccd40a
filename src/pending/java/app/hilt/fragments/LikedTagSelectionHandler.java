/*
 * Kotlin two-argument callback that takes a tag and a numeric tag id. From a Liked screen it
 * navigates to the hashtag posts destination with both values in a Bundle when the current
 * destination declares that action, and otherwise does nothing.
 */
package app.hilt.fragments;

import android.os.Bundle;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.profile.posts.Liked;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LikedTagSelectionHandler implements Function2 {
    public final Liked liked;

    public LikedTagSelectionHandler(Liked liked) {
        this.liked = liked;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The id is narrowed from any Number with intValue, so values outside int range would
        // wrap.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.f(str, "tag");
        I0.B_2 b = K0.c_2.b(this.liked);
        Intrinsics.f(b, "<this>");
        I0.W_2 f = b.b.f();
        if (f != null && f.g(R.id.hashtagPostsFragment) != null) {
            Bundle bundle = new Bundle();
            // The keys "tag" and "tagId" are the same as in TagSelectionHandler2's bundle.
            bundle.putString("tag", str);
            bundle.putInt("tagId", intValue);
            b.d(R.id.hashtagPostsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}

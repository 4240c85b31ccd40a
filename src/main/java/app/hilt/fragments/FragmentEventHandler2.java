/*
 * Kotlin one-argument callback bound to a home fragment. Kind 0 takes a post id string and
 * navigates a TagPosts screen to the list of users who liked that post. Any other kind ignores its
 * argument and refreshes the floating action button icon of a Live screen, and both paths return
 * Unit.
 */
package app.hilt.fragments;

import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentEventHandler2 implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentEventHandler2(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A null pid fails here with the parameter name "pid", before any navigation
                // starts.
                Intrinsics.checkNotNullParameter(str, "pid");
                AppUtils.navigateFromFragment((TagPosts) this.fragment, new PostToPostLikedByAction(str));
                return Unit.INSTANCE;
            default:
                ((Live) this.fragment).updateFabIcon();
                return Unit.INSTANCE;
        }
    }
}

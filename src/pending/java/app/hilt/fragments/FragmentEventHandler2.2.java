// Piece of FragmentEventHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of FragmentEventHandler2 (TagPosts), whose screen is not in the build yet. Each case goes back into FragmentEventHandler2's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

            case 0:
                String str = (String) obj;
                Intrinsics.f(str, "pid");
                AppUtils.navigateFromFragment((TagPosts) this.fragment, new PostToPostLikedByAction(str));
                return Unit.INSTANCE;

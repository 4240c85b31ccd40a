// Piece of FragmentCallback.java: the kind 0 of FragmentCallback, whose target
// (Liked) wait for what the build does not hold (see below). Each case goes back into the switch of FragmentCallback with its
// screen, together with the imports it uses; then this file is deleted. Kinds 1 (SearchResult), 2 (Station) and the
// default (RelatedPosts) stand in FragmentCallback.java.
// What each kind lacks (compiled into FragmentCallback against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending).

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 0 inverts the Boolean passed as obj and sets it as the list-enabled state on
             * the Liked screen's view model, then returns Unit. So true disables the list and
             * false enables it.
             */
            case 0:
                /**
                 * No null check comes first, so unboxing throws NullPointerException when obj is
                 * null.
                 */
                boolean it = ((Boolean) obj).booleanValue();
                ((Liked) this.fragment).getHomeViewModel().setListEnabled(!it);
                return Unit.INSTANCE;

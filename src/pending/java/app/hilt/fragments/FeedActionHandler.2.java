// Piece of FeedActionHandler.java: the kind 0 of FeedActionHandler,
// whose target (Liked) waits for what the build does not hold (see below). Each case goes back into the switch of
// FeedActionHandler.invoke with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into FeedActionHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending).

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import host.FragmentHost;

            /**
             * Kind 0 shows or hides the footer of the Liked screen's post feed adapter, according
             * to the Boolean passed as obj, and then returns Unit.
             */
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the footer as it was.
                if (bool != null) {
                    ((PostFeedAdapter) ((Liked) baseHomeFragment).adapter.getValue()).setFooterVisible(bool.booleanValue());
                }
                return Unit.INSTANCE;

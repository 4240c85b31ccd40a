// Piece of HomeEventHandler.java: the cases 0 and 2 of HomeEventHandler, whose
// targets (Liked, HomeActivity (its media status)) wait for what the build does not hold (see below); the
// default, Playlist's commenter, and case 1, UserPosts' added comment, are back. Each case goes back into the switch of HomeEventHandler with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into HomeEventHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending); Intrinsics.f(); v0.* (shrunk), held by no file;
// DisplayPost.shareUrl is private. kind 2: HomeActivity.companionId; Pair.a;
// PostScreenBaseBinding.nowPlayingControls; NowPlayingBindingBase.loadingIndicator.

// imports
import app.databinding.NowPlayingBindingBase;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.utils.AppUtils;
import kotlin.Pair;

            /**
             * Kind 0 shares a Liked post's shareUrl through AppUtils.shareContent, using the
             * object returned by the fragment's s() as the activity argument.
             */
            case 0:
                DisplayPost post = (DisplayPost) obj;
                // A null post fails here with an exception naming "post" before any sharing
                // starts.
                Intrinsics.f(post, "post");
                v0.j activity = ((Liked) target).s();
                // The fragment may be detached, in which case sharing is silently skipped.
                if (activity != null) {
                    AppUtils.shareContent(activity, post.shareUrl);
                }
                return unit;
            /**
             * Kind 2 reacts to a media fetch status string in the pair's first element and updates
             * the now-playing area of HomeActivity.
             */
            case 2:
                // Unlike case 1, a null pair is not guarded and fails on reading pair2.a.
                Pair pair2 = (Pair) obj;
                int companion = HomeActivity.companionId;
                String status = (String) pair2.a;
                /**
                 * A null status string throws a NullPointerException at hashCode, before the
                 * activity is cast.
                 */
                int hashCode = status.hashCode();
                homeActivity = (HomeActivity) target;
                // Switching on hashCode only narrows the candidates; each branch still compares
                // the full status string, so a colliding string falls through with no effect.
                switch (hashCode) {
                    case -1993584529:
                        if (status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING")) {
                            // For loading, updateMediaLoadingBar receives false and true, while
                            // the error branch below passes true and false.
                            homeActivity.updateMediaLoadingBar(false, true);
                            NowPlayingBindingBase nowPlayingControlsBinding = homeActivity.getBinding().nowPlayingControls;
                            // While songs load, the spinner is visible (0) and the controls are
                            // hidden (8).
                            nowPlayingControlsBinding.loadingIndicator.setVisibility(0);
                            // The title and subtitle come from fixed string resources, and
                            // bindArtist(null) clears the artist, replacing whatever track was
                            // shown.
                            nowPlayingControlsBinding.titleText.setText(homeActivity.getString(2132017642));
                            nowPlayingControlsBinding.bindArtist(null);
                            nowPlayingControlsBinding.subtitleText.setText(homeActivity.getString(2132017407));
                            nowPlayingControlsBinding.controlsView.setVisibility(8);
                        }
                        break;
                    case -1787202053:
                        if (status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR")) {
                            // An error status only calls updateMediaLoadingBar, so the spinner and
                            // controls keep their visibility; a spinner made visible by an earlier
                            // loading status, for example, stays visible.
                            homeActivity.updateMediaLoadingBar(true, false);
                        }
                        break;
                    case 97562422:
                        // A success status has no visual effect; the result of equals is unused.
                        status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS");
                        break;
                }
                /**
                 * Every status, whether matched or not, ends here and returns unit.
                 */
                return unit;

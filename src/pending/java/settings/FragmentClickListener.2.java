// Piece of FragmentClickListener.java: kind 1 (AlreadyJoinedDialog) and the other kinds
// (PlaylistSheet) of FragmentClickListener. Both dialogs are in the build but hold no onPositiveButtonClicked, and
// m0(false, false) is DialogFragment's private dismissInternal. The cases go back into the switch of
// FragmentClickListener.onClick after case 0, with their imports, once the dialogs hold their callbacks; then this file
// is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import app.beldetra.AlreadyJoinedDialog;
import playlist.PlaylistSheet;
import app.ui.base2.PlaylistNavigator;
import app.ui.base2.RepliesRefresher;

            /**
             * Kind 1 confirms AlreadyJoinedDialog; its callback is run with no argument.
             */
            case 1:
                AlreadyJoinedDialog alreadyJoinedDialog = (AlreadyJoinedDialog) this.fragment;

                /**
                 * The callback is read into a local once, so the null check and the call see the
                 * same value.
                 */
                RepliesRefresher repliesRefresher = alreadyJoinedDialog.onPositiveButtonClicked;
                // The callback has to be set before the dialog is clicked; if it is unset, the
                // branch throws instead of dismissing.
                if (repliesRefresher != null) {
                    repliesRefresher.invoke();
                    // Dismisses only after the callback has run.
                    alreadyJoinedDialog.m0(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPositiveButtonClicked");
                    // Never reached, since the call above always throws.
                    throw null;
                }

                /**
                 * break keeps kind 1 from running into the default case.
                 */
                break;

            /**
             * Every kind without its own case treats the fragment as a PlaylistSheet; another
             * fragment type throws ClassCastException at the cast.
             */
            default:
                PlaylistSheet playlistSheet = (PlaylistSheet) this.fragment;

                /**
                 * Read into a local once, like kind 1's callback, so the check and the call agree.
                 */
                PlaylistNavigator playlistNavigator = playlistSheet.onPositiveButtonClicked;
                // Same rule as kind 1, but the sheet itself is passed to the callback.
                if (playlistNavigator != null) {
                    playlistNavigator.invoke(playlistSheet);
                    playlistSheet.m0(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPositiveButtonClicked");
                    throw null;
                }
                /**
                 * Ends the switch for every remaining kind.
                 */
                break;

// Piece of PlaybackProgressUpdater.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2 of PlaybackProgressUpdater, whose targets
// (MagicXActivity, a delayed-call target) are not in the build yet. Each case goes back into the switch of PlaybackProgressUpdater with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.razorpay.MagicXActivity;
import support.DelayedCallTarget;

            case 1:
                MagicXActivity.a((MagicXActivity) this.target);
                return;
            // Any kind other than 0 or 1 lands here.
            case 2:
                ((DelayedCallTarget) this.target).onDelayedCall(false);
                return;

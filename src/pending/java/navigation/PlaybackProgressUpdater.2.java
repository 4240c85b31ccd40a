// Piece of PlaybackProgressUpdater.java: kind 2 of PlaybackProgressUpdater (kind 1,
// the payment library's MagicXActivity, is back). It needs support.DelayedCallTarget, held by no file. The case goes
// back into the switch of PlaybackProgressUpdater with its import; then this file is deleted.

// imports
import support.DelayedCallTarget;

            // Any kind other than 0 or 1 lands here.
            case 2:
                ((DelayedCallTarget) this.target).onDelayedCall(false);
                /**
                 * The target is cast to DelayedCallTarget, so a target of another type throws
                 * ClassCastException before onDelayedCall(false) runs; return keeps the case from
                 * falling through.
                 */
                return;

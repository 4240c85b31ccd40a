// Piece of BecomeCreatorLambda.java: kind 1 (an activity's reportFullyDrawn) of
// BecomeCreatorLambda (kind 0, AudioFileDaoImpl, is back). It needs activity.BaseComponentActivity, held by no file. The
// case goes back into the switch of BecomeCreatorLambda.invoke with its import; then this file is deleted.

// imports
import activity.BaseComponentActivity;

            /**
             * Kind 1 calls reportFullyDrawn on the activity held in captured, which tells Android
             * the activity has finished drawing its content.
             */
            case 1:
                int i = BaseComponentActivity.DEFAULT_REQUEST_CODE;
                ((BaseComponentActivity) this.captured).reportFullyDrawn();
                // This branch returns null instead of Unit, so callers must not depend on a
                // non-null result.
                return null;

// Piece of BecomeCreatorLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (AudioFileDaoImpl, which the database builds
// itself) and 1 (an activity's reportFullyDrawn) of BecomeCreatorLambda. Each case goes back into the switch of
// BecomeCreatorLambda.invoke with its caller, together with the imports it uses; then this file is deleted.

// imports
import activity.BaseComponentActivity;
import app.data.dao.AudioFileDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;

            case 0:
                return new AudioFileDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                int i = BaseComponentActivity.DEFAULT_REQUEST_CODE;
                ((BaseComponentActivity) this.captured).reportFullyDrawn();
                // This branch returns null instead of Unit, so callers must not depend on a
                // non-null result.
                return null;

/*
 * Refreshes the comments in the All screen once a non-null string arrives, passing the string held
 * in $info to fetchPostComments.
 */
package app.data.dao;

import com.gardenor.app.ui.home.comments.all.All;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class RecordedFilesSaver implements Function1 {
    /**
     * The switch has only a default branch, so classId has no effect on the outcome.
     */
    public final int classId;
    public final Serializable $info;
    public final Object $this_ActionLookup;

    public RecordedFilesSaver(Object obj, Serializable serializable, int i) {
        this.classId = i;
        this.$this_ActionLookup = obj;
        this.$info = serializable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            default:
                // The argument is only checked for null; its text is never used.
                if ((String) obj != null) {
                    ((All) this.$this_ActionLookup).getCommentsViewModel().fetchPostComments((String) this.$info, true);
                }
                return Unit.INSTANCE;
        }
    }
}

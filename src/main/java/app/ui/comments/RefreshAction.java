/*
 * Callback that sets the All fragment's comment sort order to "-posted". OnClickAction hands it to
 * the sort sheet.
 */
package app.ui.comments;

import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final int $id;
    public final BaseHomeFragment fragment;

    public RefreshAction(BaseHomeFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        int id = this.$id;

        Unit result;
        switch (id) {
            // The only branch is default, so every id, not just 0, takes this path, and the
            // fragment is always cast to All.
            default: // case 0
                All primary = (All) this.fragment;
                primary.getCommentsViewModel().getSortOrder().setValue("-posted");
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}

/*
 * Shared click listener in which kind selects the action. Kind 0 sends the non-null view to the
 * onSettingClick method of a Settings target; any other kind passes the boundPost of a
 * CompactPostViewHolder to its onPostMenuClick callback.
 */
package app.ui.home;

import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.settings.Settings;

import app.feed.adapter.CompactPostViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                ((Settings) target).onSettingClick(view);
                break;
            default:
                CompactPostViewHolder viewHolder = (CompactPostViewHolder) target;
                DisplayPost displayPost = viewHolder.boundPost;
                // A holder with no post bound ignores the click; kind must match the target's type
                // or the cast throws.
                if (displayPost != null) {
                    viewHolder.onPostMenuClick.invoke(displayPost);
                }
                break;
        }
    }
}

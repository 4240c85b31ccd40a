/*
 * Shared click listener in which kind selects the action. Kind 0 sends the non-null view to the
 * onSettingClick method of a Settings target; any other kind passes the post of a PostItemHolder
 * target to its onItemClick callback.
 */
package app.ui.home;

import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.settings.Settings;

import app.feed.adapter.PostItemHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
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
                PostItemHolder postItemHolder = (PostItemHolder) target;
                DisplayPost displayPost = postItemHolder.post;
                // A holder with no post bound ignores the click; kind must match the target's type
                // or the cast throws.
                if (displayPost != null) {
                    postItemHolder.onItemClick.invoke(displayPost);
                }
                break;
        }
    }
}

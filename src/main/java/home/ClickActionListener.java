/*
 * Picks one of two click behaviours by kind. Kind 0 asks the host HomeActivity, if there is one,
 * to send a FOLLOW command with no extra data, shows a short toast from a string resource
 * formatted with the LiveResponse title, and hides the clicked view. Every other kind reads the
 * holder's bound post and passes it to the Function1 payload when it is not null.
 */
package home;

import android.view.View;

import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import app.feed.adapter.PostViewHolder;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a Live owner with a LiveResponse payload; the default expects a PostViewHolder
 * owner with a Function1 payload.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickActionListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object payload = this.payload;
        Object owner = this.owner;
        // Each branch casts owner and payload, so a mismatch with the kind throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Live live = (Live) owner;
                HomeActivity activity = live.getHomeActivity();
                if (activity != null) {
                    activity.sendServiceCommand(AudienceCommands.FOLLOW, null);
                }
                String message = live.getString(2132018165, ((LiveResponse) payload).getTitle());
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showShortFragmentToast(live, message);
                // Hiding comes last, after the command and toast, and a gone view cannot be
                // clicked again.
                it.setVisibility(View.GONE);
                return;
            }
            default: {
                DisplayPost post = ((PostViewHolder) owner).getBoundPost();
                if (post != null) {
                    ((Function1) payload).invoke(post);
                }
                return;
            }
        }
    }
}

package app.hilt.fragments;

import app.databinding.LiveBaseBinding;
import home.ClickActionListener;

import android.widget.TextView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Dispatches on kind: 0 TagPosts, 1 HomeActivity, 2 EditStation, and any other value Live; the
 * argument type differs per kind.
 * Only the live screens' kinds are in the build; the others wait in PostActionHandler.2.java.
 */
public final class PostActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PostActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                LiveResponse liveResponse2 = (LiveResponse) obj;
                // A null response leaves the follow button as it was.
                if (liveResponse2 != null) {
                    Live live = (Live) this.target;
                    LiveBaseBinding liveBaseBinding = live.binding;
                    if (liveBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = liveBaseBinding.header.followButton;
                    textView.setOnClickListener(new ClickActionListener(live, 0, liveResponse2));
                    // User lives show the footlight label; all other types show follow.
                    textView.setText(AppUtils.getStringFromView(textView, liveResponse2.getLiveType() == LiveType.USER ? R.string.follow_host : R.string.follow));
                    // 8 is GONE, so the button is hidden once the user already follows.
                    textView.setVisibility(liveResponse2.isFollowing() ? 8 : 0);
                }
                return Unit.INSTANCE;
        }
    }
}

package app.data;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.UserDetails;

import com.gardenor.app.utils.AppUtils;

/**
 * Kind 0 parses LiveResponse, kind 1 parses UserDetails, and any other kind resets a post's
 * content action state.
 */
public final class ResponseDispatcher implements Ba.l_2 {

    public final int kind;

    public ResponseDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                LiveResponse liveResponse;
                Ca.i_2.f(p0, "it");
                liveResponse = (LiveResponse) AppUtils.fromJson(LiveResponse.class, (String) p0);
                return liveResponse;
            }
            case 1: {
                Ca.i_2.f(p0, "it");
                return (UserDetails) AppUtils.fromJson(UserDetails.class, (String) p0);
            }
            default: {
                // Callers using the default kind must pass a DisplayPost, not a string.
                DisplayPost post = (DisplayPost) p0;
                Ca.i_2.f(post, "post");
                // Mutates the post in place; the returned value carries no data.
                post.contentActionState.reset();
                PostContentAction action = PostContentAction.NOTHING;
                return ma.l_2.a;
            }
        }
    }
}

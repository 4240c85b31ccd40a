/*
 * Click listener that passes the post currently bound to a feed view holder to a one-argument
 * callback. Every caseIndex falls to the same branch, so the stored index does not change what a
 * click does.
 */
package app.ui.base2;

import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import app.feed.adapter.PostViewHolder;

import kotlin.jvm.functions.Function1;

public final class BannerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object view;
    public final Object handler;

    public BannerClickListener(Object view, int caseIndex, Object handler) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        Object handler = this.handler;
        Object boundView = this.view;
        switch (caseIndex) {
            // Kind 0 (HomeActivity's checkbox banner) waits in BannerClickListener.2.java.
            default:
                {
                    // The post is read at click time, not at construction, so a recycled holder
                    // passes whatever post it shows now; with no post bound, the click is ignored.
                    DisplayPost post = ((PostViewHolder) boundView).getBoundPost();
                    if (post != null) {
                        ((Function1) handler).invoke(post);
                    }
                    break;
                }
        }
    }
}

/*
 * Routes a click on a post row to a callback chosen by kind. Kind 0 sends the post from a library
 * row's binding to the adapter's post callback; other kinds send a compact row's bound post to the
 * stored function and may then hide the clicked view.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentType;

import app.feed.adapter.CompactPostViewHolder;

/**
 * kind 0 pairs a LibraryAdapter.PostHolder with its LibraryAdapter. Any other value pairs a
 * CompactPostViewHolder with a Function1.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object target;

    public PostClickListener(RecyclerView.ViewHolder holder, Object target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LibraryAdapter.PostHolder holder =
                        (LibraryAdapter.PostHolder) this.holder;
                DisplayPost post = holder.binding.post;
                // A library row with no post bound does nothing.
                if (post != null) {
                    LibraryAdapter adapter = (LibraryAdapter) target;
                    adapter.onPostClick.invoke(post);
                }
                return;
            }
            default: {
                CompactPostViewHolder holder = (CompactPostViewHolder) this.holder;
                DisplayPost post = holder.boundPost;
                if (post != null) {
                    ((Function1) target).invoke(post);
                }
                // Hide the clicked view unless the post is a store playlist.
                DisplayPost post2 = holder.boundPost;
                // The post is read again after the callback runs, so a post the callback binds to
                // the holder is the one checked; 8 is View.GONE, which also drops the view's
                // layout space.
                if (post2 != null && post2.content.getContentType() != PostContentType.STORE_PLAYLIST) {
                    view.setVisibility(8);
                }
                return;
            }
        }
    }
}

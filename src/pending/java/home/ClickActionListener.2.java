// Piece of ClickActionListener.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of ClickActionListener (a post row's click), whose holder wait for what the build does not hold (see below). Each case goes back into ClickActionListener's switch with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ClickActionListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): the default: PostViewHolder.post.

// imports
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

            default: {
                DisplayPost post = ((PostViewHolder) owner).post;
                // A click made before a post is bound does nothing.
                if (post != null) {
                    ((Function1) payload).invoke(post);
                }
                return;
            }

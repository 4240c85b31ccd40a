// Piece of ActionClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, default of ActionClickListener,
// whose targets (Settings, PostViewHolder) are not in the build yet. Each case goes back into the switch of
// ActionClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import java.util.UUID;
import app.feed.adapter.PostViewHolder;

            case 1:
                K0.c_2.b((Settings) target).e();
                return;
            default:
                PostViewHolder holder = (PostViewHolder) target;
                DisplayPost displayPost = holder.post;
                // Likes open only when the post has at least one like; a post with zero likes
                // ignores the click.
                if (displayPost != null && displayPost.likeCount > 0L) {
                    UUID id = displayPost.id;
                    if (id != null) {
                        String postId = id.toString();
                        if (postId != null) {
                            holder.likesClickListener.invoke(postId);
                        }
                    }
                }
                return;

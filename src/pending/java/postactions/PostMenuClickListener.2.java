// Piece of PostMenuClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the cases 0 and 1 of PostMenuClickListener,
// which open the recording editor (EditRecordingDirections) and the post editor (EditPostDirections). No file holds
// those directions or editor screens, and no graph has their destinations. The cases go back into the switch of
// PostMenuClickListener.onClick when the editors exist, together with the imports they use; then this file is deleted.

// imports
import android.net.Uri;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostActionsArgs;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                PostActionsArgs args = PostActionsArgs.Factory.fromBundle(postActions.requireArguments());
                PostActionsArgs otherArgs = PostActionsArgs.Factory.fromBundle(postActions.requireArguments());
                UserDetails userDetails = args.userDetails;
                // Throws if the sheet's arguments carry no user details.
                Intrinsics.checkNotNull(userDetails);
                PostAddType postAddType = PostAddType.UPDATE;
                Uri uri = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                // Opens the recording editor in UPDATE mode for this post, with an AudioFile of
                // zero numbers and empty strings.
                AppUtils.navigateSafe(K0.c_2.b(postActions), new EditRecordingDirections(userDetails, otherArgs.stationDetails, new AudioFile(0L, "", "", uri, "", 0, 0L, "", false), postAddType, displayPost));
                break;
            case 1:
                AppUtils.navigateSafe(K0.c_2.b(postActions), new EditPostDirections(PostAddType.UPDATE, displayPost));
                break;

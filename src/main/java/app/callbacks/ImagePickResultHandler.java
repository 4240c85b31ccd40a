/*
 * Activity-result callback for an image pick on the caption screen. On an OK result it takes the
 * returned URI and adds it to the post view model as a selected image, whose id string is built
 * from the current time.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultHandler implements ActivityResultCallback {
    public final AddCaption captionFragment;

    public ImagePickResultHandler(AddCaption addCaption) {
        this.captionFragment = addCaption;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri data;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick leaves the selection unchanged.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                data = intent.getData();
            }
            else {
                data = null;
            }
            // A successful result with no intent, or with no data URI, fails this Kotlin null
            // check with NullPointerException.
            Intrinsics.checkNotNull(data);
            AddPostViewModel addPostViewModel = this.captionFragment.getAddPostViewModel();
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            // The clock is read once, so the id is "++1-" followed by four dash-joined copies of
            // the same millisecond value. For example, time 1000 gives ++1-1000-1000-1000-1000,
            // and two picks in the same millisecond get equal ids.
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder sb2 = new StringBuilder("++1-");
            sb2.append(currentTimeMillis);
            sb2.append('-');
            sb2.append(currentTimeMillis);
            sb2.append('-');
            sb2.append(currentTimeMillis);
            sb2.append('-');
            sb2.append(currentTimeMillis);
            addPostViewModel.addSelectedImage(new PostImageResponse(1, 1, uri, sb2.toString()));
        }
    }
}

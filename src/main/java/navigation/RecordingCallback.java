/*
 * A two-argument callback serving two fragments, chosen by kind. Kind 0 receives a path and a
 * title, stores them as the audio recorder's recorded file pair and shows the title;
 * EditClickListener hands this kind to the rename dialog. Kind 1 receives a carousel post and a
 * flag, and opens the store playlist screen from the store sheet only for store playlists; other
 * content types do nothing.
 */
package navigation;

import app.databinding.RecorderBindingBase;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import app.dto.CarouselPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;
import com.gardenor.app.utils.AppUtils;
import storenav.StorePlaylistDirections;

public final class RecordingCallback implements Function2 {
    public final Fragment fragment;

    /**
     * 0 means the recorder rename result and 1 means store carousel clicks; any value other than 1
     * takes the recorder branch.
     */
    public final int kind;

    public RecordingCallback(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                CarouselPost carouselPost = (CarouselPost) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(carouselPost, "post");
                PostContentType type = carouselPost.getModel();
                switch (type) {
                    case STORE_PLAYLIST:
                        String slug = carouselPost.getSlug();
                        // An owned playlist always opens with the flag cleared, whatever the
                        // caller passed: an owned post with true becomes false.
                        if (carouselPost.isOwned()) {
                            booleanValue = false;
                        }
                        Intrinsics.checkNotNullParameter(slug, "playlistSlug");
                        StorePlaylistDirections directions = new StorePlaylistDirections(slug, booleanValue);
                        AppUtils.navigateFromFragment((BajaStoreSheet) this.fragment, directions);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default: // case 0
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "path");
                Intrinsics.checkNotNullParameter(str2, "title");
                Pair<String, String> pair = new Pair<>(str, str2);
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                // Later reads of recordedFileInfo, such as the play button's blank-path check and
                // the file size shown after preparing, see this new path.
                audioRecorder.recordedFileInfo = pair;
                RecorderBindingBase recorderBindingBase = audioRecorder.binding;
                if (recorderBindingBase != null) {
                    recorderBindingBase.titleText.setText(str2);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.UserProfileBinding;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.gardenor.app.ui.home.profile.edit.EditProfile;

import io.sentry.L_2;
import io.sentry.W0_2;
import io.sentry.c1_2;

/**
 * Serves three callback interfaces; each one casts the same target to a different type, so only
 * the interface matching the target may be used.
 */
public final class ImagePickerCallback implements f.a_2, c6.e_2, c1_2.a_2 {
    public final Object target;

    public ImagePickerCallback(Object target) {
        this.target = target;
    }

    @Override
    public void a(W0_2 previous) {
        // The previous value is ignored; a fresh instance always replaces it.
        W0_2 replacement = new W0_2();
        ((L_2) target).K(replacement);
    }

    @Override
    public void b(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        EditProfile editProfile = (EditProfile) target;
        // -1 is Activity.RESULT_OK; a picked image must carry a data URI or this fails.
        if (result.a == -1) {
            Intent intent = result.b;
            Uri data = intent != null ? intent.getData() : null;
            Intrinsics.checkNotNull(data);
            // The URI is stored before uploading so a later cancel can redisplay it.
            editProfile.selectedImageUri = data;
            UserProfileBinding userProfileBinding = editProfile.binding;
            if (userProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            userProfileBinding.profileImage.setImageURI(data);
            Uri uri = editProfile.selectedImageUri;
            if (uri != null) {
                editProfile.getHomeViewModel().uploadProfileImage(uri);
                return;
            }
            return;
        }
        // On cancel the previously picked image, if any, is shown again.
        Uri uri2 = editProfile.selectedImageUri;
        if (uri2 != null) {
            UserProfileBinding userProfileBinding2 = editProfile.binding;
            if (userProfileBinding2 != null) {
                userProfileBinding2.profileImage.setImageURI(uri2);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onSuccess(Object t) {
        ((Function1) target).invoke(t);
    }
}

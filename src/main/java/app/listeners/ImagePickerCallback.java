/*
 * One object serves three callback interfaces, and each casts target to what it needs. As a Sentry
 * scope callback it installs a fresh propagation context. As an activity result callback it takes
 * the picked image for the edit-profile fragment. As a task success listener it passes the result
 * to a Kotlin function. An instance therefore only works through the interface that matches its
 * target's type.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.UserProfileBinding;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.gardenor.app.ui.home.profile.edit.EditProfile;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;

public final class ImagePickerCallback implements ActivityResultCallback, OnSuccessListener, Scope.IWithPropagationContext {
    public final Object target;

    public ImagePickerCallback(Object target) {
        this.target = target;
    }

    @Override
    public void accept(PropagationContext previous) {
        // The previous context is ignored, and a new one replaces it on the scope.
        PropagationContext replacement = new PropagationContext();
        ((IScope) target).setPropagationContext(replacement);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        EditProfile editProfile = (EditProfile) target;
        // -1 is Activity.RESULT_OK; on success the picked URI is stored, shown in the profile
        // image and uploaded.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            Uri data = intent != null ? intent.getData() : null;
            // A success result with no intent or no data URI makes this check throw.
            Intrinsics.checkNotNull(data);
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
        // On cancel or failure the previously selected image, if there is one, is shown again;
        // with none selected nothing changes.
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

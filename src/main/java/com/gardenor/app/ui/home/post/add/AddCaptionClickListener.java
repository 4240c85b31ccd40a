/*
 * Checks and submits a new post from the caption screen when its button is clicked. It reads the
 * caption and the trimmed title from the AddCaption binding and rejects, with one short toast
 * each, a blank caption, a caption over 5000 characters and a blank title. It then makes sure the
 * read-media permission is held before calling insertPostInDBAndStartWork with the post, station,
 * user and title. The checks run in that order, so only the first failing one is reported.
 */
package com.gardenor.app.ui.home.post.add;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.databinding.AudioPlayerBinding;
import app.util2.AppUtils;

import android.text.Editable;
import android.view.View;


import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;


public final class AddCaptionClickListener implements View.OnClickListener {
    public final AddCaption addCaption;
    /**
     * Station, post and user details are fixed when the listener is built and passed unchanged to
     * the insert call; only the caption and title are read at click time.
     */
    public final StationData stationData;
    public final DisplayPost displayPost;
    public final UserDetails userDetails;

    public AddCaptionClickListener(AddCaption addCaption, UserDetails userDetails, StationData stationData, DisplayPost displayPost) {
        this.addCaption = addCaption;
        this.stationData = stationData;
        this.displayPost = displayPost;
        this.userDetails = userDetails;
    }

    @Override
    public final void onClick(View view) {
        AddCaption addCaption = this.addCaption;
        AudioPlayerBinding binding = addCaption.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The caption is not trimmed, so its length check counts leading and trailing spaces; the
        // title below is trimmed before both its check and the insert.
        String captionString = String.valueOf(binding.captionEdit.getText());
        AudioPlayerBinding binding2 = addCaption.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = binding2.titleEdit.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        String titleString = StringsKt.trim(text).toString();
        if (StringsKt.isBlank(captionString)) {
            String string = addCaption.getString(2132017275);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            com.gardenor.app.utils.AppUtils.showShortFragmentToast(addCaption, string);
            return;
        }
        // The limit is inclusive: 5000 characters pass and 5001 are rejected.
        if (captionString.length() > 5000) {
            String string2 = addCaption.getString(2132017276);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            com.gardenor.app.utils.AppUtils.showShortFragmentToast(addCaption, string2);
            return;
        }
        if (StringsKt.isBlank(titleString)) {
            String string3 = addCaption.getString(2132018109);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            com.gardenor.app.utils.AppUtils.showShortFragmentToast(addCaption, string3);
            return;
        }
        String str = AppUtils.readMediaPermission;
        if (!com.gardenor.app.utils.AppUtils.hasPermission(addCaption, str)) {
            // When hasPermission reports no but the platform reports the permission granted
            // (checkSelfPermission returning PERMISSION_GRANTED, which is 0), the click is handed
            // to the binding's action button instead of submitting.
            if (ContextCompat.checkSelfPermission(addCaption.requireContext(), str) == 0) {
                AudioPlayerBinding binding3 = addCaption.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.actionButton.performClick();
                return;
            }
            // Explain the permission first when the system asks for a rationale
            boolean showRationale = addCaption.shouldShowRequestPermissionRationale(str);
            // Both branches below go through permissionLauncher and return, so no post is
            // submitted on this click.
            ActivityResultLauncher<String> cropLauncher = addCaption.permissionLauncher;
            if (showRationale) {
                String string4 = addCaption.getString(2132017772);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                com.gardenor.app.utils.AppUtils.requestPermission(addCaption, string4, AppUtils.readMediaPermission, cropLauncher);
                return;
            } else {
                cropLauncher.launch(AppUtils.readMediaPermission);
                return;
            }
        }
        // Runs the insert and work start in the fragment's lifecycle scope, so it is tied to that
        // lifecycle.
        // AddCaption$insertPostInDBAndStartWork$1 is that method's own launch block, which Kotlin names and builds.
        addCaption.insertPostInDBAndStartWork(this.displayPost, this.stationData, this.userDetails, titleString);
    }
}

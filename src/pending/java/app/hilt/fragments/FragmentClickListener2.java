package app.hilt.fragments;

import app.databinding.AbstractLoginBinding;
import app.phone.PhoneValidation;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.post.actions.PostActionsDialog;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.profile.posts.TagPostsArgs;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose behaviour is picked by caseId; fragment must be the type that case casts
 * to.
 */
public final class FragmentClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public FragmentClickListener2(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                TagPosts tagPosts = (TagPosts) fragment;
                Bundle bundle = tagPosts.e0();
                // The class loader is set before reading so parcelable arguments can be rebuilt.
                bundle.setClassLoader(TagPostsArgs.class.getClassLoader());
                // These checks reject missing navigation arguments; only tagId is used afterwards,
                // so "tag" is only validated.
                if (!bundle.containsKey("tag")) {
                    throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
                }
                if (bundle.getString("tag") == null) {
                    throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
                }
                if (!bundle.containsKey("tagId")) {
                    throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
                }
                int tagId = bundle.getInt("tagId");
                // For example tagId 42 becomes the string "42" inside a /tag/all media path.
                MediaId mediaId = new MediaId(2, "/tag/all", (String) null, String.valueOf(tagId));
                tagPosts.getMediaViewModel().playMedia(mediaId.buildPath(), null);
                return;
            case 1:
                LinkPhoneNumber linkPhoneNumber = (LinkPhoneNumber) fragment;
                AbstractLoginBinding loginTemplate = linkPhoneNumber.binding;
                if (loginTemplate == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                Editable text = loginTemplate.inputField.getText();
                String code = text != null ? text.toString() : null;
                // Null or blank input, or any length other than six, falls through to the error
                // below.
                if (code != null && !Ka.s_2.w(code)) {
                    List<String> countryCodes = PhoneValidation.COUNTRY_CODES;
                    // The one-time code is accepted only with exactly six characters
                    if (code.length() == 6) {
                        AbstractLoginBinding fragmentBinding2 = linkPhoneNumber.binding;
                        if (fragmentBinding2 == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        // Clears any earlier error before verifying.
                        fragmentBinding2.inputLayout.setErrorEnabled(false);
                        HomeViewModel homeViewModel = linkPhoneNumber.getHomeViewModel();
                        AbstractLoginBinding fragmentBinding3 = linkPhoneNumber.binding;
                        if (fragmentBinding3 == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        // The number already includes the chosen country code and a leading plus.
                        String fullNumberWithPlus = fragmentBinding3.headerBinding.countryCodePicker.getFullNumberWithPlus();
                        Intrinsics.e(fullNumberWithPlus, "getFullNumberWithPlus(...)");
                        homeViewModel.verifyOtp(fullNumberWithPlus, code);
                        return;
                    }
                }
                AbstractLoginBinding fragmentBinding = linkPhoneNumber.binding;
                if (fragmentBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextInputLayout otpContainer = fragmentBinding.inputLayout;
                Intrinsics.e(otpContainer, "otpContainer");
                String string2 = linkPhoneNumber.A(2132017432);
                Intrinsics.e(string2, "getString(...)");
                AppUtils.showInputError(otpContainer, string2);
                return;
            default:
                ((PostActionsDialog) fragment).onActionClicked(true);
                return;
        }
    }
}

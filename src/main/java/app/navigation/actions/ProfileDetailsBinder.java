/*
 * Pushes loaded user details into the profile screen. It binds them to the screen's data binding,
 * runs the pending bindings and hides the loading bar. When the details are the viewer's own, it
 * also refreshes the stored account, then passes the display fields to bindProfile. A null
 * argument is ignored and still returns Unit.
 */
package app.navigation.actions;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.data.UserAccountRepository;
import app.databinding.ProfileBindingBase;
import app.dto.ProfileDetails;

import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProfileDetailsBinder implements Function1 {
    public final Profile profile;
    public final String from;

    public ProfileDetailsBinder(Profile profile, String str) {
        this.profile = profile;
        this.from = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UserDetails details = (UserDetails) obj;
        if (details != null) {
            Profile profile = this.profile;
            ProfileBindingBase binding = profile.binding;
            // binding is a lateinit-style field, and each read is checked again; it throws
            // UninitializedPropertyAccessException if the screen's binding was not created yet, so
            // this must run only after the profile has inflated its views.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bindUser(details);
            ProfileBindingBase binding2 = profile.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.userDetailsBinding.setUserDetails(details);
            ViewDataBinding binding3 = profile.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Runs the queued binding updates now rather than at the next frame, so the views
            // already show the details when the loading bar is hidden.
            binding3.executePendingBindings();
            ProfileBindingBase binding4 = profile.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.userDetailsBinding.loadingBar.setVisibility(View.GONE);
            // keep the stored account details in sync when viewing one's own profile
            if (details.isMe()) {
                HomeViewModel model = profile.getHomeViewModel();
                UserAccountRepository repository = model.getUserRepository();
                ProfileDetails current = repository.getPreferences().getProfile();
                // With no stored profile nothing is saved; otherwise the copy keeps the errors,
                // both tokens and both expirations, and swaps in the new details as the fourth
                // argument.
                if (current != null) {
                    repository.saveUserProfile(current.copy(current.getErrors(), current.getAccessToken(), current.getRefreshToken(), details,
                            current.getAccessTokenExpiration(), current.getRefreshTokenExpiration()));
                }
            }
            boolean ownProfile2 = details.isMe();
            String username = details.getUsername();
            // A null username throws NullPointerException here, after the views were already
            // updated but before bindProfile runs.
            Intrinsics.checkNotNull(username);
            profile.bindProfile(ownProfile2, username, details.getStartedAt(), details.getThumbnail(), details.getAbout(), details.getWebsite());
        }
        return Unit.INSTANCE;
    }
}

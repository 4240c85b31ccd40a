package app.hilt.fragments;

import com.gardenor.app.R;
import app.databinding.ProfileSettingsBinding;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.settings.app.AppSettings;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import collectors.PostActionsViewModel;
import contacts.ContactsAdapter;
import text.StringUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serving several fragments; kind picks the branch, and the fragment passed in
 * must be of the type that branch casts to, or a ClassCastException follows.
 */
public final class HomeCallbackDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public HomeCallbackDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.checkNotNullParameter(userDetails, "it");
                AppUtils.navigateFromFragment((Saved) this.fragment, new ActionSavedToSmallProfile(userDetails));
                break;
            case 1:
                ((SearchResult) this.fragment).getHomeViewModel().setLoading(!((Boolean) obj).booleanValue());
                break;
            case 2:
                String str = (String) obj;
                // Null or blank values are skipped, so clearing the event below never loops back
                // into a label update.
                if (str != null && !StringUtils.isBlank(str)) {
                    AppSettings appSettings = (AppSettings) this.fragment;
                    ProfileSettingsBinding profileSettingsBinding = appSettings.binding;
                    if (profileSettingsBinding != null) {
                        // Only the exact value "hi" selects the Hindi label; any other non-blank
                        // value shows the automatic English label.
                        profileSettingsBinding.titleView.setText(str.equals("hi") ? appSettings.getString(R.string.hindi) : appSettings.getString(R.string.english_auto));
                        ((PostActionsViewModel) appSettings.sharedViewModel.getValue()).messageEvent.setValue(null);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 3:
                String str2 = (String) obj;
                // Blank queries never reach the feed search.
                if (str2 != null && !StringUtils.isBlank(str2)) {
                    ((Feed) this.fragment).getFeedViewModel().search(str2, false);
                }
                break;
            default:
                ((ContactsAdapter) ((Invitation) this.fragment).contactsAdapter.getValue()).submitList((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}

package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import validation.InputValidator;

import app.databinding.EditFieldBinding;

import android.text.Editable;
import android.view.View;

import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditArgs;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.feed.adapter.CompactPostViewHolder;

/**
 * One listener class serves three targets; kind picks the cast, and each kind must be paired with
 * the matching target type.
 */
public final class EditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object obj = target;
        switch (kind) {
            case 0:
                Edit edit = (Edit) obj;
                // The edit type comes from the fragment arguments, so it must be present in the
                // bundle.
                EditArgs editRequest = EditArgs.Companion.fromBundle(edit.e0());
                EditType type = editRequest.editType;
                // Each edit type validates the entered text before saving it
                switch (Edit.a_2.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[type.ordinal()]) {
                    case 1:
                        EditFieldBinding editFieldBinding = edit.binding;
                        if (editFieldBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = editFieldBinding.editInput.getText();
                        String str = text != null ? text.toString() : null;
                        List<String> list = InputValidator.keywords;
                        // Blank input is rejected; accepted length is 6 to 1000 characters
                        // inclusive, for example 5 fails and 1000 passes.
                        if (str != null && !Ka.s_2.w(str)) {
                            int length = str.length();
                            if (6 <= length && length < 1001) {
                                // The final argument is a bit mask telling which of the preceding
                                // arguments are left at their defaults; only the passed value
                                // changes.
                                HomeViewModel.updateProfile(edit.getHomeViewModel(), null, null, str, null, null, 27);
                                break;
                            }
                        }
                        edit.showInvalidInput(type);
                        break;
                    case 2:
                        EditFieldBinding editFieldBinding2 = edit.binding;
                        if (editFieldBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = editFieldBinding2.editInput.getText();
                        String str2 = text2 != null ? text2.toString() : null;
                        List<String> list2 = InputValidator.keywords;
                        if (str2 != null && !Ka.s_2.w(str2)) {
                            int length2 = str2.length();
                            if (6 <= length2 && length2 < 1001) {
                                StationData stationData = EditArgs.Companion.fromBundle(edit.e0()).stationData;
                                // With no station in the arguments the save is silently skipped
                                // and no error is shown.
                                if (stationData == null) {
                                    break;
                                } else {
                                    // The mask 116 leaves name and the remaining options at
                                    // defaults, sending only the text value for this station.
                                    HomeViewModel.updateStation(edit.getHomeViewModel(), stationData.getStationId(), stationData.getOwnerId(), null, str2, null, 116);
                                    break;
                                }
                            }
                        }
                        edit.showInvalidInput(type);
                        break;
                    case 3:
                        EditFieldBinding editFieldBinding3 = edit.binding;
                        if (editFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text3 = editFieldBinding3.editInput.getText();
                        String obj2 = text3 != null ? text3.toString() : null;
                        if (InputValidator.isValidName(obj2)) {
                            HomeViewModel.updateProfile(edit.getHomeViewModel(), null, obj2, null, null, null, 29);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    case 4:
                        EditFieldBinding editFieldBinding4 = edit.binding;
                        if (editFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text4 = editFieldBinding4.editInput.getText();
                        String str3 = text4 != null ? text4.toString() : null;
                        List<String> list3 = InputValidator.keywords;
                        // Length is measured after trimming, so surrounding whitespace does not
                        // count against the 200-character limit, while the untrimmed text is what
                        // gets saved.
                        if (str3 != null && !Ka.s_2.w(str3) && Ka.s_2.H(str3).toString().length() <= 200) {
                            HomeViewModel.updateProfile(edit.getHomeViewModel(), null, null, null, str3, null, 23);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    case 5:
                        EditFieldBinding editFieldBinding5 = edit.binding;
                        if (editFieldBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text5 = editFieldBinding5.editInput.getText();
                        String str4 = text5 != null ? text5.toString() : null;
                        List<String> list4 = InputValidator.keywords;
                        if (str4 != null && !Ka.s_2.w(str4) && Ka.s_2.H(str4).toString().length() <= 200) {
                            HomeViewModel.updateProfile(edit.getHomeViewModel(), null, null, null, null, str4, 15);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    case 6:
                        EditFieldBinding editFieldBinding6 = edit.binding;
                        if (editFieldBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text6 = editFieldBinding6.editInput.getText();
                        String obj3 = text6 != null ? text6.toString() : null;
                        // Username rules live in InputValidator; invalid input shows the
                        // type-specific error.
                        if (InputValidator.isValidUsername(obj3)) {
                            HomeViewModel.updateProfile(edit.getHomeViewModel(), obj3, null, null, null, null, 30);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    case 7:
                        EditFieldBinding editFieldBinding7 = edit.binding;
                        if (editFieldBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text7 = editFieldBinding7.editInput.getText();
                        String obj4 = text7 != null ? text7.toString() : null;
                        if (InputValidator.isValidName(obj4)) {
                            StationData stationData2 = EditArgs.Companion.fromBundle(edit.e0()).stationData;
                            // As with the description, a missing station skips the save without
                            // feedback.
                            if (stationData2 == null) {
                                break;
                            } else {
                                HomeViewModel.updateStation(edit.getHomeViewModel(), stationData2.getStationId(), stationData2.getOwnerId(), obj4, null, null, 120);
                                break;
                            }
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            case 1:
                Intrinsics.checkNotNull(v);
                ((Settings) obj).onSettingClick(v);
                return;
            default:
                CompactPostViewHolder compactPostViewHolder = (CompactPostViewHolder) obj;
                DisplayPost displayPost = compactPostViewHolder.post;
                if (displayPost != null) {
                    // User channels open the poster's profile; every other channel type opens the
                    // channel as a station.
                    switch (displayPost.channel.getType()) {
                        case USER:
                            DisplayPost displayPost2 = compactPostViewHolder.post;
                            if (displayPost2 != null) {
                                User user = displayPost2.user;
                                // A post without a user produces no profile click.
                                if (user != null) {
                                    UserDetails userDetails = user.toUserDetails();
                                    compactPostViewHolder.userClickListener.invoke(userDetails);
                                }
                                break;
                            }
                            break;
                        default:
                            DisplayPost displayPost3 = compactPostViewHolder.post;
                            if (displayPost3 != null) {
                                Channel channel = displayPost3.channel;
                                if (channel != null) {
                                    StationData channelStation = channel.toStationData(displayPost3.user);
                                    compactPostViewHolder.stationClickListener.invoke(channelStation);
                                    break;
                                }
                            }
                            break;
                    }
                }
                return;
        }
    }
}

/*
 * Dispatches a click by kind. Kind 0 is the edit screen's save action: it reads the edit type from
 * the fragment's arguments, validates the typed text for that type, and either sends it to the
 * home view model as a profile or station update or shows an invalid-input message. Kind 1
 * forwards the view to the settings screen. Other kinds open the owner's profile or the channel's
 * station for the post bound to a compact post view holder. The nested switch map turns each edit
 * type's ordinal into the case number the save switch uses.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import app.databinding.EditFieldBinding;

import android.text.Editable;
import android.view.View;

import app.feed.adapter.CompactPostViewHolder;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditArgs;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.ui.home.settings.Settings;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;


public final class EditClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an Edit for 0, a Settings for 1 and a
     * CompactPostViewHolder otherwise, or the cast throws.
     */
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
                // The edit type comes from the fragment's argument bundle, parsed again on each
                // click.
                EditArgs editRequest = EditArgs.Companion.fromBundle(edit.requireArguments());
                EditType type = editRequest.editType;
                // Each edit type validates the entered text before saving it
                switch (WhenMappings.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[type.ordinal()]) {
                    // About text is accepted when it is not blank and is 6 to 1000 characters long
                    // before trimming; 5 or 1001 characters fall through to showInvalidInput. The
                    // text goes in as updateProfile's third argument with the others null.
                    case 1:
                        EditFieldBinding editFieldBinding = edit.binding;
                        // binding is a late-initialized field: reading it before the view exists
                        // throws an uninitialized-property exception instead of yielding null, so
                        // the following throw is never reached.
                        if (editFieldBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = editFieldBinding.input.getText();
                        String str = text != null ? text.toString() : null;
                        if (str != null && !StringsKt.isBlank(str)) {
                            int length = str.length();
                            // 6 <= length < 1001 admits 6 through 1000 characters, and the count
                            // includes surrounding spaces: three spaces plus "abc" has length 6
                            // and passes.
                            if (6 <= length && length < 1001) {
                                edit.getHomeViewModel().updateProfile(null, null, str, null, null);
                                break;
                            }
                        }
                        edit.showInvalidInput(type);
                        break;
                    // Station description uses the same 6 to 1000 character rule as About, but the
                    // update targets the station named by the arguments' stationData.
                    case 2:
                        EditFieldBinding editFieldBinding2 = edit.binding;
                        if (editFieldBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = editFieldBinding2.input.getText();
                        String str2 = text2 != null ? text2.toString() : null;
                        if (str2 != null && !StringsKt.isBlank(str2)) {
                            int length2 = str2.length();
                            if (6 <= length2 && length2 < 1001) {
                                StationData stationData = EditArgs.Companion.fromBundle(edit.requireArguments()).stationData;
                                // With no station data the click ends silently: no update and no
                                // invalid-input message.
                                if (stationData == null) {
                                    break;
                                } else {
                                    // Only the description is sent; name and thumbnail stay as
                                    // they are.
                                    edit.getHomeViewModel().updateStation(stationData.getStationSlug(), stationData.isChannelOrPlaylist(), null, str2, null);
                                    break;
                                }
                            }
                        }
                        edit.showInvalidInput(type);
                        break;
                    // For Name, AppUtils.isValidTitle decides on the raw text, which may be null;
                    // the accepted text becomes updateProfile's second argument.
                    case 3:
                        EditFieldBinding editFieldBinding3 = edit.binding;
                        if (editFieldBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text3 = editFieldBinding3.input.getText();
                        String obj2 = text3 != null ? text3.toString() : null;
                        if (AppUtils.isValidTitle(obj2)) {
                            edit.getHomeViewModel().updateProfile(null, obj2, null, null, null);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    // Website is accepted when it is not blank and at most 200 characters after
                    // trimming, so leading and trailing spaces don't count toward the limit. The
                    // untrimmed text is what gets sent, as the fourth argument: "  a  " trims to
                    // length 1 and passes, and is sent with its spaces.
                    case 4:
                        EditFieldBinding editFieldBinding4 = edit.binding;
                        if (editFieldBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text4 = editFieldBinding4.input.getText();
                        String str3 = text4 != null ? text4.toString() : null;
                        if (str3 != null && !StringsKt.isBlank(str3) && StringsKt.trim(str3).toString().length() <= 200) {
                            edit.getHomeViewModel().updateProfile(null, null, null, str3, null);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    // Location follows the same trimmed 200-character rule as Website and is sent
                    // as the fifth argument.
                    case 5:
                        EditFieldBinding editFieldBinding5 = edit.binding;
                        if (editFieldBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text5 = editFieldBinding5.input.getText();
                        String str4 = text5 != null ? text5.toString() : null;
                        if (str4 != null && !StringsKt.isBlank(str4) && StringsKt.trim(str4).toString().length() <= 200) {
                            edit.getHomeViewModel().updateProfile(null, null, null, null, str4);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    // Username is checked by AppUtils.isValidUsername and sent as updateProfile's
                    // first argument.
                    case 6:
                        EditFieldBinding editFieldBinding6 = edit.binding;
                        if (editFieldBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text6 = editFieldBinding6.input.getText();
                        String obj3 = text6 != null ? text6.toString() : null;
                        if (AppUtils.isValidUsername(obj3)) {
                            edit.getHomeViewModel().updateProfile(obj3, null, null, null, null);
                            break;
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    // Station name is checked like Name, then sent as the name argument of
                    // updateStation. Missing station data again ends the click without a message.
                    case 7:
                        EditFieldBinding editFieldBinding7 = edit.binding;
                        if (editFieldBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text7 = editFieldBinding7.input.getText();
                        String obj4 = text7 != null ? text7.toString() : null;
                        if (AppUtils.isValidTitle(obj4)) {
                            StationData stationData2 = EditArgs.Companion.fromBundle(edit.requireArguments()).stationData;
                            if (stationData2 == null) {
                                break;
                            } else {
                                edit.getHomeViewModel().updateStation(stationData2.getStationSlug(), stationData2.isChannelOrPlaylist(), obj4, null, null);
                                break;
                            }
                        } else {
                            edit.showInvalidInput(type);
                            break;
                        }
                    // Any edit type without an entry in the switch map keeps the array's default
                    // 0, which matches no case and throws here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            case 1:
                // Kotlin null check on the clicked view before it is handed to settingClickLister;
                // a null view throws here.
                Intrinsics.checkNotNull(v);
                ((Settings) obj).settingClickLister(v);
                return;
            default:
                // For other kinds the channel model of the compact post decides the destination: a
                // USER channel opens the owner's profile, and any other model opens the channel as
                // a station.
                CompactPostViewHolder compactPostViewHolder = (CompactPostViewHolder) obj;
                DisplayPost displayPost = compactPostViewHolder.getBoundPost();
                if (displayPost != null) {
                    switch (displayPost.getChannel().getModel()) {
                        case USER:
                            // The bound post is fetched again in each branch, and each step stops
                            // quietly on null; a post with no owner fires no profile callback.
                            DisplayPost displayPost2 = compactPostViewHolder.getBoundPost();
                            if (displayPost2 != null) {
                                User user = displayPost2.getOwner();
                                if (user != null) {
                                    UserDetails userDetails = user.toUserDetails();
                                    compactPostViewHolder.getOnUserProfileClicked().invoke(userDetails);
                                }
                                break;
                            }
                            break;
                        default:
                            DisplayPost displayPost3 = compactPostViewHolder.getBoundPost();
                            if (displayPost3 != null) {
                                Channel channel = displayPost3.getChannel();
                                if (channel != null) {
                                    // The station data is built from the channel together with the
                                    // post's owner.
                                    StationData channelStation = channel.toStationData(displayPost3.getOwner());
                                    compactPostViewHolder.getOnStationClicked().invoke(channelStation);
                                    break;
                                }
                            }
                            break;
                    }
                }
                return;
        }
    }

    /** Edit's switch map over the edit type: each type's case in the save button's check above. */
    static final class WhenMappings {
        /**
         * Indexed by EditType ordinal; the values 1 to 7 are the save switch's case numbers, and
         * unlisted types stay 0 and reach its default.
         */
        static final int[] $SwitchMap$com$baja$app$ui$home$profile$edit$EditType = new int[EditType.values().length];

        static {
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.ABOUT.ordinal()] = 1;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.STATION_DESCRIPTION.ordinal()] = 2;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.NAME.ordinal()] = 3;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.WEBSITE.ordinal()] = 4;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.LOCATION.ordinal()] = 5;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.USERNAME.ordinal()] = 6;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.STATION_NAME.ordinal()] = 7;
        }
    }
}

// Piece of EditClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, default of EditClickListener,
// and the station kinds (cases 2 and 7) of kind 0's switch over the edit type, whose targets (Settings, CompactPostViewHolder) are not in the build yet. Each case goes back into the switch of
// EditClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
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

// kind 0, inside its switch over the edit type (StationActions' edits, with HomeViewModel.updateStation):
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

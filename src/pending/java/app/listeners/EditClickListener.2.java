// Piece of EditClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1 and default of EditClickListener, whose
// targets (Settings, CompactPostViewHolder) wait for what the build does not hold (see below) (the station kinds, cases 2 and 7 of kind 0's switch,
// are back). Each case goes back into the switch of EditClickListener with its screen, together with the imports it uses;
// then this file is deleted.
// What each kind lacks (compiled into EditClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1: Settings.onSettingClick() (Settings has settingClickLister). the default:
// CompactPostViewHolder.post; DisplayPost.channel is private; Channel.getType(); DisplayPost.user.

// imports
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.settings.Settings;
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

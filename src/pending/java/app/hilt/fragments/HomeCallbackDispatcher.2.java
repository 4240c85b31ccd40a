// Piece of HomeCallbackDispatcher.java: the kinds 0 (Saved, pending), 3 (Feed's search:
// Feed is in the build but holds no getFeedViewModel) and the default (Invitation's contacts: Invitation is in the
// build, but its contactsAdapter is private and contacts.ContactsAdapter is held by no file). Each case goes back into
// the switch of HomeCallbackDispatcher.invoke with what it names, together with the imports it uses (case 3 uses
// kotlin.text.StringsKt.isBlank, as case 2 does now); then this file is deleted.

// imports
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.AppUtils;
import contacts.ContactsAdapter;
import java.util.List;

            /**
             * Kind 0 opens the small profile for the tapped user in Saved. A null user makes
             * checkNotNullParameter throw a NullPointerException before navigation.
             */
            case 0:
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.checkNotNullParameter(userDetails, "it");
                AppUtils.navigateFromFragment((Saved) this.fragment, new ActionSavedToSmallProfile(userDetails));
                break;
            /**
             * Kind 3 passes the query to the feed search exactly as typed, with false and no
             * trimming; " rose", for example, is searched with its leading space.
             */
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

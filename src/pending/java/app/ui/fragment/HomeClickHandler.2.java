// Piece of HomeClickHandler.java: the default of HomeClickHandler, Live's
// (kind 1, EditStation's field click, is back, the shrunk Intrinsics.c read as checkNotNull). It needs host.FragmentHost,
// held by no file, and the shrunk Fragment.s() on Live. It goes back into the switch with the imports it uses; then this
// file is deleted. While it waits, Library's case 0 stands as the switch's default; it becomes case 0 again when the
// default comes back.

// imports
import app.databinding.LiveBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import host.FragmentHost;

            /**
             * The default expects this.target to be a Live fragment.
             */
            default:
                /**
                 * fragmentHost is declared ahead so that the condition below can assign it and
                 * test it in one expression.
                 */
                FragmentHost fragmentHost;

                Live live = (Live) this.target;
                /**
                 * shareLink starts as null, so a missing live response leaves nothing to share.
                 */
                String shareLink = null;
                /**
                 * The binding is read into a local once, so the null check and the read below see
                 * the same object.
                 */
                LiveBaseBinding binding = live.binding;

                if (binding == null) {
                    // A missing binding means the view is gone, so this throws rather than
                    // sharing.
                    Intrinsics.m("binding");
                    throw null;
                }

                LiveResponse liveResponse = binding.liveResponse;
                if (liveResponse != null) {
                    shareLink = liveResponse.getShareLink();
                }

                // Sharing is skipped when there is no link or the fragment has no host.
                if (shareLink != null && (fragmentHost = live.s()) != null) {
                    // The link is shared through the fragment host exactly as the live response
                    // gave it.
                    AppUtils.shareContent(fragmentHost, shareLink);
                }


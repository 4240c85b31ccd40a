// Piece of HomeClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 and the default of HomeClickHandler, whose targets
// (EditStation, Live) are not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import app.databinding.LiveBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.utils.AppUtils;
import host.FragmentHost;

            case 1:
                Intrinsics.c(v);
                ((EditStation) this.target).onEditFieldClick(v);
                return;
            default:
                FragmentHost fragmentHost;

                Live live = (Live) this.target;
                String shareLink = null;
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
                    AppUtils.shareContent(fragmentHost, shareLink);
                }


// Piece of RecordingCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of RecordingCallback, whose targets
// (BajaStoreSheet) are not in the build yet. Each case goes back into the switch of RecordingCallback with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.dto.CarouselPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;
import com.gardenor.app.utils.AppUtils;
import storenav.StorePlaylistDirections;

            case 1:
                CarouselPost carouselPost = (CarouselPost) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(carouselPost, "post");
                PostContentType type = carouselPost.getModel();
                switch (type) {
                    case STORE_PLAYLIST:
                        String slug = carouselPost.getSlug();
                        // An owned playlist always opens with the flag off, whatever the caller
                        // passed.
                        if (carouselPost.isOwned()) {
                            booleanValue = false;
                        }
                        Intrinsics.checkNotNullParameter(slug, "playlistSlug");
                        StorePlaylistDirections directions = new StorePlaylistDirections(slug, booleanValue);
                        AppUtils.navigateFromFragment((BajaStoreSheet) this.fragment, directions);
                        break;
                    // Content types other than store playlists are ignored.
                    default:
                        break;
                }
                return Unit.INSTANCE;

// Piece of ScrollAndResultListener.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of ScrollAndResultListener
// (EditStation's picked thumbnail), which waits for HomeViewModel.updateStation ([station-edit]). It goes back into the
// switch of onActivityResult with its imports once that is in the build; then this file is deleted. While it waits,
// LinkPhoneNumber's kind 1 stands as the switch's default; it becomes its case again when the default comes back.

// imports
import android.net.Uri;
import app.databinding.StationDataBinding;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

            default:
                int resultImage = result.getResultCode();
                EditStation fragment = (EditStation) this.fragment;

                // On success, the picked image is kept and pushed to the station. Otherwise the
                // earlier imageUri, if any, is shown again.
                if (resultImage == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        arg = intent.getData();
                    } else {
                        arg = null;
                    }
                    // A successful result with no data URI fails here.
                    Intrinsics.checkNotNull(arg);
                    fragment.imageUri = (Uri) arg;
                    StationDataBinding stationDataBinding = fragment.binding;

                    if (stationDataBinding != null) {
                        Uri uri = fragment.imageUri;

                        stationDataBinding.logo.setImageURI((Uri) uri);
                        StationDataBinding stationDataBinding1 = fragment.binding;

                        if (stationDataBinding1 != null) {
                            StationData station = stationDataBinding1.station;
                            if (station != null && uri != null) {
                                HomeViewModel homeViewModel = (HomeViewModel) fragment.viewModel.getValue();
                                String slug = station.getSlug();

                                // The station is updated only when both a station and an image URI
                                // exist.
                                HomeViewModel.updateStation(homeViewModel, slug, station.isChannelOrPlaylist(), null, null, (Uri) uri, 108);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Uri uri = fragment.imageUri;
                    StationDataBinding stationDataBinding = fragment.binding;

                    if (uri != null) {
                        if (stationDataBinding != null) {
                            stationDataBinding.logo.setImageURI(uri);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }

// Piece of ProviderFactory.java (see WORKFLOW.md, 'Pieces A.2'): the case 0 of ProviderFactory,
// whose targets (AddCaption) are not in the build yet. Each case goes back into the switch of
// ProviderFactory with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.view.LayoutInflater;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                AddCaption addCaption = (AddCaption) baseHomeFragment;
                LayoutInflater layoutInflater = addCaption.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                DataLoadHandler dataLoadHandler = new DataLoadHandler(0, addCaption);
                ImageViewerOpener imageViewerOpener = new ImageViewerOpener(addCaption);
                // The adapter is wired to this caption screen for loading data and for opening the
                // image viewer.
                return new PostImageAdapter(layoutInflater, dataLoadHandler, imageViewerOpener);

/*
 * Kotlin supplier that builds a per-screen object chosen by mode. Mode 0 makes the caption
 * screen's image adapter from its layout inflater, a load handler and an image viewer opener. Any
 * other mode makes an alert dialog for the edit profile screen, using a message from a string
 * resource.
 */
package app.callbacks;

import android.view.LayoutInflater;

import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory implements Function0 {
    public final int mode;

    public final BaseHomeFragment fragment;

    public ProviderFactory(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke() {
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (mode) {
            case 0:
                AddCaption addCaption = (AddCaption) baseHomeFragment;
                LayoutInflater layoutInflater = addCaption.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Both callbacks are given the same AddCaption instance, so the adapter's actions
                // reach back into that fragment; DataLoadHandler is built in mode 0.
                DataLoadHandler dataLoadHandler = new DataLoadHandler(0, addCaption);
                ImageViewerOpener imageViewerOpener = new ImageViewerOpener(addCaption);
                return new PostImageAdapter(layoutInflater, dataLoadHandler, imageViewerOpener);
            default:
                EditProfile editProfile = (EditProfile) baseHomeFragment;
                // Fragment.getString needs the fragment attached to a context and throws
                // IllegalStateException otherwise.
                String string = editProfile.getString(2132018142);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return AppUtils.createAlertDialog(editProfile, string);
        }
    }
}

/*
 * A Kotlin two-argument callback that takes a tag and an integer and navigates from the playlist
 * fragment with a TagSelection built from them.
 */
package app.playlist.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.functions.Function2;

public final class TagSelectionAction implements Function2 {
    public final Playlist playlist;

    public TagSelectionAction(Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object tagArg, Object valueArg) {
        String tag = (String) tagArg;
        // A null value throws NullPointerException at intValue, which runs before the tag check,
        // and a non-Integer value throws ClassCastException.
        int value = ((Integer) valueArg).intValue();
        Intrinsics.checkNotNullParameter(tag, "tag");
        AppUtils.navigateFromFragment(this.playlist, new TagSelection(tag, value));
        return Unit.INSTANCE;
    }
}

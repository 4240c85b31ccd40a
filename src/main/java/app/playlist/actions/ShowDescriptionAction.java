/*
 * A Kotlin no-argument callback that navigates from the playlist fragment to the player
 * description screen, passing the domain playlist's description with the normal description type.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.player.description.DescriptionType;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;

import app.navigation.actions.ActionProfileToPlayerDescription;

public final class ShowDescriptionAction implements Function0 {

    public final Playlist playlist;

    /**
     * The domain model, a separate type from the Playlist fragment it shares a simple name with;
     * only its description is read.
     */
    public final com.gardenor.app.domain.model.Playlist playlistResource;

    public ShowDescriptionAction(Playlist playlist, com.gardenor.app.domain.model.Playlist playlistResource) {
        this.playlist = playlist;
        this.playlistResource = playlistResource;
    }

    @Override
    public final Object invoke() {
        AppUtils.navigateFromFragment(this.playlist, new ActionProfileToPlayerDescription(this.playlistResource.getDescription(), DescriptionType.NORMAL_DESCRIPTION));
        return Unit.INSTANCE;
    }
}

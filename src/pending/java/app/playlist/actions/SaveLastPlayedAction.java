/*
 * A Kotlin no-argument callback that records the stored id as last played through the fragment's
 * LastPlayedViewModel.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.playlist.PlaylistParams;

public final class SaveLastPlayedAction implements Function0 {
    public final Playlist playlist;
    public final String id;

    public SaveLastPlayedAction(Playlist playlist, String id) {
        this.playlist = playlist;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Playlist playlist = this.playlist;
        String str = this.id;
        // The params are rebuilt from the fragment on each call, so the key reflects the
        // fragment's current state.
        PlaylistParams params = PlaylistParams.Companion.fromArguments(playlist.e0());
        playlist.getLastPlayedViewModel().saveLastPlayed(str, params.key);
        return Unit.INSTANCE;
    }
}

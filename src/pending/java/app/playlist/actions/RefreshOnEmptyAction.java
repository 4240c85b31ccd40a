/*
 * A Kotlin no-argument callback that asks the playlist view model to load the playlist with the
 * stored id.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.playlist.Playlist;

import java.util.List;

public final class RefreshOnEmptyAction implements Function0 {
    public final Playlist playlist;
    public final String id;

    public RefreshOnEmptyAction(Playlist playlist, String id) {
        this.playlist = playlist;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Playlist playlist = this.playlist;
        String str = this.id;
        // Uses the first-load flag only while nothing has been loaded yet.
        if (((List) playlist.getPlaylistViewModel().items.a.getValue()).isEmpty()) {
            // Both branches pass false as the third argument and the fragment's current playlist;
            // they differ only in the second argument.
            playlist.getPlaylistViewModel().load(str, true, false, playlist.getCurrentPlaylist());
        } else {
            playlist.getPlaylistViewModel().load(str, false, false, playlist.getCurrentPlaylist());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Returns the PlaylistsResponse it receives unchanged; a null or differently typed argument throws
 * instead of passing through.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PlaylistsResponse;

public final class PassThroughModel implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PlaylistsResponse playlistsResponse = (PlaylistsResponse) obj;
        Intrinsics.checkNotNullParameter(playlistsResponse, "it");
        return playlistsResponse;
    }
}

package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.PlaylistsResponse;

public final class PassThroughModel implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlaylistsResponse playlistsResponse = (PlaylistsResponse) obj;
        i_2.f(playlistsResponse, "it");
        return playlistsResponse;
    }
}

/*
 * Maps each PostArtist to its name so that joinToString can join them.
 */
package transforms

import app.dto.PostArtist

/**
 * The now-playing bar's joinToString transform (NowPlayingBinding passes id 1): each artist gives
 * its name.
 */
class ArtistJoinTransform(private val id: Int) : (PostArtist) -> CharSequence {
    override fun invoke(artist: PostArtist): CharSequence = artist.name
}

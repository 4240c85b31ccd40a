package app.playlist.actions;

/**
 * A marker type that the Playlist fragment casts its component to; it declares no members.
 */
public interface PlaylistFragmentInjector {}

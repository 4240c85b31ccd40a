package app.audio.support;

/**
 * A marker type that the CopyAudioFile fragment casts its component to; it declares no members.
 */
public interface CopyAudioFileCallback {}

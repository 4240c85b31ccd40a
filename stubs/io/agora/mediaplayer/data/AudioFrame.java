// Stand-in for the Agora media player's AudioFrame (not served here): a decoded audio frame; the stand-in
// player decodes nothing, so none is ever made.
package io.agora.mediaplayer.data;

public class AudioFrame {
}

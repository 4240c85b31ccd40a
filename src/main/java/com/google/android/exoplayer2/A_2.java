/*
 * Deprecated contract: a name plus two int-returning members.
 */
package com.google.android.exoplayer2;

@Deprecated
public interface A_2 {
    String getName();

    int h(Format format) throws ExoPlaybackException;

    int n();

    interface a_2 {
    }
}

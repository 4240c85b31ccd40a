/*
 * Holds the SpeechListener it belongs to; it is attached to the delayed stop operation as that
 * operation's listener and has no behaviour of its own.
 */
package app.voice;

public final class DelayedStopAction {
    public final SpeechListener owner;

    public DelayedStopAction(SpeechListener owner) {
        this.owner = owner;
    }
}

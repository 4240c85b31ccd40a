/*
 * Holds a log tag equal to the delegate class's simple name.
 */
package app.speech;

public final class SpeechLogTag {
    public static final String TAG = SpeechRecognizerDelegate.class.getSimpleName();
}

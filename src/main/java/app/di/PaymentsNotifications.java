/*
 * Holds static helpers: an empty noOp method, a payments notification channel with a fixed id and
 * importance, and an AudioFocusRequest builder for a given focus gain.
 */
package app.di;

import android.app.NotificationChannel;
import android.media.AudioFocusRequest;

public final class PaymentsNotifications {
    public static void noOp() {
    }

    public static NotificationChannel createPaymentsChannel(String name) {
        return new NotificationChannel("PAYMENTS_NOTIFICATION_CHANNEL_ID", name, 3);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}

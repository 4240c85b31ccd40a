package app.callbacks;

import android.media.MediaPlayer;

import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.utils.AppUtils;

import io.sentry.Sentry;

/**
 * Fired when MediaPlayer reports an error. For known errors it shows a
 * message and reports the error; it always returns {@code true}.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final AddCaption caption;

    public MediaErrorListener(AddCaption caption) {
        this.caption = caption;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // -1 means no message; only matched codes show a message and are reported.
        int messageRes = -1;
        // the extra code is checked first, then the what code
        switch (extra) {
            case -1010:
                messageRes = 2132017908;
                break;
            case -1007:
                messageRes = 2132017902;
                break;
            case -1004:
                messageRes = 2132017901;
                break;
            case -110:
                messageRes = 2132017906;
                break;
            default:
                // what 1 and 100 are mapped only when extra matches none of those codes.
                switch (what) {
                    case 1:
                        messageRes = 2132017907;
                        break;
                    case 100:
                        messageRes = 2132017905;
                        break;
                }
                break;
        }
        if (messageRes != -1) {
            AppUtils.showLongToastRes(caption, messageRes);
            String msg = "MediaPlayer error (AddCaption) : what : " + what
                    + ", extra : " + extra;
            Sentry.captureMessage(msg);
        }
        // Returning true marks the error as handled, so the completion listener is not called for
        // it.
        return true;
    }
}

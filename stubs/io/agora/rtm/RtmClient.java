// Stand-in for the Agora RTM SDK's RtmClient (io.agora.rtm, not served here). A signalling client with no
// network: login, logout and token renewal succeed locally, and the callbacks run on the main thread as the SDK's would.
// Joining a channel before login fails with the SDK's "not logged in" code (102).
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtmClient {
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    static final int CONNECTION_CHANGE_REASON_LOGOUT = 7;
    static final int JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN = 102;

    final Handler main = new Handler(Looper.getMainLooper());
    private final RtmClientListener listener;
    volatile String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RtmClient needs a context and an app id");
        }
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        this.userId = userId;
        main.post(() -> {
            // This goes straight to connected, whereas the SDK first reports a connecting state
            // for the login.
            listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        main.post(() -> {
            listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        main.post(() -> {
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }
}

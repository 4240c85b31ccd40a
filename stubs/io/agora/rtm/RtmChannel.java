// Stand-in for the Agora RTM SDK's RtmChannel (not served here): a channel with only this client in it.
// Join, leave and send succeed locally once the client is logged in; no other member ever joins or writes.
package io.agora.rtm;

public class RtmChannel {
    private static final int SEND_FAILED = 1;

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        client.main.post(() -> {
            if (client.userId == null) {
                if (callback != null) {
                    callback.onFailure(new ErrorInfo(RtmClient.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN, "not logged in"));
                }
                return;
            }
            joined = true;
            if (callback != null) callback.onSuccess(null);
            listener.onMemberCountUpdated(1);
        });
    }

    public void leave(ResultCallback<Void> callback) {
        client.main.post(() -> {
            joined = false;
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        client.main.post(() -> {
            if (callback == null) return;
            if (joined) {
                callback.onSuccess(null);
            } else {
                callback.onFailure(new ErrorInfo(SEND_FAILED, "not in the channel"));
            }
        });
    }

    public void release() {
        joined = false;
    }
}

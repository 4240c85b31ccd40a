// Stand-in for the Agora RTM SDK's RtmChannel (not served here): a channel of the clients in this process.
// Join, leave and send succeed locally once the client is logged in; the other members of a channel with the same id
// hear of joins and leaves, and get each message that one member sends, on the main thread as the SDK's callbacks run.
package io.agora.rtm;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmChannel {
    private static final int SEND_FAILED = 1;

    /** The joined channels by channel id: one entry per member. */
    private static final Map<String, List<RtmChannel>> members = new ConcurrentHashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    private List<RtmChannel> others() {
        List<RtmChannel> list = new CopyOnWriteArrayList<>(members.getOrDefault(channelId, List.of()));
        list.remove(this);
        return list;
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
            memberId = client.userId;
            List<RtmChannel> channel = members.computeIfAbsent(channelId, id -> new CopyOnWriteArrayList<>());
            channel.add(this);
            if (callback != null) callback.onSuccess(null);
            for (RtmChannel other : others()) {
                other.listener.onMemberJoined(new RtmChannelMember(memberId));
                other.listener.onMemberCountUpdated(channel.size());
            }
            listener.onMemberCountUpdated(channel.size());
        });
    }

    public void leave(ResultCallback<Void> callback) {
        client.main.post(() -> {
            leaveChannel();
            if (callback != null) callback.onSuccess(null);
        });
    }

    private void leaveChannel() {
        if (!joined) return;
        joined = false;
        List<RtmChannel> channel = members.getOrDefault(channelId, List.of());
        channel.remove(this);
        for (RtmChannel other : others()) {
            other.listener.onMemberLeft(new RtmChannelMember(memberId));
            other.listener.onMemberCountUpdated(channel.size());
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        // Sent now: a member that leaves right after sending has still sent it
        boolean sent = joined;
        List<RtmChannel> to = sent ? others() : List.of();
        String from = memberId;
        client.main.post(() -> {
            for (RtmChannel other : to) other.listener.onMessageReceived(message, new RtmChannelMember(from));
            if (callback == null) return;
            if (sent) {
                callback.onSuccess(null);
            } else {
                callback.onFailure(new ErrorInfo(SEND_FAILED, "not in the channel"));
            }
        });
    }

    public void release() {
        leaveChannel();
    }
}

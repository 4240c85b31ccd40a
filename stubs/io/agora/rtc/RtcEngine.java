// Stand-in for the Agora RTC 3.x SDK's RtcEngine (not served here; the 4.x SDK that is served needs native
// libraries that the JVM cannot load). An engine with no audio: it keeps the state that the app sets,
// joins, leaves and token renewals succeed locally, and it calls the event handler on the main thread as the engine would
// (join success and connection state after a join, role changes while joined, disconnection after a leave).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.models.ChannelMediaOptions;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngine needs a context and an app id");
        }
        return new RtcEngine(handler);
    }

    public int setChannelProfile(int profile) {
        return Constants.ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        return Constants.ERR_OK;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // No onAudioVolumeIndication ever follows here, whereas the SDK reports volumes at each
        // interval once this is enabled with an interval above 0.
        return Constants.ERR_OK;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        channel = channelName;
        main.post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            // uid is reported back as passed, so 0 stays 0, whereas the SDK reports the uid it
            // assigns when 0 is passed.
            handler.onJoinChannelSuccess(channelName, uid, 0);
        });
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        if (channel != null) {
            channel = null;
            main.post(() -> handler.onConnectionStateChanged(
                    Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        }
        return Constants.ERR_OK;
    }

    public int renewToken(String token) {
        if (token == null || token.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        return Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            main.post(() -> handler.onClientRoleChanged(old, role));
        }
        return Constants.ERR_OK;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return Constants.ERR_OK;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return Constants.ERR_OK;
    }
}

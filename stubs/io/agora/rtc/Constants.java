// Stand-in for the Agora RTC 3.x SDK's io.agora.rtc.Constants (the RTC SDK is not served here at a 3.x
// version, and its native engine cannot load on the JVM): the constants that the app passes to the engine.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int AUDIO_SCENARIO_GAME_STREAMING = 3;

    // connection states and reasons that the stand-in engine reports
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGED_CONNECTING = 0;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = -2;
}

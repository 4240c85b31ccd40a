/*
 * Wraps a native media player reached through JNI and exposes it as an IMediaPlayerKit. Most
 * playback calls go straight to a matching native method and return its int result unchanged. The
 * constructor loads the native libraries and binds this object to the native side through a
 * WeakReference. Player events come in through postEvent and are passed to the registered
 * observers on a Handler thread. Raw audio and video frames are copied out of direct ByteBuffers
 * shared with native code and given to frame observers. Changes to the render view's size or
 * surface make the player ask the native side to redraw the last video frame, and destroy() tears
 * all of this down.
 */
package io.agora.mediaplayer.internal;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import io.agora.base.internal.voiceengine.WebRtcAudioTrack;
import io.agora.mediaplayer.AudioFrameObserver;
import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.MediaPlayerObserver;
import io.agora.mediaplayer.VideoFrameObserver;
import io.agora.mediaplayer.data.AudioFrame;
import io.agora.mediaplayer.data.MediaStreamInfo;
import io.agora.mediaplayer.data.VideoFrame;
import io.agora.mediaplayer.utils.ToolUtil;
import io.agora.rtc2.internal.Logging;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Registers itself as the SurfaceHolder callback and the layout listener of the current render
 * view, so changes to the view's surface or size reach the native renderer.
 */
public class AgoraMediaPlayer implements IMediaPlayerKit, SurfaceHolder.Callback,
        View.OnLayoutChangeListener {
    private static final String TAG = "AgoraMediaPlayer[player]";
    private static String LIB_NAME = "AgoraMediaPlayer";
    private static String LIB_FFMPEG_NAME = "agora-player-ffmpeg";
    /**
     * Capacity of the direct buffer shared with native code for audio; onAudioFrame sets its limit
     * to sample * bytes, so each frame must fit, e.g. 480 samples of 4 bytes use 1920 of the 8192
     * bytes.
     */
    private static final int AUDIO_DEFAULT_BUFFER_SIZE = 8192;
    /**
     * Capacity of the shared video buffer; onVideoFrame reads width * height * 3 / 2 bytes, so a
     * 1920x1080 frame reads 3110400 bytes, and every frame must fit within this capacity.
     */
    private static final int VIDEO_DEFAULT_BUFFER_SIZE = 13271040;

    private InternalEventHandler mEventHandler;
    public long mNativeMediaPlayerId;
    private long mNativeAndroidIO;
    private long mNativeMediaDataSource;
    private int mListenerContext;
    /**
     * Guards loadLibraries; it is set before the libraries load, so a failed load is not retried
     * by later calls.
     */
    private static boolean isLoadNative = false;
    private static volatile boolean mIsLibLoaded;
    public long mNativetestrId;
    private View renderView = null;
    /**
     * Static, so it applies to every player in the process; setAudioMode writes it and open()
     * reads it to pick the volume-control stream.
     */
    private static boolean enableAudioCommunicateMode = false;

    /**
     * Allocated on the first audio observer registration and set back to null when none remain;
     * onAudioFrame returns early while it is null.
     */
    public ByteBuffer audioBuffer = null;
    public ByteBuffer videoBuffer = null;
    private Context mContext = null;

    /**
     * Keeps posting to mEventHandler in step with destroy(), which clears and nulls the handler
     * while holding this lock, so nothing is posted to a handler that is being torn down.
     */
    private Lock lock = new ReentrantLock();

    private List<VideoFrameObserver> mVideoFrameOsbservers;
    private List<AudioFrameObserver> mAudioFrameObservers;
    private List<MediaPlayerObserver> mPlayerObservers;

    /**
     * Values of CallbackMessage.getWhat() that InternalEventHandler dispatches on; any other value
     * is logged and dropped.
     */
    private final static int PLAYER_STATE_CHANGED = 0;
    private final static int META_DATA = 3;
    private final static int PLAYER_EVENT = 2;
    private final static int POSITION_CHANGED = 1;
    private final static int BUFFER_UPDATE = 4;
    private final static int PRELOAD_EVENT = 5;

    /**
     * Libraries must load before any native method runs, so loadLibraries comes first. The native
     * side gets only a WeakReference, so it does not keep the player alive. setLooper(null) sends
     * callbacks to the constructing thread if it has a Looper, and to the main thread otherwise.
     */
    public AgoraMediaPlayer(Context context) {
        loadLibraries();
        Logging.i(TAG,"fild id:" + mNativeMediaPlayerId + " " + mNativetestrId + " " + this);
        nativeSetupPlayer(new WeakReference<AgoraMediaPlayer>(this), context);
        mVideoFrameOsbservers = new ArrayList<>();
        mAudioFrameObservers = new ArrayList<>();
        mPlayerObservers = new ArrayList<>();
        mContext = context;
        setLooper(null);
    }

    /**
     * Walks the chain of base contexts until it finds an Activity; returns null when the chain
     * ends without one, for example for an application context.
     */
    private static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Sets the mode for the whole process: it flips the static flag inside WebRtcAudioTrack and
     * the static flag open() reads, so it must be called before open() to change the volume stream
     * of that call.
     */
    public static void setAudioMode(Constants.MediaPlayerAudioMode audioMode) {
        boolean isAudioCommunicationMode = (audioMode == Constants.MediaPlayerAudioMode.MEDIA_PLAYER_VOICE_COMMUNICATION);
        reflectVoiceModeInCommunicate(isAudioCommunicationMode);
        enableAudioCommunicateMode = isAudioCommunicationMode;
    }

    /**
     * Synchronized on the class, so concurrent constructors load the two libraries once, in this
     * order.
     */
    public static synchronized void loadLibraries() {
        if (!isLoadNative) {
            isLoadNative = true;
            System.loadLibrary(LIB_NAME);
            System.loadLibrary(LIB_FFMPEG_NAME);
            Logging.i(TAG,"loadLibrary");
        }
    }
    /**
     * Writes a static boolean field of WebRtcAudioTrack through reflection; failures are printed
     * and otherwise ignored, so the mode may stay unchanged without the caller knowing.
     */
    public static void reflectVoiceModeInCommunicate(boolean enableAudioCommunicateMode) {
        try {
            Class<?> clazz = WebRtcAudioTrack.class;
            int index = WebRtcAudioTrack.a;
            Field field = clazz.getDeclaredField("enableAudioCommunicateMode");

            field.setAccessible(true);
            field.setBoolean(null, enableAudioCommunicateMode);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current thread's Looper wins, then the main Looper; the looper argument is only
     * consulted when neither exists. Always returns 0.
     */
    private int setLooper(Looper looper) {
        mEventHandler = null;
        if (Looper.myLooper() != null) {
            mEventHandler = new InternalEventHandler(this, Looper.myLooper());
        } else if (Looper.getMainLooper() != null) {
            mEventHandler = new InternalEventHandler(this, Looper.getMainLooper());
        } else if (looper != null) {
            mEventHandler = null;
        } else {
            mEventHandler = new InternalEventHandler(this, Looper.getMainLooper());
        }
        return 0;
    }

    /**
     * Passing the view already set returns 0 with no native call. Otherwise the surface callback
     * and layout listener move from the old view to the new one before the native layer gets it.
     * The view must be non-null, because the layout listener is added without a null check.
     */
    @Override
    public int setView(View view) {
        Logging.i(TAG, "[player_java] setView id:" + mNativeMediaPlayerId + " " + mNativetestrId);
        if(renderView != null && renderView == (view))
            return 0;

        if (renderView != null) {
            if (renderView instanceof SurfaceView)
                ((SurfaceView)renderView).getHolder().removeCallback(this);


            renderView.removeOnLayoutChangeListener(this);
        }

        renderView = view;
        if (renderView instanceof SurfaceView)
            ((SurfaceView)renderView).getHolder().addCallback(this);

        renderView.addOnLayoutChangeListener(this);

        return nativeSetview(view);
    }

    /**
     * For a TextureView the redraw request is posted at once and again after 200 ms; other views
     * get only the 200 ms request, which gives layout time to settle.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        if (this.renderView != null && this.renderView instanceof TextureView) {
            this.notifyViewSizeChanged(0);
        }
        this.notifyViewSizeChanged(200);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    /**
     * A new surface format or size asks at once for the last video frame to be redrawn on the new
     * surface.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
                               int width, int height) {
        this.notifyViewSizeChanged(0);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * Posts a request that sets player option set_render_last_video_frame to 1 after the delay.
     * The handler is checked again inside the runnable under the lock, because destroy() may have
     * run between posting and running.
     */
    private void notifyViewSizeChanged(int delayMillis) {
        lock.lock();
        if (this.mEventHandler != null) {
            this.mEventHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    lock.lock();
                    if (mEventHandler != null){
                            setPlayerOption("set_render_last_video_frame", 1);
                        }
                    lock.unlock();
                    }
                }, (long)delayMillis);
        }
        lock.unlock();
    }

    /**
     * Before opening, routes audio to the speakerphone unless a wired headset is plugged in or a
     * Bluetooth headset is connected. With an Activity context it also makes the volume keys
     * control the voice-call stream in communication mode, or the default stream otherwise.
     */
    @Override
    public int open(String url, long startPos) {
        AudioManager localObject = null;
        if (mContext != null) {
            localObject = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if(null != localObject) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A missing Bluetooth adapter counts as no headset, so with no wired headset the
            // speaker is used.
            boolean useSpeaker = !localObject.isWiredHeadsetOn() && (adapter == null || adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) != BluetoothHeadset.STATE_CONNECTED);
            localObject.setSpeakerphoneOn(useSpeaker);
        }
        if (mContext != null) {
            Activity localActivity = getActivityByContext(this.mContext);
            if (localActivity != null) {
                // Integer.MIN_VALUE equals AudioManager.USE_DEFAULT_STREAM_TYPE, which gives
                // volume control back to the system default.
                localActivity.setVolumeControlStream(enableAudioCommunicateMode ? AudioManager.STREAM_VOICE_CALL : Integer.MIN_VALUE);
            }
        }
        Logging.i(TAG,"startPos");
        Logging.i(TAG,"[player_java] open fild id:" + mNativeMediaPlayerId + " " + mNativetestrId);
        return  nativeOpen(url, startPos);
    }

    @Override
    public int play() {
        Logging.i(TAG,"[player_java] play fild id:" + mNativeMediaPlayerId + " " + mNativetestrId);
        return nativePlay();
    }

    @Override
    public int pause() {
        return nativePause();
    }

    @Override
    public int stop() {
        return nativeStop();
    }

    @Override
    public int seek(long pos) {
        return nativeSeek(pos);
    }

    @Override
    public int mute(boolean muted) {
        return nativeMute(muted);
    }

    @Override
    public boolean isMuted() {
        return nativeIsmuted();
    }

    @Override
    public int adjustPlayoutVolume(int volume) {
        return nativeAdjustPlayoutVolume(volume);
    }

    @Override
    public int getPlayoutVolume() {
        return nativeGetPlayoutVolume();
    }

    @Override
    public int getState() {
        return nativeGetState();
    }

    @Override
    public long getDuration() {
        return nativeGetDuration();
    }

    @Override
    public long getPlayPosition() {
        return nativeGetPlayPosition();
    }

    @Override
    public int getStreamCount() {
        return nativeGetStreamCount();
    }

    @Override
    public int setLoopCount(int loopCount) {
        return nativeSetLoopCount(loopCount);
    }

    @Override
    public int changePlaybackSpeed(Constants.MediaPlayerPlaybackSpeed speed) {
        return nativeChangePlaybackSpeed(Constants.MediaPlayerPlaybackSpeed.getValue(speed));
    }

    @Override
    public int selectAudioTrack(int index) {
        return nativeSelectAudioTrack(index);
    }

    @Override
    public int setPlayerOption(String key, int value) {
        return nativeSetPlayerOption(key, value);
    }

    @Override
    public int setPlayerOptionString(String key, String value) {
        return nativeSetPlayerOptionString(key, value);
    }

    /**
     * Holds the same monitor as onAudioFrame, so the buffer cannot be dropped while a frame is
     * being read. Removing an observer that is not registered is a no-op, and when none remain the
     * shared buffer is released and the native callback is switched off.
     */
    @Override
    public void unRegisterAudioFrameObserver(AudioFrameObserver audioFrameObserver) {
        synchronized (mAudioFrameObservers) {
            if (mAudioFrameObservers.contains(audioFrameObserver))
                mAudioFrameObservers.remove(audioFrameObserver);
            if (mAudioFrameObservers.size() == 0) {
                if (audioBuffer != null) {
                    audioBuffer.clear();
                    audioBuffer = null;
                }
                nativeEnableAudioFrameCallback(false);
            }
        }
    }

    /**
     * Duplicates are ignored, so registering an observer twice still delivers each event to it
     * once; always returns 0.
     */
    @Override
    public int registerPlayerObserver(MediaPlayerObserver observer) {
        synchronized (mPlayerObservers) {
            if (!mPlayerObservers.contains(observer))
                mPlayerObservers.add(observer);
        }
        return 0;
    }

    @Override
    public int unRegisterPlayerObserver(MediaPlayerObserver observer) {
        synchronized (mPlayerObservers) {
            if (mPlayerObservers.contains(observer))
                mPlayerObservers.remove(observer);
        }
        return 0;
    }

    @Override
    public int addPreloadSrc(String src, long startPos) {
        return nativeAddPreloadSrc(src, startPos);
    }

    @Override
    public int playPreload(String url) {
        return nativePlayPreload(url);
    }

    @Override
    public void unRegisterVideoFrameObserver(VideoFrameObserver videoFrameOsbserver) {
        synchronized (mVideoFrameOsbservers) {
            if (mVideoFrameOsbservers.contains(videoFrameOsbserver))
                mVideoFrameOsbservers.remove(videoFrameOsbserver);
            if (mVideoFrameOsbservers.size() == 0) {
                if (videoBuffer != null) {
                    videoBuffer.clear();
                    videoBuffer = null;
                }
                nativeEnableVideoFrameCallback(false);
            }
        }
    }

    /**
     * For example, a filter of 0xFFFF reaches the native layer as 0x80F.
     */
    @Override
    public int setLogFilter(int logFilter) {
        // Only the supported filter bits are passed to the native layer
        return nativeSetLogFilter(logFilter & 0x80f);
    }
    @Override
    public String getPlayerSdkVersion() {
        return nativeGetPlayerSdkVersion();
    }

    /**
     * The buffer is allocated and handed to native code before callbacks are enabled, so native
     * code has somewhere to write before the first frame arrives. Later registrations reuse the
     * same buffer. Always returns 0.
     */
    @Override
    public int registerAudioFrameObserver(AudioFrameObserver audioFrameObserver) {
        synchronized (mAudioFrameObservers) {
            if (audioBuffer == null) {
                audioBuffer = ByteBuffer.allocateDirect(AUDIO_DEFAULT_BUFFER_SIZE);
                nativeSetAudioBuffer(audioBuffer);
            }
            if (!mAudioFrameObservers.contains(audioFrameObserver))
                mAudioFrameObservers.add(audioFrameObserver);
            if (mAudioFrameObservers.size() > 0)
                nativeEnableAudioFrameCallback(true);
        }
        return 0;
    }

    /**
     * Same order as audio registration: allocate and pass the shared video buffer once, add the
     * observer if it is new, then enable native video callbacks.
     */
    @Override
    public int registerVideoFrameObserver(VideoFrameObserver videoFrameOsbserver) {
        synchronized (mVideoFrameOsbservers) {
            if (videoBuffer == null) {
                videoBuffer = ByteBuffer.allocateDirect(VIDEO_DEFAULT_BUFFER_SIZE);
                nativeSetVideoBuffer(videoBuffer);
            }
            if (!mVideoFrameOsbservers.contains(videoFrameOsbserver))
                mVideoFrameOsbservers.add(videoFrameOsbserver);
            if (mVideoFrameOsbservers.size() > 0)
                nativeEnableVideoFrameCallback(true);
        }
        return 0;
    }

    @Override
    public int setRenderMode(int mode) {
        return nativeSetRenderMode(mode);
    }

    @Override
    public int setExternalSubtitle(String path) {
        return nativeSetExternalSubtitle(path);
    }

    @Override
    public int setLogFile(String path) {
        return nativeSetLogFile(path);
    }

    @Override
    public MediaStreamInfo getStreamInfo(int index) {
        return nativeGetStreamInfo(index);
    }

    @Override
    public int switchSrc(String url, boolean sync) {
        return nativeSwitchSrc(url, sync);
    }

    /**
     * Teardown order: stop queued events and redraw runnables, detach from the view, drop player
     * observers, destroy the native player, then release frame observers and buffers. Finally the
     * id is zeroed, so any message still in flight is dropped by handleMessage.
     */
    @Override
    public int destroy() {
        // Clearing and nulling the handler under the lock means later postEvent and
        // notifyViewSizeChanged calls find null and post nothing.
        lock.lock();
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        mEventHandler = null;
        lock.unlock();

        if (this.renderView != null) {
            if (this.renderView instanceof SurfaceView)
                ((SurfaceView)this.renderView).getHolder().removeCallback(this);
            this.renderView.removeOnLayoutChangeListener(this);
        }

        renderView = null;

        synchronized (mPlayerObservers) {
            mPlayerObservers.clear();
        }

        // Runs after player observers are cleared, so events raised during native teardown reach
        // no listener.
        nativeDestory();


        synchronized (mAudioFrameObservers) {
            mAudioFrameObservers.clear();
            if (audioBuffer != null) {
                audioBuffer.clear();
                audioBuffer = null;
            }
        }

        synchronized (mVideoFrameOsbservers) {
            mVideoFrameOsbservers.clear();
            if (videoBuffer != null) {
                videoBuffer.clear();
                videoBuffer = null;
            }
        }

        // InternalEventHandler treats 0 as a destroyed player and ignores its messages.
        mNativeMediaPlayerId = 0;

        return 0;
    }

    /**
     * Receives the WeakReference given to nativeSetupPlayer; a collected player or a released
     * buffer ends the call. It copies sample * bytes bytes from the start of the shared buffer
     * into a new array and then gives every audio observer the same frame.
     */
    private static void onAudioFrame(Object player, int sample, int fmt, int channels, int bytes, long position) {
        AgoraMediaPlayer mediaPlayer = (AgoraMediaPlayer)((WeakReference)player).get();
        if(mediaPlayer == null)
            return;

        byte[] data = new byte[sample * bytes];
        synchronized (mediaPlayer.mAudioFrameObservers) {
            if (mediaPlayer.audioBuffer == null)
                return;
            // Bounds the read to this frame; with 480 samples of 4 bytes the limit is 1920, and
            // get then copies bytes 0 to 1919.
            mediaPlayer.audioBuffer.limit(sample * bytes);
            mediaPlayer.audioBuffer.get(data);
            // flip sets the limit to the bytes just read and the position back to 0, so the
            // frame's buffer view covers exactly this frame and the next frame is read from the
            // start.
            mediaPlayer.audioBuffer.flip();
            AudioFrame frame = new AudioFrame(mediaPlayer.audioBuffer, data, fmt, bytes, channels, sample, position);
            for (AudioFrameObserver observer : mediaPlayer.mAudioFrameObservers) {
                observer.onFrame(frame);
            }
        }
    }

    /**
     * Same flow as onAudioFrame, but the size comes from the frame's dimensions: width * height *
     * 3 / 2 bytes, e.g. 640x480 gives 460800 bytes copied and then passed to every video observer.
     */
    private static void onVideoFrame(Object player, int fmt, int width, int height, int rotation, int type, long position) {
        AgoraMediaPlayer mediaPlayer = (AgoraMediaPlayer)((WeakReference)player).get();
        if(mediaPlayer == null)
            return;

        byte[] data = new byte[width * height * 3 / 2];
        synchronized (mediaPlayer.mVideoFrameOsbservers) {
            if (mediaPlayer.videoBuffer == null)
                return;
            mediaPlayer.videoBuffer.limit(width * height * 3 / 2);
            mediaPlayer.videoBuffer.get(data);
            mediaPlayer.videoBuffer.flip();
            VideoFrame frame = new VideoFrame(fmt, mediaPlayer.videoBuffer, data, width, height, rotation, type, position);
            for (VideoFrameObserver observer : mediaPlayer.mVideoFrameOsbservers) {
                observer.onFrame(frame);
            }
        }
    }
    /**
     * Turns a native callback message into a Handler message whose what field is the event code;
     * it is dropped when the player reference is missing or collected, or when destroy() has
     * nulled the handler.
     */
    private static void postEvent(CallbackMessage message) {
        Logging.i(TAG,"post_event:" + message.getWhat() + " " + message.getState() + " " + message.getValue() + " " + message.getError());
        if (message.getNativePlayer() == null)
            return;
        AgoraMediaPlayer player = (AgoraMediaPlayer)((WeakReference)message.getNativePlayer()).get();
        if (player == null)
            return;

        // Same lock as destroy(), so a message is never sent to a handler being cleared.
        player.lock.lock();
        if (player.mEventHandler != null) {
            Message msg = player.mEventHandler.obtainMessage(message.getWhat(), message);
            player.mEventHandler.sendMessage(msg);
        }
        player.lock.unlock();
    }

    /**
     * JNI methods; they are resolved in the libraries that loadLibraries loads, so they work only
     * after that call.
     */
    private native void nativeSetupPlayer(Object player, Object o);
    public native int nativeAddPreloadSrc(String url, long l);
    public native int nativePlayPreload(String url);
    private native int nativeAdjustPlayoutVolume(int volume);
    private native int nativeAdjustPublishSignalVolume(int volume);
    private native int nativeChangePlaybackSpeed(int speed);
    private native int nativeConnect(String url, String user, String pwd);
    private native int nativeDestory();
    private native int nativeDisconnect();
    private native int nativeEnableAudioFrameCallback(boolean enable);
    private native int nativeEnableVideoFrameCallback(boolean enable);
    public native String nativeGetPlayerSdkVersion();
    private native int nativeMute(boolean isMute);
    private native int nativeOpen(String url, long pos);
    private native int nativePause();
    private native int nativePlay();
    private native int nativePublishAudio();
    private native int nativePublishVideo();
    private native int nativeSeek(long time);
    private native int nativeSelectAudioTrack(int track);
    public native int nativeSetExternalSubtitle(String url);
    private native int nativeSetPlayerOption(String key, int value);
    private native int nativeSetPlayerOptionString(String key,String value);
    private native int nativeStop();
    public native int nativeSwitchSrc(String url, boolean sync);
    private native int nativeUnPublishAudio();
    private native int nativeUnPublishVideo();
    public static native int nativeSetupAvJniEnv();

    public native void nativeSetAudioBuffer(ByteBuffer mAudioBuffer);
    public native void nativeSetVideoBuffer(ByteBuffer mVideoBuffer);
    private native int nativeSetRenderMode(int mode);

    private native int nativeSetview(Object view);
    private native boolean nativeIsmuted();
    private native int nativeSetLogFilter(int filter);
    private native int nativeSetLogFile(String path);
    private native MediaStreamInfo nativeGetStreamInfo(int index);
    private native int nativeGetState();
    private native int nativeGetPlayoutVolume();
    public native int nativeSetLoopCount(int loopCount);
    private native int nativeGetStreamCount();
    private native int nativeGetPlayPosition();
    private native int nativeGetDuration();

    /**
     * Holds the player weakly, so messages still queued do not keep a player alive once the app
     * drops it.
     */
    public static class InternalEventHandler extends Handler {
        private final WeakReference<AgoraMediaPlayer> mWeakPlayer;

        public InternalEventHandler(AgoraMediaPlayer mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<AgoraMediaPlayer>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            AgoraMediaPlayer player = mWeakPlayer.get();

            // An id of 0 is what destroy() leaves behind, so events that arrive after teardown are
            // logged and ignored.
            if (player == null || player.mNativeMediaPlayerId == 0) {
                Logging.w(TAG, "AgoraMediaPlayer went away with unhandled events");
                return;
            }

            // Observers are copied under the lock and called outside it, so an observer may
            // register or unregister during its own callback without changing the list being
            // looped over.
            ArrayList<MediaPlayerObserver> listeners = new ArrayList<>();

            synchronized (player.mPlayerObservers) {
                listeners.addAll(player.mPlayerObservers);
            }

            // Every known event code uses the CallbackMessage passed by postEvent; state, error,
            // event, metadata type and preload values are int codes turned into enums by ToolUtil.
            CallbackMessage message = (CallbackMessage) msg.obj;
            switch (msg.what) {
                case PLAYER_STATE_CHANGED :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onPlayerStateChanged(ToolUtil.getMediaPlayerStateFromInt(message.getState()), ToolUtil.getMediaPlayerErrorFromInt(message.getError()));
                    }
                    break;
                case POSITION_CHANGED :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onPositionChanged(message.getValue());
                    }
                    break;
                case PLAYER_EVENT :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onPlayerEvent(ToolUtil.getMediaPlayerEventFromInt(message.getValue()));
                    }
                    break;
                case META_DATA :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onMetaData(ToolUtil.getMediaPlayerMetadataTypeFromInt(message.getValue()), message.getInfo());
                    }
                    break;
                case BUFFER_UPDATE :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onPlayBufferUpdated(message.getValue());
                    }
                    break;
                case PRELOAD_EVENT :
                    for (MediaPlayerObserver obs : listeners) {
                        obs.onPreloadEvent(new String(message.getInfo()), ToolUtil.getMediaPlayerPreloadEventFromInt(message.getValue()));
                    }
                    break;
                // Codes outside 0 to 5 reach no observer.
                default :
                    Logging.e(TAG,"Unknown message type " + msg.what);
                    return;
            }
        }
    }
}

/*
 * Turns a video frame into an upright copy whose pixels already carry the frame's rotation, so the
 * result reports rotation 0 and takes the rotated width and height. Texture frames are drawn on a
 * GL thread owned by a TextureBufferHelper into one reusable offscreen framebuffer. Other frames,
 * and texture frames after GL setup has failed, are converted to I420 and rotated on the CPU. GL
 * objects are created lazily by the first texture frame and freed by dispose, which lets the next
 * texture frame set them up again.
 */
package io.agora.base.internal.video;

import android.graphics.Matrix;
import android.opengl.GLES20;

import io.agora.base.JavaI420Buffer;
import io.agora.base.TextureBufferHelper;
import io.agora.base.VideoFrame;
import io.agora.base.internal.CalledByNative;
import io.agora.base.internal.Logging;

import java.util.concurrent.Callable;

public class VideoFrameRotator {
    private static final String TAG = VideoFrameRotator.class.getSimpleName();
    private TextureBufferHelper textureBufferHelper;
    private GlRectDrawer textureDrawer;
    private VideoFrameDrawer videoFrameDrawer;
    private GlTextureFrameBuffer textureFrameBuffer;
    /**
     * True once prepareGl has succeeded; reset only by dispose.
     */
    private boolean glPrepared = false;
    /**
     * Once set, this stays true for the object's lifetime; dispose does not clear it.
     */
    private boolean forceUseI420Rotate = false;

    @CalledByNative
    public VideoFrameRotator() {
    }

    /**
     * Uses the EGL context of the first texture frame as the shared context; returns false without
     * creating any drawers if the helper cannot be made.
     */
    private boolean prepareGl(EglBase.Context sharedContext) {
        textureBufferHelper = TextureBufferHelper.create("textureRotator", sharedContext);
        if (textureBufferHelper == null) {
            Logging.e(TAG, "Failed to create texture buffer helper!");
            return false;
        }
        // The drawers and framebuffer are built inside invoke so they belong to the helper's GL
        // context.
        textureBufferHelper.invoke(new Callable<Object>() {
            @Override
            public Object call() {
                textureDrawer = new GlRectDrawer();
                videoFrameDrawer = new VideoFrameDrawer();
                textureFrameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
                return null;
            }
        });
        return true;
    }

    @CalledByNative
    public void dispose() {
        // GL resources are released on the helper thread first, because the helper's context must
        // still exist while they are deleted.
        if (textureBufferHelper != null) {
            textureBufferHelper.invoke(new Callable<Object>() {
                @Override
                public Object call() {
                    if (textureDrawer != null) {
                        textureDrawer.release();
                        textureDrawer = null;
                    }
                    if (videoFrameDrawer != null) {
                        videoFrameDrawer.release();
                        videoFrameDrawer = null;
                    }
                    if (textureFrameBuffer != null) {
                        textureFrameBuffer.release();
                        textureFrameBuffer = null;
                    }
                    return null;
                }
            });

            textureBufferHelper.dispose();
            textureBufferHelper = null;
        }
        // A later texture frame will call prepareGl again with its own context.
        glPrepared = false;
    }

    @CalledByNative
    public VideoFrame doRotation(VideoFrame videoFrame) {
        if (videoFrame == null || videoFrame.getBuffer() == null) {
            return null;
        }

        boolean isTextureBuffer = videoFrame.getBuffer() instanceof VideoFrame.TextureBuffer;

        // If GL setup fails once, all later frames are rotated on the CPU.
        if (!forceUseI420Rotate && isTextureBuffer && !glPrepared) {
            glPrepared = prepareGl(((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getEglBaseContext());
            if (!glPrepared) {
                forceUseI420Rotate = true;
            }
        }

        if (!forceUseI420Rotate && isTextureBuffer) {
            return this.textureBufferHelper.invoke(
                    new Callable<VideoFrame>() {
                        @Override
                        public VideoFrame call() {
                            // Every output wraps the same framebuffer texture, so while a previous
                            // output is still held the frame is dropped and null is returned
                            // rather than overwriting it.
                            if (textureBufferHelper.isTextureInUse()) {
                                return null;
                            }

                            final int rotatedWidth = videoFrame.getRotatedWidth();
                            final int rotatedHeight = videoFrame.getRotatedHeight();
                            // For example, a 640x480 frame whose rotated size is 480x640 gets a
                            // 480x640 target, so the rotation is baked into the drawn pixels.
                            textureFrameBuffer.setSize(rotatedWidth, rotatedHeight);

                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, textureFrameBuffer.getFrameBufferId());
                            GlUtil.checkNoGLES2Error("VideoFrameRotator.glBindFramebuffer");
                            // The framebuffer is reused between frames, so old contents are
                            // cleared before drawing.
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                            videoFrameDrawer.drawFrame(videoFrame, textureDrawer, null);
                            GlUtil.checkNoGLES2Error("VideoFrameRotator.drawFrame");

                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                            // Unbinding and flushing before wrapping lets the texture be used from
                            // other contexts that share this one.
                            GLES20.glFlush();

                            // Identity matrix and RGB type: the texture is already upright, so
                            // consumers need no further transform.
                            VideoFrame.TextureBuffer rotatedTextureBuffer = textureBufferHelper.wrapTextureBuffer(
                                    rotatedWidth, rotatedHeight, VideoFrame.TextureBuffer.Type.RGB, textureFrameBuffer.getTextureId(),
                                    new Matrix());
                            return new VideoFrame(rotatedTextureBuffer, 0, videoFrame.getTimestampNs());
                        }
                    });
        } else {
            // toI420 may copy, so the intermediate buffer is released below; the input frame
            // itself is not released here.
            VideoFrame.I420Buffer i420Buffer = videoFrame.getBuffer().toI420();
            JavaI420Buffer rotatedI420Buffer = JavaI420Buffer.allocate(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight());
            YuvHelper.I420Rotate(i420Buffer.getDataY(), i420Buffer.getStrideY(),
                    i420Buffer.getDataU(), i420Buffer.getStrideU(),
                    i420Buffer.getDataV(), i420Buffer.getStrideV(),
                    rotatedI420Buffer.getDataY(), rotatedI420Buffer.getStrideY(),
                    rotatedI420Buffer.getDataU(), rotatedI420Buffer.getStrideU(),
                    rotatedI420Buffer.getDataV(), rotatedI420Buffer.getStrideV(),
                    i420Buffer.getWidth(), i420Buffer.getHeight(), videoFrame.getRotation());
            i420Buffer.release();
            // Rotation 0 because YuvHelper.I420Rotate has already rotated the planes into the
            // rotated-size buffer.
            return new VideoFrame(rotatedI420Buffer, 0, videoFrame.getTimestampNs());
        }
    }
}

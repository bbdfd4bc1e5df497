/*
 * Wraps an Android MediaCodec video decoder whose decoded frames are rendered to a Surface. Calls
 * must run createDecoder, configure and start, then loop over dequeueInputFrame, queueInputFrame
 * and dequeueOutputFrame, then finish with stop. The running flag is set by start and cleared by
 * stop; outside that window every frame method does nothing or returns null. Output buffers go to
 * the surface as they come out, unless rendering is disabled. In that case the first frame after
 * start is still shown, and later ones wait in a queue that releaseNextOutputFrame drains one at a
 * time and stop empties.
 */
package com.tencent.liteav.videoediter.overlay;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.tencent.liteav.basic.log.TXCLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(16)
public class VideoDecoder implements VideoEditor.FrameDecoder, MediaDecoder
{
    private static final String TAG = "r";

    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private MediaCodec mediaCodec;
    /**
     * Wait limit for each dequeue call: 1000 us is 1 ms, so a poll with no buffer ready returns
     * quickly.
     */
    private long timeoutUs = 1000;
    private volatile boolean renderEnabled = true;
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set once a frame has been shown while rendering is disabled; stop resets it.
     */
    private volatile boolean firstFrameReleased;
    // output buffers held back while rendering is disabled
    private List<Integer> pendingOutputIndexes;

    /**
     * Releases every held buffer to the surface in queue order. It must run while the codec is
     * still started, because releasing an output buffer after stop throws.
     */
    private void releasePendingBuffers()
    {
        while (pendingOutputIndexes != null && pendingOutputIndexes.size() != 0) {
            Integer index = pendingOutputIndexes.remove(0);
            if (index != null && index >= 0) {
                mediaCodec.releaseOutputBuffer(index, true);
            }
        }
    }

    /**
     * Copies stream properties but no timing, size or buffer fields. When not running it returns
     * null and leaves dst untouched.
     */
    public MediaFrame copyFrameInfo(MediaFrame src, MediaFrame dst)
    {
        if (!running.get()) {
            return null;
        }
        dst.setFrameRate(src.getFrameRate());
        dst.setDuration(src.getDuration());
        dst.setWidth(src.getWidth());
        dst.setHeight(src.getHeight());
        dst.setChannelCount(src.getChannelCount());
        dst.setSampleRate(src.getSampleRate());
        dst.setRotation(src.getRotation());

        return dst;
    }

    @Override
    public void start() 
    {
        
        TXCLog.d(TAG, "start");
        // Without a codec, start returns early and running stays false, so every later frame
        // method does nothing.
        if (mediaCodec == null) {
            TXCLog.e(TAG, "start VideoDecoder error");
            return;
        }
        mediaCodec.start();
        // The buffer arrays are cached for pre-Lollipop devices, where dequeueInputFrame indexes
        // into them.
        inputBuffers = mediaCodec.getInputBuffers();
        outputBuffers = mediaCodec.getOutputBuffers();
        running.getAndSet(true);
        // A new pending queue is made on each start and wrapped as synchronized, so adds and
        // removes on it are serialized.
        pendingOutputIndexes = new LinkedList<>();
        pendingOutputIndexes = Collections.synchronizedList(pendingOutputIndexes);
    }

    @Override
    public void createDecoder(MediaFormat mediaFormat)
    {
        if (mediaFormat == null) {
            TXCLog.e(TAG, "create VideoDecoder error format:" + mediaFormat);
            return;
        }
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        try {
            // On IOException the failure is only printed and mediaCodec keeps its earlier value,
            // which is null on first use; configure and start then log an error.
            mediaCodec = MediaCodec.createDecoderByType(mime);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface)
    {
        if (mediaFormat == null || mediaCodec == null) {
            TXCLog.e(TAG, "configure VideoDecoder error");
            return;
        }
        TXCLog.d(TAG, "format: " + mediaFormat + ", surface: " + surface + ", mMediaCodec: " + mediaCodec);
        // Sets the rotation-degrees key to 0 on the caller's format object, which is changed too,
        // so the codec is not asked to rotate its surface output.
        mediaFormat.setInteger("rotation-degrees", 0);
        mediaCodec.configure(mediaFormat, surface, null, 0);
    }

    @Override
    public void queueInputFrame(MediaFrame frame)
    {
        if (!running.get()) {
            return;
        }
        int index = frame.getBufferIndex();
        int offset = frame.getSize();
        long time = frame.getPresentationTimeUs();
        int flags = frame.getFlags();
        // The frame's size is the byte count written from offset 0 into the buffer whose index
        // dequeueInputFrame returned. Its flags may carry the end-of-stream flag set by
        // appendEndFrame.
        mediaCodec.queueInputBuffer(index, 0, offset, time, flags);
    }


    public void setRenderEnabled(boolean rend)
    {
        renderEnabled = rend;
    }

    public MediaFrame appendEndFrame(MediaFrame frame)
    {
        if (!running.get()) {
            return null;
        }

        // Only sets the flag; the frame still has to be passed to queueInputFrame to signal end of
        // stream to the codec.
        frame.setFlags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        TXCLog.d(TAG, "------appendEndFrame----------");

        return frame;
    }

    @Override
    public void stop()
    {
        // Pending buffers are released before the codec stops. The running flag is cleared in
        // finally even if stop or release throws.
        firstFrameReleased = false;
        releasePendingBuffers();
        TXCLog.d(TAG, "stop");
        if (mediaCodec == null) {
            TXCLog.e(TAG, "stop VideoDecoder error");
            return;
        }
        try {
            mediaCodec.stop();
            mediaCodec.release();
        } catch (IllegalStateException e) {
            TXCLog.e(TAG, "video decoder stop exception: " + e);
        } finally {
            running.getAndSet(false);
        }
    }

    @Override
    public MediaFrame dequeueInputFrame()
    {
        if (!running.get()) {
            return null;
        }

        int index = -1;
        try {
            // An exception here is logged and leaves index at -1, so the method returns null just
            // as it does on a timeout.
            index = mediaCodec.dequeueInputBuffer(timeoutUs);
        } catch (Exception e) {
            TXCLog.e(TAG, "video dequeueInputBuffer exception: " + e);
        }

        if (index >= 0) {
            ByteBuffer buffer;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                buffer = mediaCodec.getInputBuffer(index);
            } else {
                buffer = inputBuffers[index];
            }
            // The returned frame carries only the buffer and its index; the caller fills in the
            // data, size, time and flags before queueing it.
            return new MediaFrame(buffer, 0, 0L, index, 0, 0);
        }

        return null;
    }

    @Override
    public MediaFrame dequeueOutputFrame()
    {
        if (!running.get()) {
            return null;
        }

        MediaFrame frame = null;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int res = mediaCodec.dequeueOutputBuffer(info, timeoutUs);
        // Try-again and both info codes return null, so the caller keeps polling.
        switch (res) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                break;
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                TXCLog.d(TAG, "INFO_OUTPUT_BUFFERS_CHANGED info.size :" + info.size);
                break;
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                TXCLog.d(TAG, "INFO_OUTPUT_FORMAT_CHANGED info.size :" + info.size);
                break;
            default:
                if (res < 0) {
                    return null;
                }
                if (res >= 0) {
                    // output goes to the surface, so no buffer is attached
                    frame = new MediaFrame(null, info.size, info.presentationTimeUs, res, info.flags, 0);
                    // With rendering on, each buffer goes to the surface at once. With it off, one
                    // frame is still shown after each start, and later indexes are queued.
                    if (renderEnabled) {
                        mediaCodec.releaseOutputBuffer(res, true);
                    } else if (!firstFrameReleased) {
                        mediaCodec.releaseOutputBuffer(res, true);
                        firstFrameReleased = true;
                    } else {
                        pendingOutputIndexes.add(res);
                    }
                }
        }

        // The returned frame's index has already been released or queued, so the frame is only
        // useful for its size, time and flags.
        return frame;
    }

    @Override
    public void releaseNextOutputFrame()
    {
        if (!running.get()) {
            return;
        }

        // Releases the oldest held buffer, one per call; with an empty queue it does nothing.
        if (pendingOutputIndexes.size() > 0) {
            Integer index = pendingOutputIndexes.remove(0);
            if (index != null && index >= 0) {
                mediaCodec.releaseOutputBuffer(index, true);
            }
        }
    }
}

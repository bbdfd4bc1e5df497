/*
 * Writes a reversed copy of a video file. startReverse opens two MediaExtractors on the same
 * source, one for the video track and one for audio, then runs reverseRemux on a new thread. That
 * thread records every video sample time and starts an MP4 muxer. It copies audio in its original
 * order, then reads video samples from last to first by seeking and stamps them with times in
 * forward order. It finishes by stopping the muxer and calling the listener. checkKeyFrames
 * separately reports whether every video sample is a sync frame, which the seek-based reversal
 * relies on.
 */
package com.tencent.liteav.videoediter.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.tencent.liteav.videoediter.overlay.VideoEditor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Module:   TrackRemuxer
 * <p>
 * Function: 用于处理视频重组，主要用于逆序处理。
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TrackRemuxer {

    /*
    * 变量定义区
    * */
    private MediaExtractor videoExtractor;//MediaExtractor对象
    private MediaExtractor audioExtractor;//MediaExtractor对象

    private int videoTrackIndex;//视频轨道序
    private int audioTrackIndex;//音频轨道序
    private MediaFormat videoFormat;//视频轨道格式
    private MediaFormat audioFormat;//音频轨道格式

    private boolean audioDone;//音频完成标志
    private boolean videoDone;//视频完成标志
    private String outputPath;//指定输出路径
    private MediaMuxer muxer;//混合器对象
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();//编解码器的扩展信息
    /**
     * One 5,120,000-byte buffer is shared by the audio and video reads, so any single sample must
     * fit in it.
     */
    private ByteBuffer buffer = ByteBuffer.allocate(5120000);
    /**
     * Cleared in startReverse so that times from an earlier run are not mixed into a new one.
     */
    private ArrayList<Long> sampleTimes = new ArrayList<>();//视频帧显示时刻列表

    private VideoEditor.Callback listener;//回调

    /*构造器*/
    public TrackRemuxer() {
    }

    // private functions

    /**
     * 反向重组
     * 主要目的是为了逆序输出视频。
     * 第一阶段，处理音频部分，顺序读取音频并写入混合器；
     * 第二阶段，处理视频部分。借助collectSampleTimes收集的每一帧显示时刻，
     * 从最后一帧开始依次seekTo到对应帧，并按正序的显示时刻写入混合器；
     * 第三阶段，结束混合器。
     */
    private void reverseRemux() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        try {
            this.collectSampleTimes();

            //开启混合器
            startMuxer();

            // Audio is copied sample by sample in its original order; a read returning zero or
            // less ends the track.
            while (!audioDone) {
                //返回当前帧的有效数据的大小，单位是字节；如果读到末尾则为-1
                int chunkSize = audioExtractor.readSampleData(buffer, 0);

                if (chunkSize > 0) {
                    long presentationTimeUs = audioExtractor.getSampleTime();
                    writeSample(audioTrackIndex, chunkSize, presentationTimeUs, buffer);

                    //读取下一帧数据
                    audioExtractor.advance();
                } else {
                    audioDone = true;
                }

                //判断是否为最后一帧
                boolean endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;

                if (endOfStream) {
                    break;
                }
            }

            // process video
            int sampleIndex =  sampleTimes.size() - 1;
            long seekTo = sampleTimes.get(sampleIndex);
            // SEEK_TO_CLOSEST_SYNC lands on the nearest sync sample, so each read returns the
            // intended frame only when every frame is a key frame.
            videoExtractor.seekTo(seekTo, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            while (!videoDone) {
                int chunkSize = videoExtractor.readSampleData(buffer, 0);
                long presentationTimeUs = sampleTimes.get(sampleTimes.size() - 1 - sampleIndex);
                writeSample(videoTrackIndex, chunkSize, presentationTimeUs, buffer);

                if (sampleIndex == 0) {
                    videoDone = true;
                    break;
                }

                // no earlier frame left: read again without moving to the previous frame
                if (sampleIndex <= 0) {
                    continue;
                }

                sampleIndex--;
                seekTo = sampleTimes.get(sampleIndex);
                videoExtractor.seekTo(seekTo, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            muxer.stop();
        } finally {
            this.videoExtractor.release();
            this.audioExtractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /**
     * 将获取的媒体文件信息，输入到混合器指定位置。
     * @param trackIndex 轨道序
     * @param chunkSize 帧数据大小
     * @param presentationTimeUs 帧的在容器显示时刻
     * @param buffer 帧数据
     */
    private void writeSample(int trackIndex, int chunkSize, long presentationTimeUs, ByteBuffer buffer) {
        //判断当前是否读到最后一帧
        if (chunkSize < 0) {
            return;
        }
        this.bufferInfo.size = chunkSize;
        // Flags come from the extractor's current sample, so this must run after readSampleData
        // and before that extractor advances or seeks.
        this.bufferInfo.flags = trackIndex == videoTrackIndex ? videoExtractor.getSampleFlags() : audioExtractor.getSampleFlags();
        this.bufferInfo.offset = 0;
        this.bufferInfo.presentationTimeUs = presentationTimeUs;
        muxer.writeSampleData(trackIndex, buffer, bufferInfo);
    }

    /**
     * @brief 开启混合器，完成指定文件的完全覆盖
     */
    private void startMuxer() {
        File outputFile = new File(outputPath);
        if (outputFile.exists()) {
            outputFile.delete();
        }

        try {
            outputFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The muxer's track indices overwrite the extractor indices kept in these fields, and
            // writeSample then uses them. The audio track is added only when the source has one.
            videoTrackIndex = muxer.addTrack(videoFormat);
            if (audioFormat != null) {
                audioTrackIndex = muxer.addTrack(audioFormat);
            }
            muxer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @brief 处理视频&音轨解析
     * @param path  文件路径
     * @return 总是返回true
     */
    private boolean openSource(String path) {
        audioDone = false;
        videoDone = false;
        audioFormat = null;
        try {
            //视频数据提取
            videoExtractor = new MediaExtractor();
            videoExtractor.setDataSource(path);

            //音频数据提取
            audioExtractor = new MediaExtractor();
            audioExtractor.setDataSource(path);

            for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
                MediaFormat format = videoExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    videoTrackIndex = i;
                    videoFormat = format;
                    videoExtractor.selectTrack(i);
                } else if (mime.startsWith("audio/")) {
                    audioTrackIndex = i;
                    audioFormat = format;
                    audioExtractor.selectTrack(i);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return true;
    }

    /**
     * 本函数用于收集当前视频帧的显示时刻，建立视频显示队列，用于保证视频逆序时候的正常跳转到指定视频帧。
     */
    private void collectSampleTimes() {
        videoExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        //依次记录每一帧的显示时间
        do {
            long sampleTime = videoExtractor.getSampleTime();
            // Only samples with valid flags and a non-negative time are recorded, in the order the
            // extractor returns them.
            if (videoExtractor.getSampleFlags() != -1 && sampleTime >= 0) {
                sampleTimes.add(sampleTime);
            }
        } while (videoExtractor.advance());

    }

    // public function

    /**
     * @brief 用于异步逆序重组视频
     * @param path 目标视频路径
     * @param outputPath 输出路径
     * @param listener 回调接口，用于通知调用者
     */
    public void startReverse(final String path, String outputPath, VideoEditor.Callback listener) {
        this.listener = listener;
        this.outputPath = outputPath;
        sampleTimes.clear();

        // Opening on the caller's thread makes a bad path throw here, before any thread starts.
        openSource(path);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                reverseRemux();
                // The callback fires with 0 and an empty message only when reverseRemux returns
                // normally; an exception ends the thread without calling it.
                if (TrackRemuxer.this.listener != null) {
                    TrackRemuxer.this.listener.onComplete(0, "");
                }
            }
        });

        thread.start();
    }

    /**
     * 主要用于检测当前视频是否都为关键帧。
     * @return true说明为关键帧，false则相反。
     */
    public boolean checkKeyFrames(final String path) {
        videoExtractor = new MediaExtractor();
        try {
            videoExtractor.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
            MediaFormat format = videoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                videoTrackIndex = i;
                videoFormat = format;
                videoExtractor.selectTrack(i);
            }
        }

        videoExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        int flags = videoExtractor.getSampleFlags();
        while (flags == 1 && videoExtractor.advance() && videoExtractor.getSampleTime() >= 0) {
            flags = videoExtractor.getSampleFlags();
        }

        if (flags == 1) {
            videoExtractor.release();
            return true;
        }
        videoExtractor.release();
        return false;
    }
}

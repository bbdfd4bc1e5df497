/*
 * Reads a media track's sample rate, channel count and duration from an Android MediaFormat; the
 * three values are read once, in the constructor. Each read method returns 0 when the format is
 * null, the key is absent, or the SDK is below Jelly Bean. getDurationUs returns the value stored
 * at construction, while readDurationUs reads the format again.
 */
package com.tencent.liteav.videoediter.media;

import android.media.MediaFormat;
import android.os.Build;

/**
 * Module:   MediaTrackInfo
 * <p>
 * Function: 用于读取检查音视频轨道信息。
 */
public class MediaTrackInfo {

    /*
    * 变量定义区
    * */
    private MediaFormat format;
    private int sampleRate;
    private int channelCount;
    private long durationUs;

    /**
     * 构造器
     * @param format 作为读取信息的源
     */
    public MediaTrackInfo(MediaFormat format) {
        this.format = format;
        this.readTrackInfo();
    }

    // private functions
    private void readTrackInfo() {
        sampleRate = readSampleRate();
        channelCount = readChannelCount();
        durationUs = readDurationUs();
    }

    // public functions
    // 对外提供的读取函数集。

    /**
     * 读取采样率
     * @return 该编码轨道的采样率
     */
    public int readSampleRate() {
        int ret = 0;
        // MediaFormat key reads are attempted only on Jelly Bean and later; on older SDKs the
        // defaults of zero are returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (format != null && format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                ret = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }
        }
        return ret;
    }

    /**
     * 读取通道数量
     * @return 该编码轨道的通道数量
     */
    public int readChannelCount() {
        int ret = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (format != null && format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                ret = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            }
        }
        return ret;
    }

    /**
     * 读取轨道时长
     * @return 该轨道时长
     */
    public long readDurationUs() {
        long ret = 0l;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (format != null && format.containsKey(MediaFormat.KEY_DURATION)) {
                ret = format.getLong(MediaFormat.KEY_DURATION);
            }
        }
        return ret;
    }

    /**
     * 提供的读取时长的另一个方法，使用时请注意区分
     * @return 当前对象的时长
     */
    public long getDurationUs() {
        return durationUs;
    }
}

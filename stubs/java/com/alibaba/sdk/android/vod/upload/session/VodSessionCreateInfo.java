// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload), which is
// not served and whose service cannot be reached here: what one upload sends (files,
// STS credentials, video info, client settings).
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    public final String imagePath;
    public final String videoPath;
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;
    public final String expiredTime;
    public final boolean transcode;
    public final SvideoInfo svideoInfo;
    public final VodHttpClientConfig httpClientConfig;

    private VodSessionCreateInfo(Builder b) {
        imagePath = b.imagePath;
        videoPath = b.videoPath;
        accessKeyId = b.accessKeyId;
        accessKeySecret = b.accessKeySecret;
        securityToken = b.securityToken;
        expiredTime = b.expiredTime;
        transcode = b.transcode;
        svideoInfo = b.svideoInfo;
        httpClientConfig = b.httpClientConfig;
    }

    public static class Builder {
        private String imagePath, videoPath, accessKeyId, accessKeySecret, securityToken, expiredTime;
        private boolean transcode;
        private SvideoInfo svideoInfo;
        private VodHttpClientConfig httpClientConfig;

        public Builder setImagePath(String path) {
            imagePath = path;
            return this;
        }

        public Builder setVideoPath(String path) {
            videoPath = path;
            return this;
        }

        public Builder setAccessKeyId(String id) {
            accessKeyId = id;
            return this;
        }

        public Builder setAccessKeySecret(String secret) {
            accessKeySecret = secret;
            return this;
        }

        public Builder setSecurityToken(String token) {
            securityToken = token;
            return this;
        }

        public Builder setExpriedTime(String time) {
            expiredTime = time;
            return this;
        }

        public Builder setIsTranscode(boolean transcode) {
            this.transcode = transcode;
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo info) {
            svideoInfo = info;
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig config) {
            httpClientConfig = config;
            return this;
        }

        /**
         * build copies the values without checking them. In this stub the upload reads only the
         * two paths, accessKeyId and securityToken, so expiredTime, transcode, svideoInfo and
         * httpClientConfig change nothing. The Aliyun SDK applies the video info, the transcode
         * choice and the client's retries and timeouts.
         */
        public VodSessionCreateInfo build() {
            return new VodSessionCreateInfo(this);
        }
    }
}

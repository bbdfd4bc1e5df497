// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload), which is
// not served and whose service cannot be reached here: with no VOD service to
// upload to, every upload of existing files fails with the code "ServiceUnavailable"; a missing
// file fails with "FileNotExist", as the SDK reports it.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Context context;
    private boolean initialised;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        initialised = true;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (!initialised) {
            throw new IllegalStateException("init() first");
        }
        if (info.videoPath == null || !new File(info.videoPath).isFile()
                || info.imagePath == null || !new File(info.imagePath).isFile()) {
            callback.onUploadFailed("FileNotExist", "video or cover image not found");
            return;
        }
        callback.onUploadFailed("ServiceUnavailable", "no VOD service to upload to");
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime) {
    }
}

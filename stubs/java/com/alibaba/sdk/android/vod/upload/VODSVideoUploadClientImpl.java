// Stand-in for the Aliyun VOD short-video upload SDK (com.alibaba.sdk.android.vod.upload), which is
// not served and whose service cannot be reached here: an upload goes to the VOD service's
// stand-in at the address of the setting (system property bananasays.vod, or BANANASAYS_VOD, e.g.
// http://localhost:PORT of the API stand-in): the video, then the cover, each a PUT signed with the
// session's STS credentials as the OSS SDK signs; the service answers the video's id and the
// cover's address, which the upload reports on the caller's thread. With no setting there is no
// service: an upload fails with "ServiceUnavailable"; a missing file fails with "FileNotExist", a
// refused or broken upload with "UploadFailed".
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        String service = System.getProperty("bananasays.vod", System.getenv("BANANASAYS_VOD"));
        if (service == null) {
            callback.onUploadFailed("ServiceUnavailable", "no VOD service to upload to");
            return;
        }
        File video = new File(info.videoPath);
        File image = new File(info.imagePath);
        long total = video.length() + image.length();
        try {
            String videoId = put(service + "/vod/video/", video, info);
            callback.onUploadProgress(video.length(), total);
            String imageUrl = put(service + "/vod/image/", image, info);
            callback.onUploadProgress(total, total);
            callback.onUploadSucceed(videoId, imageUrl);
        } catch (IOException e) {
            callback.onUploadFailed("UploadFailed", e.getMessage());
        }
    }

    /** PUTs the file under its name at the address, signed with the session's credentials; the service's answer. */
    private static String put(String address, File file, VodSessionCreateInfo info) throws IOException {
        HttpURLConnection put = (HttpURLConnection) new URL(address
                + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20")).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-oss-security-token", info.securityToken);
        put.setRequestProperty("Authorization", "OSS " + info.accessKeyId + ":");
        Files.copy(file.toPath(), put.getOutputStream());
        if (put.getResponseCode() != 200) {
            throw new IOException("the VOD service answered " + put.getResponseCode());
        }
        try (InputStream in = put.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                answer.write(buf, 0, n);
            }
            return new String(answer.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime) {
    }
}

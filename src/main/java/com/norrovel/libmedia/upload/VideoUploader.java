/*
 * Uploads a video and its cover image through the VOD upload client using temporary credentials,
 * and relays the outcome to a listener. The constructor builds and initialises one client and
 * obtains the credential provider. Each upload call fetches a federation token, packs it with the
 * file paths and upload settings into a session, and starts the transfer. Results arrive
 * asynchronously through the SDK callback, which forwards success, failure and progress to the
 * listener and asks the provider for a fresh token when the SDK reports expiry.
 */
package com.norrovel.libmedia.upload;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.norrovel.libmedia.oss.CredentialProviderFactory;

import java.io.File;

@Deprecated
public class VideoUploader {

    private VODSVideoUploadClient client;
    private OSSFederationCredentialProvider credentialProvider;


    public VideoUploader(final Context context) {

        client = new VODSVideoUploadClientImpl(context.getApplicationContext());
        client.init();
        credentialProvider = CredentialProviderFactory.getInstance(context);
    }

    /**
     * Returns once the transfer has started. A ClientException from fetching the token is thrown
     * to the caller before any upload begins, and listener may be null.
     */
    public void upload(String coverPath, final String videoPath, final UploadListener listener) throws ClientException {

        final OSSFederationToken federationToken = credentialProvider.getValidFederationToken();

        // Allows up to 2 retries, with 15 * 1000 = 15000 ms for both connecting and socket reads.
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();
        SvideoInfo vodInfo = new SvideoInfo();
        // The title is the video's file name, so /x/clip.mp4 gives clip.mp4; the description is
        // empty and the category id is fixed at 1.
        vodInfo.setTitle(new File(videoPath).getName());
        vodInfo.setDesc("");
        vodInfo.setCateId(1);
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(coverPath)
                .setVideoPath(videoPath)
                .setAccessKeyId(federationToken.getTempAK())
                .setAccessKeySecret(federationToken.getTempSK())
                .setSecurityToken(federationToken.getSecurityToken())
                .setExpriedTime("" + federationToken.getExpiration())
                .setIsTranscode(true)
                .setSvideoInfo(vodInfo)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();

        client.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {

            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d("AliyunVodPublish", "onUploadSucceed videoId:" + videoId + " imageUrl" + imageUrl);
                if (listener != null) {
                    listener.onSuccess(videoId, imageUrl);
                }
            }

            @Override
            public void onUploadFailed(String code, String message) {
                Log.d("AliyunVodPublish", "onUploadFailedcode" + code + "message" + message);
                if (listener != null) {
                    listener.onFailure(code, message);
                }
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Logs a whole percentage by long division, so 300 of 1000 bytes logs 30 and
                // fractions are dropped; the listener receives the raw sizes.
                Log.d("AliyunVodPublish", "onUploadProgress" + uploadedSize * 100 / totalSize);
                if (listener != null) {
                    listener.onProgress(uploadedSize, totalSize);
                }
            }

            @Override
            public void onSTSTokenExpried() {
                Log.d("AliyunVodPublish", "onSTSTokenExpried");
                // Fetches a new token when the SDK reports expiry and hands it to the running
                // upload. A ClientException here is printed and reported to the listener as a failure.
                try {
                    OSSFederationToken federationToken = credentialProvider.getValidFederationToken();
                    client.refreshSTSToken(federationToken.getTempAK(), federationToken.getTempSK(), federationToken.getSecurityToken(), "" + federationToken.getExpiration());
                } catch (ClientException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure("ClientException", e.getMessage());
                    }
                }
            }

            // Retry notices are only logged; the listener is not told.
            @Override
            public void onUploadRetry(String code, String message) {
                Log.d("AliyunVodPublish", "onUploadRetrycode" + code + "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d("AliyunVodPublish", "onUploadRetryResume");
            }


        });

    }


    /**
     * Receives the outcome of upload: the final result is either onSuccess with the SDK's video id
     * and image URL, or onFailure with a code and message.
     */
    public interface UploadListener {
        void onSuccess(String videoId, String imageUrl);

        void onFailure(String code, String message);

        void onProgress(long uploadedSize, long totalSize);
    }
}

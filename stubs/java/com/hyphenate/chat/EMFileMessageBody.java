// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: a body backed by a file.
// Files live on this device only, so a body made from a local file is already "downloaded".
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private String localUrl;
    private String remoteUrl;
    private String fileName;
    private EMDownloadStatus downloadStatus;

    protected EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
        downloadStatus = file.exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}

// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: an image body. The
// thumbnail is the image file itself.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }

    public String getThumbnailUrl() {
        return getRemoteUrl();
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus();
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }
}

package com.norrovel.bananasays.start;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no video decoder, so no video file yields a frame; as a phone's decoder does,
 * this one gives a video file a frame (96 x 96 of the micro kind, else 512 x 384 of the mini
 * kind), black as the recorder stand-in's camera sees, and none when there is no such file.
 */
@Implements(ThumbnailUtils.class)
public class ShadowVideoFrameThumbnailUtils {
  @Implementation
  protected static Bitmap createVideoThumbnail(String filePath, int kind) {
    if (!new File(filePath).isFile()) {
      return null;
    }
    boolean micro = kind == MediaStore.Video.Thumbnails.MICRO_KIND;
    Bitmap frame = Bitmap.createBitmap(micro ? 96 : 512, micro ? 96 : 384, Bitmap.Config.ARGB_8888);
    frame.eraseColor(Color.BLACK);
    return frame;
  }
}

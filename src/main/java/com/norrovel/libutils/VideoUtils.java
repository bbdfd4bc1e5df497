/*
 * getVideoInfo resolves a Uri to a file path, writes a JPEG cover of the video into the cache
 * directory, and returns the path, the byte length and the cover path together in an immutable
 * VideoInfo.
 */
package com.norrovel.libutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import io.github.evnevan.pejoy.utilities.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The file of a picked video: its path, size and a cover made from its first frame. */
public final class VideoUtils {

  private VideoUtils() {
  }

  public static final class VideoInfo {
    private final String path;
    private final long size;
    private final String coverPath;

    VideoInfo(String path, long size, String coverPath) {
      this.path = path;
      this.size = size;
      this.coverPath = coverPath;
    }

    public String getPath() {
      return path;
    }

    /** In bytes. */
    public long getSize() {
      return size;
    }

    public String getCoverPath() {
      return coverPath;
    }

    @Override
    public String toString() {
      return "VideoInfo{path=" + path + ", size=" + size + ", coverPath=" + coverPath + "}";
    }
  }

  /** Null when the Uri gives no readable file. */
  public static VideoInfo getVideoInfo(Uri uri, Context context) {
    String path = uri == null ? null : UriUtils.getPath(context, uri);
    if (path == null || !new File(path).isFile()) {
      return null;
    }
    @SuppressWarnings("deprecation")
    Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    // A blank 320×240 image then serves as the cover, so a readable file still gives a result.
    if (frame == null) {
      frame = Bitmap.createBitmap(320, 240, Bitmap.Config.RGB_565);
    }
    // Each cover is a new file in the app's cache directory, named by the current time in
    // milliseconds.
    File cover = new File(context.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(cover)) {
      frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      // A cover that cannot be written makes the whole result null, just like an unreadable Uri.
      return null;
    }
    return new VideoInfo(path, new File(path).length(), cover.getAbsolutePath());
  }
}

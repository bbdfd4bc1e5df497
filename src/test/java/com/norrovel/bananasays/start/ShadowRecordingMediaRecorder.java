package com.norrovel.bananasays.start;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Robolectric's recorder writes no file; as a phone's does, this one makes its output file (an AMR
 * file holding just the format's header) when recording is prepared.
 */
@Implements(MediaRecorder.class)
public class ShadowRecordingMediaRecorder extends ShadowMediaRecorder {
  private String path;

  @Implementation
  @Override
  protected void setOutputFile(String path) {
    super.setOutputFile(path);
    this.path = path;
  }

  @Implementation
  @Override
  protected void prepare() {
    try (FileOutputStream out = new FileOutputStream(path)) {
      super.prepare();
      out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}

/*
 * Holds one shared, mutable set of media-selection options as public fields. getInstance returns
 * the lazily created singleton. createDefault resets that same object to defaults and returns it,
 * so any earlier holder sees the reset values too. The two countable checks then compare the
 * configured MIME types against the image-only or video-only sets.
 */
package io.github.evnevan.pejoy.internal.entity;

import android.content.pm.ActivityInfo;

import java.util.List;
import java.util.Set;

import io.github.evnevan.pejoy.MimeType;
import io.github.evnevan.pejoy.filter.ItemFilter;
import io.github.evnevan.pejoy.imageloader.ImageLoader;

public final class SelectionSpec {

  public Set<MimeType> mimeTypes;
  public boolean showSingleMediaType;
  public boolean countable;
  public int maxCount;
  public boolean enableCapture;
  public int orientation;
  public int minCount;
  public int padding;
  public List<ItemFilter> filters;
  public boolean autoHideToolbar;
  public SelectionFilter filter;
  public int spanCount;
  public int gridSpacing;
  public float thumbnailScale;
  public boolean showCamera = true;
  public boolean showPreview;
  public boolean enableSort = true;
  public boolean allowCrop;
  public ImageLoader theme;
  public int maxFileSize;

  private SelectionSpec() {
  }

  /**
   * The holder class is only loaded on first use, so the instance is built lazily and exactly
   * once.
   */
  public static SelectionSpec getInstance() {
    return SelectionSpec.InstanceHolder.instance;
  }

  /**
   * Returns the shared singleton rather than a new object, so this call overwrites every option
   * that reset assigns.
   */
  public static SelectionSpec createDefault() {
    SelectionSpec instance = getInstance();
    instance.reset();
    return instance;
  }

  /**
   * showCamera, enableSort and theme are not touched here, so they keep whatever value the shared
   * instance last held.
   */
  private void reset() {
    mimeTypes = null;
    showSingleMediaType = true;
    countable = false;
    maxCount = 0;
    enableCapture = false;
    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    minCount = 0;
    padding = 0;
    filters = null;
    autoHideToolbar = false;
    filter = null;
    spanCount = 3;
    gridSpacing = 0;
    thumbnailScale = 0.5f;
    showPreview = true;
    allowCrop = false;
    maxFileSize = Integer.MAX_VALUE;
  }

  /**
   * Whether only support for {@link MimeType#ofImage()} 仅支持图片
   */ public boolean isCountableImagesOnly() {
    // Returns false whenever countable is false. Otherwise it returns true only if every
    // configured MIME type is in the image set; for example, {JPEG, PNG} passes and {JPEG, MP4}
    // fails.
    return !countable
        ? false
        : MimeType.ofImage().containsAll(mimeTypes);
  }


  /**
   * Whether only support for {@link MimeType#ofVideo()}  仅支持视频
   */ public boolean isCountableVideoOnly() {
    return !countable
        ? false
        : MimeType.ofVideo().containsAll(mimeTypes);
  }


  /**
   * Initialization-on-demand holder: the JVM's class-loading guarantees give a single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectionSpec instance = new SelectionSpec();
  }
}

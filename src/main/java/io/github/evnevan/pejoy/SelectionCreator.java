/*
 * Builder that collects media-picker options into a SelectionSpec and, on start, adds a
 * SelectionFragment to the host activity's content area and returns that fragment's result stream.
 * The spec comes from SelectionSpec.createDefault in the constructor and the setters write into
 * it, each returning this for chaining. start reads only the host from the builder.
 */
package io.github.evnevan.pejoy;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import io.github.evnevan.pejoy.internal.SelectionFragment;
import io.github.evnevan.pejoy.internal.entity.SelectionSpec;
import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

public final class SelectionCreator {

  private final SelectionHost host;
  private final io.github.evnevan.pejoy.internal.entity.SelectionSpec spec;

  /**
   * Package-private, so builders are created from within this package; the mediaTypeExclusive flag
   * is stored in countableSelection and orientation starts at -1.
   */
  SelectionCreator(SelectionHost host, @NonNull Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
    this.host = host;
    spec = io.github.evnevan.pejoy.internal.entity.SelectionSpec.createDefault();
    spec.mimeTypes = mimeTypes;
    spec.countableSelection = mediaTypeExclusive;
    spec.orientation = -1;
  }

  /**
   * 设置最大的可选取的文件
   *
   * @param maxSelectable  图片最多可以选择的数量
   * @param maxVideoSelectable 视频最多可以选择的数量
   * @return {@link SelectionCreator}
   */
  public SelectionCreator setMaxSelectable(int maxSelectable, int maxVideoSelectable) {
    // Both limits are checked before any field changes, so a rejected call leaves the spec
    // untouched; for example (9, 1) passes while (9, 0) throws.
    if (maxSelectable < 1 || maxVideoSelectable < 1) {
      throw new IllegalArgumentException("max selectable must be greater than or equal to one");
    }
    // The single combined limit is set to -1 while separate limits are kept for images and for
    // videos.
    spec.maxSelectable = -1;
    spec.maxImages = maxSelectable;
    spec.maxVideos = maxVideoSelectable;
    return this;
  }

  /**
   * 是否需要计算选中图片或视频的数量
   */
  public SelectionCreator setCountable(boolean countable) {
    spec.countable = countable;
    return this;
  }

  public Observable<Intent> start() {

    FragmentActivity fragmentActivity = host.getActivity();
    // Without a host activity the stream completes with no items rather than signalling an error.
    if(fragmentActivity == null) return Observable.empty();


    Fragment fragment = host.getFragment();
    // When the host carries a fragment, that fragment's activity replaces the host's, and a
    // fragment with no activity is reported as an error on the stream.
    if(fragment != null){
      fragmentActivity = fragment.getActivity();
      if(fragmentActivity == null){
        return Observable.error(new IllegalArgumentException("activity is null!!"));
      }
    }

    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();

    // 选择结果由添加到页面上的 Fragment 返回
    SelectionFragment selectionFragment = SelectionFragment.newInstance(101);

    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    fragmentTransaction.add(android.R.id.content, selectionFragment, SelectionFragment.class.getSimpleName());
    // commitNow runs the transaction synchronously, so the fragment is already added when its
    // result stream is returned.
    fragmentTransaction.commitNow();

    return selectionFragment.getResult();
  }

  @Retention(RetentionPolicy.SOURCE)
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @interface ScreenOrientation {
  }
}

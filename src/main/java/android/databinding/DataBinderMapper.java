package android.databinding;

import android.view.View;

/**
 * The mapper that the data binding runtime (DataBindingUtil) creates by this name. It hands each
 * lookup to the app's generated mapper, e, which lists the layouts and their bindings.
 */
public class DataBinderMapper {
  /** The app's minSdkVersion; ViewDataBinding reads it when it loads. */
  static final int TARGET_MIN_SDK = 19;

  private DataBinderMapper appMapper;

  /** Made on first use: e is a DataBinderMapper too, so making it in the constructor would recurse. */
  private DataBinderMapper appMapper() {
    if (appMapper == null) {
      appMapper = new e();
    }
    return appMapper;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return appMapper().getDataBinder(bindingComponent, view, layoutId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return appMapper().getDataBinder(bindingComponent, views, layoutId);
  }

  public int getLayoutId(String tag) {
    return appMapper().getLayoutId(tag);
  }

  /** No layout of the app declares a variable, so no id has a name. */
  public String convertBrIdToString(int id) {
    return null;
  }
}

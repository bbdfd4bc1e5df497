package android.databinding;

import android.view.View;

/**
 * The mapper that the data binding runtime (DataBindingUtil) creates by this name. It hands each
 * lookup to the app's generated mapper, e, which lists the layouts and their bindings. e is looked
 * up by name, so screens can start while it is not in the build yet: until then every layout is
 * bound to nothing (null binding, view ids read with findViewById still work).
 */
public class DataBinderMapper {
  /** The app's minSdkVersion; ViewDataBinding reads it when it loads. */
  static final int TARGET_MIN_SDK = 19;

  private DataBinderMapper appMapper;

  private boolean lookedUp;

  private DataBinderMapper appMapper() {
    if (!lookedUp) {
      lookedUp = true;
      try {
        appMapper = (DataBinderMapper) Class.forName("android.databinding.e").newInstance();
      } catch (ReflectiveOperationException notInBuild) {
        appMapper = null;
      }
    }
    return appMapper;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    DataBinderMapper m = appMapper();
    return m == null ? null : m.getDataBinder(bindingComponent, view, layoutId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    DataBinderMapper m = appMapper();
    return m == null ? null : m.getDataBinder(bindingComponent, views, layoutId);
  }

  public int getLayoutId(String tag) {
    DataBinderMapper m = appMapper();
    return m == null ? 0 : m.getLayoutId(tag);
  }

  /** No layout of the app declares a variable, so no id has a name. */
  public String convertBrIdToString(int id) {
    return null;
  }
}

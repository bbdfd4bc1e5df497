package android.databinding;

import android.view.View;

/**
 * Maps a layout id to its generated binding, as the data binding compiler generates it for the app.
 * DataBindingUtil creates one and asks it for every inflated layout; a layout without a binding gets
 * null. The app's own layout-to-binding table is the subclass e (android/databinding/e.java), used
 * when it is part of the build.
 */
class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it. */
    static final int TARGET_MIN_SDK = 19;

    private static DataBinderMapper appMapper;
    private static boolean looked;

    public DataBinderMapper() {
    }

    private static synchronized DataBinderMapper appMapper() {
        if (!looked) {
            looked = true;
            try {
                appMapper = (DataBinderMapper) Class.forName("android.databinding.e").newInstance();
            } catch (ReflectiveOperationException e) {
                appMapper = null;
            }
        }
        return appMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        DataBinderMapper m = appMapper();
        return m == null ? null : m.getDataBinder(bindingComponent, view, layoutId);
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        DataBinderMapper m = appMapper();
        return m == null ? null : m.getDataBinder(bindingComponent, views, layoutId);
    }

    int getLayoutId(String tag) {
        DataBinderMapper m = appMapper();
        return m == null ? 0 : m.getLayoutId(tag);
    }

    String convertBrIdToString(int id) {
        DataBinderMapper m = appMapper();
        return m == null ? null : m.convertBrIdToString(id);
    }
}

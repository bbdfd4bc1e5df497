// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: the 1.x refresh
// listener, told with the 1.x layout type. It is a 2.x kernel listener too, so the layouts take it
// as they are; the kernel's layout must be a 1.x SmartRefreshLayout (all the app's layouts are).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}

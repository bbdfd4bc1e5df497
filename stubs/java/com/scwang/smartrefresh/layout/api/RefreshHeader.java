// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: the 1.x name of
// the header type, handing on to the served 2.x kernel (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}

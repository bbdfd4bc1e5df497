// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: the 1.x
// factory of the default header, in 1.x types.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

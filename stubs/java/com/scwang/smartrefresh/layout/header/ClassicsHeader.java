// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served: the classic
// pull-to-refresh header (a line of text that follows the refresh state), built on the served 2.x
// kernel's SimpleComponent.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    protected final TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * The header shows one centred line of text and takes no XML attributes. The library's
     * ClassicsHeader also shows an arrow, a progress image and the last update time, and styles
     * itself from its attributes.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setText("下拉可以刷新");
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, pad, 0, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return super.onFinish(layout, success);
    }
}

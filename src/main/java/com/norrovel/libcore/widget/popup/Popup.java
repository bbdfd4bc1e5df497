/*
 * Places a popup next to an anchor view, wraps the caller's content in a frame that dismisses on
 * tap, and chooses its animation. computeLocation runs updatePosition first. That step centres x
 * on the anchor, keeps it marginX in from the screen edges, and puts y above, below or level with
 * the anchor. It moves the popup to the other side when the preferred side has no room.
 * applyAnimationStyle then reads the direction and anchorCenterX fields that updatePosition left
 * behind, so the two must run in that order. Last, the offsets are added to the point that is
 * returned.
 */
package com.norrovel.libcore.widget.popup;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norrovel.libcore.R;
import com.norrovel.libcore.widget.BasePopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 在目标View上下弹出的弹框
 *
 */
@SuppressWarnings({"unused", "JavaDoc"})
public class Popup extends BasePopup {
    /**
     * 弹框的默认弹出方向：0 上方，1 下方，2 居中
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    // The direction the caller asked for; direction holds the one actually used after any flip.
    private int preferredDirection;

    // Result of the last updatePosition call: 0 above, 1 below, 2 centred. Both the vertical
    // offset and the animation style are chosen from it.
    protected int direction;
    // Top-left corner on screen, -1 until a position has been computed.
    protected int posX = -1, posY = -1;
    // Minimum distance kept from the screen edges when clamping.
    private int marginX = 0, marginY = 0;
    // offsetX always shifts x; upOffset applies only when the popup ends up above the anchor and
    // downOffset only when below, so a centred popup gets no vertical offset.
    private int offsetX = 0, upOffset = 0, downOffset = 0;

    /**
     * 动画样式：1 从左侧展开，2 从右侧展开，3 从中间展开，4 根据位置自动选择
     */
    protected int animationMode = 4;

    // Screen x of the anchor's centre, used for horizontal clamping and for the automatic
    // animation choice.
    protected int anchorCenterX;

    /**
     * @param preferredDirection 默认的弹出方向
     */
    public Popup(Context context, @Popup.Direction int preferredDirection) {
        super(context);
        this.preferredDirection = preferredDirection;
        direction = this.preferredDirection;

    }

    /**
     * 计算x,y坐标
     *
     * @param anchorView 目标View
     */
    private void updatePosition(View anchorView) {

        // With no anchor, the popup is centred on the screen and direction becomes 2.
        if (null != anchorView) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            anchorCenterX = location[0] + anchorView.getWidth() / 2;

            // 默认居中，若居中太靠边，则让它不要太靠边
            if (anchorCenterX < screenSize.x / 2) {
                if (anchorCenterX - popupWidth / 2 <= marginX) {
                    posX = marginX;
                } else {
                    posX = anchorCenterX - popupWidth / 2;
                }
            } else {
                if (anchorCenterX + popupWidth / 2 >= screenSize.x - marginX) {
                    posX = screenSize.x - marginX - popupWidth;
                } else {
                    posX = anchorCenterX - popupWidth / 2;
                }
            }

            // direction is reset on every call, so a flip from an earlier call does not carry
            // over.
            direction = preferredDirection;
            switch (preferredDirection) {
                case 0:
                    // Example: anchor top at 150 and popup height 200 give posY = -50, which is
                    // below marginY 0, so the popup moves under the anchor.
                    posY = location[1] - popupHeight;
                    // 上方区域太小，改为指向下方
                    if (posY < marginY) {
                        posY = location[1] + anchorView.getHeight();
                        direction = 1;
                    }
                    break;
                case 1:
                    posY = location[1] + anchorView.getHeight();

                    // 下方区域太小，改为指向上方
                    if (posY > screenSize.y - marginY - popupHeight) {
                        posY = location[1] - popupHeight;
                        direction = 0;
                    }
                    break;
                case 2:
                    // Centred mode lines up the popup's top with the anchor's top. For any other
                    // preferred value posY keeps whatever an earlier call set.
                    posY = location[1];
                    break;

            }
        } else {
            // Integer division; the popup is centred to within one pixel.
            posX = (screenSize.x - popupWidth) / 2;
            posY = (screenSize.y - popupHeight) / 2;
            direction = 2;
        }
    }


    @Override
    protected void onDismiss() {
    }


    /**
     * 动态修改popup偏移的值
     */
    public void setDownOffset(int downOffset) {
        this.downOffset = downOffset;
    }

    @Override
    protected Point computeLocation(View view, View anchorView) {
        updatePosition(anchorView);
        // For a null anchor, anchorCenterX is not updated, so mode 4 chooses from its previous
        // value (0 before any anchor is seen).
        applyAnimationStyle(screenSize.x, anchorCenterX);
        int offset = 0;
        if (direction == 0) {
            offset = upOffset;
        } else if (direction == 1) {
            offset = downOffset;
        }
        // Only the vertical offset depends on the final direction.
        return new Point(posX + offsetX, posY + offset);
    }


    @LayoutRes
    protected int getLayoutId() {
        return R.layout.layout_popup;
    }



    public void setPreferredDirection(int preferredDirection) {
        // Takes effect at the next computeLocation, because updatePosition copies it into
        // direction there.
        this.preferredDirection = preferredDirection;
    }

    @Override
    public void setContentView(View contentView) {
        // Inflated without a parent; the caller's view goes into the inner box frame, and the
        // wrapper is what BasePopup receives.
        FrameLayout l = (FrameLayout) LayoutInflater.from(context).inflate(getLayoutId(), null,
                false);
        FrameLayout content = (FrameLayout) l.findViewById(R.id.box);
        // A tap on the box frame itself dismisses the popup.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        content.addView(contentView);
        super.setContentView(l);
    }


    public void setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
    }

    // Only direction 0 counts as on top, so a centred popup uses the PopDown styles.
    private void applyAnimationStyle(int screenWidth, int anchorCenterX) {
        boolean isOnTop = direction == 0;
        int animationRes = 0;
        switch (animationMode) {
            // 从左侧展开
            case 1:
                animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Left : R.style.QMUI_Animation_PopDownMenu_Left;
                break;
            // 从右侧展开
            case 2:
                animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Right : R.style.QMUI_Animation_PopDownMenu_Right;
                break;
            // 从中间展开
            case 3:
                animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Center : R.style.QMUI_Animation_PopDownMenu_Center;
                break;
            // 根据位置自动选择
            case 4:
                // Example with screen width 1080: the quarter is 270 and three quarters is 810. An
                // anchor centre of 270 uses Left, 500 uses Center, and 810 or more uses Right.
                if (anchorCenterX <= screenWidth / 4) {
                    animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Left :
                            R.style.QMUI_Animation_PopDownMenu_Left;
                } else if (anchorCenterX > screenWidth / 4 && anchorCenterX < screenWidth / 4 * 3) {
                    animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Center :
                            R.style.QMUI_Animation_PopDownMenu_Center;
                } else {
                    animationRes = isOnTop ? R.style.QMUI_Animation_PopUpMenu_Right :
                            R.style.QMUI_Animation_PopDownMenu_Right;
                }
                break;
            // Any unknown mode returns without touching the window, which keeps its previous
            // animation style.
            default:
                return;
        }
        popupWindow.setAnimationStyle(animationRes);
    }
}

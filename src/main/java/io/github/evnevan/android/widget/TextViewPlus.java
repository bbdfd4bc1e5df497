/*
 * A TextView whose four compound drawables take their sizes from custom XML attributes. The
 * constructor reads the width and height given for each side. It sets each existing drawable's
 * bounds to that size and then puts the drawables back with setCompoundDrawables, which keeps
 * those bounds. Sizing happens only here, so drawables set later are not resized by this class.
 */
package io.github.evnevan.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.norrovel.libcore.R;

/**
 * 设置TextView中Drawable的宽和高
 */
@SuppressWarnings("deprecation")
public class TextViewPlus extends AppCompatTextView {
    public TextViewPlus(Context context) {
        // Both shorter constructors end in the three-argument one with defStyleAttr 0.
        this(context, null);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TextViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);

        DrawableSize left = new DrawableSize();
        DrawableSize right = new DrawableSize();
        DrawableSize top = new DrawableSize();
        DrawableSize bottom = new DrawableSize();

        // 16 dp in pixels; at density 3.0 this is 48.0, cast to 48. It is returned only when an
        // attribute that is present cannot be read as a dimension.
        int defaultWidthAndHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        // Only the attributes present in XML are visited. A size that is not given keeps the 0
        // from DrawableSize, so that side's drawable gets zero-size bounds.
        for (int index = 0; index < attributes.getIndexCount(); index++) {
            int nIndex = attributes.getIndex(index);
            if (R.styleable.TextViewPlus_drawableLeftWidth == nIndex) {
                left.width = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableLeftHeight == nIndex) {
                // Unlike the other sides, the left height truncates getDimension. For example,
                // 10.6 px becomes 10, where getDimensionPixelSize would round it to 11.
                left.height = (int) attributes.getDimension(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableRightWidth == nIndex) {
                right.width = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableRightHeight == nIndex) {
                right.height = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableTopWidth == nIndex) {
                top.width = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableTopHeight == nIndex) {
                top.height = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableBottomWidth == nIndex) {
                bottom.width = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            } else if (R.styleable.TextViewPlus_drawableBottomHeight == nIndex) {
                bottom.height = attributes.getDimensionPixelSize(nIndex, defaultWidthAndHeight);
            }
        }
        // The TypedArray is returned to its pool once all values have been copied out.
        attributes.recycle();

        // Index order is left, top, right, bottom, which differs from the attribute order above.
        Drawable[] drawable = getCompoundDrawables();

        if (drawable[0] != null) {
            drawable[0].setBounds(0, 0, left.width, left.height);
        }
        if (drawable[1] != null) {
            drawable[1].setBounds(0, 0, top.width, top.height);
        }
        if (drawable[2] != null) {
            drawable[2].setBounds(0, 0, right.width, right.height);
        }
        if (drawable[3] != null) {
            drawable[3].setBounds(0, 0, bottom.width, bottom.height);
        }

        // setCompoundDrawables uses the bounds already on each drawable, unlike the
        // WithIntrinsicBounds variant, so the sizes set above take effect.
        setCompoundDrawables(drawable[0], drawable[1], drawable[2], drawable[3]);
    }

    /**
     * Width and height in pixels for one side's drawable, both 0 until set from XML.
     */
    class DrawableSize {
        int width;
        int height;
    }

}

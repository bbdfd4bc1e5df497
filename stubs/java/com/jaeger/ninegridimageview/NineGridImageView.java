// Stand-in for NineGridImageView (com.jaeger.ninegridimageview), which is not served: up to nine images
// in a grid of square cells (three columns; two for four images in STYLE_FILL; one large cell for a
// single image), filled by a NineGridImageViewAdapter.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    public static final int STYLE_GRID = 0;
    public static final int STYLE_FILL = 1;

    private int showStyle = STYLE_GRID;
    private int gap;
    private int columns;
    private int rows;
    private int cellSize;
    private NineGridImageViewAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are passed only to the super constructor, so layout attributes such as the gap
        // and show style are not read here, unlike the library's view, which takes them from its
        // XML attributes. The gap therefore starts at 4dp and changes only through setGap.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setShowStyle(int style) {
        this.showStyle = style;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public NineGridImageViewAdapter<T> getAdapter() {
        return adapter;
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        imageViews.clear();
        // At most nine images are kept, a fixed cap in this stub, while the library's view lets
        // the cap be changed with setMaxSize.
        data = list == null ? new ArrayList<T>() : new ArrayList<>(list.subList(0, Math.min(9, list.size())));
        if (data.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int n = data.size();
        columns = n == 1 ? 1 : (n == 4 && showStyle == STYLE_FILL) ? 2 : 3;
        rows = (n + columns - 1) / columns;
        for (int i = 0; i < n; i++) {
            final int index = i;
            final ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), imageView, index, data);
                }
            });
            imageViews.add(imageView);
            addView(imageView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        if (data.isEmpty()) {
            setMeasuredDimension(width, 0);
            return;
        }
        // A single image takes two thirds of the width; otherwise the cells share it.
        int perRow = columns == 1 ? 1 : 3;
        cellSize = columns == 1 ? available * 2 / 3 : (available - gap * (perRow - 1)) / perRow;
        int height = cellSize * rows + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView child = imageViews.get(i);
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + (cellSize + gap) * column;
            int top = getPaddingTop() + (cellSize + gap) * row;
            child.layout(left, top, left + cellSize, top + cellSize);
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), child, data.get(i));
            }
        }
    }
}

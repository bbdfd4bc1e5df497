/*
 * Draws one emoji image in place of its name in text. The image comes from a drawable resource or
 * from a PNG asset named after the mapped file and is loaded lazily on the first getDrawable call.
 * It is sized to the emoji size in height, keeps its aspect ratio, and is centred within the line
 * height. getSize widens the slot by the scale factor, and draw shifts the image right by half the
 * extra room so the emoji gets space on both sides.
 */
package com.norrovel.bananasays.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class EmojiSpan extends DynamicDrawableSpan {

	private final Context context;
	/**
	 * The value -1 marks a span built from an asset; getDrawable uses it to choose where to load
	 * from.
	 */
	private int resId = -1;
	private String fileName;
	private String assetDir;
	private Drawable drawable;
	private WeakReference<Drawable> drawableRef;
	private float scale = 1.35f;

	private int width;
	private int height;
	private int baseSize;
	private int verticalOffset;
	private int lineHeight;
	public EmojiSpan(Context context, int resId, int emojiSize, int verticalAlignment, int lineHeight) {
		super(verticalAlignment);
		// Keeps the application context, so a span stored in text does not hold the caller's
		// activity.
		this.context = context.getApplicationContext();
		this.resId = resId;
		this.baseSize = emojiSize;
		this.height = emojiSize;
		this.width = emojiSize;
		this.lineHeight = lineHeight;
	}

	public EmojiSpan(Context context, String emojiDir, String fileName, int emojiSize, int verticalAlignment, int lineHeight) {
		super(verticalAlignment);
		this.context = context.getApplicationContext();
		this.fileName = fileName;
		this.assetDir = emojiDir;
		this.baseSize = emojiSize;
		this.height = emojiSize;
		this.width = emojiSize;
		this.lineHeight = lineHeight;
	}


	/**
	 * Any failure is swallowed and drawable stays null, so the next getDrawable call tries again.
	 */
	private void loadFromResource() {
		try {
			drawable = ContextCompat.getDrawable(context, resId);
			this.height = baseSize;
			width = baseSize * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
			verticalOffset = (lineHeight - this.height) / 2;
			drawable.setBounds(0, verticalOffset, width, verticalOffset + height);
		} catch (Exception e) {

		}
	}

	PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	private void loadFromAssets() {

		try {
			Resources res = context.getResources();
			InputStream in = res.getAssets().open(assetDir + File.separator + fileName + ".png");
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			drawable = new BitmapDrawable(res, bitmap);
			this.height = baseSize;
			// Example: base size 40 with a 64 by 48 image gives width 40*64/48 = 53. A line height
			// of 60 gives an offset of (60-40)/2 = 10, so the bounds run from 10 to 50.
			width = baseSize * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
			verticalOffset = (lineHeight - this.height) / 2;
			drawable.setBounds(0, verticalOffset, width, verticalOffset + height);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Drawable getDrawable() {
		if (drawable == null) {
			if (resId == -1) {
				loadFromAssets();
			} else {
				loadFromResource();
			}
		}

		return drawable;
	}

	private Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = drawableRef;
		Drawable d = null;

		if (wr != null)
			d = wr.get();

		if (d == null) {
			d = getDrawable();
			drawableRef = new WeakReference<>(d);
		}

		return d;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		// The base size comes from the drawable's bounds, so with scale 1.35 a 40-pixel-wide image
		// takes a 54-pixel slot.
		return (int) (super.getSize(paint, text, start, end, fm) * scale);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getCachedDrawable();
		canvas.save();
		canvas.setDrawFilter(drawFilter);

		int transY = bottom - b.getBounds().bottom;

		// Baseline alignment centres the image between top and bottom. verticalOffset is
		// subtracted because the bounds already start that far down. Otherwise the bottom of the
		// bounds sits on the line's bottom.
		if (mVerticalAlignment == ALIGN_BASELINE) {
			transY = top + (bottom - top) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2 - verticalOffset;
		}

		// For that 40-pixel image, (1.35-1)*40/2 gives a 7-pixel shift, which centres it in the
		// 54-pixel slot.
		float transX = (scale - 1) * b.getBounds().width() / 2 + x;
		Log.d("emoji_debug", "x : " + x + " transX : " + transX);
		canvas.translate(transX, transY);
		b.draw(canvas);
		canvas.restore();
	}
}

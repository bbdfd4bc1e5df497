/*
 * Process-wide bitmap memory cache keyed by string, created lazily through a synchronized accessor
 * and bounded by a byte budget.
 */
package com.norrovel.bananasays.message.utilies;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache {

	private LruCache<String, Bitmap> cache=null;
	private static ImageCache instance;

	private ImageCache() {
		// Entries are weighed as row bytes times height, so maxMemory/8 is a byte budget; e.g. a
		// 256 MB heap allows 32 MB of bitmaps.
		cache=new LruCache<String, android.graphics.Bitmap>((int)(Runtime
				.getRuntime().maxMemory() / 8)){
			protected int sizeOfBitmap(String key, Bitmap value) {
				return value.getRowBytes()*value.getHeight();
			}

			@Override
			protected int sizeOf(String key, Bitmap value) {
				return sizeOfBitmap(key, value);
			}

		};
	}

	public synchronized static ImageCache getInstance() {
		if (instance == null)
			instance = new ImageCache();
		return instance;
	}

	public Bitmap getBitmap(String key) {
		return cache.get(key);
	}

	public Bitmap putBitmap(String key, Bitmap bitmap) {
		return cache.put(key, bitmap);
	}

}

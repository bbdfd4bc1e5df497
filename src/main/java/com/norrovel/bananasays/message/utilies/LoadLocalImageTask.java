/*
 * Decodes a local image file off the main thread, scaled toward the requested width and height,
 * then shows it in a PhotoView and hides the progress bar. A decoded bitmap is stored in
 * ImageCache under the file path. If decoding fails, a default drawable is shown instead and is
 * not cached. onPreExecute shows the spinner only when the image carries a nonzero rotation.
 */
package com.norrovel.bananasays.message.utilies;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.norrovel.bananasays.message.MessageResources;
import com.norrovel.bananasays.message.widget.photoview.PhotoView;
import com.hyphenate.util.ImageUtils;

public class LoadLocalImageTask extends AsyncTask<Void, Void, Bitmap> {

	private String imageUrl;
	private PhotoView photoView;
	private ProgressBar progressBar;
	private Context context;
	private int reqWidth;
	private int reqHeight;

	public LoadLocalImageTask(Context context, String imageUrl, PhotoView photoView, ProgressBar progressBar,int reqWidth,int reqHeight) {
		this.context = context;
		this.imageUrl = imageUrl;
		this.photoView = photoView;
		this.progressBar = progressBar;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
	}

	protected Bitmap decodeImage(Void ... params) {
	    return ImageUtils.decodeScaleImage(imageUrl,reqWidth,reqHeight);
	}
	
	/**
	 * Called from onPostExecute, so it runs on the main thread and may change the views.
	 */
	protected void showImage(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		progressBar.setVisibility(View.INVISIBLE);
		photoView.setVisibility(View.VISIBLE);
		if (bitmap != null) {
			ImageCache.getInstance().putBitmap(imageUrl, bitmap);
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(), MessageResources.DrawableRes2.msg_ic_chat_default_image);
		}
		photoView.setImageBitmap(bitmap);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return decodeImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		showImage(bitmap);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Only rotated images show the spinner first; all others make the photo view visible at
		// once.
		if (ImageUtils.readPictureDegree(imageUrl) != 0) {
			progressBar.setVisibility(View.VISIBLE);
			photoView.setVisibility(View.INVISIBLE);
		} else {
			progressBar.setVisibility(View.INVISIBLE);
			photoView.setVisibility(View.VISIBLE);
		}
	}
}

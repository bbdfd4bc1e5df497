package com.norrovel.bananasays.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The phone's media store (authority "media"), which Robolectric's device lacks: the rows put in
 * it (id, path, mime type, time), listed newest first; a Uri with an id gives that row.
 */
public class MediaStoreProvider extends ContentProvider {
  private final List<Object[]> rows = new ArrayList<>();

  /** Installs an empty media store on the device. */
  public static MediaStoreProvider install() {
    return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
  }

  /** A photo taken on the phone: a JPEG of one colour in the pictures folder, put in the store. */
  public Uri addPhoto(String name, int color) throws IOException {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    File file = new File(dir, name + ".jpg");
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
    return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  /**
   * A video recorded on the phone: an MP4 file of just its type box (no frames) in the movies
   * folder, put in the store.
   */
  public Uri addVideo(String name) throws IOException {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    dir.mkdirs();
    File file = new File(dir, name + ".mp4");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
    }
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
    return insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long id = rows.size() + 1;
    rows.add(new Object[] {id, values.getAsString(MediaStore.MediaColumns.DATA),
        values.getAsString(MediaStore.MediaColumns.MIME_TYPE), System.currentTimeMillis() / 1000 + id, uri.toString()});
    return ContentUris.withAppendedId(uri, id);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATE_ADDED};
    MatrixCursor cursor = new MatrixCursor(columns);
    String last = uri.getLastPathSegment();
    for (int i = rows.size() - 1; i >= 0; i--) {
      Object[] row = rows.get(i);
      boolean sameTable = uri.toString().startsWith((String) row[4]);
      boolean byId = last != null && last.matches("\\d+");
      if (byId ? String.valueOf(row[0]).equals(last) && uri.toString().startsWith((String) row[4]) : sameTable) {
        cursor.addRow(new Object[] {row[0], row[1], row[2], row[3]});
      }
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}

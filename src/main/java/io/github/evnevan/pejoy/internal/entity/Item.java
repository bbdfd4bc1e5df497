/*
 * Carries one picked medium through a Parcel, so that it can travel in a Bundle or an Intent.
 * valueOf is the only way to build one outside the class. CREATOR rebuilds it from a parcel by
 * reading the fields in the same order that writeToParcel wrote them.
 */
package io.github.evnevan.pejoy.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medium the picker hands on: its id, Uri, mime type and size in bytes.
 */
public class Item implements Parcelable {

    public final long id;
    public final Uri uri;
    public final String mimeType;
    public final long size;

    private Item(long id, Uri uri, String mimeType, long size) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public static Item valueOf(long id, Uri uri, String mimeType, long size) {
        return new Item(id, uri, mimeType, size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, uri, mimeType, size must match the reads in createFromParcel, since Parcel
        // values carry no names.
        dest.writeLong(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(mimeType);
        dest.writeLong(size);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            // Arguments are read left to right, so they line up with the write order. The Uri
            // class loader is passed so the Uri can be unparcelled.
            return new Item(source.readLong(), source.readParcelable(Uri.class.getClassLoader()), source.readString(), source.readLong());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}

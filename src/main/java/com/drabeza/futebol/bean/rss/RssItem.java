/*
 * Holds one feed entry's fields and carries it between Android components as a Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR is
 * the hook Android uses to rebuild instances and arrays. Type and both dates travel through Java
 * serialization and the other fields as strings. Callers read the entry through its getters.
 */
package com.drabeza.futebol.bean.rss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One news or video entry of a feed, read from the feed JSON by its field names.
 */
public class RssItem implements Parcelable {

    public enum Type {
        NEWS, NEWS_FEED, NEWS_INDEX, VIDEO_FEED
    }

    /**
     * The framework looks this up by the exact name CREATOR on a public static field, so renaming
     * it breaks unparcelling.
     */
    public static final Creator<RssItem> CREATOR = new Creator<RssItem>() {
        @Override
        public RssItem createFromParcel(Parcel source) {
            return new RssItem(source);
        }

        @Override
        public RssItem[] newArray(int size) {
            return new RssItem[size];
        }
    };

    private String id;
    private Type type;
    private String title;
    private String subtitle;
    private String body;
    private String previewImage;
    private Date pubDate;
    private Date visibleDate;

    /**
     * Reads must match writeToParcel field for field. A field added at a different position in one
     * of the two methods makes every later read take the wrong slot.
     */
    public RssItem(Parcel source) {
        id = source.readString();
        // readSerializable gives back null when null was written, so a missing type or date
        // survives the round trip.
        type = (Type) source.readSerializable();
        title = source.readString();
        subtitle = source.readString();
        body = source.readString();
        previewImage = source.readString();
        pubDate = (Date) source.readSerializable();
        visibleDate = (Date) source.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeSerializable(type);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(body);
        dest.writeString(previewImage);
        dest.writeSerializable(pubDate);
        dest.writeSerializable(visibleDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public Date getVisibleDate() {
        return visibleDate;
    }
}

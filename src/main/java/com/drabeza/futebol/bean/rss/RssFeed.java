/*
 * Holds a list of RssItem objects and makes it Parcelable by wrapping the list in a Bundle under
 * the "rssItems" key. writeToParcel and the Parcel constructor must use the same key for the list
 * to survive the round trip.
 */
package com.drabeza.futebol.bean.rss;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RssFeed implements Parcelable {

    private ArrayList<RssItem> feed = null;

    public static final Creator<RssFeed> CREATOR = new Creator<RssFeed>() {
        @Override
        public RssFeed createFromParcel(Parcel source) {
            return new RssFeed(source);
        }

        @Override
        public RssFeed[] newArray(int size) {
            return new RssFeed[size];
        }
    };

    public RssFeed() {
        feed = new ArrayList<RssItem>();
    }

    public RssFeed(Parcel source) {
        // Passing RssItem's class loader lets the bundle rebuild RssItem instances while it
        // unparcels.
        feed = source.readBundle(RssItem.class.getClassLoader()).getParcelableArrayList("rssItems");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putParcelableArrayList("rssItems", feed);
        dest.writeBundle(b);
    }

    /**
     * Package-private, so only this package can add items. It needs a non-null list, which the
     * default constructor creates.
     */
    void addRssItem(RssItem item) {
        feed.add(item);
    }

    public ArrayList<RssItem> getRssItems() {
        return this.feed;
    }

    /**
     * Stores the caller's list by reference, so later changes to items show up in this feed.
     */
    public void setRssItems(ArrayList<RssItem> items) {

        this.feed = items;
    }
}

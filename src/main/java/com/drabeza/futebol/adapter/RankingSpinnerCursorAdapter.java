/*
 * Feeds a Spinner from a Cursor whose rows are turned into ShotMonth objects. The closed spinner
 * goes through newView and bindView, the open list through getDropDownView, and both end in
 * ViewHolder.apply, which reads the row through loadShotObject. That method keeps up to 12 parsed
 * rows in an LruCache keyed by the "_id" column, and both notify methods empty the cache so rows
 * from an older cursor are not reused. Item ids come from ShotMonth.monthId, not from the cursor's
 * own id column.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.util.LruCache;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.response.ShotMonth;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;

public class RankingSpinnerCursorAdapter extends CursorAdapter {

    private LayoutInflater inflater;
    /**
     * LruCache without a sizeOf override counts entries, so at most 12 ShotMonth objects are held
     * and the least recently used is dropped first.
     */
    private LruCache<String, ShotMonth> lruCache = new LruCache<String, ShotMonth>(12);

    public RankingSpinnerCursorAdapter(Context context) {
        // The adapter starts with no cursor and flag 0, so rows appear only after a cursor is
        // supplied later.
        super(context, null, 0);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // The drop-down rows use their own layout, different from the closed-spinner layout
            // inflated in newView.
            convertView = inflater.inflate(LayoutId.shot_ranking_spinner_dropdown_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.tvName = ((TextView) convertView.findViewById(Id.text1));
            // The font is applied only at inflation, since a recycled view keeps it.
            FontUtils.applyFont(mContext, viewHolder.tvName, FontWeight.ROBOTO_REGULAR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // CursorAdapter.getItem returns the shared cursor already moved to this position.
        Cursor cursor = (Cursor) getItem(position);
        viewHolder.apply(cursor);

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before super notifies, so views redrawn by the notification parse
        // fresh rows.
        lruCache.evictAll();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        lruCache.evictAll();
        super.notifyDataSetInvalidated();
    }

    // Caches the parsed row by its "_id" so each row is built from the cursor only once
    private ShotMonth loadShotObject(Cursor cursor) {
        String key = cursor.getString(cursor.getColumnIndex("_id"));
        ShotMonth shotMonth = lruCache.get(key);

        if (shotMonth == null) {
            shotMonth = new ShotMonth(cursor);
            lruCache.put(key, shotMonth);
        }

        return shotMonth;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(LayoutId.shot_ranking_spinner_item, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvName = ((TextView) view.findViewById(Id.text1));

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.apply(cursor);
    }

    @Override
    public long getItemId(int position) {
        // A negative position, such as a spinner reporting no selection with -1, yields id 0
        // without touching the cursor.
        long itemId = 0;

        if (position >= 0) {
            ShotMonth shotMonth = loadShotObject((Cursor) getItem(position));
            itemId = shotMonth.monthId.longValue();
        }

        return itemId;
    }

    /**
     * Kept non-static so apply can reach the adapter's loadShotObject and its cache.
     */
    class ViewHolder {

        TextView tvName;

        public void apply(Cursor cursor) {
            ShotMonth shotObject = loadShotObject(cursor);
            tvName.setText(shotObject.name);
        }
    }

}

/*
 * Holds a growable list of StadiumMatchTeam items filled from a cursor and shows each one as a
 * name with a logo, in the list and in any drop-down. getView inflates a row once, gives the name
 * the regular font and keeps the row's views in a holder tagged on the row. Later binds only reuse
 * that holder. Item ids come from each team's own id rather than from its position.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.StadiumMatchTeam;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.util.ArrayList;

public class StadiumTeamArrayAdapter extends ArrayAdapter<StadiumMatchTeam> {

    private Context mContext = null;

    public StadiumTeamArrayAdapter(Context context) {
        // Resource 0 works because getView inflates its own layout; the list starts empty and
        // grows through addAllFromCursor.
        super(context, 0, new ArrayList<StadiumMatchTeam>());
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.time_list_item, parent, false);

            holder.text1 = (TextView) convertView.findViewById(Id.text1);
            holder.imageView1 = (ImageView) convertView.findViewById(Id.image1);

            // The font is set only when the row is created, because recycled rows keep it.
            FontUtils.applyFont(getContext(), holder.text1, FontWeight.ROBOTO_REGULAR);

            // holder pattern
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.apply(getItem(position));

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Returns the team's id, so an item's id follows the item when positions shift.
        return getItem(position).id;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    public void addAllFromCursor(Cursor cursor) {
        if (cursor != null) {
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop adds
            // nothing; a null cursor is skipped entirely. The cursor is left past its last row and
            // is not closed here.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Each row becomes a new StadiumMatchTeam, built with an empty string as its
                // second argument.
                add(new StadiumMatchTeam(cursor, ""));
                cursor.moveToNext();
            }

            notifyDataSetChanged();
        }
    }

    /**
     * ViewHolder
     */
    private static class ViewHolder {

        private Context mContext;
        public TextView text1;
        public ImageView imageView1;

        public ViewHolder(Context context) {
            this.mContext = context;
        }

        public void apply(StadiumMatchTeam stadiumTeam) {
            text1.setText(stadiumTeam.name);
            TeamLogoLoader.loadMatchTeamLogo(stadiumTeam, imageView1, mContext);
        }
    }
}

/*
 * Shows teams from a Cursor as shield images in both the list and its drop-down. newView inflates
 * the row and creates a ViewHolder that holds the confirmation callback, and bindView builds a
 * Team from the current cursor row for the holder to display. TeamLogoLoader fills the image, and
 * tapping it calls showConfirmDialog with that team when a callback was given. The adapter starts
 * without a cursor, so nothing shows until one is supplied.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.ConfirmTeamSelectionInterface;
import com.drabeza.futebol.util.TeamLogoLoader;

public class StadiumInternationalTeamCursorAdapter extends CursorAdapter {

    /**
     * The stored constructor context is the one used to inflate rows in newView.
     */
    private Context mContext;
    private ConfirmTeamSelectionInterface mConfirmTeamSelectionInterface;

    public StadiumInternationalTeamCursorAdapter(Context context, ConfirmTeamSelectionInterface confirmTeamSelectionInterface) {
        super(context, null, 0);
        mContext = context;
        mConfirmTeamSelectionInterface = confirmTeamSelectionInterface;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down shows the same shield rows as the list.
        return getView(position, convertView, parent);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each holder gets the callback at creation, so its click handler can reach it without the
        // adapter.
        ViewHolder viewHolder = new ViewHolder(mConfirmTeamSelectionInterface);
        View v = LayoutInflater.from(mContext).inflate(LayoutId.team_shield_list_item, parent, false);
        viewHolder.image1 = (ImageView) v.findViewById(Id.image1);
        v.setTag(viewHolder);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A Team is rebuilt from the cursor on every bind; nothing is cached.
        Team team = new Team(cursor);
        ((ViewHolder) view.getTag()).apply(team, context);
    }

    private static class ViewHolder {

        public ImageView image1;
        private ConfirmTeamSelectionInterface mConfirmTeamSelectionInterface = null;

        public ViewHolder(ConfirmTeamSelectionInterface confirmTeamSelectionInterface) {
            mConfirmTeamSelectionInterface = confirmTeamSelectionInterface;
        }

        public void apply(final Team team, Context context) {

            TeamLogoLoader.loadTeamLogo(team, image1, context);
            // The listener is replaced on each bind, so a recycled view confirms the team it now
            // shows.
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null callback a tap does nothing.
                    if (mConfirmTeamSelectionInterface != null) {
                        mConfirmTeamSelectionInterface.showConfirmDialog(team);
                    }
                }
            });
        }
    }
}

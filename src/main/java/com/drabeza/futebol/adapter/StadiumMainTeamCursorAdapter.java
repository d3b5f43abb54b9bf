/*
 * Shows teams from a cursor as a list of shield images and passes a tapped team to the fragment's
 * confirmation dialog. newView inflates a row and tags it with a holder that keeps the image view.
 * bindView reads the cursor's current row into a Team and lets the holder load the logo and set
 * the click handler. The adapter starts with no cursor, so rows appear only after one is supplied.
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
import com.drabeza.futebol.fragment.ChooseTeamCursorFragment;
import com.drabeza.futebol.util.TeamLogoLoader;

public class StadiumMainTeamCursorAdapter extends CursorAdapter {
    private Context mContext = null;
    private ChooseTeamCursorFragment mFragment;
    /**
     * Stored here only to be read back through getSerieId; no binding step uses it.
     */
    private Long serieId = null;

    public StadiumMainTeamCursorAdapter(Context context, ChooseTeamCursorFragment ChooseTeamFragment, Long serieId) {
        // A null cursor with flags 0 means there are no rows until a cursor is swapped in, and no
        // automatic requery.
        super(context, null, 0);
        this.mContext = context;
        this.mFragment = ChooseTeamFragment;
        this.serieId = serieId;
    }

    public Long getSerieId() {
        return serieId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down entries reuse the same shield layout and binding as the regular rows.
        return getView(position, convertView, parent);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(mContext, mFragment);
        View view = LayoutInflater.from(mContext).inflate(LayoutId.team_shield_list_item, parent, false);

        holder.image1 = (ImageView) view.findViewById(Id.image1);

        // tag it
        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // The Team is read from whatever row the cursor points at for this bind, and nothing is
        // cached between binds.
        Team object = new Team(cursor);

        holder.apply(object);
    }

    /**
     * ViewHolder
     */
    private static class ViewHolder {
        private Context mContext = null;
        private ChooseTeamCursorFragment mFragment = null;

        public ImageView image1;

        public ViewHolder(Context context, ChooseTeamCursorFragment ChooseTeamFragment) {
            this.mContext = context;
            this.mFragment = ChooseTeamFragment;
        }

        public void apply(final Team team) {
            TeamLogoLoader.loadTeamLogo(team, image1, mContext);
            // The listener is replaced on every bind, so a recycled view opens the dialog for the
            // team it shows now, not for an earlier one.
            image1.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null fragment, tapping a shield does nothing.
                    if (mFragment != null) {
                        mFragment.showConfirmDialog(team);
                    }
                }
            });
        }
    }
}

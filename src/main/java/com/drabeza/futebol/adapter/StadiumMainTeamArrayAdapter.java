/*
 * Shows a List of teams as shield images in both the list and its drop-down, loading each logo
 * with TeamLogoLoader. getView inflates a row only when no recycled view is offered and keeps its
 * ImageView in a static ViewHolder tag. On every bind the holder gets the team and the
 * confirmation callback, and tapping the shield calls showConfirmDialog with that team when the
 * callback is not null.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.ConfirmTeamSelectionInterface;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.util.List;

public class StadiumMainTeamArrayAdapter extends ArrayAdapter<Team> {

    private ConfirmTeamSelectionInterface mConfirmSelection;

    public StadiumMainTeamArrayAdapter(Context context, ConfirmTeamSelectionInterface confirmSelection, List<Team> objects) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, objects);
        this.mConfirmSelection = confirmSelection;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down shows the same shield rows as the list.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.team_shield_list_item, parent, false);

            viewHolder.image1 = (ImageView) convertView.findViewById(Id.image1);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The callback is passed on each bind instead of being kept in the static holder.
        viewHolder.apply(getItem(position), getContext(), mConfirmSelection);

        return convertView;
    }

    private static class ViewHolder {
        public ImageView image1;

        public void apply(final Team team, Context context, final ConfirmTeamSelectionInterface confirmSelection) {
            TeamLogoLoader.loadTeamLogo(team, image1, context);
            // A new listener each bind captures the current team, so recycled rows confirm the
            // right one.
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback makes the tap do nothing.
                    if (confirmSelection != null) {
                        confirmSelection.showConfirmDialog(team);
                    }
                }
            });
        }
    }

}

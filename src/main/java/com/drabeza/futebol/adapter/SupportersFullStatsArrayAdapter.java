/*
 * Shows a ranked list of supporter shares with one row per entry: rank and team name, the team's
 * country when it has one, the percentage, and the team logo. getView inflates a row once with its
 * fonts and a holder. apply then looks up the Team by the entry's team id and fills the row. Rank
 * numbers follow list order.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.util.List;

public class SupportersFullStatsArrayAdapter extends ArrayAdapter<Supporters> {
    public SupportersFullStatsArrayAdapter(Context context, List<Supporters> objects) {
        // Resource 0 works because getView inflates its own layout; the given list backs the
        // adapter.
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(LayoutId.supporters_full_stats_list_item, parent, false);

            holder.text1 = (TextView) convertView.findViewById(Id.text1);
            holder.text2 = (TextView) convertView.findViewById(Id.text2);
            holder.text3 = (TextView) convertView.findViewById(Id.text3);
            holder.image1 = (ImageView) convertView.findViewById(Id.image1);

            FontUtils.applyFont(getContext(), holder.text1, FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(getContext(), holder.text2, FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(getContext(), holder.text3, FontWeight.ROBOTO_BOLD);

            // holder pattern
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.apply(getContext(), getItem(position), position);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the entry's team id converted to a Long.
        return Long.valueOf(getItem(position).team_id);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down entries reuse the full row layout and binding.
        return getView(position, convertView, parent);
    }

    /**
     * ViewHolder
     */
    private static class ViewHolder {

        public TextView text1;
        public TextView text2;
        public TextView text3;
        public ImageView image1;

        public void apply(Context context, Supporters supporters, int position) {
            // The row depends on this lookup returning a team, since its name and country are read
            // without a check.
            Team team = Team.getTeam(Long.valueOf(supporters.team_id));

            // position + 1 is added as numbers before the string is joined, so position 0 shows
            // "1. " followed by the name.
            text1.setText(position + 1 + ". " + team.name);
            if (!TextUtils.isEmpty(team.country)) {
                text2.setText(team.country);
                // a recycled row may have hidden it before
                text2.setVisibility(View.VISIBLE);
            } else {
                text2.setVisibility(View.GONE);
            }
            // Formats one decimal place in the default locale, so 23.456 becomes "23.5%".
            text3.setText(String.format("%.01f", supporters.percentage) + "%");
            TeamLogoLoader.loadTeamLogo(team, image1, context);
        }
    }
}

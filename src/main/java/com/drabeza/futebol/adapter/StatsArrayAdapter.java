/*
 * Lists statistics for one match. Each row has a label, the home and away values as text, and a
 * progress bar for each side. A single sticky header names the two teams. getView inflates a row
 * once, sets its fonts and keeps its views in a holder; apply then fills the text and bar values
 * from a MatchDetailsStatsItem. The header id is always 0, so one header covers the whole list.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.MatchDetailsStatsItem;
import com.drabeza.futebol.util.FontUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StatsArrayAdapter extends ArrayAdapter<MatchDetailsStatsItem> implements StickyListHeadersAdapter {

    /**
     * Team names shown in the header, set once in the constructor.
     */
    private String home;
    private String away;

    public StatsArrayAdapter(Context context, String home, String away) {
        // getView is overridden and inflates its own rows, so the layout given here only serves
        // the base class.
        super(context, LayoutId.stats_list_item);
        this.home = home;
        this.away = away;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(LayoutId.stats_list_item, parent, false);
            // holder pattern
            holder = new ViewHolder();

            holder.txtValueHome = (TextView) convertView.findViewById(Id.estatistica_list_time_mandante);
            holder.txtItem = (TextView) convertView.findViewById(Id.estatistica_list_item);
            holder.txtValueAway = (TextView) convertView.findViewById(Id.estatistica_list_time_visitante);
            holder.pbValueHome = (ProgressBar) convertView.findViewById(Id.estatistica_progress_bar_mandante);
            holder.pbValueAway = (ProgressBar) convertView.findViewById(Id.estatistica_progress_bar_visitante);

            FontUtils.applyFont(getContext(), holder.txtItem, FontUtils.FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(getContext(), holder.txtValueHome, FontUtils.FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(getContext(), holder.txtValueAway, FontUtils.FontWeight.ROBOTO_BOLD);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem reads from the list backing the ArrayAdapter, which is filled through its add
        // methods.
        MatchDetailsStatsItem item = getItem(position);

        holder.apply(item);

        return convertView;
    }

    private class ViewHolder {

        private TextView txtItem;
        private TextView txtValueHome;
        private TextView txtValueAway;
        private ProgressBar pbValueHome;
        private ProgressBar pbValueAway;

        void apply(MatchDetailsStatsItem item) {
            txtValueHome.setText(item.homeText);
            txtItem.setText(item.title);
            txtValueAway.setText(item.awayText);

            // Each side scales against its own maximum: with homeMax 10 and homeValue 6, the home
            // bar is six tenths full.
            pbValueHome.setMax(item.homeMax);
            pbValueAway.setMax(item.awayMax);
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current max; the other order could cut off a value above the old max.
            pbValueHome.setProgress(item.homeValue);
            pbValueAway.setProgress(item.awayValue);

            // For secondary items the whole track is filled with secondary progress behind the
            // primary value; otherwise the secondary level equals the primary, so only one level
            // shows.
            if (item.secondary) {
                pbValueHome.setSecondaryProgress(item.homeMax);
                pbValueAway.setSecondaryProgress(item.awayMax);
            } else {
                pbValueHome.setSecondaryProgress(item.homeValue);
                pbValueAway.setSecondaryProgress(item.awayValue);
            }
        }

    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(LayoutId.stats_list_header, parent, false);

            holder.home = (TextView) convertView.findViewById(Id.estatistica_header_home);
            holder.away = (TextView) convertView.findViewById(Id.estatistica_header_away);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header text is set again on every call, so a recycled header view always shows this
        // adapter's team names.
        holder.home.setText(home);
        holder.away.setText(away);

        FontUtils.applyFont(getContext(), convertView, FontUtils.FontWeight.ROBOTO_BOLD);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // There is one section, so every row shares header id 0.
        return 0;
    }

    class HeaderViewHolder {

        TextView home;
        TextView away;
    }
}

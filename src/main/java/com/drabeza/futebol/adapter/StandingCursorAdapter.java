/*
 * Binds a cursor of team standings to table rows grouped under sticky headers, with one section
 * per group when a group map is given. Rows and headers both turn the cursor's current row into a
 * TeamStanding through a small cache keyed by the row's _id. That cache is emptied whenever the
 * data is reported changed or invalidated, so objects parsed from old contents are not shown
 * again. setExpande only stores a flag, and the flag takes effect when rows and headers are next
 * bound. The user's current team is drawn on a white background and every other team on light
 * gray.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.util.LruCache;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.resources.ResourceIds.ColorId;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.TeamStanding;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Group;
import com.drabeza.futebol.bean.response.Standing;
import com.drabeza.futebol.util.FontUtils;

import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

@SuppressWarnings("deprecation")
public class StandingCursorAdapter extends CursorAdapter implements StickyListHeadersAdapter {
    /**
     * Row holders read this directly and headers read it through isExpanded; changing it redraws
     * nothing by itself.
     */
    private boolean expande;
    private UserSettings userSettings;
    /**
     * Maps a group id to its group. When the map is empty, every row gets header id 0 and no group
     * name is set.
     */
    private HashMap<Long, Group> groups;
    /**
     * Holds at most 10 parsed standings keyed by the cursor's _id as text, so binding a header and
     * its row parses the row once; the least recently used entries are dropped first.
     */
    private LruCache<String, TeamStanding> mStandingsLruCache = new LruCache<String, TeamStanding>(10);

    public StandingCursorAdapter(Context context, UserSettings userSettings, Cursor c, HashMap<Long, Group> groups) {
        super(context, c, 0);
        this.userSettings = userSettings;
        this.groups = groups;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cached objects mirror the old cursor contents, so they are dropped before observers read
        // the data again.
        mStandingsLruCache.evictAll();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        mStandingsLruCache.evictAll();
        super.notifyDataSetInvalidated();
    }

    private TeamStanding getStandingFromCacheOrCursor(Cursor cursor) {
        // Reads the _id column of the row the cursor currently points at, so the cursor must
        // already be positioned on that row.
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        TeamStanding teamStanding = mStandingsLruCache.get(id);
        if (teamStanding == null) {
            // On a miss the standing is parsed from the current row and stored; binding the row
            // with _id 7 twice parses once and returns the same object the second time.
            teamStanding = new TeamStanding(cursor);
            mStandingsLruCache.put(id, teamStanding);
        }

        return teamStanding;
    }

    private String getGroupName(Long groupId) {
        // An unknown or null group id yields null, which the header TextView shows as empty text.
        if (groups.get(groupId) != null) {
            return groups.get(groupId).name;
        }
        return null;
    }

    /**
     * The tag is the holder created in newView, and apply reads the cursor at the row being bound.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((ViewHolder) view.getTag()).apply(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // View lookups and fonts are done once per inflated row here, so bindView only has to fill
        // in values.
        final View view = inflater.inflate(LayoutId.standing_list_item, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.txtLoses = (TextView) view.findViewById(Id.classificacao_list_item_derrotas);
        holder.txtTieds = (TextView) view.findViewById(Id.classificacao_list_item_empates);
        holder.txtPlays = (TextView) view.findViewById(Id.classificacao_list_item_jogos);
        holder.txtNomeTime = (TextView) view.findViewById(Id.classificacao_list_item_nome_time);
        holder.txtPoints = (TextView) view.findViewById(Id.classificacao_list_item_pontos);
        holder.txtPosition = (TextView) view.findViewById(Id.classificacao_list_item_posicao);
        holder.txtWins = (TextView) view.findViewById(Id.classificacao_list_item_vitorias);
        holder.layout = (LinearLayout) view.findViewById(Id.classificacao_item_layout);
        holder.txtGoalsPro = (TextView) view.findViewById(Id.classificacao_list_item_gols_pro);
        holder.txtGoalsAgainst = (TextView) view.findViewById(Id.classificacao_list_item_gols_contra);
        holder.txtTotalGoals = (TextView) view.findViewById(Id.classificacao_list_item_gols_saldo);
        FontUtils.applyFont(context, holder.txtPosition, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtNomeTime, FontUtils.FontWeight.ROBOTO_REGULAR);
        // Points are shown in bold and every other column in the regular weight.
        FontUtils.applyFont(context, holder.txtPoints, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, holder.txtLoses, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtTieds, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtPlays, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtWins, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtGoalsPro, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtGoalsAgainst, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.txtTotalGoals, FontUtils.FontWeight.ROBOTO_REGULAR);

        view.setTag(holder);

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            // mContext is the context that CursorAdapter keeps from the constructor.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(LayoutId.standing_list_header, parent, false);
            holder.txtGroups = (TextView) convertView.findViewById(Id.classificacao_grupo);
            holder.txtGp = (TextView) convertView.findViewById(Id.txtGp);
            holder.txtGc = (TextView) convertView.findViewById(Id.txtGc);
            holder.txtSg = (TextView) convertView.findViewById(Id.txtSg);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // With no groups, no group name is looked up and the header keeps whatever text it already
        // had.
        if (groups != null && !groups.isEmpty()) {
            // getItem moves the shared cursor to this position and returns it, so the standing
            // read here belongs to the header's row.
            Standing standing = getStandingFromCacheOrCursor((Cursor) getItem(position));
            holder.txtGroups.setText(getGroupName(standing.group_id));
        }

        if (isExpanded()) {
            holder.txtGp.setVisibility(View.VISIBLE);
            holder.txtGc.setVisibility(View.VISIBLE);
            holder.txtSg.setVisibility(View.VISIBLE);
        } else {
            holder.txtGp.setVisibility(View.GONE);
            holder.txtGc.setVisibility(View.GONE);
            holder.txtSg.setVisibility(View.GONE);
        }

        // The bold font is applied on every call, recycled headers included.
        FontUtils.applyFont(mContext, convertView, FontUtils.FontWeight.ROBOTO_BOLD);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders puts consecutive rows that share an id under one header, so each run
        // of rows from the same group forms one section.
        if (!groups.isEmpty()) {
            TeamStanding standing = getStandingFromCacheOrCursor((Cursor) getItem(position));
            return standing.group_id;
        }
        // Without groups every row returns 0, so the whole table sits under a single header.
        return 0;
    }

    public boolean isExpanded() {
        return expande;
    }

    public void setExpande(boolean exp) {
        this.expande = exp;
    }

    private static class HeaderViewHolder {

        TextView txtGroups;
        TextView txtGp;
        TextView txtGc;
        TextView txtSg;
    }


    /**
     * Not static, so it can reach the cache, userSettings, the expanded flag and the adapter's
     * context.
     */
    private class ViewHolder {
        private TextView txtLoses;
        private TextView txtTieds;
        private TextView txtPlays;
        private TextView txtNomeTime;
        private TextView txtPoints;
        private TextView txtPosition;
        private TextView txtWins;
        private TextView txtGoalsPro;
        private TextView txtGoalsAgainst;
        private TextView txtTotalGoals;
        private LinearLayout layout;

        void apply(Cursor cursor) {
            // May return the object already parsed when this row's header was bound.
            final TeamStanding item = getStandingFromCacheOrCursor(cursor);
            this.txtLoses.setText(String.valueOf(item.stats.lost_games.total));
            this.txtTieds.setText(String.valueOf(item.stats.drawn_games.total));
            this.txtPlays.setText(String.valueOf(item.stats.games.total));
            this.txtNomeTime.setText(item.teamName);
            this.txtPoints.setText(String.valueOf(item.stats.points.total));
            this.txtPosition.setText(String.valueOf(item.position));
            this.txtWins.setText(String.valueOf(item.stats.won_games.total));
            this.txtGoalsPro.setText(String.valueOf(item.stats.goals_for.total));
            this.txtGoalsAgainst.setText(String.valueOf(item.stats.goals_against.total));
            this.txtTotalGoals.setText(String.valueOf(item.stats.goals_difference.total));

            // Compares the row's team with the current team in userSettings, so getCurrentTeam
            // must return a team here; the match is drawn white and all other rows light gray.
            if (item.team_id.equals(userSettings.getCurrentTeam().id)) {
                layout.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
            } else {
                layout.setBackgroundColor(mContext.getResources().getColor(ColorId.lite_gray_background));
            }

            // Expanded shows tied games and the three goal columns, while collapsed hides the
            // three goal columns.
            if (expande) {
                this.txtTieds.setVisibility(View.VISIBLE);
                this.txtGoalsPro.setVisibility(View.VISIBLE);
                this.txtGoalsAgainst.setVisibility(View.VISIBLE);
                this.txtTotalGoals.setVisibility(View.VISIBLE);
            } else {
                this.txtGoalsPro.setVisibility(View.GONE);
                this.txtGoalsAgainst.setVisibility(View.GONE);
                this.txtTotalGoals.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows a match lineup as a two-column list in which each row pairs a home entry with an away
 * entry, grouped under sticky headers. A row where either side's lineup type is SUBSTITUTION gets
 * header id 1 and a substitution header; every other row gets id 0 and a header with the two team
 * names. For a substitution entry, the outgoing player's id is looked up in the substitution map
 * to find the incoming player, who takes the main name slot while the outgoing name goes in the
 * secondary slot. Row and header views are recycled through holder objects kept in each view's
 * tag.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.PlayerLineup;
import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.bean.response.Substitution;
import com.drabeza.futebol.enumeration.StatsType;
import com.drabeza.futebol.util.FontUtils;

import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Each item holds the home entry in first and the away entry in second; either may be null, which
 * leaves that column blank.
 */
public class DoubleLineupAdapter extends ArrayAdapter<Pair<PlayerLineup, PlayerLineup>> implements StickyListHeadersAdapter {

    private String home;
    private String away;
    /**
     * Keyed by the player_id of a SUBSTITUTION lineup entry, which is the player going off; the
     * value's substitute_id names the player coming on.
     */
    private Map<Long, Substitution> substitutionMap;
    
    public DoubleLineupAdapter(Context context, List<Pair<PlayerLineup, PlayerLineup>> players, Map<Long, Substitution> substitutionMap, String home, String away) {
        super(context, 0, players);
        this.substitutionMap = substitutionMap;
        this.home = home;
        this.away = away;
    }
    
    /**
     * Both sides may be null, but a non-null side must have lineup and lineup.type set. This one
     * test drives both the header id and the swap icon, so for any row the two agree.
     */
    public boolean hasSubstitution(Pair<PlayerLineup, PlayerLineup> item) {
        if (item.first != null && item.first.lineup.type.equals(StatsType.SUBSTITUTION) ||
           (item.second != null && item.second.lineup.type.equals(StatsType.SUBSTITUTION))) {
            return true;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Views are inflated, looked up and given fonts only when nothing is recycled; a recycled
        // view already carries its holder and fonts.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutId.lineup_list_item, parent, false);

            holder = new ViewHolder();
            holder.txtHomePosition = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_mandante_pos);
            holder.txtAwayPosition = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_visitante_pos);
            holder.txtHomeNameFirst = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_titular_mandante);
            holder.txtAwayNameFirst = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_titular_visitante);
            holder.txtHomeNameSecond = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_substituto_mandante);
            holder.txtAwayNameSecond = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_substituto_visitante);
            
            holder.substitutionIcon = (ImageView) convertView.findViewById(ResourceIds.Id.escalacoes_substituicao_img);
            
            // applies font
            FontUtils.applyFont(getContext(), convertView, FontUtils.FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(getContext(), holder.txtHomePosition, FontUtils.FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(getContext(), holder.txtAwayPosition, FontUtils.FontWeight.ROBOTO_BOLD);
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs for new and recycled rows alike, and setupPlayer sets every visibility it
        // touches on each path, so nothing from the row's previous item stays on screen.
        holder.apply(getItem(position));

        return convertView;

    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Rows without substitutions use the home/away header, substitution rows use the substitution header
        long id = this.getHeaderId(position);
        
        HeaderViewHolder holder;
        if(convertView == null) {
            holder = new HeaderViewHolder();
            convertView =  LayoutInflater.from(this.getContext()).inflate(ResourceIds.LayoutId.lineup_list_header, parent, false);
            holder.tv2 = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_header_textview2);
            holder.tv1 = (TextView) convertView.findViewById(ResourceIds.Id.escalacoes_header_textview1);
            
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        

        // The substitution branch hides tv2, so this branch must make it visible again when a
        // recycled substitution header is reused for id 0.
        if (id == 0) {
            holder.tv1.setText(home);
            holder.tv2.setText(away);
            holder.tv2.setVisibility(View.VISIBLE);
        } else {
            holder.tv1.setText(ResourceIds.StringIds.match_details_stats_type_substitution);
            holder.tv2.setVisibility(View.GONE);
        } 
        
        // apply font
        FontUtils.applyFont(getContext(), convertView, FontUtils.FontWeight.ROBOTO_BOLD);
        
        return convertView;
    }

    /**
     * Only two ids exist, 1 for rows where hasSubstitution holds and 0 otherwise; the
     * sticky-headers library shows one header over each run of adjacent rows sharing an id.
     */
    @Override
    public long getHeaderId(int position) {
        if (hasSubstitution(getItem(position))) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Abbreviates the first part of a multi-part name to its initial.
     */
    private String formatName(String name) {
        // Null or empty input is returned as is. Example: "Abcde Fgh Ijk" splits into three parts,
        // the first is longer than 2 characters, so the result is "A. Fgh Ijk"; "Ab Cde" or a
        // single word comes back unchanged.
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        
        String[] split = name.split(" ");
        if (split.length <= 1 || split[0].length() <= 2) {
            return name;
        }
        
        // The length check above guarantees at least 3 characters here, so taking the first one
        // cannot fail.
        split[0] = split[0].substring(0, 1).toUpperCase() + ".";
        
        return TextUtils.join(" ", split);
    }
    
    /**
     * This method is responsible to setup the name/position of the players with
     * substitutions.
     */
    private void setupPlayer(PlayerLineup playerLineup, TextView first, TextView second, TextView position) {
        // INVISIBLE keeps the name and position space so the columns stay aligned, while the
        // secondary slot is removed with GONE.
        if (playerLineup == null) {
            first.setVisibility(View.INVISIBLE);
            position.setVisibility(View.INVISIBLE);
            second.setVisibility(View.GONE);
            return;
        }
        
        Player firstPlayer = playerLineup.player;
        // An entry without a player is blanked the same way as a missing entry.
        if (firstPlayer == null) {
            first.setVisibility(View.INVISIBLE);
            position.setVisibility(View.INVISIBLE);
            second.setVisibility(View.GONE);
            return;
        }
        
        // Setting the first
        first.setVisibility(View.VISIBLE);
        position.setVisibility(View.VISIBLE);
        // A non-substitution entry shows the player's own name and position acronym and drops the
        // secondary slot.
        if (!playerLineup.lineup.type.equals(StatsType.SUBSTITUTION)) {
            // starter
            first.setText(formatName(firstPlayer.name));
            // The player's position must be set, since its acronym resource is read
            // unconditionally.
            position.setText(getContext().getString(firstPlayer.position.getAcronymResId()));
            second.setVisibility(View.GONE);
        } else {
            // substitution
            Substitution substitution = substitutionMap.get(playerLineup.lineup.player_id);
            if (substitution != null) {
                // Check if the substitute exists
                Player secondPlayer = Player.getPlayer(substitution.substitute_id); 
                // If the incoming player cannot be found, the main slot and position are hidden,
                // but the outgoing player is still shown below.
                if (secondPlayer != null) {
                    // Substitute exists
                    first.setText(formatName(secondPlayer.name));
                    position.setText(getContext().getString(secondPlayer.position.getAcronymResId()));
                } else {
                    first.setVisibility(View.INVISIBLE);
                    position.setVisibility(View.INVISIBLE);
                }
                
                // setup for player that is leaving
                second.setText(formatName(firstPlayer.name));
                second.setVisibility(View.VISIBLE);
            } else {
                // no substitution info for this player, so nothing is shown
                first.setVisibility(View.INVISIBLE);
                position.setVisibility(View.INVISIBLE);
                second.setVisibility(View.GONE);
            }
        }
    }
   
    
    /**
     * Caches one row's views so binding a recycled row needs no further lookups.
     */
    private class ViewHolder {
        private TextView txtHomeNameFirst, txtAwayNameFirst;
        private TextView txtHomeNameSecond, txtAwayNameSecond;
        private TextView txtHomePosition, txtAwayPosition;
        
        private ImageView substitutionIcon;

        /**
         * Home uses pair.first and away uses pair.second; the swap icon appears when either side
         * is a substitution, matching the header choice.
         */
        void apply(Pair<PlayerLineup, PlayerLineup> pair) {

            DoubleLineupAdapter.this.setupPlayer(pair.first, txtHomeNameFirst, txtHomeNameSecond, txtHomePosition);
            DoubleLineupAdapter.this.setupPlayer(pair.second, txtAwayNameFirst, txtAwayNameSecond, txtAwayPosition);

            if (!hasSubstitution(pair)) {
                substitutionIcon.setVisibility(View.GONE);
            } else {
                substitutionIcon.setVisibility(View.VISIBLE);
            }
            
        }

    }
    
    /**
     * tv1 holds the home team name or the substitution label; tv2 holds the away team name and is
     * hidden under the substitution header.
     */
    class HeaderViewHolder {
        TextView tv1;
        TextView tv2;
    }
}

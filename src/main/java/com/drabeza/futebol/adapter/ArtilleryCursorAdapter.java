/*
 * CursorAdapter that shows one top-scorer row per cursor row. newView inflates the row, stores its
 * six child views in a ViewHolder kept as the view tag and sets fonts once. bindView fetches that
 * holder and has it turn the current cursor row into a TopScorer and fill the views. Fonts are
 * applied only at inflation because recycled rows keep them.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.app.resources.ResourceIds.PluralsId;
import com.app.resources.ResourceIds.StringIds;
import com.drabeza.futebol.bean.StadiumMatchTeam;
import com.drabeza.futebol.bean.response.TopScorer;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

public class ArtilleryCursorAdapter extends CursorAdapter {
    /**
     * Kept for the inner ViewHolder, which reads strings, plurals and the logo loader context
     * through it.
     */
    private Context context;

    public ArtilleryCursorAdapter(Context context, Cursor cursor) {
        // Flags 0 registers no content observer and no auto-requery, so new data reaches the list
        // only when the cursor is swapped or changed.
        super(context, cursor, 0);
        this.context = context;
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        // Every view passed here was created by newView, so the tag is always a ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.apply(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(LayoutId.artillery_list_item, parent, false);
        ViewHolder holder = new ViewHolder();

        holder.position = (TextView) v.findViewById(Id.artilharia_posicao);
        holder.playerName = (TextView) v.findViewById(Id.artilharia_jogador);
        holder.goals = (TextView) v.findViewById(Id.artilharia_gols);
        holder.shield = (ImageView) v.findViewById(Id.artilharia_brasao);
        holder.teamName = (TextView) v.findViewById(Id.artilharia_time);
        holder.goalsFixed = (TextView) v.findViewById(Id.artilharia_gols_fixed);

        FontUtils.applyFont(context, holder.position, FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, holder.playerName, FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.teamName, FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.goals, FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, holder.goalsFixed, FontWeight.ROBOTO_REGULAR);

        v.setTag(holder);
        return v;
    }

    private class ViewHolder {
        private TextView position;
        private TextView goals;
        private TextView playerName;
        private TextView teamName;
        private ImageView shield;
        private TextView goalsFixed;


        void apply(Cursor cursor) {
            TopScorer topScorer = new TopScorer(cursor);
            // Pads to two digits. For example, 7 becomes "07", 12 stays "12" and 123 stays "123".
            goals.setText(String.format("%02d", topScorer.goals));
            position.setText(context.getString(StringIds.topscore_position, String.valueOf(topScorer.position)));
            playerName.setText(topScorer.name);
            teamName.setText(topScorer.team_name);
            // The plural form is chosen from the goal count, so 1 selects the singular and 2
            // selects the plural.
            goalsFixed.setText(context.getResources().getQuantityText(PluralsId.gols, topScorer.goals));
            // The logo is resolved from the team id rather than the team name shown above.
            TeamLogoLoader.loadMatchTeamLogo(StadiumMatchTeam.getTeam(topScorer.team_id), shield, context);
        }
    }
}

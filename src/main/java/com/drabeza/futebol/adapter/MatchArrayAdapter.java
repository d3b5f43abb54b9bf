/*
 * Binds a list of Match objects to match cards in a sticky-header list, with rows grouped under
 * one header per championship. getView inflates and styles a card once and keeps its views in a
 * ViewHolder tag; ViewHolder.apply then fills the card on every call from the match and the two
 * Team objects looked up by id. getHeaderView finds the header's name by searching the
 * championships list passed to the constructor. It can also attach a history link that opens
 * HistoryActivity with the championship id and the team id. Rows fall into three view types by
 * status: live, not started, and everything else.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.generated.R;
import com.drabeza.futebol.activity.HistoryActivity;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.Match;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.util.DateFormats;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MatchArrayAdapter extends ArrayAdapter<Match> implements StickyListHeadersAdapter, AdapterDividerColor {

	/**
	 * View types returned by getItemViewType; each must stay within 0..2 because getViewTypeCount
	 * reports 3.
	 */
	private static final int VIEW_TYPE_LIST_LIVE = 0;

    private static final int VIEW_TYPE_LIST_NEXT = 1;

    private static final int VIEW_TYPE_LIST_PAST = 2;
    private List<Championship> championships;
	private Context mContext;
	private int dividerColor = 0;
	/**
	 * When null or empty, the header's history link is hidden; otherwise it is sent to
	 * HistoryActivity under "idEquipe".
	 */
	private String teamId;
	private HeaderType headerType;
	
	public MatchArrayAdapter(Context context, List<Match> objects, List<Championship> championships, String teamId, HeaderType headerType) {
		super(context, 0, objects);
		this.mContext = context;
		this.championships = championships;
		this.teamId = teamId;
		this.headerType = headerType;
	}

	@Override
    public int getViewTypeCount() {
        return 3;
    } 

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(getItem(position));
    }
    
    /**
     * Live takes priority over status: a live match is VIEW_TYPE_LIST_LIVE whatever its status, a
     * MATCH_NOT_STARTED match is NEXT, and any other non-live match is PAST.
     */
    public int getItemViewType(Match match) {
        return match.isLive() ? VIEW_TYPE_LIST_LIVE
                : match.status.equals(MatchStatus.MATCH_NOT_STARTED) ? VIEW_TYPE_LIST_NEXT
                        : VIEW_TYPE_LIST_PAST;
    }

    /**
     * Row ids are the match's own id converted to a Long.
     */
    @Override
    public long getItemId(int i) {
    	return Long.valueOf(getItem(i).id);
    }
    
	/**
	 * Only a newly inflated card gets hidden bands, padding and fonts; these survive recycling, so
	 * per-match values belong in ViewHolder.apply, which runs on every call.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		Match partida = getItem(position);

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.card_match_game, parent, false);

			holder = new ViewHolder();
			holder.tvStadium = (TextView) convertView.findViewById(R.id.card_partida_estadio);
			holder.tvScore = (TextView) convertView.findViewById(R.id.card_partida_placar);
			holder.tvPenalty = (TextView) convertView.findViewById(R.id.card_partida_penalti);
			holder.tvTime = (TextView) convertView.findViewById(R.id.card_partida_tempo);

			holder.imgHome = (ImageView) convertView.findViewById(R.id.card_partida_imagem_mandante);
			holder.imgAway = (ImageView) convertView.findViewById(R.id.card_partida_imagem_visitante);

			holder.tvHomeName = (TextView) convertView.findViewById(R.id.card_partida_nome_mandante);
			holder.tvAwayName = (TextView) convertView.findViewById(R.id.card_partida_nome_visitante);

			holder.tvLive = (TextView) convertView.findViewById(R.id.card_partida_status);
			holder.indicator = (TextView) convertView.findViewById(R.id.card_partida_indicator);
			holder.championshipName = (TextView) convertView.findViewById(R.id.card_match_championship_name);
			holder.championshipName.setVisibility(View.GONE);
			holder.indicator.setVisibility(View.GONE);
			
			convertView.findViewById(R.id.aovivo_band).setVisibility(View.GONE);
			convertView.findViewById(R.id.card_partida_bottom_divider).setVisibility(View.GONE);
			
			// Header padding is small_margin on top, right and bottom and three times that on the
			// left, so a 4px small_margin gives left 12 and 4 elsewhere; the float dimension is
			// truncated by the int cast.
			int leftMargin = (int) mContext.getResources().getDimension(R.dimen.small_margin);
			int topMargin = leftMargin;
			leftMargin = leftMargin * 3;
			int rightMargin = topMargin;
			int bottomMargin = topMargin;
			
			View header = convertView.findViewById(R.id.card_partida_header);
			// Both paddings are applied only when the layout has a card_partida_header view; the
			// container gets small_margin on all four sides.
			if (header != null) {
				header.setPadding(leftMargin, topMargin, rightMargin, bottomMargin);
				convertView.findViewById(R.id.card_partida_container).setPadding(topMargin, topMargin, rightMargin, bottomMargin);
			}
			
			FontUtils.applyFont(mContext, holder.tvHomeName, FontWeight.ROBOTO_REGULAR);
			FontUtils.applyFont(mContext, holder.tvAwayName, FontWeight.ROBOTO_REGULAR);
			FontUtils.applyFont(mContext, holder.tvStadium, FontWeight.ROBOTO_REGULAR);
			FontUtils.applyFont(mContext, holder.tvTime, FontWeight.ROBOTO_REGULAR);
			FontUtils.applyFont(mContext, holder.tvScore, FontWeight.ROBOTO_BOLD);
			FontUtils.applyFont(mContext, holder.tvPenalty, FontWeight.ROBOTO_REGULAR);
			FontUtils.applyFont(mContext, holder.tvLive, FontWeight.ROBOTO_BOLD);
			FontUtils.applyFont(mContext, holder.indicator, FontWeight.ROBOTO_REGULAR);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Home and away teams are resolved by id through Team.getTeam on every bind.
		holder.apply(position, partida, Team.getTeam(partida.home_team_id), Team.getTeam(partida.away_team_id));
		return convertView;
	}

	class HeaderViewHolder {
		
		TextView header;
		
		TextView history;
		
	}
	
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.match_list_header_with_history, parent, false);
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.history = (TextView) convertView.findViewById(R.id.historico);
            FontUtils.applyFont(getContext(), holder.header, FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(getContext(), holder.history, FontWeight.ROBOTO_BOLD);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header text is the name of the championship whose id equals this row's
        // championship_id; when none matches, the header shows an empty string.
        long headerId = getHeaderId(position);
        String text = "";
        for (Championship championship : championships) {
        	if (headerId == championship.id) {
        		text = championship.name;
        		break;
        	}
        }
		holder.header.setText(text);
		// The listener captures this header's id and is replaced each time a recycled header is
		// bound, so a click opens the history of the championship currently shown.
		if (!TextUtils.isEmpty(teamId)) {
			holder.history.setVisibility(View.VISIBLE);
			holder.history.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(), HistoryActivity.class);
					intent.putExtra("extra", String.valueOf(headerId));
					intent.putExtra("idEquipe", teamId);
					getContext().startActivity(intent);	
				}
			});
		} else {
			holder.history.setVisibility(View.GONE);
		}
		// CHAMPIONSHIP overrides the teamId check above: the history link is hidden even when a
		// team id is present.
		if (HeaderType.CHAMPIONSHIP.equals(headerType)) {
			holder.header.setVisibility(View.VISIBLE);
			holder.history.setVisibility(View.GONE);
		}
        
        return convertView;
	}

    
    
	/**
	 * Consecutive rows with the same championship_id are grouped under one sticky header.
	 */
	@Override
	public long getHeaderId(int position) {
		Match item = getItem(position);
		return item.championship_id;
	}

	private class ViewHolder {
		TextView tvStadium;
		TextView tvScore;
		TextView tvPenalty;
		TextView tvTime;
		ImageView imgHome;
		ImageView imgAway;
		TextView tvHomeName;
		TextView tvAwayName;
		TextView tvLive;
		TextView indicator;
		TextView championshipName;

		/**
		 * The goals are written first and then replaced with "X" for matches that are neither live
		 * nor ended, so only live and ended matches show a score; a not-started match shows "X"
		 * while a live 1-0 shows both goals through the x_x format.
		 */
		public void apply(int position, Match partida, Team home, Team away) {
			tvScore.setText(mContext.getString(R.string.x_x, partida.score.home.goals, partida.score.away.goals));

			tvHomeName.setText(home.name);
			tvAwayName.setText(away.name);
			
			TeamLogoLoader.loadTeamLogo(home, imgHome, mContext);
			TeamLogoLoader.loadTeamLogo(away, imgAway, mContext);
			
			// A match that is neither not started nor live has both logos dimmed to 0.2 opacity.
			if (!partida.status.equals(MatchStatus.MATCH_NOT_STARTED) && !partida.isLive()) {
				// Views have no setAlpha before API 11, so fade with an animation there
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					// Fades from full opacity to 0.2 over 100 ms; setFillAfter keeps the faded
					// value after the animation ends.
					AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.2f);
					alpha.setDuration(100); 
					alpha.setFillAfter(true);
					imgHome.startAnimation(alpha);
					imgAway.startAnimation(alpha);
				} else {
					imgHome.setAlpha(0.2f);
					imgAway.setAlpha(0.2f);
				}
			} 
			
			// Only an exactly empty stadium name falls back to the to_define string.
			if ("".equals(partida.location.stadium_name)) {
				tvStadium.setText(R.string.to_define);
			} else {
				tvStadium.setText(partida.location.stadium_name);	
			}
			
			if (!partida.isLive() && !partida.status.equals(MatchStatus.MATCH_ENDED)) {
				tvScore.setText("X");
			}

			String tempo = DateFormats.formatMatch(mContext, partida);
			tvTime.setText(tempo);
			
			// The penalty line appears during a shootout or whenever either side has penalties
			// recorded; for example, penalties of 4 and 3 are shown through the same x_x format as
			// the goals.
			if (partida.status.equals(MatchStatus.PENALTY_SHOOTOUT)  
					|| partida.score.home.penalties > 0  
					|| partida.score.away.penalties > 0) {
				tvPenalty.setVisibility(View.VISIBLE);
				tvPenalty.setText(mContext.getString(R.string.x_x, partida.score.home.penalties, partida.score.away.penalties));
				
			} else {
				tvPenalty.setVisibility(View.GONE);
			}

		}

	}

	public int getDividerColor() {
		return dividerColor;
	}

	/**
	 * Stores the color and refreshes the list so rows redraw.
	 */
	@Override
	public void setDividerColor(int dividerColor) {
		this.dividerColor = dividerColor;
		notifyDataSetChanged();
	}
	
	/**
	 * Appends each match in order and calls notifyDataSetChanged at the end, even for an empty
	 * list; a call with a List argument resolves to this overload rather than ArrayAdapter's
	 * Collection version.
	 */
	public void addAll(List<Match> partidas) {
		for (Match partida : partidas) {
			this.add(partida);
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Only CHAMPIONSHIP is tested in this adapter; with HISTORY or ROLE, the history link depends
	 * on teamId alone.
	 */
	public enum HeaderType {
		HISTORY, ROLE, CHAMPIONSHIP
	}
	
}

/*
 * Binds match rows from a database Cursor to match cards and groups them under sticky headers
 * chosen by HeaderType: none, past/present/future, round, or championship. Each row is parsed into
 * a StadiumMatch once and cached by its _id in a small LruCache. The cache is emptied whenever the
 * data set changes, so view typing, binding and header lookups on one row share one parsed object.
 * Binding runs in two passes: CursorAdapter's getView calls bindView, which runs ViewHolder.apply,
 * and then the overridden getView runs ViewHolder.setupViews, whose time, score and live band
 * values win. The adapter starts with no cursor, and championships must be set through
 * setChampioships before championship names or headers are resolved.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.generated.R;
import com.drabeza.futebol.activity.HistoryActivity;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.util.DateFormats;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MatchCursorAdapter extends CursorAdapter implements StickyListHeadersAdapter, AdapterDividerColor {

    private static final int VIEW_TYPE_LIST_LIVE = 0;

    private static final int VIEW_TYPE_LIST_NEXT = 1;

    private static final int VIEW_TYPE_LIST_PAST = 2;

    private Context mContext;

    private HeaderType headerType;

    /**
     * Holds up to 10 parsed rows keyed by the _id column, evicting the least recently used entry;
     * it is emptied on every data set change so rows from a replaced or changed cursor are parsed
     * again.
     */
    private LruCache<String, StadiumMatch> lruCache = new LruCache<String, StadiumMatch>(10);

    private int dividerColor = 0;

    /**
     * Sent to HistoryActivity as a string under "idEquipe".
     */
    private Long teamId;
    
    /**
     * Layered over finished matches' logos on pre-Honeycomb devices; it is loaded once here and
     * shared by every card.
     */
    private Drawable drawableOverlay;

    public List<Championship> getChampionships() {
        return championships;
    }

    /**
     * Replacing the list also refreshes the view, which empties the row cache through the
     * notifyDataSetChanged override.
     */
    public void setChampioships(List<Championship> championships) {
        this.championships = championships;
        notifyDataSetChanged();
    }

    private List<Championship> championships;

    /**
     * With a null cursor and zero flags, the adapter shows no rows and registers no content
     * observer until a cursor is supplied through changeCursor or swapCursor.
     */
    public MatchCursorAdapter(Context context, HeaderType headerType, Long teamId) {
        super(context, null, 0);
        this.mContext = context;
        this.headerType = headerType;
        this.teamId = teamId;
        drawableOverlay = mContext.getResources().getDrawable(R.drawable.semi_transparence);
    }

    /**
     * Both refresh paths clear the cache before the list redraws, so rebinding parses rows from
     * the current cursor.
     */
    @Override
    public void notifyDataSetChanged() {
        lruCache.evictAll();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        lruCache.evictAll();
        super.notifyDataSetInvalidated();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType((Cursor) getItem(position));
    }

    /**
     * Uses the same rule as the array adapter: live first, then MATCH_NOT_STARTED as NEXT, and
     * every other status as PAST.
     */
    public int getItemViewType(Cursor cursor) {
        StadiumMatch match = getMatchsFromCacheOrCursor(cursor);
        return match.isLive() ? VIEW_TYPE_LIST_LIVE
                : match.status.equals(MatchStatus.MATCH_NOT_STARTED) ? VIEW_TYPE_LIST_NEXT
                        : VIEW_TYPE_LIST_PAST;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.apply(cursor);
    }

    /**
     * super.getView moves the cursor, creates a card through newView if needed and calls bindView;
     * setupViews must run afterwards because it overwrites the score set in apply. For example, an
     * ended 2-1 match first gets "X" from apply, since it is not live, and then its goals from
     * setupViews.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.setupViews(position);
        return convertView;
    }

    /**
     * Unlike the array adapter, nothing is hidden at inflation; the live band and championship
     * name are shown or hidden on each bind.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.card_match_game, parent, false);

        ViewHolder holder = new ViewHolder(this);

        holder.tvStadium = (TextView) view.findViewById(R.id.card_partida_estadio);
        holder.tvScore = (TextView) view.findViewById(R.id.card_partida_placar);
        holder.tvPenalty = (TextView) view.findViewById(R.id.card_partida_penalti);
        holder.tvTime = (TextView) view.findViewById(R.id.card_partida_tempo);

        holder.imgHome = (ImageView) view.findViewById(R.id.card_partida_imagem_mandante);
        holder.imgAway = (ImageView) view.findViewById(R.id.card_partida_imagem_visitante);

        holder.tvHomeName = (TextView) view.findViewById(R.id.card_partida_nome_mandante);
        holder.tvAwayName = (TextView) view.findViewById(R.id.card_partida_nome_visitante);

        holder.tvLive = (TextView) view.findViewById(R.id.card_partida_status);
        holder.live = view.findViewById(R.id.aovivo_band);
        holder.championshipName = (TextView) view.findViewById(R.id.card_match_championship_name);

        FontUtils.applyFont(context, view, FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(context, holder.championshipName, FontWeight.ROBOTO_LIGHT);
        FontUtils.applyFont(context, holder.tvScore, FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, holder.tvPenalty, FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(context, holder.tvLive, FontWeight.ROBOTO_BOLD);

        view.setTag(holder);
        return view;

    }

    /**
     * Static and holding the adapter only through a WeakReference, so cards kept by the list do
     * not keep the adapter reachable; if the adapter has been collected, apply and setupViews
     * leave the card unchanged.
     */
    private static class ViewHolder {

        private WeakReference<MatchCursorAdapter> mMatchCursorAdapterWeakReference;

        TextView tvStadium;

        TextView tvScore;

        TextView tvPenalty;

        TextView tvTime;

        ImageView imgHome;

        ImageView imgAway;

        TextView tvHomeName;

        TextView tvAwayName;

        TextView tvLive;

        View live;

        TextView championshipName;

        public ViewHolder(MatchCursorAdapter adapter) {
            mMatchCursorAdapterWeakReference = new WeakReference<MatchCursorAdapter>(adapter);
        }

        /**
         * Fills the card from the cached StadiumMatch at the cursor's current row; bindView calls
         * it after CursorAdapter has already positioned the cursor.
         */
        public void apply(Cursor cursor) {
            MatchCursorAdapter adapter = mMatchCursorAdapterWeakReference.get();
            if (adapter != null) {
                StadiumMatch match = adapter.getMatchsFromCacheOrCursor(cursor);
                tvScore.setText(adapter.mContext.getString(R.string.x_x, match.score.home.goals,
                        match.score.away.goals));

                tvHomeName.setText(match.home.name);
                tvAwayName.setText(match.away.name);

                TeamLogoLoader.loadMatchTeamLogo(match.home, imgHome, adapter.mContext);
                TeamLogoLoader.loadMatchTeamLogo(match.away, imgAway, adapter.mContext);

                // On pre-Honeycomb devices each logo is wrapped once in a LayerDrawable with the
                // overlay on top; the instanceof checks stop a rebind from wrapping an already
                // wrapped drawable again.
                if (!match.status.equals(MatchStatus.MATCH_NOT_STARTED) && !match.isLive()) {
                    // Views have no setAlpha before API 11, so layer a translucent overlay there
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        if (!(imgHome.getDrawable() instanceof LayerDrawable)) {
                            Drawable array[] = new Drawable[2];
                            array[0] = imgHome.getDrawable();
                            array[1] = adapter.drawableOverlay;
                            LayerDrawable drawable = new LayerDrawable(array);
                            imgHome.setImageDrawable(drawable);
                        }
                        if (!(imgAway.getDrawable() instanceof LayerDrawable)) {
                            Drawable array[] = new Drawable[2];
                            array[0] = (Drawable) imgAway.getDrawable();
                            array[1] = adapter.drawableOverlay;
                            LayerDrawable drawable = new LayerDrawable(array);
                            imgAway.setImageDrawable(drawable);
                        }
                    } else {
                        imgHome.setAlpha(0.2f);
                        imgAway.setAlpha(0.2f);
                    }
                }

                // TextUtils.isEmpty treats both null and empty stadium names as not yet defined.
                if (TextUtils.isEmpty(match.stadiumName)) {
                    tvStadium.setText(R.string.to_define);
                } else {
                    tvStadium.setText(match.stadiumName);
                }

                // Every non-live match shows "X" here; setupViews later replaces it with the goals
                // for any match that is not MATCH_NOT_STARTED.
                if (!match.isLive()) {
                    tvScore.setText("X");
                }

                if (match.status.equals(MatchStatus.PENALTY_SHOOTOUT) || match.score.home.penalties > 0
                        || match.score.away.penalties > 0) {
                    tvPenalty.setVisibility(View.VISIBLE);
                    tvPenalty.setText(adapter.mContext.getString(R.string.x_x, match.score.home.penalties,
                            match.score.away.penalties));

                } else {
                    tvPenalty.setVisibility(View.GONE);
                }

                // The championship name appears on the card only in PAST_PRESENT_FUTURE mode,
                // where headers show match state instead of championship; an unknown
                // championship_id leaves it empty, and in other modes it is hidden.
                if (adapter.headerType.equals(HeaderType.PAST_PRESENT_FUTURE)) {
                    boolean championshipFinded = false;
                    for (Championship championship : adapter.championships) {
                        if (championship.id.equals(match.championship_id)) {
                            championshipName.setText(championship.name);
                            championshipFinded = true;
                            break;
                        }
                    }
                    if (!championshipFinded) {
                        championshipName.setText("");
                    }

                } else {
                    championshipName.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Looks the row up again by position rather than reusing bindView's cursor, then sets the
         * time text, the final score text and the live band.
         */
        public void setupViews(int position) {

            MatchCursorAdapter adapter = mMatchCursorAdapterWeakReference.get();
            if (adapter != null) {
                Cursor cursor = (Cursor) adapter.getItem(position);
                StadiumMatch match = adapter.getMatchsFromCacheOrCursor(cursor);
                String text = DateFormats.formatStadiumMatch(adapter.mContext, match);
                tvTime.setText(text);

                // Only a not-started, non-live match keeps "X"; any other state shows the goals,
                // so a live 0-0 shows 0 and 0 through x_x.
                if (match.status.equals(MatchStatus.MATCH_NOT_STARTED) && !match.isLive()) {
                    tvScore.setText("X");
                } else {
                    tvScore.setText(adapter.mContext.getString(R.string.x_x, match.score.home.goals, match.score.away.goals));
                }

                // The live band is shown only for VIEW_TYPE_LIST_LIVE, which is when isLive() is
                // true.
                int viewType = adapter.getItemViewType(position);

                if (viewType == VIEW_TYPE_LIST_NEXT || viewType == VIEW_TYPE_LIST_PAST) {
                    live.setVisibility(View.GONE);
                } else {
                    live.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    // Parsed rows are cached by their _id until the data set changes
    private StadiumMatch getMatchsFromCacheOrCursor(Cursor cursor) {

        // Reads the row at the cursor's current position, so callers must position it first; the
        // _id column, which CursorAdapter also requires, is the cache key, so two rows with the
        // same _id would share one cached StadiumMatch.
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        StadiumMatch model = lruCache.get(id);
        if (model != null) {
            return model;
        } else {
            model = new StadiumMatch(cursor);
            lruCache.put(id, model);
            return model;
        }

    }

    /**
     * With DISABLED, every row reports header id 0 and gets a plain empty View in place of the
     * header layout.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (headerType.equals(HeaderType.DISABLED)) {
            if (convertView == null) {
                convertView = new View(mContext);
            }
            return convertView;
        }
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.match_list_header_with_history, parent, false);
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.history = (TextView) convertView.findViewById(R.id.historico);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        Cursor cursor = (Cursor) getItem(position);
        StadiumMatch match = getMatchsFromCacheOrCursor(cursor);
        // ROUND headers show the round name, while getHeaderId groups rows by round number.
        if (headerType.equals(HeaderType.ROUND)) {
            holder.header.setText(match.roundName);
            holder.history.setVisibility(View.GONE);
        } else if (headerType.equals(HeaderType.PAST_PRESENT_FUTURE)) {
            // Maps the TIME ordinal from getHeaderId to a string: 0 is ended, 1 is ongoing, and 2
            // or any other value is not started.
            long headerId = getHeaderId(position);
            int text;
            if (TIME.PAST.ordinal() == headerId) {
                text = R.string.match_status_match_ended;
            } else if (TIME.PRESENT.ordinal() == headerId) {
                text = R.string.ongoing_match;
            } else {
                text = R.string.matches_not_started;
            }
            holder.header.setText(text);
            holder.history.setVisibility(View.GONE);
        } else {
            // In CHAMPIONSHIP mode, the first championship whose id equals the row's
            // championship_id names the header.
            for (Championship championship : championships) {
                if (championship.id.equals(match.championship_id)) {
                    holder.header.setText(championship.name);
                    break;
                }
            }

            // The history link is made visible here but gets a click listener only when a team id
            // was given; the listener sends the header id, which is the championship id when one
            // matches.
            if (HeaderType.CHAMPIONSHIP.equals(headerType)) {
                holder.header.setVisibility(View.VISIBLE);
                holder.history.setVisibility(View.VISIBLE);
                if (teamId != null) {
                    final long id = getHeaderId(position);
                    holder.history.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, HistoryActivity.class);
                            intent.putExtra("extra", String.valueOf(id));
                            intent.putExtra("idEquipe", String.valueOf(teamId));
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        }

        // Fonts are reapplied on every header bind, not only when the layout is inflated.
        FontUtils.applyFont(mContext, holder.header, FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.history, FontWeight.ROBOTO_BOLD);

        return convertView;
    }

    /**
     * Returns the grouping key for the sticky header: 0 for DISABLED, a TIME ordinal for
     * PAST_PRESENT_FUTURE, the round number for ROUND, and otherwise the matching championship id
     * or 0. For example, a MATCH_ENDED match gives 0, a MATCH_NOT_STARTED one gives 2, and any
     * other status, such as PENALTY_SHOOTOUT, gives 1.
     */
    @Override
    public long getHeaderId(int position) {
        if (headerType.equals(HeaderType.DISABLED)) {
            return 0;
        }
        Cursor cursor = (Cursor) getItem(position);
        StadiumMatch match = getMatchsFromCacheOrCursor(cursor);
        if (headerType.equals(HeaderType.PAST_PRESENT_FUTURE)) {
            if (MatchStatus.MATCH_ENDED.equals(match.status)) {
                return TIME.PAST.ordinal();
            } else if (MatchStatus.MATCH_NOT_STARTED.equals(match.status)) {
                return TIME.FUTURE.ordinal();
            } else {
                return TIME.PRESENT.ordinal();
            }
        } else if (headerType.equals(HeaderType.ROUND)) {
            return match.roundNumber;
        } else {
            for (Championship championship : championships) {
                if (championship.id.equals(match.championship_id)) {
                    return championship.id;
                }
            }
        }
        return 0;
    }

    private static class HeaderViewHolder {

        TextView header;

        TextView history;

    }

    /**
     * Setting the color refreshes the list, which also clears the row cache through the override.
     */
    @Override
    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        notifyDataSetChanged();
    }

    /**
     * Selects both the grouping in getHeaderId and the header content in getHeaderView; DISABLED
     * puts every row under one empty placeholder header.
     */
    public enum HeaderType {
        DISABLED, PAST_PRESENT_FUTURE, ROUND, CHAMPIONSHIP
    }

    /**
     * In PAST_PRESENT_FUTURE mode the header ids are these ordinals (PAST 0, PRESENT 1, FUTURE 2),
     * and getHeaderView compares against the same ordinals to pick its text.
     */
    private enum TIME {
        PAST, PRESENT, FUTURE
    }

}

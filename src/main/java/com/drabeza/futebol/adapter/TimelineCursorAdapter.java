/*
 * Binds each live-feed cursor row into a match timeline row: events whose team is the home team go
 * on the left card, every other event goes on the right card, and four interruption-type events
 * take a centred card instead. newView inflates the row once and caches its child views in a
 * ViewHolder stored as the view tag. bindView takes that holder back and has it read the current
 * cursor row into a LiveFeed. The StadiumMatch given at construction decides the side through
 * match.home.id. The substitution list is loaded for that match at construction, can be replaced
 * later, and maps an outgoing player to the one who came on.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.bean.response.Player;
import com.drabeza.futebol.bean.response.Substitution;
import com.drabeza.futebol.enumeration.LiveFeedEventType;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.LiveFeedTextUtil;

import java.util.List;

public class TimelineCursorAdapter  extends CursorAdapter {

    /**
     * Must be non-null: the constructor reads match.id, and apply compares every shown event's
     * team_id against match.home.id.
     */
    private StadiumMatch match;

    /**
     * Iterated by apply for SUBSTITUTION rows with a resolved player, so it must not be null by
     * the time such a row binds.
     */
    private List<Substitution> substitutionList;

    /**
     * Flags 0 turns off both auto-requery and content-observer registration, so the adapter shows
     * new data only when a cursor is swapped in or the list is told to refresh.
     */
    public TimelineCursorAdapter(Context context, Cursor c, StadiumMatch match) {
        super(context, c, 0);
        this.match = match;
        this.substitutionList = Substitution.getSubstitutionsList(match.id);
    }

    /**
     * Depends on newView having stored a ViewHolder as the tag; recycled rows keep their holder
     * and are re-filled from the new cursor position.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.apply(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {

        // Inflated against the parent for layout params but not attached, because the list
        // attaches the row itself.
        View v = LayoutInflater.from(context).inflate(ResourceIds.LayoutId.timeline_list_item, viewGroup, false);

        ViewHolder holder = new ViewHolder();

        holder.markPointer = (ImageView) v.findViewById(ResourceIds.Id.mark_pointer);
        holder.card = (LinearLayout) v.findViewById(ResourceIds.Id.card);
        holder.leftCard = (LinearLayout) v.findViewById(ResourceIds.Id.left_card);
        holder.rightCard = (LinearLayout) v.findViewById(ResourceIds.Id.right_card);
        holder.leftTimeCard = (LinearLayout) v.findViewById(ResourceIds.Id.left_time_card);
        holder.rightTimeCard = (LinearLayout) v.findViewById(ResourceIds.Id.right_time_card);
        holder.icon = (ImageView) v.findViewById(ResourceIds.Id.icon);
        holder.leftIcon = (ImageView) v.findViewById(ResourceIds.Id.left_icon);
        holder.rightIcon = (ImageView) v.findViewById(ResourceIds.Id.right_icon);
        holder.narration = (TextView) v.findViewById(ResourceIds.Id.narration);
        holder.leftNarration = (TextView) v.findViewById(ResourceIds.Id.left_narration);
        holder.rightNarration = (TextView) v.findViewById(ResourceIds.Id.right_narration);
        holder.leftNarration2 = (TextView) v.findViewById(ResourceIds.Id.left_narration_2);
        holder.rightNarration2 = (TextView) v.findViewById(ResourceIds.Id.right_narration_2);
        holder.time = (TextView) v.findViewById(ResourceIds.Id.time);
        holder.leftTime = (TextView) v.findViewById(ResourceIds.Id.left_time);
        holder.rightTime = (TextView) v.findViewById(ResourceIds.Id.right_time);

        // Regular weight goes on the root first and bold on the three time labels after it, so if
        // the root call also reaches those labels, the bold calls run last and win.
        FontUtils.applyFont(mContext, v, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(mContext, holder.time, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.leftTime, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.rightTime, FontUtils.FontWeight.ROBOTO_BOLD);

        v.setTag(holder);

        return v;
    }

    /**
     * The ten event types that still get a row when getEventTypeLabel returns null; apply hides
     * the row only when both tests fail.
     */
    private boolean isTimelineLiveFeed(LiveFeed liveFeed){
        return  liveFeed.type.equals(LiveFeedEventType.SUBSTITUTION) ||
                liveFeed.type.equals(LiveFeedEventType.YELLOW_CARD) ||
                liveFeed.type.equals(LiveFeedEventType.MEDICAL_CARE) ||
                liveFeed.type.equals(LiveFeedEventType.POWER_OUTAGE) ||
                liveFeed.type.equals(LiveFeedEventType.FIGHT) ||
                liveFeed.type.equals(LiveFeedEventType.RAIN) ||
                liveFeed.type.equals(LiveFeedEventType.GOALKEEPER_SAVE) ||
                liveFeed.type.equals(LiveFeedEventType.OFFSIDE) ||
                liveFeed.type.equals(LiveFeedEventType.HALF_TIME_BREAK) ||
                liveFeed.type.equals(LiveFeedEventType.LOST_PENALTY);
    }

    /**
     * Only rows bound after this call use the new list; rows already on screen keep their old text
     * until they are rebound.
     */
    public void setSubstitutionList(List<Substitution> substitutionList) {
        this.substitutionList = substitutionList;
    }

    /**
     * Non-static inner class, so apply reads the adapter's mContext, match and substitutionList
     * directly.
     */
    private class ViewHolder {
        private ImageView markPointer;
        private LinearLayout card;
        private View line;
        private LinearLayout leftCard;
        private LinearLayout rightCard;
        private LinearLayout leftTimeCard;
        private LinearLayout rightTimeCard;
        private ImageView icon;
        private ImageView leftIcon;
        private ImageView rightIcon;
        private TextView narration;
        private TextView leftNarration;
        private TextView rightNarration;
        private TextView leftNarration2;
        private TextView rightNarration2;
        private TextView time;
        private TextView leftTime;
        private TextView rightTime;

        /**
         * Every branch sets the visibility of all cards again, because a recycled view may still
         * show the layout of the last event it held.
         */
        void apply(Cursor cursor ) {
            LiveFeed liveFeed = new LiveFeed(cursor);

            String eventTypeLabel = LiveFeedTextUtil.getEventTypeLabel(mContext, liveFeed.type);
            // Hidden by default and shown again only on the path that displays the event.
            this.markPointer.setVisibility(View.GONE);

            // A row with no label and no timeline type collapses: every card and the mark pointer
            // are GONE, and the switch further down is never reached.
            if (eventTypeLabel == null && !isTimelineLiveFeed(liveFeed)) {
                card.setVisibility(View.GONE);
                leftCard.setVisibility(View.GONE);
                rightCard.setVisibility(View.GONE);
                this.leftTimeCard.setVisibility(View.GONE);
                this.rightTimeCard.setVisibility(View.GONE);

            } else {

                // The centred card starts hidden; the switch at the end shows it again for the
                // four interruption types.
                card.setVisibility(View.GONE);
                this.markPointer.setVisibility(View.VISIBLE);

                // Home-team events use the left card, with the minute on the opposite (right) time
                // card; any other team_id takes the mirrored branch.
                if (liveFeed.team_id.equals(match.home.id)) {
                    //Left
                    leftCard.setVisibility(View.VISIBLE);
                    rightCard.setVisibility(View.GONE);
                    this.leftTimeCard.setVisibility(View.GONE);
                    this.rightTimeCard.setVisibility(View.VISIBLE);
                    // Second narration line starts hidden and is shown only when there is a player
                    // name to put above the event label.
                    this.leftNarration2.setVisibility(View.GONE);


                    this.leftIcon.setBackgroundResource(LiveFeedTextUtil.getEventTypeIcon(liveFeed.type));

                    // A time of 45 is shown as "45'".
                    this.rightTime.setText(liveFeed.time.toString() + "'");

                    // May be null when the id is unknown; the chain below then falls back to the
                    // feed's raw player_name.
                    Player player = Player.getPlayer(liveFeed.player_id);

                    // Narration priority: PENALTY shows only the event label; a resolved player
                    // puts the name on line one and the label on line two; otherwise a non-empty
                    // player_name is used the same way; otherwise only the label is shown.
                    // OWN_GOAL adds "(c)" straight after the name.
                    if (liveFeed.type.equals(LiveFeedEventType.PENALTY)) {
                        this.leftNarration.setText(mContext.getString(liveFeed.type.getResId()));
                    } else if (player != null) {
                        this.leftNarration2.setVisibility(View.VISIBLE);
                        if (!liveFeed.type.equals(LiveFeedEventType.OWN_GOAL)) {
                            this.leftNarration.setText(player.name);
                        } else {
                            this.leftNarration.setText(player.name + "(c)");
                        }
                        this.leftNarration2.setText(mContext.getString(liveFeed.type.getResId()));

                    } else if (!TextUtils.isEmpty(liveFeed.player_name)) {
                        this.leftNarration2.setVisibility(View.VISIBLE);
                        if (!liveFeed.type.equals(LiveFeedEventType.OWN_GOAL)) {
                            this.leftNarration.setText(liveFeed.player_name);
                        } else {
                            this.leftNarration.setText(liveFeed.player_name + "(c)");
                        }
                        this.leftNarration2.setText(mContext.getString(liveFeed.type.getResId()));
                    } else {
                        this.leftNarration.setText(mContext.getString(liveFeed.type.getResId()));

                    }

                    // Overrides the text above for substitutions with a resolved player. It starts
                    // with the label only, then scans the list for entries whose substituted_id is
                    // this player. When the incoming player resolves, line one shows the incoming
                    // name and line two the outgoing one. If several entries match, the last one
                    // that resolves wins; if none resolves, only the label stays.
                    if(player!= null && liveFeed.type.equals(LiveFeedEventType.SUBSTITUTION)){
                        this.leftNarration.setText(mContext.getString(liveFeed.type.getResId()));
                        this.leftNarration2.setVisibility(View.GONE);

                        for(Substitution substitution : substitutionList){
                            if(substitution.substituted_id.equals(player.id)){
                                Player substitute = Player.getPlayer(substitution.substitute_id);
                                if(substitute != null){
                                    this.leftNarration.setText(substitute.name);
                                    this.leftNarration2.setText(player.name);
                                    this.leftNarration2.setVisibility(View.VISIBLE);
                                }


                            }
                        }
                    }




                } else {
                    //Right
                    leftCard.setVisibility(View.GONE);
                    // Mirror of the home branch: right card, minute on the left time card, and the
                    // same narration priority and substitution override written to the right-hand
                    // views.
                    rightCard.setVisibility(View.VISIBLE);
                    this.leftTimeCard.setVisibility(View.VISIBLE);
                    this.rightTimeCard.setVisibility(View.GONE);
                    this.rightNarration2.setVisibility(View.GONE);

                    this.rightIcon.setBackgroundResource(LiveFeedTextUtil.getEventTypeIcon(liveFeed.type));

                    this.leftTime.setText(liveFeed.time.toString() + "'");
                    Player player = Player.getPlayer(liveFeed.player_id);

                    if (liveFeed.type.equals(LiveFeedEventType.PENALTY)) {
                        this.rightNarration.setText(mContext.getString(liveFeed.type.getResId()));
                    } else if (player != null) {
                        this.rightNarration2.setVisibility(View.VISIBLE);
                        if (!liveFeed.type.equals(LiveFeedEventType.OWN_GOAL)) {
                            this.rightNarration.setText(player.name);
                        } else {
                            this.rightNarration.setText(player.name + "(c)");
                        }
                        this.rightNarration2.setText(mContext.getString(liveFeed.type.getResId()));
                    } else if (!TextUtils.isEmpty(liveFeed.player_name)) {
                        this.rightNarration2.setVisibility(View.VISIBLE);
                        if (!liveFeed.type.equals(LiveFeedEventType.OWN_GOAL)) {
                            this.rightNarration.setText(liveFeed.player_name);
                        } else {
                            this.rightNarration.setText(liveFeed.player_name + "(c)");
                        }
                        this.rightNarration2.setText(mContext.getString(liveFeed.type.getResId()));
                    } else {
                        this.rightNarration.setText(mContext.getString(liveFeed.type.getResId()));

                    }

                    if(player!= null && liveFeed.type.equals(LiveFeedEventType.SUBSTITUTION)){
                        this.rightNarration.setText(mContext.getString(liveFeed.type.getResId()));
                        this.rightNarration2.setVisibility(View.GONE);

                        for(Substitution substitution : substitutionList){
                            if(substitution.substituted_id.equals(player.id)){
                                Player substitute = Player.getPlayer(substitution.substitute_id);
                                if(substitute != null){
                                    this.rightNarration.setText(substitute.name);
                                    this.rightNarration2.setText(player.name);
                                    this.rightNarration2.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }

                }

                // POWER_OUTAGE, FIGHT, RAIN and HALF_TIME_BREAK replace the side layout just built
                // with the centred card; any other type leaves the side layout as it is.
                switch (liveFeed.type) {
                    case POWER_OUTAGE:
                    case FIGHT:
                    case RAIN:
                    case HALF_TIME_BREAK:
                        // Splits the shared case: the break puts its label in the time slot and
                        // the coachs_time string as narration, while the other three show the
                        // minute and their label.
                        if(liveFeed.type.equals(LiveFeedEventType.HALF_TIME_BREAK)){
                            this.time.setText(mContext.getString(liveFeed.type.getResId()));
                            this.narration.setText(mContext.getString(ResourceIds.StringIds.coachs_time));
                        } else {
                            this.time.setText(liveFeed.time.toString() + "'");
                            this.narration.setText(mContext.getString(liveFeed.type.getResId()));

                        }

                        // Hides the side and time cards that the team branch made visible; the
                        // mark pointer set earlier stays shown.
                        card.setVisibility(View.VISIBLE);
                        icon.setBackgroundResource(LiveFeedTextUtil.getEventTypeIcon(liveFeed.type));
                        leftCard.setVisibility(View.GONE);
                        rightCard.setVisibility(View.GONE);
                        leftTimeCard.setVisibility(View.GONE);
                        rightTimeCard.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}

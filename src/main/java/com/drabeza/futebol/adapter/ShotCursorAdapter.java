/*
 * Shows each cursor row as a match card where the user picks home win, draw or away win, grouped
 * under sticky headers by round number. Each row becomes a StadiumMatchShot once and is kept in a
 * small LRU cache keyed by "_id", which is cleared whenever the data set changes. A button tap
 * writes a fixed score into the cached shot and sends it through the API client. On success a
 * points animation plays and the shot is stored; on failure the scores are rolled back. A "rescue"
 * mode steps through consecutive rows of the round before the current one, animating each saved
 * shot's points and adding them into a total, then shows that total in a dialog. While animations
 * run, list touches and a view pager are blocked through the shared isTouchEnabled flag and a
 * local broadcast.
 */
package com.drabeza.futebol.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.LruCache;
import android.support.v4.widget.CursorAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.drabeza.futebol.activity.LiveFeedActivity;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.StadiumMatchShot;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.enumeration.MatchStatus;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.scenario.ChampionshipScenarioProvider;
import com.drabeza.futebol.util.CalendarUtils;
import com.drabeza.futebol.util.DateFormats;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.TeamLogoLoader;
import com.drabeza.futebol.widget.CircleButton;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Implements OnTouchListener so it can block list touches during animations, and
 * StickyListHeadersAdapter so rows that share a round number share one header.
 */
public class ShotCursorAdapter extends CursorAdapter implements View.OnTouchListener, StickyListHeadersAdapter {

    /**
     * Starting height, in dp, of the floating points container. textAnimator multiplies it by the
     * screen density, so at density 2.0 the container starts at 420 px.
     */
    static final float INITIAL_CONTAINER_ANIMATION_POSITION = 210f;

    /**
     * Result codes given to each button's OnShotClickListener. Home win writes a 1-0 shot, away
     * win writes 0-1 and draw writes 0-0.
     */
    private static final int MATCH_AWAY_WIN = -1;
    private static final int MATCH_DRAW = 0;
    private static final int MATCH_HOME_WIN = 1;

    /**
     * Holds at most 10 parsed rows, since LruCache counts each entry as size 1 by default. Both
     * notify overrides clear it so a changed row is never served from a stale object.
     */
    private LruCache<String, StadiumMatchShot> lruCache = new LruCache<>(10);
    private DrabezaAPIClient drabezaAPIClient = DrabezaAPIClient.getInstance();
    /**
     * When this is non-null, the adapter uses single-match mode: sticky headers become hidden
     * empty views, and each card shows a follow toggle and a kickoff countdown.
     */
    private FollowMatchInterface mFollowMatch;
    private FacebookLoginInterface mFacebookLoginCallback;
    private Drawable mDrawableOverlay;
    /**
     * Only one countdown runs per adapter, because setupViews cancels the previous timer before it
     * creates a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rescue-mode state shared by every holder: whether rescue is active, which list position
     * should animate next, and the running sum of points.
     */
    private boolean shouldRescueAnimation;
    private int positionToAnimate;
    private int totalPoints;
    private MediaPlayer mp;
    /**
     * When false, onTouch consumes every list touch. Holders read it through isTouchEnabled() and
     * change it through setTouchEnabled().
     */
    private boolean isTouchEnabled = true;
    private ProgressBarCallback progressBarCallBack;

    private SpiceManager spiceManager;
    List<Championship> championshipList;
    private StickyListHeadersListView mListView;

    /**
     * Resolved once in the constructor. Used for the card title and to decide which follow-mode
     * cards keep the shot section visible.
     */
    private final long BRAZILIAN_SERIE_A_ID;

    public ShotCursorAdapter(Context context, FollowMatchInterface followcallback, SpiceManager spiceManager, ProgressBarCallback progressCallback, List<Championship> championshipList, FacebookLoginInterface facebookLoginCallback) {
        // Starts with no cursor and flags 0, so no content observer is registered. Data arrives
        // later through swapCursor.
        super(context, null, 0);

        mFollowMatch = followcallback;
        mFacebookLoginCallback = facebookLoginCallback;
        progressBarCallBack = progressCallback;

        // One overlay drawable is shared by every card and layered over the logos of teams that
        // are dimmed.
        mDrawableOverlay = mContext.getResources().getDrawable(ResourceIds.DrawableId.semi_transparence);

        this.spiceManager = spiceManager;

        this.championshipList = championshipList;

        BRAZILIAN_SERIE_A_ID = new ChampionshipScenarioProvider().getSerieAId();
    }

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

    /**
     * Does nothing when no countdown has been created yet.
     */
    public void dismissCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Must be called before rescueAnimate or a rescue step runs, because those paths scroll
     * mListView directly. Registering the adapter as the list's touch listener is what lets
     * isTouchEnabled block touches.
     */
    public void setListView(StickyListHeadersListView listView) {
        mListView = listView;
        mListView.setOnTouchListener(this);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutId.shot_card_layout, parent, false);

        ShotViewHolder holder = new ShotViewHolder();

        holder.tvHeaderTitle = (TextView) view.findViewById(ResourceIds.Id.shot_card_header_title);
        holder.tvHeaderStatus = (TextView) view.findViewById(ResourceIds.Id.shot_card_header_status);
        holder.tvHeaderDetails = (TextView) view.findViewById(ResourceIds.Id.shot_card_header_detail);
        holder.tvHeaderTimer = (TextView) view.findViewById(ResourceIds.Id.shot_match_card_header_timer);
        holder.tvHeaderSubtitle = (TextView) view.findViewById(ResourceIds.Id.shot_match_card_header_subtitle);
        holder.tvNameMandante = (TextView) view.findViewById(ResourceIds.Id.shot_card_name_mandante);
        holder.tvNameVisitante = (TextView) view.findViewById(ResourceIds.Id.shot_card_name_visitante);
        holder.tvPlacar = (TextView) view.findViewById(ResourceIds.Id.shot_card_placar);
        holder.tvShareText = (TextView) view.findViewById(ResourceIds.Id.shot_card_share_text);
        holder.tvPointsHome = (TextView) view.findViewById(ResourceIds.Id.card_match_home_points);
        holder.tvPointsTextHome = (TextView) view.findViewById(ResourceIds.Id.card_match_home_points_text);
        holder.tvPointsAway = (TextView) view.findViewById(ResourceIds.Id.card_match_away_points);
        holder.tvPointsTextAway = (TextView) view.findViewById(ResourceIds.Id.card_match_away_points_text);
        holder.tvPointsDraw = (TextView) view.findViewById(ResourceIds.Id.card_match_draw_points);
        holder.tvPointsTextDraw = (TextView) view.findViewById(ResourceIds.Id.card_match_draw_points_text);
        holder.imageMandante = (ImageView) view.findViewById(ResourceIds.Id.shot_card_image_mandante);
        holder.imageVisitante = (ImageView) view.findViewById(ResourceIds.Id.shot_card_image_visitante);

        holder.imageButtonHome = (CircleButton) view.findViewById(ResourceIds.Id.card_match_home_shot);
        holder.imageButtonAway = (CircleButton) view.findViewById(ResourceIds.Id.card_match_away_shot);
        holder.imageButtonDraw = (CircleButton) view.findViewById(ResourceIds.Id.card_match_draw_shot);
        holder.container = (LinearLayout) view.findViewById(ResourceIds.Id.container);

        holder.header = view.findViewById(ResourceIds.Id.shot_card_header_layout);
        holder.headerMatch = view.findViewById(ResourceIds.Id.shot_match_card_header_layout);
        holder.shot = view.findViewById(ResourceIds.Id.shot_layout);
        holder.view1 = view.findViewById(ResourceIds.Id.card_layout_view1);
        holder.view2 = view.findViewById(ResourceIds.Id.card_layout_view2);
        holder.view3 = view.findViewById(ResourceIds.Id.card_layout_view3);
        holder.view4 = view.findViewById(ResourceIds.Id.card_layout_view4);

        // The whole card gets the regular weight first, and the bold calls come afterwards so they
        // win for the score, points and timer views.
        FontUtils.applyFont(mContext, view, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(mContext, holder.tvPlacar, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.tvPointsHome, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.tvPointsAway, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.tvPointsDraw, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(mContext, holder.tvHeaderTimer, FontUtils.FontWeight.ROBOTO_BOLD);

        // The holder tag is read back by getView, bindView and OnShotClickListener.resetContainer.
        view.setTag(holder);

        // Each button has its own listener with a fixed result code. The card's root view is
        // passed in so the listener can find its container and holder.
        holder.imageButtonHome.setOnClickListener(new OnShotClickListener(MATCH_HOME_WIN, view));
        holder.imageButtonAway.setOnClickListener(new OnShotClickListener(MATCH_AWAY_WIN, view));
        holder.imageButtonDraw.setOnClickListener(new OnShotClickListener(MATCH_DRAW, view));

        // The holder acts as the touch-state listener for all three buttons, so a press on any of
        // them can freeze or release the list.
        holder.imageButtonHome.setTouchStateListener(holder);
        holder.imageButtonAway.setTouchStateListener(holder);
        holder.imageButtonDraw.setTouchStateListener(holder);

        final Resources resources = mContext.getResources();

        holder.imageButtonHome.setPressedColor(resources.getColor(ResourceIds.ColorId.green));
        holder.imageButtonAway.setPressedColor(resources.getColor(ResourceIds.ColorId.green));
        holder.imageButtonDraw.setPressedColor(resources.getColor(ResourceIds.ColorId.orange));

        // Home and away share the green spinner resource and draw uses the orange one, matching
        // the pressed colors set just above.
        holder.imageButtonHome.setFrameDrawable((AnimationDrawable) resources.getDrawable(ResourceIds.DrawableId.spinner_green_animation));
        holder.imageButtonAway.setFrameDrawable((AnimationDrawable) resources.getDrawable(ResourceIds.DrawableId.spinner_green_animation));
        holder.imageButtonDraw.setFrameDrawable((AnimationDrawable) resources.getDrawable(ResourceIds.DrawableId.spinner_orange_animation));

        // One listener per card opens match details, using the match tag that apply stores on the
        // header.
        holder.header.setOnClickListener(new OnDetailsClickListener());

        return view;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (mCursor == null) {
            view = new View(mContext);
        } else {
            view = super.getView(position, convertView, parent);

            ShotViewHolder holder = (ShotViewHolder) view.getTag();

            // getItem moves mCursor to this position and returns it, so the cache lookup reads the
            // right row.
            Cursor cursor = (Cursor) getItem(position);
            StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(cursor);
            int currentRoundNumber = getCurrentRoundNumber(shot);

            holder.setupViews(shot, position, currentRoundNumber);
        }
        return view;
    }

    /**
     * Looks up the row's championship in championshipList and returns its current round, or 0 if
     * the championship or its round is missing, after logging a report. The shot must be non-null
     * because getChampionship reads shot.match first. A 0 result makes every not-started card look
     * out of round in setupViews, so all of them are shown as unavailable.
     */
    private int getCurrentRoundNumber(StadiumMatchShot shot) {
        int roundNumber = 0;

        Championship championship = getChampionship(shot);

        if (championship != null && championship.current_round_number != null) {
            roundNumber = championship.current_round_number;
        } else {
            // A breadcrumb that is logged before the exception report that follows.
            Crashlytics.log("" + ("progressBarCallBack" + (progressBarCallBack == null)));
            if (championship == null) {
                Crashlytics.logException(new NullPointerException("Championship is null for " + new Gson().toJson(shot)));
            } else if (championship.current_round_number == null) {
                Crashlytics.logException(new NullPointerException("current_round_number is null for " + new Gson().toJson(championship)));
            } else if (shot == null) {
                Crashlytics.logException(new NullPointerException("ShotMatch is null for " + new Gson().toJson(championship)));
            }
        }

        return roundNumber;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ShotViewHolder holder = (ShotViewHolder) view.getTag();

        StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(cursor);

        int currentRoundNumber = getCurrentRoundNumber(shot);

        holder.apply(shot, currentRoundNumber);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (mFollowMatch != null) {
            convertView = new View(mContext);
            convertView.setVisibility(View.GONE);
        } else {
            HeaderViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(ResourceIds.LayoutId.shot_list_header, parent, false);
                holder = new HeaderViewHolder();
                holder.tvHeader = (TextView) convertView.findViewById(ResourceIds.Id.shot_list_header_name);
                convertView.setTag(holder);
            } else {
                holder = (HeaderViewHolder) convertView.getTag();
            }

            Cursor cursor = (Cursor) getItem(position);
            StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(cursor);

            FontUtils.applyFont(mContext, holder.tvHeader, FontUtils.FontWeight.ROBOTO_BOLD);

            holder.tvHeader.setText(shot != null ? shot.match.roundName : "");
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        Cursor cursor = (Cursor) getItem(position);
        StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(cursor);
        return shot == null ? 0 : shot.match.roundNumber;
    }

    // Rows are cached by their "_id" column until the data set changes.
    private StadiumMatchShot getStadiumMatchShotFromCursorOrCache(Cursor cursor) {
        StadiumMatchShot shot;

        // A null, closed or past-the-end cursor gives null, so every caller has to handle a
        // missing shot.
        if (cursor == null || cursor.isClosed() || cursor.isAfterLast()) {
            shot = null;
        } else {
            // The cursor must already sit on the wanted row. The id is read as a string so it
            // matches the cache keys.
            String shotId = cursor.getString(cursor.getColumnIndex("_id"));
            shot = lruCache.get(shotId);
            if (shot == null) {
                // On a miss the row is parsed from the cursor's current position. With a limit of
                // 10, scrolling through more than 10 rows re-parses the older ones.
                shot = new StadiumMatchShot(cursor);
                lruCache.put(shotId, shot);
            }
        }
        return shot;
    }

    /**
     * Linear search by the match's championship_id. Returns null when no entry matches.
     */
    private Championship getChampionship(StadiumMatchShot shotMatch) {
        for (Championship championship : championshipList) {
            if (championship.id.equals(shotMatch.match.championship_id)) {
                return championship;
            }
        }
        return null;
    }

    /**
     * The same search, keyed by a given id. Returns null when no entry matches.
     */
    private Championship getChampionship(long championshipId) {
        for (Championship championship : championshipList) {
            if (championship.id.equals(championshipId)) {
                return championship;
            }
        }
        return null;
    }

    /**
     * Ends rescue mode and unblocks the list. With isRescue it totals the points of every row in
     * the round before the current one and shows that total at once. For example, three such rows
     * worth 3, 0 and 5 give 8. mCursor must be non-null here.
     */
    public void cancelAnimation(boolean isRescue) {
        shouldRescueAnimation = false;
        positionToAnimate = 0;
        if (mListView != null) {
            isTouchEnabled = true;
            mListView.setClickable(false);
        }

        if (isRescue) {
            // On an empty cursor moveToFirst fails, the cursor counts as after-last, the lookup
            // returns null, and the loop ends with a total of 0.
            mCursor.moveToFirst();
            totalPoints = 0;
            do {
                StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(mCursor);
                if (shot != null) {
                    if (shot.match.roundNumber == getCurrentRoundNumber(shot) - 1) {
                        totalPoints = totalPoints + shot.shot.points;
                    }
                }
            } while (mCursor.moveToNext());

            progressBarCallBack.showRescuePointsDialog(totalPoints);
        }
    }

    public void rescueAnimate() {
        // Starts rescue mode. It finds the first row whose round is one less than the current
        // round and scrolls to it. Binding that position in setupViews then starts animRescueItem.
        // If no row matches, positionToAnimate keeps its previous value (0 after a cancel), and
        // setupViews for that row ends rescue at once with the total so far.
        shouldRescueAnimation = true;
        progressBarCallBack.showRescueAnimationSkip();
        // The total is reset here and only grows in animRescueItem, one step per saved shot.
        totalPoints = 0;

        if (mCursor.moveToFirst()) {
            do {
                StadiumMatchShot shot = getStadiumMatchShotFromCursorOrCache(mCursor);
                if (shot.match.roundNumber == getCurrentRoundNumber(shot) - 1) {
                    positionToAnimate = mCursor.getPosition();
                    mListView.smoothScrollToPosition(positionToAnimate);
                    break;
                }
            } while (mCursor.moveToNext());
        }
        // Blocks list touches and the view pager for the whole run. They are released when rescue
        // ends in setupViews, animRescueItem or resetRescueContainer.
        if (mListView != null) {
            isTouchEnabled = false;
            mListView.setClickable(true);
            setViewPagerEnabled(false);
        }
    }

    /**
     * Hides the floating container and resets its scale and translation, so the next run starts
     * from the unscaled state textAnimator expects. It also unblocks the list and the view pager.
     */
    private void resetRescueContainer(LinearLayout containerRescue) {
        containerRescue.clearAnimation();
        containerRescue.setVisibility(View.INVISIBLE);

        containerRescue.setScaleX(1);
        containerRescue.setScaleY(1);
        containerRescue.setTranslationX(0);
        containerRescue.setTranslationY(0);
        if (mListView != null) {
            isTouchEnabled = true;
            mListView.setClickable(false);
            setViewPagerEnabled(true);
        }
    }

    /**
     * Builds but does not start an animation of the points container floating up from the button.
     * The steps are a 100 ms fade in, then, at the same time, a 600 ms rise and a 200 ms grow to
     * 2.18x followed by an 800 ms fade out. The whole thing lasts about 100 + 1000 = 1100 ms.
     */
    private Animator textAnimator(CircleButton imageButton, LinearLayout containerRescue) {
        AnimatorSet textAnimator = new AnimatorSet();

        containerRescue.clearAnimation();

        float startY = INITIAL_CONTAINER_ANIMATION_POSITION * mContext.getResources().getDisplayMetrics().density;

        // Place the container horizontally centered on the tapped button.
        int location[] = new int[2];
        // Centers the container horizontally on the button. For example, a button at x=100 that is
        // 80 px wide and a container 40 px wide give x = 100 + (80 - 40) / 2 = 120. The division
        // is integer division.
        imageButton.getLocationOnScreen(location);
        containerRescue.setY(startY);
        containerRescue.setX(location[0] + (imageButton.getWidth() - containerRescue.getWidth()) / 2);
        containerRescue.invalidate();

        // create a fade in animation
        ObjectAnimator appear = ObjectAnimator.ofFloat(containerRescue, "alpha", 0.0f, 1.0f);
        appear.setDuration(100);

        // The end height is 125 dp. Since this is less than the 210 dp start, the container moves
        // up, for example from 420 px to 250 px at density 2.0.
        float endY = 125 * mContext.getResources().getDisplayMetrics().density;
        // create the animator for the movement
        ObjectAnimator translateY = ObjectAnimator.ofFloat(containerRescue, "y", startY, endY);
        translateY.setDuration(600);

        // create the animator for the scale
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(containerRescue, "scaleY", 2.18f);
        scaleY.setDuration(200);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(containerRescue, "scaleX", 2.18f);
        scaleX.setDuration(200);

        // create a fade out animation
        ObjectAnimator disappear = ObjectAnimator.ofFloat(containerRescue, "alpha", 1.0f, 0.0f);
        disappear.setDuration(800);

        AnimatorSet scaleAnimator = new AnimatorSet();
        AnimatorSet moveAnimator = new AnimatorSet();

        AnimatorSet fadeSequentially = new AnimatorSet();

        // Grow then fade run in sequence while the rise runs beside them, and the whole group
        // starts only after the fade in.
        scaleAnimator.playTogether(scaleX, scaleY);
        fadeSequentially.playSequentially(scaleAnimator, disappear);
        moveAnimator.playTogether(translateY, fadeSequentially);

        textAnimator.playSequentially(appear, moveAnimator);

        return textAnimator;
    }

    // Consumes list touches while touch is disabled.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !isTouchEnabled;
    }

    /**
     * Any receiver registered with LocalBroadcastManager for the "VIEW_PAGER" action gets the flag
     * as the "PAGE_SCROLLED" boolean. The broadcast goes only to receivers in the app's own
     * process.
     */
    private void setViewPagerEnabled(boolean enabled) {
        Intent mIntent = new Intent();
        mIntent.setAction("VIEW_PAGER");
        mIntent.putExtra("PAGE_SCROLLED", enabled);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
    }

    /**
     * A non-static inner class, so it reads and writes the adapter's touch, rescue and sound
     * fields. It also serves as the CircleButton touch-state listener for its own three buttons.
     * position is refreshed on every setupViews, so it always refers to the row the card currently
     * shows.
     */
    private class ShotViewHolder implements CircleButton.TouchState {

        int position;

        TextView tvHeaderTitle;
        TextView tvHeaderStatus;
        TextView tvHeaderDetails;
        TextView tvHeaderTimer;
        TextView tvHeaderSubtitle;
        TextView tvNameMandante;
        TextView tvNameVisitante;
        TextView tvPlacar;
        TextView tvShareText;
        TextView tvPointsHome;
        TextView tvPointsTextHome;
        TextView tvPointsAway;
        TextView tvPointsTextAway;
        TextView tvPointsDraw;
        TextView tvPointsTextDraw;
        ImageView imageMandante;
        ImageView imageVisitante;

        View header;
        View headerMatch;
        View shot;

        View view1;
        View view2;
        View view3;
        View view4;

        LinearLayout container;

        /**
         * Keeps animRescueItem from starting a second animation on this card while one is running,
         * for example when the card is bound again mid-animation.
         */
        boolean isAnimating;

        CircleButton imageButtonHome;
        CircleButton imageButtonAway;
        CircleButton imageButtonDraw;

        @Override
        public void onClick() {
            if (mListView != null) {
                mListView.smoothScrollToPosition(position);
            }
        }

        @Override
        public boolean isTouchEnabled() {
            return isTouchEnabled;
        }

        @Override
        public void setTouchEnabled(boolean isTouchEnabled) {
            if (mListView != null) {
                mListView.setClickable(!isTouchEnabled);
                ShotCursorAdapter.this.isTouchEnabled = isTouchEnabled;
            }
            setViewPagerEnabled(isTouchEnabled);
            if (isTouchEnabled) {
                // The tag is the row's StadiumMatchShot stored by apply, so this reflects the
                // card's current row.
                StadiumMatchShot shot = (StadiumMatchShot) imageButtonHome.getTag();
                if (shot.shot != null && shot.shot.id != null && !shot.shot.id.equals(0L)) {
                    if (shot.shot.home_team_score.compareTo(shot.shot.away_team_score) > 0) {
                        imageButtonAway.setEnabled(true);
                        imageButtonDraw.setEnabled(true);

                    } else if (shot.shot.home_team_score.compareTo(shot.shot.away_team_score) == 0) {
                        imageButtonHome.setEnabled(true);
                        imageButtonAway.setEnabled(true);
                    } else {
                        imageButtonHome.setEnabled(true);
                        imageButtonDraw.setEnabled(true);
                    }
                } else {
                    imageButtonHome.setEnabled(true);
                    imageButtonAway.setEnabled(true);
                    imageButtonDraw.setEnabled(true);
                }
            } else {
                imageButtonHome.setEnabled(isTouchEnabled);
                imageButtonAway.setEnabled(isTouchEnabled);
                imageButtonDraw.setEnabled(isTouchEnabled);
            }
        }

        /**
         * Runs on every bind. It resets the three button images and tags before drawing the saved
         * pick, so a recycled card never keeps the previous row's state. The title always comes
         * from the Serie A championship record, not the row's own championship.
         */
        public void apply(final StadiumMatchShot matchShot, int currentRoundNumber) {
            Championship championship = Championship.getChampionship(BRAZILIAN_SERIE_A_ID);
            tvHeaderTitle.setText(championship != null ? championship.name : "");

            // For a match that has not started, today's match shows its deadline time. A match on
            // another day shows its date, marked as rescheduled when its round is earlier than the
            // current one. For example, with current round 10, a round-8 match on another day gets
            // the rescheduled text.
            if (matchShot.match.status.equals(MatchStatus.MATCH_NOT_STARTED)) {
                if (matchShot.match.isToday()) {
                    String horario = new DateFormats().formatTime(new Date(matchShot.match.startTimestamp));
                    tvHeaderStatus.setText(mContext.getString(ResourceIds.StringIds.shots_up_to, horario));
                } else {
                    String data = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(matchShot.match.startTimestamp));
                    if (matchShot.match.roundNumber < currentRoundNumber) {
                        tvHeaderStatus.setText(mContext.getString(ResourceIds.StringIds.rescheduled_game, data));
                    } else {
                        tvHeaderStatus.setText(mContext.getString(ResourceIds.StringIds.game_in, data));
                    }
                }
                tvPlacar.setText("X");
            } else if (matchShot.match.isLive()) {
                tvHeaderStatus.setText(ResourceIds.StringIds.match_in_progress);
                tvPlacar.setText(mContext.getString(ResourceIds.StringIds.x_x, matchShot.match.score.home.goals, matchShot.match.score.away.goals));
            } else {
                tvHeaderStatus.setText(mContext.getString(ResourceIds.StringIds.ended));
                tvPlacar.setText(mContext.getString(ResourceIds.StringIds.x_x, matchShot.match.score.home.goals, matchShot.match.score.away.goals));
            }

            tvNameMandante.setText(matchShot.match.home.name);
            tvNameVisitante.setText(matchShot.match.away.name);

            imageButtonHome.setImageResource(ResourceIds.DrawableId.circle_undefined_empty);
            imageButtonAway.setImageResource(ResourceIds.DrawableId.circle_undefined_empty);
            imageButtonDraw.setImageResource(ResourceIds.DrawableId.circle_undefined_empty);

            // These tags carry the row's data to the shot listeners, to setTouchEnabled and to the
            // details listener.
            imageButtonHome.setTag(matchShot);
            imageButtonAway.setTag(matchShot);
            imageButtonDraw.setTag(matchShot);
            header.setTag(matchShot.match);


            // The overlay layers below wrap whatever drawable each ImageView holds right after
            // these loader calls.
            TeamLogoLoader.loadMatchTeamLogo(matchShot.match.home, imageMandante, mContext);
            TeamLogoLoader.loadMatchTeamLogo(matchShot.match.away, imageVisitante, mContext);

            // A shot counts as saved when its id is present and nonzero. The chosen side's button
            // is checked and the other side's logo is dimmed. A draw dims both logos.
            if (matchShot.shot != null && matchShot.shot.id != null && !matchShot.shot.id.equals(0L)) {
                if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) > 0) {
                    imageButtonHome.setImageDrawable(mContext.getResources().getDrawable(ResourceIds.DrawableId.circle_checked_win));

                    Drawable[] drawables = new Drawable[]{imageVisitante.getDrawable(), mDrawableOverlay};
                    LayerDrawable layerDrawable = new LayerDrawable(drawables);
                    imageVisitante.setImageDrawable(layerDrawable);

                } else if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) == 0) {
                    imageButtonDraw.setImageDrawable(mContext.getResources().getDrawable(ResourceIds.DrawableId.circle_checked_draw));

                    Drawable[] mandante_drawables = new Drawable[]{imageMandante.getDrawable(), mDrawableOverlay};
                    LayerDrawable mandante_layerDrawable = new LayerDrawable(mandante_drawables);
                    imageMandante.setImageDrawable(mandante_layerDrawable);

                    Drawable[] visitante_drawables = new Drawable[]{imageVisitante.getDrawable(), mDrawableOverlay};
                    LayerDrawable visitante_layerDrawable = new LayerDrawable(visitante_drawables);
                    imageVisitante.setImageDrawable(visitante_layerDrawable);
                } else {
                    imageButtonAway.setImageDrawable(mContext.getResources().getDrawable(ResourceIds.DrawableId.circle_checked_win));

                    Drawable[] drawables = new Drawable[]{imageMandante.getDrawable(), mDrawableOverlay};
                    LayerDrawable layerDrawable = new LayerDrawable(drawables);
                    imageMandante.setImageDrawable(layerDrawable);
                }
            }

            // All points labels start hidden on every bind. Only an ended match whose shot is not
            // still processing shows points.
            tvPointsHome.setVisibility(View.INVISIBLE);
            tvPointsTextHome.setVisibility(View.INVISIBLE);
            tvPointsAway.setVisibility(View.INVISIBLE);
            tvPointsTextAway.setVisibility(View.INVISIBLE);
            tvPointsDraw.setVisibility(View.INVISIBLE);
            tvPointsTextDraw.setVisibility(View.INVISIBLE);
            if (matchShot.match.status.equals(MatchStatus.MATCH_ENDED) && matchShot.shot != null && !matchShot.shot.processing) {
                // An id of 0 (no saved pick) shows the shot's points under the draw column in
                // gray. Otherwise the chosen column shows red for a miss or green for a hit.
                if (matchShot.shot.id.equals(0L)) {
                    tvPointsDraw.setVisibility(View.VISIBLE);
                    tvPointsTextDraw.setVisibility(View.VISIBLE);
                    tvPointsDraw.setText(matchShot.shot.points.toString());
                    tvPointsDraw.setTextColor(mContext.getResources().getColor(ResourceIds.ColorId.gray));
                    tvPointsTextDraw.setTextColor(mContext.getResources().getColor(ResourceIds.ColorId.gray));
                } else {
                    if (!matchShot.shot.hit) {
                        applyShotStatus(matchShot, ResourceIds.DrawableId.circle_defined_defeat, ResourceIds.ColorId.red);
                    } else {
                        applyShotStatus(matchShot, ResourceIds.DrawableId.circle_defined_win, ResourceIds.ColorId.green);
                    }
                }
            }
        }

        /**
         * Runs after apply. All buttons start disabled and the card starts in neutral colors. A
         * live match gets a green header. Any other started match has both logos dimmed. A
         * not-started match outside the current round is marked unavailable and its buttons stay
         * disabled. A not-started match in the current round enables every button except the saved
         * pick. Follow mode and the rescue step are handled last.
         */
        public void setupViews(final StadiumMatchShot matchShot, int position, int currentRoundNumber) {
            this.position = position;

            imageButtonHome.setEnabled(false);
            imageButtonAway.setEnabled(false);
            imageButtonDraw.setEnabled(false);

            tvShareText.setVisibility(View.GONE);

            Resources resourcer = mContext.getResources();

            int colorPlatinum = resourcer.getColor(ResourceIds.ColorId.platinum);
            view1.setBackgroundColor(colorPlatinum);
            view2.setBackgroundColor(colorPlatinum);
            view3.setBackgroundColor(colorPlatinum);
            view4.setBackgroundColor(colorPlatinum);

            header.setBackgroundColor(resourcer.getColor(android.R.color.transparent));
            tvHeaderStatus.setTextColor(resourcer.getColor(ResourceIds.ColorId.lite_gray));
            tvHeaderTitle.setTextColor(resourcer.getColor(ResourceIds.ColorId.medium_gray));
            tvHeaderDetails.setTextColor(resourcer.getColor(ResourceIds.ColorId.lite_blue));
            tvHeaderDetails.setCompoundDrawablesWithIntrinsicBounds(null, null, resourcer.getDrawable(ResourceIds.DrawableId.go_ahead_blue), null);
            if (matchShot.match.isLive()) {
                header.setBackgroundColor(resourcer.getColor(ResourceIds.ColorId.green));
                tvHeaderStatus.setTextColor(resourcer.getColor(ResourceIds.ColorId.white));
                tvHeaderTitle.setTextColor(resourcer.getColor(ResourceIds.ColorId.white));
                tvHeaderDetails.setTextColor(resourcer.getColor(ResourceIds.ColorId.white));
                tvHeaderDetails.setCompoundDrawablesWithIntrinsicBounds(null, null, resourcer.getDrawable(ResourceIds.DrawableId.minmin_arrow_white), null);
            } else if (!matchShot.match.status.equals(MatchStatus.MATCH_NOT_STARTED)) {
                // The instanceof check keeps a second overlay from being stacked on a logo that
                // apply already dimmed.
                if (!(imageMandante.getDrawable() instanceof LayerDrawable)) {
                    Drawable[] drawables = new Drawable[]{imageMandante.getDrawable(), mDrawableOverlay,};
                    LayerDrawable layerDrawable = new LayerDrawable(drawables);
                    imageMandante.setImageDrawable(layerDrawable);
                }
                if (!(imageVisitante.getDrawable() instanceof LayerDrawable)) {
                    Drawable[] drawables = new Drawable[]{imageVisitante.getDrawable(), mDrawableOverlay,};
                    LayerDrawable layerDrawable = new LayerDrawable(drawables);
                    imageVisitante.setImageDrawable(layerDrawable);
                }
            } else {
                // roundNumber is compared with equals, so the int current round is boxed first. If
                // the current round is 0 because the championship is missing, no real round
                // matches and every not-started card lands in this branch.
                if (!matchShot.match.roundNumber.equals(currentRoundNumber)) {
                    tvShareText.setVisibility(View.VISIBLE);
                    tvShareText.setText(mContext.getString(ResourceIds.StringIds.match_unavailable_for_shots));
                    tvShareText.setTextColor(resourcer.getColor(ResourceIds.ColorId.gray));

                    Drawable drawable = resourcer.getDrawable(ResourceIds.DrawableId.circle_undefined_overlay);
                    imageButtonHome.setImageDrawable(drawable);
                    imageButtonAway.setImageDrawable(drawable);
                    imageButtonDraw.setImageDrawable(drawable);

                    int colorSuperLiteGray = resourcer.getColor(ResourceIds.ColorId.super_lite_gray);
                    view1.setBackgroundColor(colorSuperLiteGray);
                    view2.setBackgroundColor(colorSuperLiteGray);
                    view3.setBackgroundColor(colorSuperLiteGray);
                    view4.setBackgroundColor(colorSuperLiteGray);
                } else {
                    // For example, a saved 0-0 shot leaves draw disabled and enables home and
                    // away. With no saved shot all three are enabled.
                    if (matchShot.shot != null && matchShot.shot.id != null && !matchShot.shot.id.equals(0L)) {
                        if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) > 0) {
                            imageButtonAway.setEnabled(true);
                            imageButtonDraw.setEnabled(true);

                        } else if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) == 0) {
                            imageButtonHome.setEnabled(true);
                            imageButtonAway.setEnabled(true);

                        } else {
                            imageButtonHome.setEnabled(true);
                            imageButtonDraw.setEnabled(true);
                        }
                    } else {
                        imageButtonHome.setEnabled(true);
                        imageButtonAway.setEnabled(true);
                        imageButtonDraw.setEnabled(true);
                    }
                }
            }

            // Follow mode replaces the sticky-header layout with the match header and turns the
            // share line into a follow toggle whose text and bell icon reflect the current
            // UserMatch state.
            if (mFollowMatch != null) {
                header.setVisibility(View.GONE);
                headerMatch.setVisibility(View.VISIBLE);
                tvShareText.setVisibility(View.VISIBLE);
                tvShareText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

                UserMatch userMatch = UserMatch.getUserMatch(matchShot.match.id);
                boolean turnOffAlert = userMatch != null && userMatch.isFollowing();

                if (turnOffAlert) {
                    tvShareText.setText(mContext.getString(ResourceIds.StringIds.unfollow_match));
                    tvShareText.setCompoundDrawablesWithIntrinsicBounds(ResourceIds.DrawableId.bell_on, 0, 0, 0);
                } else {
                    tvShareText.setText(mContext.getString(ResourceIds.StringIds.remember_me_this_match));
                    tvShareText.setCompoundDrawablesWithIntrinsicBounds(ResourceIds.DrawableId.bell_off, 0, 0, 0);
                }

                tvShareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The follow state is read again at click time instead of using the value
                        // captured at bind, because it may have changed since the card was drawn.
                        UserMatch userMatch = UserMatch.getUserMatch(matchShot.match.id);
                        boolean turnOffAlert = userMatch != null && userMatch.isFollowing();
                        mFollowMatch.onFollowChange(turnOffAlert);
                    }
                });
                // A scheduled match gets a countdown that ticks every second and calls
                // onStartMatch at the end. For a past start time the timer runs for 1000 ms, so
                // onFinish fires about one second later. For example, a kickoff 90 s away shows 90
                // one-second ticks before onStartMatch.
                if (matchShot.match.isScheduled()) {
                    mFollowMatch.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Long delay = matchShot.match.startTimestamp - System.currentTimeMillis();

                            // Cancelling first keeps a single adapter-wide timer, so an earlier
                            // card's timer cannot keep writing to a view that has been recycled.
                            dismissCountDownTimer();

                            countDownTimer = new CountDownTimer(delay > 0 ? delay : 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvHeaderTimer.setText(CalendarUtils.formatRemaining(mContext, millisUntilFinished));
                                }

                                @Override
                                public void onFinish() {
                                    mFollowMatch.onStartMatch();
                                }
                            };
                            countDownTimer.start();
                        }
                    });
                } else {
                    tvHeaderTimer.setText(ResourceIds.StringIds.to_define);
                }

                // The shot section and subtitle stay visible only for a Serie A match in Serie A's
                // current round. The || short-circuits, so the Serie A record is only read when
                // the match is a Serie A match.
                if (!matchShot.match.championship_id.equals(BRAZILIAN_SERIE_A_ID) || !Championship.getChampionship(BRAZILIAN_SERIE_A_ID).current_round_number.equals(matchShot.match.roundNumber)) {
                    shot.setVisibility(View.GONE);
                    tvHeaderSubtitle.setVisibility(View.GONE);
                }
            }

            // This is how each rescue step starts and how the run stops. If the target row belongs
            // to the previous round it animates. Otherwise rescue ends, the accumulated total is
            // shown, and touches are released.
            if (shouldRescueAnimation && position == positionToAnimate) {
                if (matchShot.match.roundNumber == currentRoundNumber - 1) {
                    animRescueItem();
                } else {
                    if (progressBarCallBack != null) {
                        shouldRescueAnimation = false;
                        progressBarCallBack.showRescuePointsDialog(totalPoints);
                        if (mListView != null) {
                            isTouchEnabled = true;
                            mListView.setClickable(false);
                            setViewPagerEnabled(true);
                        }
                    }
                }
            }
        }

        /**
         * Picks the column from the saved score and gives it the circle, the points and the color.
         * For example, a 0-1 hit worth 5 gives the away button circle_defined_win and a green "5"
         * under it.
         */
        public void applyShotStatus(StadiumMatchShot matchShot, int circleDrawableId, int pointsColorId) {

            if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) > 0) {
                imageButtonHome.setImageDrawable(mContext.getResources().getDrawable(circleDrawableId));
                tvPointsHome.setVisibility(View.VISIBLE);
                tvPointsTextHome.setVisibility(View.VISIBLE);
                tvPointsHome.setText(matchShot.shot.points.toString());
                tvPointsHome.setTextColor(mContext.getResources().getColor(pointsColorId));
                tvPointsTextHome.setTextColor(mContext.getResources().getColor(pointsColorId));

            } else if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) == 0) {
                imageButtonDraw.setImageDrawable(mContext.getResources().getDrawable(circleDrawableId));
                tvPointsDraw.setVisibility(View.VISIBLE);
                tvPointsTextDraw.setVisibility(View.VISIBLE);
                tvPointsDraw.setText(matchShot.shot.points.toString());
                tvPointsDraw.setTextColor(mContext.getResources().getColor(pointsColorId));
                tvPointsTextDraw.setTextColor(mContext.getResources().getColor(pointsColorId));

            } else {
                imageButtonAway.setImageDrawable(mContext.getResources().getDrawable(circleDrawableId));
                tvPointsAway.setVisibility(View.VISIBLE);
                tvPointsTextAway.setVisibility(View.VISIBLE);
                tvPointsAway.setText(matchShot.shot.points.toString());
                tvPointsAway.setTextColor(mContext.getResources().getColor(pointsColorId));
                tvPointsTextAway.setTextColor(mContext.getResources().getColor(pointsColorId));
            }
        }

        public void animRescueItem() {
            // getItem moves mCursor to this card's position, and the row is read again from the
            // cursor or the cache.
            StadiumMatchShot matchShot = getStadiumMatchShotFromCursorOrCache((Cursor) getItem(position));
            if (!isAnimating && matchShot != null) {
                final int nextPosition = position + 1;
                // Only a saved shot animates and adds to the total. An unsaved one is skipped by
                // moving straight to the next position.
                if (matchShot.shot != null && matchShot.shot.id != null && !matchShot.shot.id.equals(0L)) {
                    isAnimating = true;

                    CircleButton imageButton;

                    // The animated button follows the saved score: home when home is ahead, draw
                    // when level, away otherwise.
                    if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) > 0) {
                        imageButton = imageButtonHome;
                    } else if (matchShot.shot.home_team_score.compareTo(matchShot.shot.away_team_score) == 0) {
                        imageButton = imageButtonDraw;
                    } else {
                        imageButton = imageButtonAway;
                    }

                    TextView tvPoints = (TextView) container.findViewById(ResourceIds.Id.my_points);
                    tvPoints.setText(matchShot.shot.points + "");
                    // The points are added before the animation starts, so cancelling it does not
                    // remove them from the total.
                    totalPoints = totalPoints + matchShot.shot.points;

                    AnimatorSet animatorSet = new AnimatorSet();

                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(imageButton, "alpha", 0, 1).setDuration(1000),
                            ShotCursorAdapter.this.textAnimator(imageButton, container));

                    // The success sound plays as the container appears. The end handler either
                    // finishes the run or moves to the next row.
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            container.setVisibility(View.VISIBLE);
                            mp = MediaPlayer.create(mContext, ResourceIds.SoundId.success_check);
                            mp.start();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimating = false;
                            // The last row ends the run. For example, with 12 rows and this card
                            // at position 11, nextPosition is 12 and the dialog shows the total.
                            if (nextPosition == getCount()) {
                                if (progressBarCallBack != null) {
                                    shouldRescueAnimation = false;
                                    progressBarCallBack.showRescuePointsDialog(totalPoints);
                                    resetRescueContainer(container);
                                }
                            } else {
                                positionToAnimate = nextPosition;
                                // Rebinding clears the cache and runs setupViews again, which
                                // starts the next step when it binds the new positionToAnimate.
                                // The scroll brings that row into view.
                                notifyDataSetChanged();
                                mListView.smoothScrollToPosition(positionToAnimate);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // On cancel the container is reset and touches are released, but
                            // rescue mode stays on until another path ends it.
                            resetRescueContainer(container);
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animatorSet.start();
                } else {
                    positionToAnimate = nextPosition;
                    notifyDataSetChanged();
                    mListView.smoothScrollToPosition(positionToAnimate);
                }
            }
        }
    }

    /**
     * Holds the title view of a recycled sticky header.
     */
    class HeaderViewHolder {
        TextView tvHeader;
    }

    /**
     * One listener per button, with a fixed result code. root is the card view, used to reach its
     * holder, and container is the floating points view that textAnimator moves.
     */
    private class OnShotClickListener implements View.OnClickListener {

        private View root;
        private int result;
        private LinearLayout container;

        public OnShotClickListener(int result, View view) {
            this.result = result;
            container = (LinearLayout) view.findViewById(ResourceIds.Id.container);
            root = view;
        }

        /**
         * Hides and resets the container and unblocks the list, then scrolls to the next card. The
         * position is clamped so that with 5 rows, position 4 stays at 4.
         */
        private void resetContainer() {
            container.clearAnimation();
            container.setVisibility(View.INVISIBLE);

            container.setScaleX(1);
            container.setScaleY(1);
            container.setTranslationX(0);
            container.setTranslationY(0);
            if (mListView != null) {
                isTouchEnabled = true;
                mListView.setClickable(false);

                ShotViewHolder viewHolder = (ShotViewHolder) root.getTag();
                int position = viewHolder.position;
                int nextPosition = position < getCount() - 1 ? position + 1 : position;
                mListView.smoothScrollToPosition(nextPosition);
            }
        }

        @Override
        public void onClick(final View v) {

            final CircleButton img = (CircleButton) v;

            final StadiumMatchShot matchShot = (StadiumMatchShot) v.getTag();
            // The previous scores are kept because the cached shot is changed before the request,
            // and they are needed to roll back on login failure or a request error.
            final Integer previousHomeScore = matchShot.shot.home_team_score;
            final Integer previousAwayScore = matchShot.shot.away_team_score;
            switch (result) {
                case MATCH_HOME_WIN:

                    if (matchShot.shot.home_team_score.equals(1) && matchShot.shot.away_team_score.equals(0)) {
                        return;
                    }

                    matchShot.shot.home_team_score = 1;
                    matchShot.shot.away_team_score = 0;

                    break;
                case MATCH_AWAY_WIN:

                    if (matchShot.shot.home_team_score.equals(0) && matchShot.shot.away_team_score.equals(1)) {
                        return;
                    }

                    matchShot.shot.home_team_score = 0;
                    matchShot.shot.away_team_score = 1;

                    break;
                case MATCH_DRAW:

                    // A 0-0 pick counts as a repeat only for a saved shot, so an unsaved shot
                    // whose scores are already 0-0 is still sent.
                    if (matchShot.shot.home_team_score.equals(0) && matchShot.shot.away_team_score.equals(0) && matchShot.shot.id != null && !matchShot.shot.id.equals(0L)) {
                        return;
                    }

                    matchShot.shot.home_team_score = 0;
                    matchShot.shot.away_team_score = 0;

                    break;
            }

            mp = MediaPlayer.create(mContext, ResourceIds.SoundId.button_click);
            mp.start();

            // A shot with no id or id 0 is new. Its id is cleared to null and it is bound to this
            // match before user fields are added.
            if (matchShot.shot.id == null || matchShot.shot.id.equals(0L)) {
                matchShot.shot.id = null;
                matchShot.shot.match_id = matchShot.match.id;

                User user = User.getUser();
                // With no user, the pick is undone and the card is reset before the login callback
                // receives the shot.
                if (user == null) {
                    matchShot.shot.home_team_score = previousHomeScore;
                    matchShot.shot.away_team_score = previousAwayScore;
                    resetContainer();
                    mFacebookLoginCallback.loginWithFacebook(matchShot);
                    return;
                }

                matchShot.shot.facebook_id = user.fbid;
                matchShot.shot.facebook_name = user.fullName;
            }

            // The request runs through the SpiceManager given to the constructor. The listener
            // below is the only place the outcome is handled.
            drabezaAPIClient.prediction(spiceManager, matchShot.shot, new RequestListener<Shot>() {

                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    // Restores the previous pick, unblocks the pager, empties this button's circle
                    // and tells the user which match failed.
                    matchShot.shot.home_team_score = previousHomeScore;
                    matchShot.shot.away_team_score = previousAwayScore;
                    setViewPagerEnabled(true);
                    if (img != null) {
                        img.setImageResource(ResourceIds.DrawableId.circle_undefined_empty);
                    }
                    Toast.makeText(mContext, mContext.getString(ResourceIds.StringIds.failure_in_send_a_shot, matchShot.match.home.name, matchShot.match.away.name), Toast.LENGTH_SHORT).show();
                    resetContainer();
                }

                @Override
                public void onRequestSuccess(final Shot shot) {
                    setViewPagerEnabled(true);

                    AnalyticsEvents.trackBetMade();

                    mp = MediaPlayer.create(mContext, ResourceIds.SoundId.success_check);
                    mp.start();

                    // The draw button gets the draw check mark. Both win buttons get the win check
                    // mark.
                    if(result == MATCH_DRAW){
                        img.setImageResource(ResourceIds.DrawableId.circle_checked_draw);
                    }else{
                        img.setImageResource(ResourceIds.DrawableId.circle_checked_win);
                    }

                    TextView tvPoints = (TextView) container.findViewById(ResourceIds.Id.my_points);
                    tvPoints.setText(shot.points + "");

                    AnimatorSet set = new AnimatorSet();

                    // A shot that already had an id only fades its button. A new shot's id was
                    // cleared to null earlier and is not set from the response here, so new shots
                    // also show the floating points.
                    if (matchShot.shot.id != null && !matchShot.shot.id.equals(0L)) {
                        set.playTogether(
                                ObjectAnimator.ofFloat(img, "alpha", 0, 1).setDuration(1000));
                    } else {
                        set.playTogether(
                                ObjectAnimator.ofFloat(img, "alpha", 0, 1).setDuration(1000),
                                ShotCursorAdapter.this.textAnimator(img, container));
                    }
                    set.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            container.setVisibility(View.VISIBLE);

                            if (progressBarCallBack != null) {
                                progressBarCallBack.onShot();
                            }

                            // The returned points and processing flag are copied into the cached
                            // shot before it is inserted. A null points value keeps the old
                            // points.
                            if (shot != null) {
                                if (shot.points != null) {
                                    matchShot.shot.points = shot.points;
                                }
                                matchShot.shot.processing = shot.processing;

                                matchShot.shot.insert();

                            }
                            // The change notification for the "Matches" path lets observers of
                            // that URI reload the stored data.
                            mContext.getContentResolver().notifyChange(DBContentProvider.BASE_CONTENT_URI
                                    .buildUpon()
                                    .appendPath("Matches")
                                    .build(), null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            resetContainer();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            resetContainer();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    set.start();
                }
            });
        }
    }

    /**
     * Opens the match feed from a card header. Taps are ignored while rescue mode runs.
     */
    private class OnDetailsClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            if (!shouldRescueAnimation) {
                StadiumMatch match = (StadiumMatch) v.getTag();
                // Invalid matches do not open the feed and show the canceled-match message
                // instead. The match id is passed as a string under "idPartida".
                if (!match.status.equals(MatchStatus.INVALID)) {
                    Intent it = new Intent(mContext, LiveFeedActivity.class);
                    it.putExtra("idPartida", match.id + "");
                    it.putExtra("FROM", "Shot");
                    mContext.startActivity(it);
                } else {
                    Toast.makeText(mContext, MatchStatus.MATCH_CANCELED.getResId(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Host hooks: onShot runs when a sent shot's animation starts, showRescuePointsDialog receives
     * the rescue total, and showRescueAnimationSkip is called when rescue starts.
     */
    public interface ProgressBarCallback {
        public void onShot();
        public void showRescuePointsDialog(final int points);
        public void showRescueAnimationSkip();
    }

    /**
     * Receives the row's StadiumMatchShot when a pick needs a user and none is logged in. The pick
     * has already been undone by then.
     */
    public interface FacebookLoginInterface {
        void loginWithFacebook(StadiumMatchShot stadiumMatchShot);
    }

    /**
     * Used only in follow-match mode. runInUIThread hosts the countdown creation, onStartMatch
     * fires when it ends, and onFollowChange gets the following state read at tap time.
     */
    public interface FollowMatchInterface {
        void onFollowChange(boolean isFollow);
        void runInUIThread(Runnable runnable);
        void onStartMatch();
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == null) {
            shouldRescueAnimation = false;
        }
        return super.swapCursor(newCursor);
    }
}

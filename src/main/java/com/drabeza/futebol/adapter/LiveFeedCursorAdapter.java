/*
 * Turns the rows of a match-feed cursor into list rows grouped under sticky period headers, and
 * lets the user share each entry. getHeaderId maps each row to a period ordinal and caches it per
 * position until the data changes; a row whose period has no header of its own takes the previous
 * row's header. newView inflates a row and attaches a ViewHolderLiveFeed, and bindView calls its
 * apply. apply compares neighbouring header ids to pick the timeline background and divider, and
 * tags the share controls with the parsed LiveFeed. Share clicks read that tag and pass it to
 * LiveFeedShareCallback, either directly or through popup menus.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.PopupMenu;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.StadiumMatch;
import com.drabeza.futebol.bean.response.LiveFeed;
import com.drabeza.futebol.enumeration.LiveFeedPeriod;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.social.SocialShareHelper;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.LiveFeedTextUtil;
import com.drabeza.futebol.widget.ShareLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class LiveFeedCursorAdapter extends CursorAdapter implements View.OnClickListener , StickyListHeadersAdapter {

    /**
     * Keyed by adapter position, holding a LiveFeedPeriod ordinal. Only positions whose own period
     * is in visiblePeriods are stored; inherited ids are worked out again on every call. Both
     * notify methods clear it, because after a data change a position may point at a different
     * row.
     */
    private SparseArray<Long> cacheHeaderIds;
    private LiveFeedShareCallback mLiveFeedShareCallback;
    private com.drabeza.futebol.bean.StadiumMatch mMatch;

    /**
     * Periods that open a header of their own. A row with any other period is folded into the
     * section above it by getHeaderId.
     */
    private LiveFeedPeriod visiblePeriods[] = new LiveFeedPeriod[] {
        LiveFeedPeriod.FIRST_HALF,
        LiveFeedPeriod.SECOND_HALF,
        LiveFeedPeriod.MATCH_NOT_STARTED,
        LiveFeedPeriod.PENALTY_SHOOTOUT,
        LiveFeedPeriod.OVERTIME_1,
        LiveFeedPeriod.OVERTIME_2,
        LiveFeedPeriod.MATCH_ENDED
    };

    /**
     * Both listeners are created once and shared by every row. Each reads its LiveFeed from the
     * clicked button's tag, which apply sets.
     */
    private View.OnClickListener mWhatsAppShareClickListener;
    private View.OnClickListener mOthersShareClickListener;

    /**
     * A flags value of 0 asks CursorAdapter for neither auto-requery nor content observer
     * registration, so new data must arrive through changeCursor or swapCursor.
     */
    public LiveFeedCursorAdapter(Context context, Cursor c, com.drabeza.futebol.bean.StadiumMatch match, LiveFeedShareCallback callback) {
        super(context, c, 0);

        cacheHeaderIds = new SparseArray<Long>();
        mMatch = match;
        mLiveFeedShareCallback = callback;

        mWhatsAppShareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LiveFeed livefeed = (LiveFeed) v.getTag();
                // Used by the WhatsApp button that only highlighted rows show; the row's overflow
                // menu goes through onClick instead.
                mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.WHATSAPP);
            }
        };

        mOthersShareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LiveFeed livefeed = (LiveFeed) v.getTag();
                mLiveFeedShareCallback.createShareDialog(livefeed);
            }
        };

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag is set in newView, so this cast holds for every view this adapter inflated.
        ViewHolder viewHolder = (ViewHolder) view.getTag();

        viewHolder.apply(cursor);

    }

    @Override
    public Cursor getItem(int position) {
        // super.getItem moves the adapter's single cursor to the position and returns that same
        // object. Its values must be read before another getItem call moves it again.
        return (Cursor) super.getItem(position);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        // attachToRoot is false because the list attaches the returned row itself.
        view = inflater.inflate(ResourceIds.LayoutId.livefeed_list_item, container, false);

        ViewHolder viewHolder = new ViewHolderLiveFeed();
        viewHolder.bind(view);

        view.setTag(viewHolder);

        return view;

    }

    @Override
    public View getHeaderView(int i, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // A null convertView means nothing can be recycled, so a header is inflated and its
        // TextView cached in a holder. Otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(ResourceIds.LayoutId.livefeed_list_header, parent, false);
            holder.header = (TextView) convertView.findViewById(ResourceIds.Id.min_min_list_header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Applied on every call, recycled headers included.
        FontUtils.applyFont(mContext, holder.header, FontUtils.FontWeight.ROBOTO_BOLD);

        // Header ids are enum ordinals, so indexing values() turns the id back into the period.
        LiveFeedPeriod livefeedPeriod = LiveFeedPeriod.values()[(int)getHeaderId(i)];
        if (livefeedPeriod.equals(LiveFeedPeriod.INVALID)) {
            holder.header.setVisibility(View.GONE);
            holder.header.setText("");
        } else {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(livefeedPeriod.getResId());
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Cleared after notifying, so later header lookups recompute from the new rows.
        cacheHeaderIds.clear();
    }

    @Override
    public long getHeaderId(int i) {
        long headerId;

        // A negative position is reached only when the fallback recursion runs past row 0. A first
        // row whose period is not visible therefore falls under MATCH_NOT_STARTED.
        if(i < 0) {
            headerId = LiveFeedPeriod.MATCH_NOT_STARTED.ordinal();

        } else {
            Long cached = cacheHeaderIds.get(i);
            if(cached != null) {
                headerId = cached;

            } else {
                // This moves the shared cursor to row i. For that reason, apply reads its own row
                // before calling this method.
                Cursor cursor = getItem(i);

                LiveFeed livefeed = new LiveFeed(cursor);

                LiveFeedPeriod livefeedPeriod = findPeriod(visiblePeriods, livefeed.period);

                // Example: rows 0..2 have FIRST_HALF, then two periods not in visiblePeriods.
                // getHeaderId(2) calls getHeaderId(1), which calls getHeaderId(0). That returns
                // and caches FIRST_HALF's ordinal, so all three rows share one header. Recursion
                // depth grows with the length of such a run.
                if (livefeedPeriod != null) {
                    Long id = (long) livefeedPeriod.ordinal();
                    cacheHeaderIds.put(i, id);
                    headerId = id;
                } else {
                    // Periods without their own header fall under the previous item's header
                    headerId = getHeaderId(i - 1);
                }
            }
        }

        return headerId;
    }

    /**
     * Matches by ordinal and returns the array's own element, or null when period is absent.
     * Duplicates in the array do not matter, because the first match wins.
     */
    private LiveFeedPeriod findPeriod(LiveFeedPeriod[] periods, LiveFeedPeriod period){

        for (LiveFeedPeriod item : periods) {
            // The period must not be null, since ordinal() is called on it.
            if(item.ordinal() == period.ordinal()){
                return item;
            }
        }

        return null;
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        cacheHeaderIds.clear();
    }

    class HeaderViewHolder {
        TextView header;
    }

    /**
     * bind runs once per inflated view to look up its children. apply runs on every bind to fill
     * them from the current row.
     */
    private interface ViewHolder {
        public void bind(View view);
        public void apply(Cursor cursor);
    }

    private class ViewHolderLiveFeed implements ViewHolder {

        TextView description;
        TextView time;
        LinearLayout timeLayout;
        ImageView timeHighlight;
        LinearLayout shareHighlight;
        TextView player;
        TextView shareTitle;
        ImageButton shareMenu;
        View divider;

        ShareLayout shareLayout;

        @Override
        public void bind(View view) {
            description = (TextView) view.findViewById(ResourceIds.Id.minuto_a_minuto_descricao);
            time = (TextView) view.findViewById(ResourceIds.Id.minuto_a_minuto_momento);
            timeLayout = (LinearLayout) view.findViewById(ResourceIds.Id.time_backgorund);
            timeHighlight = (ImageView) view.findViewById(ResourceIds.Id.minuto_a_minuto_highlight);
            shareHighlight = (LinearLayout) view.findViewById(ResourceIds.Id.minuto_a_minuto_share_highlight);
            player = (TextView) view.findViewById(ResourceIds.Id.minuto_a_minuto_jogador);
            shareTitle = (TextView) view.findViewById(ResourceIds.Id.minuto_a_minuto_share_title);
            shareMenu = (ImageButton) view.findViewById(ResourceIds.Id.share_menu);
            shareLayout = (ShareLayout) view.findViewById(ResourceIds.Id.share_layout);
            divider = view.findViewById(ResourceIds.Id.minuto_a_minuto_divider);

            // The overflow button is handled by the adapter's own onClick, which builds the share
            // popup.
            shareMenu.setOnClickListener(LiveFeedCursorAdapter.this);

            shareLayout.getWhatsAppButton().setOnClickListener(mWhatsAppShareClickListener);
            shareLayout.getOthersButton().setOnClickListener(mOthersShareClickListener);

            // Fonts are set once per inflation, not on each bind.
            FontUtils.applyFont(mContext, shareTitle, FontUtils.FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(mContext, description, FontUtils.FontWeight.ROBOTO_REGULAR);
            FontUtils.applyFont(mContext, time, FontUtils.FontWeight.ROBOTO_BOLD);
            FontUtils.applyFont(mContext, player, FontUtils.FontWeight.ROBOTO_REGULAR);
        }

        @Override
        public void apply(Cursor cursor) {
            final LiveFeed livefeed = new LiveFeed(cursor);

            final String eventName = LiveFeedTextUtil.getEventTypeLabel(mContext, livefeed.type);
            boolean isFirstInSection = false;
            boolean isLastInSection = false;

            // Captured before any getHeaderId call, because those calls move this same cursor to
            // other rows.
            final int position = cursor.getPosition();
            final int count = cursor.getCount();

            // Reset on every bind because a recycled view may still hold INVISIBLE from an earlier
            // row.
            divider.setVisibility(View.VISIBLE);
            // Example: header ids [A, A, B]. Row 0 is first only and gets begin_min. Row 1 is last
            // only and gets end_min. Row 2 is both first and last and gets circle_minmin. Middle
            // rows get kernels_min.
            if (position < count - 1) {
                final long currentHeader = getHeaderId(position);
                final long next = getHeaderId(position + 1);
                isLastInSection = (currentHeader != next);
            } else {
                isLastInSection = true;
            }

            if (position > 0) {
                final long currentHeader = getHeaderId(position);
                final long previous = getHeaderId(position - 1);
                isFirstInSection = (currentHeader != previous);

                if (isFirstInSection) {
                    divider.setVisibility(View.INVISIBLE);
                }

            } else {
                isFirstInSection = true;
                divider.setVisibility(View.INVISIBLE);
            }

            if (isFirstInSection && isLastInSection) {
                timeLayout.setBackgroundResource(ResourceIds.DrawableId.circle_minmin);
            } else if (isFirstInSection) {
                timeLayout.setBackgroundResource(ResourceIds.DrawableId.begin_min);
            } else if (isLastInSection) {
                timeLayout.setBackgroundResource(ResourceIds.DrawableId.end_min);
            } else {
                timeLayout.setBackgroundResource(ResourceIds.DrawableId.kernels_min);
            }


            //Texto - Tempo.
            if (livefeed.period.equals(LiveFeedPeriod.MATCH_ENDED)) {
                // Ended entries always show minute 0, which formatMomento renders as "00".
                time.setText(formatMomento(0));
            } else {
                time.setText(formatMomento(livefeed.time));
            }


            //Texto - Descrição do evento.
            description.setText(LiveFeedTextUtil.getFeedText(mContext, livefeed));


            // These defaults fill the parent. The highlight branch swaps them for a wrap-content
            // height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );

            // With no type, the row shows only the time text and the overflow menu.
            if (livefeed.type != null) {
                if (LiveFeedTextUtil.isHighlightType(livefeed.type)) {
                    shareHighlight.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                    // INVISIBLE, not GONE, so the menu still takes up space and the LEFT_OF rule
                    // below keeps the same layout.
                    shareMenu.setVisibility(View.INVISIBLE);

                    layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );

                    description.setLayoutParams(layoutParams);
                    timeHighlight.setVisibility(View.VISIBLE);
                    time.setVisibility(View.INVISIBLE);
                    timeHighlight.setImageResource(livefeed.type.getIcon());

                    shareTitle.setText(eventName);
                    player.setText(LiveFeedTextUtil.getPlayerMatchLabel(mMatch, livefeed));
                } else {
                    shareHighlight.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    shareMenu.setVisibility(View.VISIBLE);
                    description.setLayoutParams(layoutParams);

                    // An icon value of 0 means no icon, so the minute text is shown instead.
                    if (livefeed.type.getIcon() != 0) {
                        timeHighlight.setVisibility(View.VISIBLE);
                        time.setVisibility(View.INVISIBLE);
                        timeHighlight.setImageResource(livefeed.type.getIcon());
                    } else {
                        timeHighlight.setVisibility(View.GONE);
                        time.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                shareHighlight.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);
                shareMenu.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                timeHighlight.setVisibility(View.GONE);
            }

            // Added after the branches so the description sits left of the share menu in every
            // case. The params are set again so the rule takes effect.
            layoutParams.addRule(RelativeLayout.LEFT_OF, ResourceIds.Id.share_menu);
            description.setLayoutParams(layoutParams);


            // Tags are refreshed on every bind so a recycled row shares its current entry, not an
            // earlier one.
            shareMenu.setTag(livefeed);

            shareLayout.getWhatsAppButton().setTag(livefeed);
            shareLayout.getOthersButton().setTag(livefeed);
        }

        private String formatMomento(int momento) {
            // Minutes 0 to 9 get a leading zero and no apostrophe, for example 7 becomes "07".
            // Others get an apostrophe, for example 45 becomes "45'" and -1 becomes "-1'".
            return (momento >= 0) && (momento < 10) ? "0" + momento : String.valueOf(momento).concat("\'");
        }

    }

    @Override
    public void onClick(View view) {

        // The tag is the LiveFeed that apply stored on the overflow button.
        final LiveFeed livefeed = (LiveFeed) view.getTag();
        final PopupMenu popupMenu = new PopupMenu(mContext, view);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                final int itemId = item.getItemId();
                if (itemId == ResourceIds.Id.whatsapp) {
                    mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.WHATSAPP);

                } else if (itemId == ResourceIds.Id.facebook) {
                    mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.FACEBOOK);

                } else if (itemId == ResourceIds.Id.gplus) {
                    mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.GOOGLE_PLUS);

                } else if (itemId == ResourceIds.Id.twitter) {
                    mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.TWITTER);

                } else if (itemId == ResourceIds.Id.messenger) {
                    mLiveFeedShareCallback.executeShare(livefeed , SocialMedia.FACEBOOK_MESSENGER);

                } else if (itemId == ResourceIds.Id.others) {
                    // The second popup is anchored on the same button and reuses this listener, so
                    // its items go through this same chain of ids.
                    final PopupMenu popupMenu2 = new PopupMenu(mContext, view);
                    popupMenu2.setOnMenuItemClickListener(this);
                    popupMenu2.inflate(ResourceIds.MenuId.menu_share_others);

                    // Items are disabled when the app is not installed. Each id must exist in
                    // menu_share_others, because findItem's result is used directly.
                    popupMenu2.getMenu().findItem(ResourceIds.Id.facebook).setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.FACEBOOK, mContext));
                    popupMenu2.getMenu().findItem(ResourceIds.Id.gplus).setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.GOOGLE_PLUS, mContext));
                    popupMenu2.getMenu().findItem(ResourceIds.Id.twitter).setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.TWITTER, mContext));
                    popupMenu2.getMenu().findItem(ResourceIds.Id.messenger).setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.FACEBOOK_MESSENGER, mContext));

                    forceShowIcon(popupMenu2);
                    popupMenu2.show();

                } else {
                    // Returning false leaves ids not listed here to other handlers.
                    return false;
                }
                return true;
            }
        });

        popupMenu.inflate(ResourceIds.MenuId.menu_share);
        // In the first menu only the WhatsApp item is checked against installed apps.
        popupMenu.getMenu().findItem(ResourceIds.Id.whatsapp).setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.WHATSAPP, mContext));
        forceShowIcon(popupMenu);
        popupMenu.show();
    }

    // Makes the popup's internal helper show the menu item icons, via reflection
    private void forceShowIcon(PopupMenu popupMenu) {
        // Looks only at fields declared on the popup's runtime class. If no field is named mPopup,
        // the loop ends with no effect. Any reflection failure is caught and printed, so the menu
        // still shows, just without icons.
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {

                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    // getMethod finds public methods only, including inherited ones. The helper
                    // must expose a public setForceShowIcon(boolean).
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);

                    break;

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the screen that owns the list. executeShare shares to one named network, and
     * createShareDialog backs the "others" button on highlighted rows.
     */
    public interface LiveFeedShareCallback {
        public void executeShare(LiveFeed livefeed , SocialMedia socialMedia);
        public void createShareDialog(LiveFeed livefeed);
    }
}

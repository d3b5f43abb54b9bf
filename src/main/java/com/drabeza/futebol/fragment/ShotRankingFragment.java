/*
 * Shows a ranking for whichever item is chosen in the action bar's navigation list. A popup filter
 * switches between the general and the friends-only ranking. Each selection or filter change calls
 * loadRanking, which shows progress and asks the API client for the ranking through the inherited
 * spiceManager. RankingRequestListener then pulls the current user's entry out of the result into
 * a pinned row and gives the remaining entries to the list adapter. The list, the empty view and
 * the pinned row are toggled so that an empty result, or a user-only result, still shows something
 * sensible. This fragment opts out of ads.
 */
package com.drabeza.futebol.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.PopupMenu;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.adapter.ShotRankingArrayAdapter;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Ranking;
import com.drabeza.futebol.bean.response.RankingList;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.util.BitmapUtil;
import com.drabeza.futebol.util.FontUtils;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class ShotRankingFragment extends BaseAdFragment implements ActionBar.OnNavigationListener {
    private ListView listView;
    private TextView emptyView;
    /**
     * Stays null until a navigation item is chosen; loadRanking does nothing while it is null.
     */
    private Long selectedId;
    private TextView filterTitle;
    private ImageButton filterMenu;
    private LinearLayout rankingMe;
    private TextView positionText;
    private TextView pointsText;
    private TextView nameText;
    private TextView labelText;
    private ImageView avatarImage;
    /**
     * Sent with every request; changed only by the popup filter.
     */
    private boolean friendsOnly = false;
    /**
     * Set by each loaded result; decides whether an empty remaining list still counts as "has
     * content".
     */
    private boolean hasMyRanking = false;

    /**
     * Created once and passed to every new adapter, so the same map is kept across reloads.
     */
    private Map<String, String> avatarUrls = new HashMap<>();

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflateContent(inflater, ResourceIds.LayoutId.shot_ranking_fragment, container);
        // Tracked on every view creation, regardless of how the fragment was reached.
        AnalyticsEvents.trackSweepstakeRankingsAccess("Drawer");
        listView = (ListView)contentView.findViewById(ResourceIds.Id.ranking_list);
        emptyView = (TextView)contentView.findViewById(ResourceIds.Id.emptyView);
        filterTitle = (TextView) contentView.findViewById(ResourceIds.Id.filter_title);
        filterMenu = (ImageButton) contentView.findViewById(ResourceIds.Id.filter_menu);
        rankingMe = (LinearLayout) contentView.findViewById(ResourceIds.Id.ranking_me);
        positionText = (TextView) contentView.findViewById(ResourceIds.Id.text1);
        nameText = (TextView) contentView.findViewById(ResourceIds.Id.text2);
        pointsText = (TextView) contentView.findViewById(ResourceIds.Id.text3);
        labelText = (TextView) contentView.findViewById(ResourceIds.Id.text4);
        avatarImage = (ImageView) contentView.findViewById(ResourceIds.Id.image1);

        // The view always starts on the general filter, matching friendsOnly's initial false.
        filterTitle.setText(getString(ResourceIds.StringIds.general).toUpperCase());
        filterMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu filterPopupMenu = new PopupMenu(getActivity(), filterMenu);

                filterPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        boolean result = false;

                        // Only the two known filter items set result; any other item neither
                        // reloads nor consumes the click.
                        switch (item.getItemId()) {
                            case ResourceIds.Id.geral:
                                filterTitle.setText(getString(ResourceIds.StringIds.general).toUpperCase());
                                friendsOnly = false;
                                result = true;
                                break;

                            case ResourceIds.Id.friends:
                                filterTitle.setText(getString(ResourceIds.StringIds.friends).toUpperCase());
                                friendsOnly = true;
                                result = true;
                                break;

                            default:
                                break;
                        }

                        if (result) {
                            // Reloads with the new friendsOnly value, or, before any navigation
                            // selection, only records it.
                            loadRanking();
                        }
                        return result;
                    }
                });
                filterPopupMenu.inflate(ResourceIds.MenuId.menu_ranking);
                filterPopupMenu.show();
            }
        });
        
        return contentView;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // A negative position is treated as no selection: it returns false and leaves selectedId
        // and the list unchanged.
        if (itemPosition >= 0) {
            selectedId = itemId;
            loadRanking();
            return true;
        }
        
        return false;
    }
    
    private void loadRanking() {
        if (selectedId == null) {
            return;
        }
        // Progress is hidden again by the listener on both the success and the failure path.
        showProgress();
        
        UserSettings settings = UserSettings.getUserSettings();
        // selectedId is set only by onNavigationItemSelected, so a filter chosen before any
        // navigation item has been picked is applied on the first load after that selection.
        DrabezaAPIClient.getInstance().ranking(spiceManager, selectedId.toString(), settings.getFacebookId(), 
                friendsOnly, new RankingRequestListener());
    }
    
    private void showMyRanking(Ranking me) {
        // Runs from a request callback, which can arrive after the fragment is detached; bailing
        // out avoids calling getActivity() on a null activity below.
        if (getActivity() == null || isDetached()) {
            return;
        }

        FontUtils.applyFont(getActivity(), positionText, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(getActivity(), nameText, FontUtils.FontWeight.ROBOTO_REGULAR);
        FontUtils.applyFont(getActivity(), pointsText, FontUtils.FontWeight.ROBOTO_BOLD);
        FontUtils.applyFont(getActivity(), labelText, FontUtils.FontWeight.ROBOTO_REGULAR);

        // The empty-string concatenation turns the numeric fields into text. For example, position
        // 3 is shown as "3º".
        pointsText.setText("" + me.points);
        positionText.setText("" + me.position + "\u00ba");
        nameText.setText(formatName(me.facebook_name));

        // Converts 46 dp to pixels for the current screen and truncates the result. For example, a
        // density of 2.0 gives 92 px.
        int sizeAvatar = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                46, getActivity().getResources().getDisplayMetrics());
        // The same rounded default avatar serves as both the placeholder and the error image, so
        // the row never shows a square or empty image.
        Drawable roundedAvatar = BitmapUtil.createRoundedDrawable(ResourceIds.DrawableId.avatar_padrao, sizeAvatar, getActivity());
        com.koushikdutta.ion.Ion.with(avatarImage).transform(BitmapUtil.createRoundedTransformation(sizeAvatar)).placeholder(roundedAvatar).error(roundedAvatar)
                .load("http://graph.facebook.com/" + me.facebook_id + "/picture?type=normal");

        rankingMe.setVisibility(View.VISIBLE);
    }

    public String formatName(String name) {
        String[] firstSecondName = name.split(" ");
        String first = firstSecondName[0];
        // Keeps the first word plus the initial of the last word. For example, "Ana Maria Silva"
        // gives "Ana S.", "Ana" gives "Ana", and an empty name gives "".
        String second = firstSecondName.length > 1 ? " " + firstSecondName[firstSecondName.length - 1].substring(0, 1) + "." : "";

        return first + second;
    }

    /**
     * Switches between the list and the empty view; with an empty result it also clears the
     * adapter and hides the user's own row.
     */
    private void updateEmptyView(boolean isEmpty) {
        // Any of these conditions means the views may no longer be on screen, so the call does
        // nothing.
        if (getView() == null || actionBarActivity == null || isDetached()) {
            return;
        }


        if (isEmpty) {
            // Clearing the adapter keeps an old ranking from staying visible behind the empty
            // view.
            listView.setAdapter(null);
            emptyView.setVisibility(View.VISIBLE);
            rankingMe.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // The navigation list replaces the title, so the title is hidden before each resume.
        actionBarActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class RankingRequestListener implements RequestListener {

        @Override
        public void onRequestSuccess(Object result) {
            onRankingLoaded((RankingList) result);
        }

        @Override
        public void onRequestFailure(SpiceException exception) {
            // Without an activity there is no context for the Toast, so a failure that arrives
            // late is ignored entirely.
            if (actionBarActivity == null) {
                return;
            }

            Toast.makeText(actionBarActivity, ResourceIds.StringIds.failed_to_load_content, Toast.LENGTH_LONG).show();
            updateEmptyView(true);
            hideProgress();
        }

        public void onRankingLoaded(RankingList list) {
            if (actionBarActivity == null) {
                return;
            }

            // Reset on every load so that a user entry from a previous ranking does not affect
            // this one.
            hasMyRanking = false;

            if (list != null) {
                for (Ranking each : list) {
                    if (each.me) {
                        showMyRanking(each);
                        // The loop breaks right after removing the entry, so iteration never
                        // continues over the changed list, and only the first entry marked me is
                        // pulled out.
                        list.remove(each);
                        hasMyRanking = true;
                        break;
                    }
                }
            } else {
                // A null result is only logged; it then falls through to the empty-state branch
                // below.
                Crashlytics.logException(new NullPointerException("Ranking list null from server."));
            }

            // Checked again because showMyRanking and logging run between the first check and the
            // view updates.
            if (actionBarActivity == null) {
                return;
            }
            if (list != null && !list.isEmpty() && listView != null) {
                listView.setAdapter(new ShotRankingArrayAdapter(actionBarActivity, list, avatarUrls));
                updateEmptyView(false);
            } else {
                if (listView != null) {
                    listView.setAdapter(null);
                }
                // If the list is empty only because the user's own entry was moved to the pinned
                // row, the empty view stays hidden and that row stays visible. If there was no
                // user entry, the empty view is shown and the pinned row is hidden.
                updateEmptyView(!hasMyRanking);
            }

            hideProgress();
        }
    }
}

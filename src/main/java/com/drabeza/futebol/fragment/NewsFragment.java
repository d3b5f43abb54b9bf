/*
 * Picks one of three feed sources from the arguments and shows the items in a card list. Every
 * path ends in showFeed, which replaces the list contents and sets the empty view. The video feed
 * and the server-parsed RSS go through the spice manager with the shared listener. The team's own
 * JSON feed is fetched on an AsyncTask, and a RuntimeException there becomes a null feed, which
 * shows as an empty list.
 */
package com.drabeza.futebol.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.adapter.RssArrayAdapter;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.bean.rss.RssFeed;
import com.drabeza.futebol.bean.rss.RssItem;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.rest.clients.CoreClient;
import com.drabeza.futebol.rest.services.FeedService;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

/**
 * News and videos of the team in "extra" (the team tab): its own JSON feed when it has one, else
 * its RSS feed read by the server; without a team (the drawer's news), the general video feed.
 */
public class NewsFragment extends BaseAdFragment {

    private RssArrayAdapter adapter;
    private View emptyView;

    private ExtendedRequestListener<RssFeed> listener = new ExtendedRequestListener<RssFeed>() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute() {
        }

        @Override
        public void onRequestSuccess(RssFeed feed) {
            showFeed(feed);
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            showFeed(null);
        }
    };

    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContent(inflater, ResourceIds.LayoutId.news_fragment, container);
        emptyView = view.findViewById(ResourceIds.Id.sem_noticia);
        // Hidden until a result arrives, so it cannot show while loading.
        emptyView.setVisibility(View.GONE);
        adapter = new RssArrayAdapter(getActivity(), new ArrayList<RssItem>(), themeHelper);
        ((ListView) view.findViewById(ResourceIds.Id.card_noticia_list)).setAdapter(adapter);

        // A missing argument bundle and a missing "extra" both select the general video feed.
        String teamId = getArguments() == null ? null : getArguments().getString("extra");
        if (teamId == null) {
            CoreClient.getInstance().getVideoFeed(spiceManager, listener);
        } else {
            final Team team = Team.getTeam(Long.valueOf(teamId));
            if (team.has_json_feed) {
                new AsyncTask<Void, Void, RssFeed>() {
                    @Override
                    protected RssFeed doInBackground(Void... params) {
                        try {
                            return FeedService.getInstance().getNewsFeedByTeamId(team.id);
                        } catch (RuntimeException e) {
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(RssFeed feed) {
                        showFeed(feed);
                    }
                }.execute();
            } else {
                // Only the team's first RSS URL is sent to the server.
                CoreClient.getInstance().parseFeedAndVideoRss(spiceManager, team.rss.get(0), listener);
            }
        }
        return view;
    }

    /**
     * Called with the feed on success and with null on failure. It returns early once the view is
     * gone, because a request can outlive it.
     */
    private void showFeed(RssFeed feed) {
        if (getView() == null) {
            return;
        }
        hideProgress();
        // Clearing first means a repeated call replaces the items instead of appending to them.
        adapter.clear();
        if (feed != null && feed.getRssItems() != null) {
            adapter.addAll(feed.getRssItems());
        }
        // E.g. a failed request gives null, the list is cleared and the empty view shows.
        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}

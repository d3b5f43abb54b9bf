/*
 * Fetches a team's news feed over HTTP through a Retrofit interface and finds one item inside a
 * fetched feed by id. The single instance is created lazily by getInstance. Its constructor builds
 * the Retrofit client once, from the feed base URL in AppConfig, so every later
 * getNewsFeedByTeamId call reuses that client. getRssItemById is static and works on any feed
 * already loaded.
 */
package com.drabeza.futebol.rest.services;

import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.bean.rss.RssFeed;
import com.drabeza.futebol.bean.rss.RssItem;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Path;

public class FeedService {

    private static FeedService feedServiceInstance;
	private RemoteFeedService remoteFeedService;

    private FeedService()
	{
		AppConfig config = AppConfig.getInstance();
		this.remoteFeedService = new RestAdapter.Builder().setEndpoint(config.getString(AppConfig.ConfigKey.REMOTE_FEED_URL)).build().create(RemoteFeedService.class);
	}
	
	public interface RemoteFeedService
	{
	    /**
	     * The id fills the path, so id 7 requests /feed/news_7.json relative to the configured
	     * endpoint, and the response body becomes an RssFeed.
	     */
	    @GET("/feed/news_{id}.json")
	    public RssFeed getNewsFeed(@Path("id") long id);
	}

    public static FeedService getInstance() {
        if (feedServiceInstance == null) {
            feedServiceInstance = new FeedService();
        }
        return feedServiceInstance;
    }

    public RssFeed getNewsFeedByTeamId(long id)
	{
		// This runs synchronously on the calling thread, because the interface method returns the
		// feed directly instead of taking a callback.
		return this.remoteFeedService.getNewsFeed(id);
	}

    public static RssItem getRssItemById(RssFeed feed, String id)
    {
        if (feed != null)
        {
            if (feed.getRssItems() != null)
            {
                for (RssItem item : feed.getRssItems())
                {
                    // The comparison ignores case, so id "ABC" matches an item id "abc". Items
                    // with no id are skipped and the first match wins. A null feed, a null item
                    // list or no match yields null.
                    if (item.getId() != null && item.getId().equalsIgnoreCase(id))
                    {
                        return item;
                    }
                }
            }
        }

        return null;
    }
	
}

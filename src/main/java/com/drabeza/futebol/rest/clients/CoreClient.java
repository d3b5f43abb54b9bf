/*
 * Wraps the Core endpoints in asynchronous requests run through a RoboSpice SpiceManager, using
 * one process-wide instance created by init. Each public method builds an anonymous
 * SpiceRequestHelper loader and passes it to the shared requester. The loader's call method
 * invokes the matching Core endpoint, and its onCompleted and onFailure hand the result or the
 * SpiceException to the caller's listener. Loaders are given a preference key, a config key and an
 * extra string, with null wherever a request has none. The lastUpdated string passed to call is
 * sent as If-Modified-Since only by the ads and championship requests.
 */
package com.drabeza.futebol.rest.clients;

import android.content.Context;

import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.bean.Ads;
import com.drabeza.futebol.bean.ImageUrlList;
import com.drabeza.futebol.bean.rss.RssFeed;
import com.drabeza.futebol.bean.rss.RssItem;
import com.drabeza.futebol.interfaces.ExtendedRequestListener;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.CountryUtil;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * AsyncAPI for Core methods.
 */
public class CoreClient {

    /**
     * Built once from the Core interface; every public method submits its loader here, and that
     * loader's call receives a Core service to invoke.
     */
    private SpiceRequestHelper.Requester<Core> requester;
    /**
     * The context passed to init; every loader is constructed with it, so it stays referenced for
     * as long as this instance lives.
     */
    private Context context;
    /**
     * Stays null until init runs; getInstance reads it without creating anything.
     */
    private static CoreClient sInstance;

    /**
     * Private, so the only way to obtain an instance is through init.
     */
    private CoreClient(Context context){
        requester = SpiceRequestHelper.getRequester(Core.class);
        this.context = context;
    }


    /**
     * Only the first call creates the client. A later call, even with a different context, keeps
     * the first instance and its context.
     */
    public static void init(Context context){
        if(sInstance == null){
            sInstance = new CoreClient(context);
        }
    }

    /**
     * Returns null if init has not been called yet, so callers must run init first.
     */
    public static CoreClient getInstance() {
        return sInstance;
    }

    /**
     * Fetches ads for the current locale. The loader is built with the LAST_UPDATED_ADS key and
     * the CACHE_MINUTES_MATCH config key, and the lastUpdated string it hands to call goes out as
     * If-Modified-Since.
     */
    public void ads(SpiceManager request, final RequestListener<Ads> requestListener){
        requester.request(request, Ads.class, new SpiceRequestHelper.DataLoader<Core, Ads>(context,
                AppPreferences.PrefKey.LAST_UPDATED_ADS,
                AppConfig.ConfigKey.CACHE_MINUTES_MATCH,
                null) {

            @Override
            public Ads call(Core service, String lastUpdated) {

                // localeTag is read when the request executes, not when ads() was called, so a
                // locale change made in between is picked up.
                return service.ads(lastUpdated, CountryUtil.localeTag);
            }

            @Override
            public void onCompleted(Ads result) {
                // requestListener is dereferenced without a check in both callbacks, so a null
                // listener fails only once the request finishes.
                requestListener.onRequestSuccess(result);
            }

            @Override
            public void onFailure(SpiceException spiceException) {
                requestListener.onRequestFailure(spiceException);
            }

            // This loader stores nothing, reports no local data and supplies no bundled fallback.
            // The result therefore reaches the app through requestListener.
            @Override
            public void persist(Context context, Ads result) {

            }

            @Override
            public boolean hasLocalData(Context context) {
                return false;
            }

            @Override
            public Ads loadBundled(Context context) throws Exception {
                return null;
            }
        } );
    }

    /**
     * Request to parse all news and videos from a feed rss.
     * @param request {@link SpiceManager} instance that will be used to make the request.
     * @param url Url to feed.
     * @param requestListener {@link ExtendedRequestListener} instance to get the response.
     */
    public void parseFeedAndVideoRss(SpiceManager request, final String url, final ExtendedRequestListener<RssFeed> requestListener) {
        // Uses ExtendedDataLoader, which adds an onPreExecute hook. The url is also given to the
        // loader constructor as its fourth argument, besides being captured for call.
        requester.request(request, RssFeed.class,
                new SpiceRequestHelper.ExtendedDataLoader<Core, RssFeed>(context,
                        AppPreferences.PrefKey.LAST_UPDATE_NEWS,
                        AppConfig.ConfigKey.CACHE_TIME_IN_MINUTES_NEWS,
                        url) {
                    @Override
                    public void persist(Context context, RssFeed rssFeed) {

                    }

                    @Override
                    public boolean hasLocalData(Context context) {
                        return false;
                    }

                    @Override
                    public RssFeed loadBundled(Context context) throws Exception {
                        return null;
                    }

                    @Override
                    public RssFeed call(Core core, String lastUpdated) {
                        // lastUpdated is ignored here: the endpoint receives only the url and the
                        // locale, so no If-Modified-Since header is set.
                        return core.getParsedFeedAndVideoRss(url, CountryUtil.localeTag);
                    }

                    @Override
                    public void onPreExecute() {
                        // Forwarded before the request runs, giving the extended listener a start
                        // signal that plain RequestListener callers lack.
                        requestListener.onPreExecute();
                    }

                    @Override
                    public void onCompleted(RssFeed result) {
                        // Success and failure both end with onPostExecute, called after the result
                        // callback. A listener that started work in onPreExecute is therefore told
                        // the request ended on either outcome.
                        requestListener.onRequestSuccess(result);
                        requestListener.onPostExecute();
                    }

                    @Override
                    public void onFailure(SpiceException spiceException) {
                        requestListener.onRequestFailure(spiceException);
                        requestListener.onPostExecute();
                    }
                }
        );
    }

    /**
     * Request to get all new videos.
     * @param request {@link SpiceManager} instance that will be used to make the request.
     * @param requestListener {@link RequestListener} instance to get the response.
     */
    public void getVideoFeed(SpiceManager request, final RequestListener<RssFeed> requestListener){
        // Shares the LAST_UPDATE_NEWS key with the other news requests but passes no config key
        // and no extra string.
        requester.request(request, RssFeed.class, new SpiceRequestHelper.DataLoader<Core, RssFeed>(context,
                AppPreferences.PrefKey.LAST_UPDATE_NEWS,
                null,
                null) {

            @Override
            public RssFeed call(Core service, String lastUpdate) {
                // lastUpdate is not forwarded, so the video feed is requested without a
                // conditional header each time.
                return service.getVideoFeed(CountryUtil.localeTag);
            }

            @Override
            public void onCompleted(RssFeed rssFeed) {
                requestListener.onRequestSuccess(rssFeed);
            }

            @Override
            public void onFailure(SpiceException spiceException) {
                requestListener.onRequestFailure(spiceException);
            }

            @Override
            public void persist(Context context, RssFeed feed) {

            }

            @Override
            public boolean hasLocalData(Context context) {
                return false;
            }

            @Override
            public RssFeed loadBundled(Context context) throws Exception {
                return null;
            }
        });
    }

    /**
     * Request to get all news about a championship by his id.
     * @param request {@link SpiceManager} instance that will be used to make the request.
     * @param championshipId id of a championship.
     * @param requestListener {@link RequestListener} instance to get the response.
     */
    public void getChampionshipFeed(SpiceManager request, final Long championshipId,
                                    final RequestListener<RssFeed> requestListener) {
        // Same loader settings as getVideoFeed: the LAST_UPDATE_NEWS key, with null for the config
        // key and the extra string.
        requester.request(request, RssFeed.class, new SpiceRequestHelper.DataLoader<Core, RssFeed>(
                context,
                AppPreferences.PrefKey.LAST_UPDATE_NEWS,
                null,
                null) {
            @Override
            public RssFeed call(Core service, String lastUpdate) {
                // Unlike the video feed, this forwards lastUpdate as If-Modified-Since together
                // with the locale and the captured championshipId.
                return service.championshipFeed(lastUpdate, CountryUtil.localeTag, championshipId);
            }

            @Override
            public void onCompleted(RssFeed rssFeed) {
                requestListener.onRequestSuccess(rssFeed);
            }

            @Override
            public void onFailure(SpiceException spiceException) {
                requestListener.onRequestFailure(spiceException);
            }

            @Override
            public void persist(Context context, RssFeed feed) {

            }

            @Override
            public boolean hasLocalData(Context context) {
                return false;
            }

            @Override
            public RssFeed loadBundled(Context context) throws Exception {
                return null;
            }
        });
    }

    /**
     * Request to a specific RssItem about a specific championship.
     * @param request request {@link SpiceManager} instance that will be used to make the request.
     * @param championshipId id of a championship.
     * @param link link to the item.
     * @param requestListener {@link RequestListener} instance to get the response.
     */
    public void getChampionshipRssItem(SpiceManager request, final Long championshipId, final String link,
                                    final RequestListener<RssItem> requestListener) {
        // Same loader settings as getChampionshipFeed. The captured link is passed on unchanged
        // and becomes the final path segment of the Core request.
        requester.request(request, RssItem.class, new SpiceRequestHelper.DataLoader<Core, RssItem>(
                context,
                AppPreferences.PrefKey.LAST_UPDATE_NEWS,
                null,
                null) {
            @Override
            public RssItem call(Core service, String lastUpdate) {
                // Argument order follows the Core signature: header value, locale, championship
                // id, then link.
                return service.championshipRssItem(lastUpdate, CountryUtil.localeTag, championshipId, link);
            }

            @Override
            public void onCompleted(RssItem rssItem) {
                requestListener.onRequestSuccess(rssItem);
            }

            @Override
            public void onFailure(SpiceException spiceException) {
                requestListener.onRequestFailure(spiceException);
            }

            @Override
            public void persist(Context context, RssItem feed) {

            }

            @Override
            public boolean hasLocalData(Context context) {
                return false;
            }

            @Override
            public RssItem loadBundled(Context context) throws Exception {
                return null;
            }
        });
    }

    public void getImagesFolder(SpiceManager request, final String path, final RequestListener<ImageUrlList> requestListener) {
        // Every loader setting except the context is null, so this request has no preference key,
        // config key or extra string.
        requester.request(request, ImageUrlList.class, new SpiceRequestHelper.DataLoader<Core, ImageUrlList>(
                context,
                null,
                null,
                null) {

            @Override
            public ImageUrlList call(Core core, String lastUpdate) {
                // lastUpdate is ignored. path is sent as the path query parameter, not placed into
                // the URL path.
                return core.getImagesFolder(CountryUtil.localeTag, path);
            }

            @Override
            public void onCompleted(ImageUrlList imageUrlList) {
                // The parsed ImageUrlList is handed over as is; nothing in this loader persists
                // it.
                requestListener.onRequestSuccess(imageUrlList);
            }

            @Override
            public void onFailure(SpiceException spiceException) {
                requestListener.onRequestFailure(spiceException);
            }

            @Override
            public void persist(Context context, ImageUrlList imageUrlList) {

            }

            @Override
            public boolean hasLocalData(Context context) {
                return false;
            }

            @Override
            public ImageUrlList loadBundled(Context context) throws Exception {
                return null;
            }
        });
    }
}

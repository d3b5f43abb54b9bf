/*
 * Declares the Retrofit endpoints for teams, users, championships, matches, predictions and likes
 * on the drabeza server. Each method is synchronous: Retrofit blocks the calling thread and
 * returns the parsed response object. Every method sends the language as the lang query, and most
 * read calls also take a caller-supplied If-Modified-Since value. Several methods share one path
 * and differ only by a fixed filter query written into the annotation, so one response type such
 * as MatchDetails or ChampionshipDetails serves several views. Path placeholders are filled from
 * the @Path arguments of the same name.
 */
package com.drabeza.futebol.rest.clients;

import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.UserMatch;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.ChampionshipList;
import com.drabeza.futebol.bean.response.MatchDetails;
import com.drabeza.futebol.bean.response.MatchMap;
import com.drabeza.futebol.bean.response.RankingList;
import com.drabeza.futebol.bean.response.ReportChat;
import com.drabeza.futebol.bean.response.Shot;
import com.drabeza.futebol.bean.response.ShotList;
import com.drabeza.futebol.bean.response.ShotMonthList;
import com.drabeza.futebol.bean.response.TeamList;
import com.drabeza.futebol.bean.response.TopScorersDetails;
import com.drabeza.futebol.bean.response.UserMatchList;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit interface definition to the API calls.
 */
public interface DrabezaAPI {

    // ================================
    // /drabeza/teams
    // ================================
    @GET("/drabeza/teams")
    TeamList teams(@Query("lang") String lang,
                   @Header("If-Modified-Since") String modifiedHeader);

    // ================================
    // /drabeza/teams/supporters
    // ================================
    @GET("/drabeza/teams/supporters")
    Map<String, Supporters> supporters(@Query("lang") String lang,
                   @Header("If-Modified-Since") String modifiedHeader);

    // ================================
    // /drabeza/user/create
    // ================================

    @POST("/drabeza/user/create")
    Map<String, String> userCreate(@Query("lang") String lang,
                                   @Body UserSettings userSettings);

    // ================================
    // /drabeza/user/follow
    // ================================

    @POST("/drabeza/user/follow")
    Map<String, String> followMatch(@Query("lang") String lang,
                                    @Body UserMatch userMatch);

    /**
     * Overloads followMatch by HTTP verb on the same path. The POST above sends a UserMatch body
     * and returns a string map. This GET instead sends the install id and match id as query
     * parameters and returns a UserMatchList. Java tells the two apart only by their parameter
     * types, so a caller chooses the verb through the argument list. Neither variant sends an
     * If-Modified-Since header.
     */
    @GET("/drabeza/user/follow")
    UserMatchList followMatch(@Query("lang") String lang,
                              @Query("kiwi_app_install_id") String kiwiAppInstallId,
                              @Query("match_id") Long matchId);

    // ================================
    // /drabeza/user/report
    // ================================

    @POST("/drabeza/user/report")
    Map<String, Object> reportChatMessage(@Query("lang") String lang,
                                        @Header("If-Modified-Since") String modifiedHeader,
                                        @Body ReportChat reportChat);

    // ================================
    // /drabeza/championships
    // ================================

    @GET("/drabeza/championships")
    ChampionshipList championships(@Query("lang") String lang,
                                   @Header("If-Modified-Since") String modifiedHeader);

    /**
     * Overload of championships scoped to one team. The extra teamId fills the {teamId} segment of
     * a different path, while the same ChampionshipList type is returned. For example, teamId 12
     * with lang pt requests /drabeza/team/12/championships with lang=pt as the query. The overload
     * is chosen by the presence of the Long argument.
     */
    @GET("/drabeza/team/{teamId}/championships")
    ChampionshipList championships(@Query("lang") String lang,
                                   @Header("If-Modified-Since") String modifiedHeader,
                                   @Path("teamId") Long teamId);

    // ================================
    // /drabeza/championship
    // ================================

    @GET("/drabeza/championship/{championshipId}")
    ChampionshipDetails championshipDetails(@Query("lang") String lang,
                                            @Header("If-Modified-Since") String modifiedHeader,
                                            @Path("championshipId") Long championshipId);

    /**
     * The filter query is fixed inside the annotation, and Retrofit appends lang after it. For
     * example, championship 7 with lang en becomes /drabeza/championship/7?filter=matches&lang=en.
     * This method, championshipTeams, championshipStandings and championshipDetails all return
     * ChampionshipDetails, so callers tell the views apart by the method they call, not by the
     * return type.
     */
    @GET("/drabeza/championship/{championshipId}?filter=matches")
    ChampionshipDetails championshipMatchs(@Query("lang") String lang,
                                           @Header("If-Modified-Since") String modifiedHeader,
                                           @Path("championshipId") Long championshipId);

    /**
     * Same path as championshipMatchs with filter=teams. The championship id, header value and
     * lang are handled the same way.
     */
    @GET("/drabeza/championship/{championshipId}?filter=teams")
    ChampionshipDetails championshipTeams(@Query("lang") String lang,
                                          @Header("If-Modified-Since") String modifiedHeader,
                                          @Path("championshipId") Long championshipId);

    /**
     * Same path with filter=standings; only the fixed filter value separates it from the two
     * methods above.
     */
    @GET("/drabeza/championship/{championshipId}?filter=standings")
    ChampionshipDetails championshipStandings(@Query("lang") String lang,
                                              @Header("If-Modified-Since") String modifiedHeader,
                                              @Path("championshipId") Long championshipId);
    // ================================
    // /drabeza/team/home
    // ================================
    @GET("/drabeza/team/{teamId}/home")
    MatchMap home(@Query("lang") String lang,
                  @Header("If-Modified-Since") String modifiedHeader,
                  @Path("teamId") Long teamId,
                  @Query("size") int size);

    // ================================
    // /drabeza/team/matches
    // ================================

    @GET("/drabeza/team/{teamId}/matches")
    MatchMap teamMatches(@Query("lang") String lang,
                         @Header("If-Modified-Since") String modifiedHeader,
                         @Path("teamId") Long teamId);

    // ================================
    // /drabeza/live_matches
    // ================================
    @GET("/drabeza/live_matches")
    MatchMap liveMatches(@Query("lang") String lang,
                         @Header("If-Modified-Since") String modifiedHeader);

    // ================================
    // /drabeza/today_matches
    // ================================
    @GET("/drabeza/today_matches")
    MatchMap matchesToday(@Query("lang") String lang,
                          @Header("If-Modified-Since") String modifiedHeader);

    // ================================
    // /drabeza/match/score
    // ================================

    @GET("/drabeza/match/{matchId}?filter=score")
    MatchDetails score(@Query("lang") String lang,
                       @Header("If-Modified-Since") String modifiedHeader,
                       @Path("matchId") Long matchId);
    // ================================
    // /drabeza/match/{id}
    // ================================
    @GET("/drabeza/match/{matchId}")
    MatchDetails matchDetails(@Query("lang") String lang,
                              @Header("If-Modified-Since") String modifiedHeader,
                              @Path("matchId") Long matchId,
                              @Query("from_live_item_id") Long from_live_item_id);

    // ================================
    // /drabeza/match/match_stats
    // ================================

    @GET("/drabeza/match/{matchId}?filter=stats,score")
    MatchDetails stats(@Query("lang") String lang,
                       @Header("If-Modified-Since") String modifiedHeader,
                       @Path("matchId") Long matchId);

    // ================================
    // /drabeza/match/line_up
    // ================================

    @GET("/drabeza/match/{matchId}?filter=lineup,score")
    MatchDetails lineUp(@Query("lang") String lang,
                        @Header("If-Modified-Since") String modifiedHeader,
                        @Path("matchId") Long matchId);


    // ================================
    // /drabeza/match/live_feed
    // ================================

    @GET("/drabeza/match/{matchId}?filter=livefeed,score")
    MatchDetails liveFeed(@Query("lang") String lang,
                          @Header("If-Modified-Since") String modifiedHeader,
                          @Path("matchId") Long matchId,
                          @Query("from_live_item_id") Long from_live_item_id);


    // ================================
    // /drabeza/match/team
    // ================================

    @GET("/drabeza/match/{matchId}?filter=teams")
    MatchDetails matchTeams(@Query("lang") String lang,
                            @Header("If-Modified-Since") String modifiedHeader,
                            @Path("matchId") Long matchId);

    // ================================
    // /drabeza/predictions/
    // ================================

    @GET("/drabeza/predictions/")
    ShotList predictions(@Query("lang") String lang,
                         @Header("If-Modified-Since") String modifiedHeader,
                         @Query("facebook_id") String facebookId);

    /**
     * Shares its path with predictions but uses POST. The Shot argument is serialized as the
     * request body, and the returned Shot is parsed from the response, a separate object from the
     * one sent. Unlike most other POSTs here, it also carries an If-Modified-Since value.
     */
    @POST("/drabeza/predictions/")
    Shot prediction(@Query("lang") String lang,
                    @Header("If-Modified-Since") String modifiedHeader,
                    @Body Shot shot);

    // ================================
    // /drabeza/predictions/months
    // ================================

    @GET("/drabeza/predictions/months")
    ShotMonthList months(@Query("lang") String lang,
                         @Header("If-Modified-Since") String modifiedHeader);

    // ================================
    // /drabeza/predictions/ranking
    // ================================

    @GET("/drabeza/predictions/ranking")
    RankingList ranking(@Query("lang") String lang,
                        @Header("If-Modified-Since") String modifiedHeader,
                        @Query("month_id") String monthId,
                        @Query("facebook_id") String facebookId);

    // ================================
    // /drabeza/predictions/ranking/friends
    // ================================

    @GET("/drabeza/predictions/ranking/friends")
    RankingList friendsRanking(@Query("lang") String lang,
                               @Header("If-Modified-Since") String modifiedHeader,
                               @Query("month_id") String monthId,
                               @Query("facebook_id") String facebookId);

    // ================================
    // /drabeza/championship/{id}/top_scorers
    // ================================

    @GET("/drabeza/championship/{championshipId}/top_scorers")
    TopScorersDetails topScorers(@Query("lang") String lang,
                                 @Header("If-Modified-Since") String modifiedHeader,
                                 @Path("championshipId") Long championshipId);

    // ================================
    // /drabeza/match/{id}/likes
    // ================================

    @GET("/drabeza/match/{matchId}/likes")
    Map<String, Object> matchUpdate(@Query("lang") String lang,
                                    @Header("If-Modified-Since") String modifiedHeader,
                                    @Path("matchId") String matchId,
                                    @Query("add_to_team_id") String addToTeamId,
                                    @Query("remove_from_team_id") String removeFromTeamId);
}

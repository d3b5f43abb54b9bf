/*
 * Turns Screen constants into fragments. createFragment builds one fragment per screen: it copies
 * the extras into a new argument bundle, and for the three MemeShareFragment screens it adds a
 * TYPE string. createTabbedFragment builds a MatchTabsFragment whose "fCodes" argument joins the
 * tab list that getTabs returns. The two WithExtra helpers wrap one string as the "extra" entry
 * before they delegate. One shared instance is reached through getInstance.
 */
package com.drabeza.futebol.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.app.resources.ResourceIds;
import com.drabeza.android.feedback_controller_android.fragments.FeedbackFragment;
import com.drabeza.futebol.bean.TabInfo;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.ActionBarNavFragment;
import com.drabeza.futebol.fragment.ChampionshipsFragment;
import com.drabeza.futebol.fragment.CommunityFragment;
import com.drabeza.futebol.fragment.FutureMatchShotFragment;
import com.drabeza.futebol.fragment.InviteFriendsFragment;
import com.drabeza.futebol.fragment.LeaderboardFragment;
import com.drabeza.futebol.fragment.LineupFragment;
import com.drabeza.futebol.fragment.LiveFeedFragment;
import com.drabeza.futebol.fragment.LiveMatchesFragment;
import com.drabeza.futebol.fragment.MatchChatFragment;
import com.drabeza.futebol.fragment.MatchesFragment;
import com.drabeza.futebol.fragment.MemeShareFragment;
import com.drabeza.futebol.fragment.NewsFragment;
import com.drabeza.futebol.fragment.RankingFragment;
import com.drabeza.futebol.fragment.SettingsFragment;
import com.drabeza.futebol.fragment.ShotRankingFragment;
import com.drabeza.futebol.fragment.ShotsFragment;
import com.drabeza.futebol.fragment.StatsFragment;
import com.drabeza.futebol.fragment.SupportWebViewFragment;
import com.drabeza.futebol.fragment.TeamMatchesFragment;
import com.drabeza.futebol.fragment.TimelineFragment;
import com.drabeza.futebol.fragment.TodayMatchesFragment;
import com.drabeza.futebol.fragment.TopScorersFragment;
import com.drabeza.futebol.fragment.common.MatchTabsFragment;
import com.drabeza.futebol.util.CountryUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {
	/**
	 * Created eagerly when the class loads.
	 */
	private static final FragmentFactory instance = new FragmentFactory();
	
	/**
	 * Each constant carries an int value. NULL and MAIN share 0, MATCHES_TODAY and
	 * MATCHES_LIVE_AND_TODAY share 37, and no constant starts with 5, 22, 33 or 34.
	 */
	public static enum Screen implements Serializable {
		
		NULL(0),
		MAIN(0),
		NEWS(1),
		CHAMPIONSHIP(2),
		LIVE_MATCHES( 3),
		RANKING(4),
		MEME_MAKER(6),
		MATCH_STATS(7),
		LIVE_FEED(8),
		TEAM_NEWS(9),
		POSITION(10),
		NARRATION(11),
		DEFAULT( 12),
		MATCHES_TEAM(13),
		MATCH_LINEUP(14),
		SETTINGS(15),
		CHAMPIONSHIPS(16),
		FEEDBACK(17),
		FAQ(18),
		ARTILLERY(19),
		COMMUNITY(20),
		JOGOS(21),
		BOLAO(23),
		BOLAO_RANKING(24),
		BOLAO_DESAFIOS(25),
		BOLAO_MEUS_PALPITES(26),
		MATCHES(27),
		CHAT(28),
		TIMELINE(29),
		FAN_POST(30),
		MEME_SHARE(31),
		INVITE_FRIENDS(32),
		PRE_LIVE_FEED(35),
		SHOT_MATCH(36),
		
		MATCHES_TODAY(37),
		//COMPOSITE SCREENS LIST
		MATCHES_LIVE_AND_TODAY(37);
		

		
		/**
		 * The field is not final. setValue overwrites it for every user of the constant, as
		 * DrawerItemFactory does with drawer ids.
		 */
		private int value;

		private Screen(int value){
			this.value = value;
		}
		
		public void setValue(int value){
			this.value = value;
		}

		
	}
	
	public static FragmentFactory getInstance() {
		return instance;
	}
	
	/**
	 * A null key, or a key with no case below, returns null. NULL, MAIN, CHAMPIONSHIP, LIVE_FEED,
	 * DEFAULT, JOGOS, BOLAO, PRE_LIVE_FEED and MATCHES_LIVE_AND_TODAY are such keys.
	 */
	public Fragment createFragment(Screen key, Bundle extras) {
		Fragment fragment=null;
		Bundle argumentsBundle = null;
		
		if (extras != null ) {
			// Writes to the arguments, such as TYPE, go to this new bundle and not to the caller's
			// extras.
			argumentsBundle = new Bundle();
			argumentsBundle.putAll(extras);
		}
		
		if(key!=null){
			
			switch (key) {
				case LIVE_MATCHES: 
					fragment = new LiveMatchesFragment(); 
					break;
					
				case FEEDBACK:
					fragment = new FeedbackFragment();
					break;
				 
				case FAQ: 
					fragment = new SupportWebViewFragment(); 
					break;
					
				case SETTINGS: 
					fragment = new SettingsFragment(); 
					break;
					
				// The three MemeShareFragment cases differ only in the TYPE string. A bundle is
				// created when the extras were null, so TYPE is always set.
				case MEME_MAKER:
					fragment = new MemeShareFragment();
					if(argumentsBundle==null){
						argumentsBundle = new Bundle();
					}
					argumentsBundle.putString("TYPE", "MEME_MAKER");		
					break;
					
				case MEME_SHARE:
					fragment = new MemeShareFragment();
					if(argumentsBundle==null){
						argumentsBundle = new Bundle();
					}
					argumentsBundle.putString("TYPE", "MEME_SHARE");		
					break;
					
				case MATCHES:    //Championship matches
					fragment = new MatchesFragment(); 
					break;
				
				case MATCHES_TEAM: //Team matches
					fragment = new TeamMatchesFragment(); 
					break;
					
				case POSITION: 
					fragment = new LeaderboardFragment(); 
					break;
					
				// Both constants produce the same fragment, so any difference comes only from the
				// caller's extras.
				case NEWS: 
				case TEAM_NEWS: 
					fragment = new NewsFragment(); 
					break;
					
				case RANKING: 
					fragment = new RankingFragment(); 
					break;
					
				case NARRATION: 
					fragment = new LiveFeedFragment(); 
					break;
					
				case MATCH_STATS: 
					fragment = new StatsFragment(); 
					break;
					
				case MATCH_LINEUP: 
					fragment = new LineupFragment(); 
					break;
					
				case ARTILLERY: 
					fragment = new TopScorersFragment(); 
					break;
					
				case COMMUNITY: 
					fragment = new CommunityFragment(); 
					break;
					
				case BOLAO_RANKING: 
					fragment = new ShotRankingFragment(); 
					break;
					
				case BOLAO_DESAFIOS: 
					fragment = new ActionBarNavFragment(); 
					break;
					
				case BOLAO_MEUS_PALPITES: 
					fragment = new ShotsFragment(); 
					break;
					
				case CHAT: 
					fragment = new MatchChatFragment(); 
					break;
					
				case TIMELINE: 
					fragment = new TimelineFragment(); 
					break;
					
				case INVITE_FRIENDS: 
					fragment = new InviteFriendsFragment(); 
					break;
					
				case SHOT_MATCH: 
					fragment = new FutureMatchShotFragment(); 
					break;	
					
				case CHAMPIONSHIPS: 
					fragment = new ChampionshipsFragment(); 
					break;	
					
				case MATCHES_TODAY: 
					fragment = new TodayMatchesFragment(); 
					break;	
					
				case FAN_POST:
					fragment = new MemeShareFragment();
					if(argumentsBundle==null){
						argumentsBundle = new Bundle();
					}
					argumentsBundle.putString("TYPE", "FAN_POST");		
					break;	
					
				
			}
		}
		
		// With null extras and a screen that sets no TYPE, the fragment gets no arguments at all.
		if (argumentsBundle != null && fragment != null) {
			fragment.setArguments(argumentsBundle);
		}
		
		return fragment;
	}
	
	public Fragment createFragmentWithExtra(Screen key, String extra) {
		Bundle bundle = new Bundle();
		bundle.putString("extra", extra);
		return createFragment(key, bundle);
	}
	
	public Fragment createTabbedFragmentWithExtra(Screen key, String extra) {
		Bundle bundle = new Bundle();
		bundle.putString("extra", extra);
		return createTabbedFragment(key, bundle);
	}
	
	/**
	 * Unlike createFragment, the bundle is not copied. It must be non-null; it receives "fCodes"
	 * and becomes the fragment's own arguments. For CHAMPIONSHIP, the three TabInfo entries for
	 * MATCHES, POSITION and ARTILLERY are joined in that order by their toString with commas
	 * between them. A screen with no tabs gives an empty string.
	 */
	public Fragment createTabbedFragment(Screen screen, Bundle bundle) {
		Fragment fragment = new MatchTabsFragment();
		// The tab screens are passed as a comma-separated list
		bundle.putString("fCodes", TextUtils.join(",", getTabs(screen)));
		fragment.setArguments(bundle);
		

		return fragment;
	}
	
	/**
	 * Returns the tabs in display order. The switch needs a non-null screen, because switching on
	 * a null enum throws NullPointerException.
	 */
	public List<TabInfo> getTabs(Screen screen) {
		List<TabInfo> tabs = new ArrayList<TabInfo>(); 
		
		switch (screen) {
		
			case MEME_MAKER:
				tabs.add(new TabInfo(Screen.MEME_MAKER, ResourceIds.StringIds.meme_maker));
				tabs.add(new TabInfo(Screen.MEME_SHARE, ResourceIds.StringIds.meme_share));
			break;
				
			case CHAMPIONSHIP:
				tabs.add(new TabInfo(Screen.MATCHES, ResourceIds.StringIds.matchs));
				tabs.add(new TabInfo(Screen.POSITION, ResourceIds.StringIds.standings));
				tabs.add(new TabInfo(Screen.ARTILLERY, ResourceIds.StringIds.top_score));
				break;
				
			case MAIN:
				tabs.add(new TabInfo(Screen.MATCHES_TEAM, ResourceIds.StringIds.matchs));
				tabs.add(new TabInfo(Screen.CHAMPIONSHIPS, ResourceIds.StringIds.championships));
				tabs.add(new TabInfo(Screen.TEAM_NEWS, ResourceIds.StringIds.team_news));				
				tabs.add(new TabInfo(Screen.COMMUNITY, ResourceIds.StringIds.comunity));
			
				// The FAN_POST tab is added last, and only when a current team exists and has
				// has_fan_post set. This gives MAIN either four tabs or five.
				Team currentTeam = UserSettings.getUserSettings().getCurrentTeam();
				if(currentTeam!=null && currentTeam.has_fan_post){
					tabs.add(new TabInfo(Screen.FAN_POST, ResourceIds.StringIds.fan_post));
				}
				
				break;	
	
			case LIVE_FEED:	
				tabs.add(new TabInfo(Screen.CHAT, ResourceIds.StringIds.chat));	
				
				// The narration tab appears only for Brazilian users, so LIVE_FEED has five tabs
				// there and four elsewhere.
				if (CountryUtil.isBrazilian()) {
					tabs.add(new TabInfo(Screen.NARRATION, ResourceIds.StringIds.livefeed)); //TODO: Label
				}
				
				tabs.add(new TabInfo(Screen.TIMELINE, ResourceIds.StringIds.timeline));				
				tabs.add(new TabInfo(Screen.MATCH_STATS, ResourceIds.StringIds.stats));
				tabs.add(new TabInfo(Screen.MATCH_LINEUP, ResourceIds.StringIds.lineup));			
				
				break;
			
			// Uses the same five-tab layout as LIVE_FEED, but SHOT_MATCH takes the second slot for
			// every country.
			case PRE_LIVE_FEED: //Shot feed to match that have not begun	
				tabs.add(new TabInfo(Screen.CHAT, ResourceIds.StringIds.chat));	
				tabs.add(new TabInfo(Screen.SHOT_MATCH, ResourceIds.StringIds.livefeed));
				tabs.add(new TabInfo(Screen.TIMELINE, ResourceIds.StringIds.timeline));				
				tabs.add(new TabInfo(Screen.MATCH_STATS, ResourceIds.StringIds.stats));
				tabs.add(new TabInfo(Screen.MATCH_LINEUP, ResourceIds.StringIds.lineup));			
				break;
			
			case BOLAO:		
				tabs.add(new TabInfo(Screen.BOLAO_MEUS_PALPITES, ResourceIds.StringIds.my_shots));
				tabs.add(new TabInfo(Screen.BOLAO_RANKING, ResourceIds.StringIds.shot_ranking));
				break;
				
			// A composite screen that puts the LIVE_MATCHES and MATCHES_TODAY fragments side by
			// side as tabs.
			case MATCHES_LIVE_AND_TODAY:
				tabs.add(new TabInfo(Screen.LIVE_MATCHES, ResourceIds.StringIds.live));			
				tabs.add(new TabInfo(Screen.MATCHES_TODAY, ResourceIds.StringIds.all_matches));			
				break;	
		}
		
		// Screens without a case, such as NEWS, return an empty list.
		return tabs;
	}
	
	
}

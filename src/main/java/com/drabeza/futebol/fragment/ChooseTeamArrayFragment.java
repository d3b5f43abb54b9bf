/*
 * Shows the teams of two championships as two pages of a ViewPager, with a two-tab switch above it
 * kept in step with the pager. onAttach builds one array adapter per championship over a list this
 * fragment owns, then starts a background load for each. onCreateView later hands both adapters to
 * the pager adapter, so it relies on onAttach having run first. Each load refills its list in
 * place on the UI thread and notifies its adapter. Tab taps and page swipes both go through
 * selectTab, and the button opens ChooseOtherTeamActivity for a result.
 */
package com.drabeza.futebol.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.activity.ChooseOtherTeamActivity;
import com.drabeza.futebol.activity.ChooseTeamActivity;
import com.drabeza.futebol.adapter.StadiumMainTeamArrayAdapter;
import com.drabeza.futebol.adapter.TeamsPagerAdapter;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.util.ChampionshipConstants;
import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class ChooseTeamArrayFragment extends BaseChooseTeamFragment {

	/**
	 * The first id pairs with page 0 and the left tab, the second with page 1 and the right tab.
	 */
	private final Long firstChampionshipId = ChampionshipConstants.FIRST_ID;
	private final Long secondChampionshipId = ChampionshipConstants.SECOND_ID;

	private StadiumMainTeamArrayAdapter firstTeamsAdapter;
	private StadiumMainTeamArrayAdapter secondTeamsAdapter;

	/**
	 * Each list is shared by reference with its adapter and its loader thread, so it is cleared
	 * and refilled in place rather than replaced; a new list object would leave the adapter
	 * showing the old one.
	 */
	private List<Team> firstTeams = new ArrayList<Team>();
	private List<Team> secondTeams = new ArrayList<Team>();

	private ViewPager teamsPager;
	private TeamsPagerAdapter teamsPagerAdapter;
	private TextView leftTab;
	private TextView rightTab;
	private LinearLayout leftSwitchLayout;
	private LinearLayout progressBar;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The adapters are built here, before onCreateView, because the pager adapter created
		// there takes these instances; they start out empty.
		firstTeamsAdapter = new StadiumMainTeamArrayAdapter(getActivity(), this, firstTeams);
		secondTeamsAdapter = new StadiumMainTeamArrayAdapter(getActivity(), this, secondTeams);

		// Both loads start during onAttach and run on background threads; the lists are refilled
		// on the UI thread.
		loadTeams(firstChampionshipId, firstTeamsAdapter, firstTeams);
		loadTeams(secondChampionshipId, secondTeamsAdapter, secondTeams);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(ResourceIds.LayoutId.choose_team_fragment, container, false);

		Button buttonChooseOtherMatch = (Button) rootView
				.findViewById(ResourceIds.Id.btn_step1);

		leftTab = (TextView) rootView.findViewById(ResourceIds.Id.step1_a);
		rightTab = (TextView) rootView.findViewById(ResourceIds.Id.step1_b);
		leftSwitchLayout = (LinearLayout) rootView
				.findViewById(ResourceIds.Id.step1_linear_layout);
		progressBar = (LinearLayout) rootView
				.findViewById(ResourceIds.Id.progress_bar);

		View textView = rootView.findViewById(ResourceIds.Id.step1_title);
		FontUtils.applyFont(getActivity(), textView, FontUtils.FontWeight.ROBOTO_LIGHT);

		textView = rootView.findViewById(ResourceIds.Id.step1_subtitle);
		FontUtils.applyFont(getActivity(), textView, FontUtils.FontWeight.ROBOTO_REGULAR);

		teamsPager = (ViewPager) rootView.findViewById(ResourceIds.Id.pager);
		teamsPagerAdapter = new TeamsPagerAdapter(getActivity()
				, new StadiumMainTeamArrayAdapter[] { firstTeamsAdapter, secondTeamsAdapter });
		teamsPager.setAdapter(teamsPagerAdapter);

		leftTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(0);
			}
		});

		rightTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectTab(1);
			}
		});

		buttonChooseOtherMatch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), ChooseOtherTeamActivity.class);
				// The hosting activity's extras, when it has any, are copied so
				// ChooseOtherTeamActivity starts with the same input; calling
				// startActivityForResult on the fragment routes the result back to this fragment.
				Bundle extras = getActivity().getIntent().getExtras();
				if (extras != null) {
					intent.putExtras(extras);
				}
				startActivityForResult(intent, ChooseTeamActivity.requestCode);

			}
		});

		// on page changed listener, fires the effects of title when the
		// "page flipped"
		teamsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Swipes reach the same method as tab taps, so the colours and switch background
				// follow the page; the setCurrentItem call inside then targets the page already
				// shown.
				selectTab(position);
			}
		});

		return rootView;
	}

	@SuppressLint("NewApi")
	private void selectTab(int position) {
		// Only 0 selects the left tab and page 0; any other value, such as 1 or 2, selects the
		// right tab and page 1.
		if (position == 0) {
			setBackgroundDrawableCompat(leftSwitchLayout,
					ResourceIds.DrawableId.switch_left);
			leftTab.setTextColor(getResources().getColor(ResourceIds.ColorId.white));
			rightTab.setTextColor(getResources().getColor(ResourceIds.ColorId.gray));
			teamsPager.setCurrentItem(position);
		} else {
			setBackgroundDrawableCompat(leftSwitchLayout,
					ResourceIds.DrawableId.switch_right);
			rightTab.setTextColor(getResources().getColor(ResourceIds.ColorId.white));
			leftTab.setTextColor(getResources().getColor(ResourceIds.ColorId.gray));
			teamsPager.setCurrentItem(1);
		}
	}

	@TargetApi(16)
	private void setBackgroundDrawableCompat(View view, int resourceId) {
		// setBackground exists only from API 16, so older versions fall back to the deprecated
		// setBackgroundDrawable with the same drawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackgroundDrawable(getResources().getDrawable(resourceId));
		} else {
			view.setBackground(getResources().getDrawable(resourceId));
		}
	}

	// The championship is loaded and stored on a background thread; the list is refilled on the UI thread.
	private void loadTeams(final Long championshipId , final StadiumMainTeamArrayAdapter adapter, final List<Team> teams) {
		// The activity is read once on the calling thread and captured, so the worker and the
		// UI-thread callback use it without calling getActivity again.
		final Activity activity = getActivity();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ChampionshipDetails details = BundleLoader.loadSelectChampionshipTeams(championshipId, activity);
				if (details != null) {
					// The championship is stored before the list is touched; the list is then
					// rebuilt from details.teams.values(), in that collection's iteration order.
					details.insertAll(false, true);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							teams.clear();
							teams.addAll(details.teams.values());
							adapter.notifyDataSetChanged();
						}
					});
				} else {
					// On a failed load the list and adapter keep their previous contents, and a
					// NullPointerException is created only to be logged, not thrown.
					Crashlytics.logException(new NullPointerException("Failed to load championship " + championshipId));
				}
			}
		}).start();
	}
}

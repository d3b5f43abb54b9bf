/*
 * Shows the teams of two championships as two ViewPager pages backed by cursor adapters, with a
 * tab switch kept in step with the pager. onCreateView builds both adapters and the pager, then
 * starts two loaders whose ids select the championship query in onCreateLoader. When a cursor
 * arrives, onTeamsLoaded swaps it into the matching adapter and, if it holds fewer than 20 rows,
 * starts a background fetch that stores that championship's details. onLoaderReset clears an
 * adapter's cursor when its loader is reset.
 */
package com.drabeza.futebol.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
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
import com.drabeza.futebol.adapter.StadiumMainTeamCursorAdapter;
import com.drabeza.futebol.adapter.TeamsPagerAdapter;
import com.drabeza.futebol.bean.response.ChampionshipDetails;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.fragment.common.BaseChooseTeamFragment;
import com.drabeza.futebol.helper.BundleLoader;
import com.drabeza.futebol.util.ChampionshipConstants;
import com.drabeza.futebol.util.FontUtils;
import com.app.resources.ResourceIds;

public class ChooseTeamCursorFragment extends BaseChooseTeamFragment implements LoaderManager.LoaderCallbacks {

	/**
	 * firstLoaderId is never assigned here, so it defaults to 0, giving loader ids 0 and 1; the
	 * two must differ, or the second initLoader call would reuse the first loader and every id
	 * check would match the first branch.
	 */
	protected int firstLoaderId;
	protected int secondLoaderId = 1;

	private Long firstChampionshipId = ChampionshipConstants.FIRST_ID;
	private Long secondChampionshipId = ChampionshipConstants.SECOND_ID;

	private StadiumMainTeamCursorAdapter firstTeamsAdapter;
	private StadiumMainTeamCursorAdapter secondTeamsAdapter;

	private ViewPager teamsPager;
	private TeamsPagerAdapter teamsPagerAdapter;
	private TextView leftTab;
	private TextView rightTab;
	private LinearLayout leftSwitchLayout;
	private LinearLayout progressBar;

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onTeamsLoaded(loader, (Cursor) data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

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

		// Each adapter is given only its championship id, not a cursor; rows appear once
		// onTeamsLoaded swaps one in.
		firstTeamsAdapter = new StadiumMainTeamCursorAdapter(getActivity(),
				this, firstChampionshipId);
		secondTeamsAdapter = new StadiumMainTeamCursorAdapter(getActivity(),
				this, secondChampionshipId);

		teamsPagerAdapter = new TeamsPagerAdapter(getActivity(), new StadiumMainTeamCursorAdapter[] { firstTeamsAdapter, secondTeamsAdapter });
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
				Intent intent = new Intent(getActivity(),
						ChooseOtherTeamActivity.class);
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
				selectTab(position);
			}
		});

		// The loaders start only after progressBar and both adapters are set, because
		// onCreateLoader shows progressBar and a finished load swaps into an adapter; initLoader
		// reuses an existing loader with the same id instead of creating a new one.
		getLoaderManager().initLoader(firstLoaderId, null, this);
		getLoaderManager().initLoader(secondLoaderId, null, this);

		return rootView;
	}

	@SuppressLint("NewApi")
	private void selectTab(int position) {
		// Only 0 selects the left tab and page 0; any other value, such as 1, selects the right
		// tab and page 1.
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
		// setBackground exists only from API 16, so older versions use the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackgroundDrawable(getResources().getDrawable(resourceId));
		} else {
			view.setBackground(getResources().getDrawable(resourceId));
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The progress bar is shown each time a loader is created; onTeamsLoaded hides it only
		// when a cursor has at least 20 rows.
		progressBar.setVisibility(View.VISIBLE);
		// The first loader id queries the first championship, the second id queries the second,
		// and any other id gets a null loader.
		return firstLoaderId == id ? Team.getTeamsInChampionship(firstChampionshipId)
				: (secondLoaderId == id ? Team.getTeamsInChampionship(secondChampionshipId) : null);
	}

	public void onTeamsLoaded(Loader<Cursor> loader, Cursor data) {
		int id = loader.getId();
		if (firstLoaderId == id) {
			// Fewer than 20 rows starts a fetch for this championship and leaves progressBar as it
			// is. For example, 12 rows calls loadChampionshipTeams, while 20 or more rows hides
			// progressBar instead.
			if (data.getCount() < 20) {
				loadChampionshipTeams(firstChampionshipId);
			} else {
				progressBar.setVisibility(View.GONE);
			}
			// The cursor is swapped in whatever its count, so rows already stored show while a
			// fetch runs.
			firstTeamsAdapter.swapCursor(data);

		} else if (secondLoaderId == id) {
			if (data.getCount() < 20) {
				loadChampionshipTeams(secondChampionshipId);
			} else {
				progressBar.setVisibility(View.GONE);
			}
			secondTeamsAdapter.swapCursor(data);
		}
	}

	/**
	 * Loads the details of the given championship and inserts them.
	 * The runnable is started on a new thread, so it does not block the calling thread.
	 *
	 * @param id the championship id
	 */
	private void loadChampionshipTeams(final Long id) {
		// start() runs the fetch and insert on a background thread, so the thread that delivered
		// the loader result is not blocked.
		final Context context = getActivity();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// On success the details are only stored with insertAll; nothing here touches the
				// adapters, the loaders or progressBar.
				ChampionshipDetails details = BundleLoader.loadChampionshipDetails(id, context);
				if (details != null) {
					details.insertAll(false, true);
				} else {
					// A failure only logs a hand-built NullPointerException; the adapter's cursor
					// and progressBar stay as they are.
					Crashlytics.logException(new NullPointerException("Failed to load championship " + id));
				}
			}
		}).start();
	}

	@Override
	public void onLoaderReset(Loader loader) {
		int id = loader.getId();
		if (firstLoaderId == id) {
			firstTeamsAdapter.swapCursor(null);
		} else if (secondLoaderId == id) {
			secondTeamsAdapter.swapCursor(null);
		}
	}
}

/*
 * Shows supporter shares as animated vertical bars in a ViewPager that fits several entries on
 * screen at once. The constructor fixes the column count from the screen width and a column
 * dimension, and getPageWidth turns that count into each page's share of the pager width. Each
 * bar's height scales with its share relative to the first entry. On the first pass the bars grow
 * one after another.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.resources.ResourceIds.Dimen;
import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.bean.Supporters;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.util.FontUtils;
import com.drabeza.futebol.util.FontUtils.FontWeight;
import com.drabeza.futebol.util.TeamLogoLoader;

import java.util.List;

public class SupportersPagerAdapter extends PagerAdapter {

	private Context mContext;
	private List<Supporters> mSupporters;
	/**
	 * Stays true until the item at index mColumnCount is built, and while it is true each bar's
	 * start is delayed in step with its position.
	 */
	private boolean firstTime;
	private int mColumnCount;

	public SupportersPagerAdapter(Context context, List<Supporters> supporters) {
		mContext = context;
		mSupporters = supporters;
		firstTime = true;
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		float column = mContext.getResources().getDimension(Dimen.ranking_column);
		// Truncated to whole columns: a 1080 px screen with a 200 px column gives 5.4, which is
		// stored as 5.
		mColumnCount = (int) (metrics.widthPixels / column);
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.ViewGroup,
	 *      int)
	 */
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Inflated without attaching to the container; it is added to the pager further down and
		// returned as the page's key.
		View layout = LayoutInflater.from(mContext).inflate(LayoutId.supporters_pager_item, container, false);

		View percentView = layout.findViewById(Id.view_percent);
		TextView percent = (TextView) layout.findViewById(Id.tv_percent);
		TextView tvTeamName = (TextView) layout.findViewById(Id.tv_sign);
		ImageView teamShield = (ImageView) layout.findViewById(Id.team_shield);

		FontUtils.applyFont(mContext, percent, FontWeight.ROBOTO_REGULAR);
		FontUtils.applyFont(mContext, tvTeamName, FontWeight.ROBOTO_BOLD);

		Supporters mSupporter = mSupporters.get(position);

		TeamLogoLoader.loadTeamLogo(Team.getTeam(Long.valueOf(mSupporter.team_id)), teamShield, mContext);

		// The first entry is the reference: if it is at 40% and this one at 20%, height is 80 * 20
		// / 40 = 40, and the first entry itself always gives 80.
		float height = defineMultiplier(mSupporters.get(0).percentage, mSupporter.percentage);
		// Scales only vertically, from 0 to height/100 of the bar, pivoting on the bottom edge so
		// the bar grows upward; a height of 40 ends at 0.4.
		ScaleAnimation scale = new ScaleAnimation(1, 1, 0, height / 100, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 1);
		// Keeps the final scale after the animation ends, so the bar stays at its height.
		scale.setFillAfter(true);
		// Runs 5 ms per unit of height: 200 ms for height 40 and 400 ms for the reference entry.
		scale.setDuration((int) height * 5);
		if (firstTime) {
			// Staggers the first pass by 150 ms per position, so index 3 starts after 450 ms.
			scale.setStartOffset(position * 150);
		}
		scale.setInterpolator(new DecelerateInterpolator());
		percentView.startAnimation(scale);
		percentView.invalidate();

		percent.setText(String.format("%.01f", mSupporter.percentage) + "%");
		tvTeamName.setText(position + 1 + ". " + mSupporter.acronym);

		// Once the item at index mColumnCount has been built, items built later animate with no
		// delay.
		if (position == getColumnCount()) {
			firstTime = false;
		}

		((ViewPager) container).addView(layout, 0);
		return layout;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
	 *      java.lang.Object)
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is keyed by its own view, the object returned from instantiateItem.
		return view == object;
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 */
	@Override
	public int getCount() {
		return mSupporters.size();
	}

	/**
	 * Override getPageWidth, this way you can make pager to layout multiple
	 * views witch same adapater/layout
	 */
	@Override
	public float getPageWidth(int position) {
		// based on the width of each page you can calculate number of pages
		// that can be displayed in viewpager at once
		return 1f / getColumnCount();
	}

	/**
	 * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.ViewGroup,
	 *      int, java.lang.Object)
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
	}

	private float defineMultiplier(float top, float current) {
		// Proportional to current and equal to 80 when current equals top; a current above top
		// gives more than 80.
		return (80 * current) / top;
	}

	public int getColumnCount() {
		// getPageWidth also divides by this count, so 5 columns give each page 0.2 of the pager
		// width.
		return mColumnCount;
	}
}

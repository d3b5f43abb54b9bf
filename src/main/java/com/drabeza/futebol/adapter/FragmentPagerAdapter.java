/*
 * Backs a view pager with one page per TabInfo entry, in list order: the entry's title resource
 * gives the tab title, and its code, together with the shared extra bundle, is passed to
 * FragmentFactory to build that page's fragment.
 */
package com.drabeza.futebol.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FixedFragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.bean.TabInfo;

import java.util.List;

public class FragmentPagerAdapter extends FixedFragmentStatePagerAdapter {

  private List<TabInfo> fCodes;
  private Bundle extraParam;
  private Context mContext;

  public FragmentPagerAdapter(Context context, FragmentManager fm, List<TabInfo> codes, Bundle extraParam) {
    super(fm);
    mContext = context;
    this.fCodes = codes;
    this.extraParam = extraParam;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    final int titleResId = fCodes.get(position).title;
    return mContext.getString(titleResId);
  }

  @Override
  public int getCount() {
    return fCodes.size();
  }

  @Override
  public Fragment getItem(int position) {
    // Each call builds a new fragment, and every page receives the same extraParam bundle
    // instance.
    Fragment fragment = FragmentFactory.getInstance().createFragment(fCodes.get(position).code, extraParam);
    return fragment;

  }

}

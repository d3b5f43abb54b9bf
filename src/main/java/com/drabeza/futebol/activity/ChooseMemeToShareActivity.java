/*
 * Hosts the meme screens. It copies any intent extras into a new bundle. On first creation it
 * shows either the single MEME_SHARE fragment, when FINISH_ACTIVITY_ON_ITEM_CLICK is true, or the
 * tabbed MEME_MAKER fragment, in the container.
 */
package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;

public class ChooseMemeToShareActivity extends DefaultShareActivity {
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(ResourceIds.LayoutId.choose_meme_share_activity);
		
		FragmentFactory factory = FragmentFactory.getInstance();
		
		// Stays empty when the intent has no extras, so the factory always receives a non-null
		// bundle; createTabbedFragment writes "fCodes" into it.
		Bundle extras = new Bundle();
		
		setTitle(ResourceIds.StringIds.meme_maker);
		
		if(getIntent()!=null && getIntent().getExtras()!=null){
			extras.putAll(getIntent().getExtras());
		}
		
		Fragment fragment;
		
		// After a recreation the restored fragment is reused, so nothing is added again.
		if(savedInstanceState==null){
			
			if(extras.getBoolean("FINISH_ACTIVITY_ON_ITEM_CLICK", false)){
				fragment =  factory.createFragment(Screen.MEME_SHARE, extras);			
			}else{
				fragment = factory.createTabbedFragment(Screen.MEME_MAKER, extras);			
			}

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(ResourceIds.Id.container, fragment).commit();
		}
	}
	


}

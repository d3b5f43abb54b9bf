/*
 * Opens the tabbed screen for one championship. It reads the championship id from the launching
 * intent, looks up that Championship, and uses its name as the title. On first creation it asks
 * FragmentFactory for a MatchTabsFragment built for the CHAMPIONSHIP screen, passing the
 * championship id as "extra", and places it in the fragment container.
 */
package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;
import com.drabeza.futebol.fragment.common.MatchTabsFragment;

public class ChampionshipActivity extends DefaultActionBarActivity {
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.championship_activity);
			
		// A missing extra yields 0, which is passed to the lookup as is.
		long championshipId = getIntent().getLongExtra("idCampeonato", 0);
	
		Championship c = Championship.getChampionship(championshipId);

		setTitle(c.name);
		
		
		FragmentManager fm = getSupportFragmentManager();
		
		// Runs only when the manager holds no fragments, so after a recreation the restored
		// fragment stays in place.
		if(fm.getFragments() == null || fm.getFragments().isEmpty()) {
			Bundle args = new Bundle();
			
			String extra = c.id.toString();
			args.putString("extra", extra);
			
			MatchTabsFragment fragment = (MatchTabsFragment) FragmentFactory.getInstance().createTabbedFragment(Screen.CHAMPIONSHIP, args);
			// getArguments returns the bundle that createTabbedFragment set, so this adds "FROM"
			// beside "extra" and "fCodes".
			fragment.getArguments().putString("FROM", "Home");
			
			FragmentTransaction ft = fm.beginTransaction();
			// The tag is the screen name, so the fragment can later be found with
			// findFragmentByTag("CHAMPIONSHIP").
			ft.replace(ResourceIds.Id.fragment_container, fragment, Screen.CHAMPIONSHIP.name());
			ft.commit();
		}
	   
	}
	
  
}

package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.fragment.OtherTeamFragment;

/**
 * Search among all teams, for a first team outside the lists of the choosing screens or for a
 * second team ("equipeSelecionada" in the extras picks the slot).
 */
public class ChooseOtherTeamActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.choose_team_activity);

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(ResourceIds.Id.container, new OtherTeamFragment()).commit();
		}
	}
}

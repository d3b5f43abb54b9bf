package com.drabeza.futebol.activity;

import android.os.Bundle;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.factory.FragmentFactory.Screen;

/**
 * A team's matches in one championship, opened from a championship header of the team's matches
 * ("extra" = championship id, "idEquipe" = team id, both as text).
 */
public class HistoryActivity extends DefaultActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.activity_historico);
		setTitle(Championship.getChampionship(Long.valueOf(getIntent().getStringExtra("extra"))).name);

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(ResourceIds.Id.history_content,
					FragmentFactory.getInstance().createFragment(Screen.MATCHES, getIntent().getExtras())).commit();
		}
	}
}

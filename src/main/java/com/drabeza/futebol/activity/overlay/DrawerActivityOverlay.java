/*
 * Overlay activity that closes on a tap on its root view or its menu label, and sets Roboto fonts
 * on three text views. It finishes without setting a result, so a caller that started it for a
 * result gets RESULT_CANCELED. onStart and onStop open and close a SessionManager session around
 * the visible period.
 */
package com.drabeza.futebol.activity.overlay;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.analytics.SessionManager;
import com.drabeza.futebol.util.FontUtils;

public class DrawerActivityOverlay extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutId.drawer_activity_overlay);
		
		android.view.View.OnClickListener closeActivity = new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		
		findViewById(Id.rootView).setOnClickListener(closeActivity);
		// The label gets its own listener as well, so a tap on it is not consumed without closing
		// the overlay.
		findViewById(Id.tv_menu).setOnClickListener(closeActivity);
		
		FontUtils.applyFont(this, findViewById(Id.tv_menu), FontUtils.FontWeight.ROBOTO_LIGHT);
		FontUtils.applyFont(this, findViewById(Id.tv_subtitle), FontUtils.FontWeight.ROBOTO_REGULAR);
		FontUtils.applyFont(this, findViewById(Id.tv_description), FontUtils.FontWeight.ROBOTO_REGULAR);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		SessionManager.startSession();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SessionManager.endSession();
	}
}

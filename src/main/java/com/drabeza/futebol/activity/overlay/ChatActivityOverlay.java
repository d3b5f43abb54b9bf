/*
 * Full-screen overlay activity that closes itself and reports RESULT_OK when the root view, the
 * notification text or the image is tapped. onCreate inflates the layout, gives one shared close
 * listener to those three views and sets Roboto fonts on three text views. onStart and onStop wrap
 * the visible period in SessionManager start and end calls.
 */
package com.drabeza.futebol.activity.overlay;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.app.resources.ResourceIds.Id;
import com.app.resources.ResourceIds.LayoutId;
import com.drabeza.futebol.analytics.SessionManager;
import com.drabeza.futebol.util.FontUtils;

public class ChatActivityOverlay extends ActionBarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutId.chat_activity_overlay);
		
		getIntent().getIntExtra("RB_TOP", 0);
		
		android.view.View.OnClickListener closeActivity = new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// setResult has to come before finish so the launching activity receives RESULT_OK
				// in onActivityResult.
				setResult(RESULT_OK);
				finish();
			}
		};
		
		findViewById(Id.rootView).setOnClickListener(closeActivity);
		
		View tvNotificacao = findViewById(Id.tv_notificacao);
		View imgTorcida = findViewById(Id.img_torcida);
		
		tvNotificacao.setOnClickListener(closeActivity);
		imgTorcida.setOnClickListener(closeActivity);
		
		FontUtils.applyFont(this, findViewById(Id.tv_notificacao), FontUtils.FontWeight.ROBOTO_REGULAR);
		FontUtils.applyFont(this, findViewById(Id.tv_subtitle), FontUtils.FontWeight.ROBOTO_REGULAR);
		FontUtils.applyFont(this, findViewById(Id.tv_title), FontUtils.FontWeight.ROBOTO_LIGHT);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with endSession in onStop, so a session covers exactly the time the overlay is
		// visible.
		SessionManager.startSession();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SessionManager.endSession();
	}

}

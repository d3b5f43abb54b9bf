/*
 * Share bar that inflates a WhatsApp button and an "others" button and enables the WhatsApp one
 * only when that app is installed. Callers attach their click handling through the getters.
 */
package com.drabeza.futebol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.social.SocialShareHelper;

/**
 * Componente que possui o WhatsApp como forma direta de compartilhamento.
 *
 */
public class ShareLayout extends RelativeLayout{
	
	private View whatsAppButton;
	private ImageButton othersButton;
	
	public ShareLayout(Context context) {
		super(context);
		init(context);
	}

	public ShareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public ShareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(ResourceIds.LayoutId.share_layout, this);
        
        whatsAppButton = findViewById(ResourceIds.Id.share_whatsapp);
        othersButton = (ImageButton) findViewById(ResourceIds.Id.share_others);
        
        // Checked once at construction, so installing or removing the app afterwards does not
        // update the button.
        boolean isAppInstalled = SocialShareHelper.isAppInstalled(SocialMedia.WHATSAPP, context);
        
        whatsAppButton.setEnabled(isAppInstalled);
        whatsAppButton.setClickable(isAppInstalled);
	}

	public View getWhatsAppButton() {
		return whatsAppButton;
	}
	
	public ImageButton getOthersButton() {
		return othersButton;
	}
}

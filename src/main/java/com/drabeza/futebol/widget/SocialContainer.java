/*
 * Two-page share panel: the first page offers WhatsApp and an "others" button, and the second
 * holds Facebook, Messenger, Twitter and Google+ buttons. Both pages are inflated once in init and
 * handed to a CustomViewPager by an inner adapter, and "others" moves the pager to the second
 * page. Clicks on the five network buttons reach onClick, which maps the view id to a SocialMedia
 * and passes it to the OnShareListener. Each of those buttons is enabled only when its app is
 * installed and the requested status allows it.
 */
package com.drabeza.futebol.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.social.SocialShareHelper;

public class SocialContainer extends FrameLayout implements View.OnClickListener {

	private ImageButton facebookButton;
	private ImageButton messengerButton;
	private ImageButton googlePlusButton;
	private ImageButton twitterButton;
	private Button whatsAppButton;
	private Button othersButton;
	private CustomViewPager pager;
	private View firstPage;
	private View secondPage;
	private OnShareListener shareListener;
	
	

	/**
	 * Serves the two pre-built page views instead of creating new ones, so a page removed by
	 * destroyItem is added back as the same instance, with its listeners and enabled state.
	 */
	private class SocialPagerAdapter extends PagerAdapter {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page view is its own key, matched by identity.
			return view == object;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View pageSocialNetworks;
			if (position == 0) {
				pageSocialNetworks = firstPage;
			} else {
				pageSocialNetworks = secondPage;
			}

			((ViewPager) container).addView(pageSocialNetworks, 0);
			return pageSocialNetworks;
		}
	}

	public void setShareListener(OnShareListener l) {
		shareListener = l;
	}
	
	@Override
	public void onClick(View view) {
		// Without a listener, clicks do nothing.
		if (shareListener != null) {
			SocialMedia media = null;

			int id = view.getId();
			if (id == ResourceIds.Id.social_container_facebook_button) {
				media = SocialMedia.FACEBOOK;
			} else if (id == ResourceIds.Id.social_container_facebook_messenger_button) {
				media = SocialMedia.FACEBOOK_MESSENGER;
			} else if (id == ResourceIds.Id.social_container_twitter_button) {
				media = SocialMedia.TWITTER;
			} else if (id == ResourceIds.Id.social_container_google_plus_button) {
				media = SocialMedia.GOOGLE_PLUS;
			} else if (id == ResourceIds.Id.btn_whatsapp_button) {
				media = SocialMedia.WHATSAPP;
			}

			// An id that matches none of the branches passes a null media to the listener.
			shareListener.onShare(media);
		}
	}
	
	public void setCurrentItem(int currentItem) {
		pager.setCurrentItem(currentItem);
	}

	public SocialContainer(Context context) {
		super(context);
		init(context);
	}
	
	public SocialContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public SocialContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this frame as root attaches social_container and returns the frame, in
		// which the pager is then looked up.
		View convertView = inflater.inflate(ResourceIds.LayoutId.social_container, this);
        
        // Layout de compartilhamento
        firstPage = LayoutInflater.from(getContext()).inflate(
                ResourceIds.LayoutId.first_page_social_networks, null, false);
        // The pages are inflated without a parent so the pager can add them later, and their
        // buttons are looked up on the page views, not on this container.
        othersButton = (Button) firstPage.findViewById(ResourceIds.Id.btn_others);
        whatsAppButton = (Button) firstPage.findViewById(ResourceIds.Id.btn_whatsapp_button);

        // Layout de compartilhamento continuacao
        secondPage = LayoutInflater.from(getContext()).inflate(
                ResourceIds.LayoutId.second_page_social_networks, null, false);
        facebookButton = (ImageButton) secondPage.findViewById(ResourceIds.Id.social_container_facebook_button);
        messengerButton = (ImageButton) secondPage.findViewById(ResourceIds.Id.social_container_facebook_messenger_button);
        twitterButton = (ImageButton) secondPage.findViewById(ResourceIds.Id.social_container_twitter_button);
        googlePlusButton = (ImageButton) secondPage.findViewById(ResourceIds.Id.social_container_google_plus_button);

        pager = (CustomViewPager) convertView.findViewById(ResourceIds.Id.pager);
        // The adapter is set only after both pages exist, because instantiateItem returns those
        // fields directly.
        pager.setAdapter(new SocialPagerAdapter());
        
        bindClickListeners();
        // Passing true enables each button whose app is installed.
        setButtonsEnabledIfAppInstalled(true);
	}
	
	private void bindClickListeners() {
        facebookButton.setOnClickListener(this);
        messengerButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        googlePlusButton.setOnClickListener(this);
        whatsAppButton.setOnClickListener(this);

        // "Others" only moves the pager to page 1 and shares nothing itself.
        othersButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(1);
            }
        });
    }

	/**
	 * Each button is enabled only when its app is installed and status is true. With status false
	 * all five are disabled; with status true only the installed ones are enabled.
	 */
	public void setButtonsEnabledIfAppInstalled(boolean status) {
		googlePlusButton.setEnabled(SocialShareHelper.isAppInstalled(
				SocialMedia.GOOGLE_PLUS, getContext()) ? status : false);

		twitterButton.setEnabled(SocialShareHelper.isAppInstalled(
				SocialMedia.TWITTER, getContext()) ? status : false);

		facebookButton.setEnabled(SocialShareHelper.isAppInstalled(
				SocialMedia.FACEBOOK, getContext()) ? status : false);
		
		messengerButton.setEnabled(SocialShareHelper.isAppInstalled(
				SocialMedia.FACEBOOK_MESSENGER, getContext()) ? status : false);

		whatsAppButton.setEnabled(SocialShareHelper.isAppInstalled(SocialMedia.WHATSAPP,
				getContext()) ? status : false);
	}

	/**
	 * Receives the chosen network, or null when the clicked id is not mapped.
	 */
	public interface OnShareListener {
		void onShare(SocialMedia socialMedia);
	}
}

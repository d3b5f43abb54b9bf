/*
 * Shows one RSS item from a championship feed. onCreate binds the title, body, image and
 * publication-date views. Each onResume starts this activity's SpiceManager if needed and asks
 * CoreClient for the item named by the intent's "idCampeonato" and "url" extras. On success,
 * display fills the views. onPause asks the manager to stop, so every return to the screen issues
 * the request again.
 */
package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds;
import com.drabeza.futebol.bean.rss.RssItem;
import com.drabeza.futebol.rest.clients.CoreClient;
import com.drabeza.futebol.rest.services.SpiceRequestHelper;
import com.drabeza.futebol.util.DateFormats;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

public class ChampionshipFeedActivity extends DefaultActionBarActivity {

	private CoreClient coreClient = CoreClient.getInstance();
	/**
	 * Owned by this activity alone: started in onResume and stopped in onPause.
	 */
	private SpiceManager spiceManager = SpiceRequestHelper.newSpiceManager();   
	private TextView titleView;
	private TextView paragraphView;
	private ImageView imageView;
	private TextView pubDateView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutId.championship_feed_activity);
		paragraphView = (TextView) findViewById(ResourceIds.Id.championship_feed_paragraph);
		pubDateView = (TextView) findViewById(ResourceIds.Id.championship_feed_pubdate);
		titleView = (TextView) findViewById(ResourceIds.Id.championship_feed_title);
		imageView = (ImageView) findViewById(ResourceIds.Id.championship_feed_image);
		

	}

	@Override
	protected void onStart() {
		super.onStart();
		setTitle(this.getString(ResourceIds.StringIds.world_cup_news));
	}
	
	@Override
	protected void onResume() {
		// The manager is started before the request below, because the request runs through it.
		if (!spiceManager.isStarted()) {
			spiceManager.start(this);		
		}
		super.onResume();
		long championshipId = getIntent().getLongExtra("idCampeonato", 0);
		String link = getIntent().getStringExtra("url");
		coreClient.getChampionshipRssItem(spiceManager, championshipId,
				link, new RequestListener() {
					@Override
					public void onRequestFailure(SpiceException exception) {
					}

					@Override
					public void onRequestSuccess(Object o) {
						// The cast assumes the client delivers an RssItem for this request.
						display((RssItem) o);
					}
				});
	}

	/**
	 * A null item leaves every view unchanged.
	 */
	protected void display(RssItem item) {
		if (item != null) {		
			// The body is HTML, so Html.fromHtml turns it into styled text before it is shown.
			paragraphView.setText(Html.fromHtml(item.getBody()));
			titleView.setText(item.getTitle());
			String imageUrl = item.getPreviewImage();
			// The image is loaded only for a non-empty URL. Otherwise the image view keeps its
			// layout content.
			if (!TextUtils.isEmpty(imageUrl)) {
				((com.koushikdutta.ion.builder.Builders.Any.B) Ion.with(this).load(imageUrl)).intoImageView(imageView);
			}
			String pubDate = DateFormats.formatDateTime(this, item.getPubDate());
			// The formatted date is put into the pub_date format string. For example, a date
			// formatted as "10/06 15:00" is inserted wherever that string holds its placeholder.
			pubDate = getString(ResourceIds.StringIds.pub_date, pubDate);
			pubDateView.setText(pubDate);
		}
	}



	@Override
	protected void onPause() {
		if (spiceManager.isStarted()) {
			spiceManager.shouldStop();
		}
		super.onPause();
	}

}

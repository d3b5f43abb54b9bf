/*
 * Shows the support page at the app config's ZENDESK_URL in a WebView and reloads it each time the
 * fragment resumes. When a page finishes, the progress indicator is hidden; a load error blanks
 * the page and shows a toast. The activity's back press is first used on the WebView's own
 * history.
 */
package com.drabeza.futebol.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.drabeza.futebol.activity.DefaultActionBarActivity;
import com.drabeza.futebol.app.AppConfig;
import com.drabeza.futebol.fragment.common.BaseAdFragment;
import com.app.resources.ResourceIds;

@SuppressLint("SetJavaScriptEnabled")
public class SupportWebViewFragment extends BaseAdFragment implements DefaultActionBarActivity.OnActivityBackPressedListener {

	private WebView webView;

	@Override
	protected boolean shouldShowAds() {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflateContent(inflater, ResourceIds.LayoutId.layout_webview, null);

		webView = (WebView) rootView.findViewById(ResourceIds.Id.layout_webview);
		WebSettings settings = webView.getSettings();
		// JavaScript, app cache and DOM storage are enabled for the page. Overview mode with a
		// wide viewport fits the page to the screen width, and built-in zoom is turned on.
		settings.setJavaScriptEnabled(true);

		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// Page callbacks can arrive after the fragment has lost its activity or view, so
				// progress is hidden only while both are still present.
				if ((getActivity() == null) || isDetached() || (getView() == null)) {
					return;
				}

				hideProgress();
			};

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				super.onReceivedError(view, errorCode, description, failingUrl);

				// The failed page is replaced with a blank one and the history is cleared, so back
				// does not return to it; the toast is shown only while an activity is attached.
				view.loadUrl("about:blank");
				view.clearHistory();

				if (getActivity() != null) {
					Toast.makeText(getActivity(), getActivity().getString(ResourceIds.StringIds.failed_to_load_content),
							Toast.LENGTH_LONG).show();
				}
			}
		});

		webView.setWebChromeClient(new WebChromeClient());

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// This runs on every resume, so returning to the fragment starts again at the configured
		// URL.
		showProgress();
		webView.loadUrl(AppConfig.getInstance().getString(AppConfig.ConfigKey.ZENDESK_URL));

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onActivityBackPressed() {
		// The method returns true only when the WebView had a page to go back to and went there;
		// false leaves the back press to the activity.
		boolean gokBack = webView.canGoBack();
		if(gokBack){
			webView.goBack();
		}
		return gokBack;
	}
}

/*
 * Holds an image URL template with a "{0}" placeholder and fills it with a size token chosen for
 * the device. Most URLs get a token from the pixel width they will be shown at; URLs under certain
 * meme and share paths get one from screen density instead, and getShareImageUrl always uses
 * "share". String.replace fills every "{0}", and a URL without one comes back unchanged.
 */
package com.drabeza.futebol.bean;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.Serializable;

public class ImageUrl implements Serializable {

	/**
	 * Fractions of the screen width, meant to be passed as screenSizeRatio.
	 */
	public static final float ONE_THIRD_DEVICE_WIDTH = 0.33333333f;
	public static final float THREE_QUARTER_DEVICE_WIDTH = 0.7500f;
	public static final float DEVICE_WIDTH = 1f;

	public String url;

	public ImageUrl(String url) {
		this.url = url;
	}

	public String getImageUrlToDeviceScreenWidth(Context context,
			float screenSizeRatio) {
		// Get Device Width
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		// URLs containing any of these path fragments are sized by density, and the ratio is
		// ignored.
		if (this.url.contains("images/editable_memes/")
				|| this.url.contains("/res/memes/") || this.url.contains("/images/share_support/")) {

			return getImageUrlToDeviceDensity(context);

		} else {
			// Target width in pixels is screen width times ratio; for example 720 px × 0.75 = 540.
			float deviceSizeToScreenSizeRatio = metrics.widthPixels
					* screenSizeRatio;

			// Each band is a base width scaled by 1.25 with an inclusive upper bound, so 540 ≤ 432
			// × 1.25 = 540 selects "medium", and anything above 720 selects "extra_large".
			if (deviceSizeToScreenSizeRatio <= 72 * 1.25f) {
				return this.url.replace("{0}", "ultra_small");
			} else if (deviceSizeToScreenSizeRatio <= 96 * 1.25f) {
				return this.url.replace("{0}", "super_small");
			} else if (deviceSizeToScreenSizeRatio <= 144 * 1.25f) {
				return this.url.replace("{0}", "very_small");
			} else if (deviceSizeToScreenSizeRatio <= 216 * 1.25f) {
				return this.url.replace("{0}", "extra_small");
			} else if (deviceSizeToScreenSizeRatio <= 288 * 1.25f) {
				return this.url.replace("{0}", "small");
			} else if (deviceSizeToScreenSizeRatio <= 432 * 1.25f) {
				return this.url.replace("{0}", "medium");
			} else if (deviceSizeToScreenSizeRatio <= 576 * 1.25f) {
				return this.url.replace("{0}", "large");
			} else {
				return this.url.replace("{0}",
						"extra_large");
			}

		}
	}

	/**
	 * The exact standard density buckets map to fixed tokens; any other dpi falls back to the
	 * density scale factor.
	 */
	private String getImageUrlToDeviceDensity(Context context) {

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int dpi = metrics.densityDpi;

		switch (dpi) {
		case DisplayMetrics.DENSITY_LOW:
			return this.url.replace("{0}", "extra_small");
		case DisplayMetrics.DENSITY_MEDIUM:
			return this.url.replace("{0}", "small");
		case DisplayMetrics.DENSITY_HIGH:
			return this.url.replace("{0}", "medium");
		case DisplayMetrics.DENSITY_XHIGH:
			return this.url.replace("{0}", "large");
		case DisplayMetrics.DENSITY_XXHIGH:
			return this.url.replace("{0}", "extra_large");
		default:
			float density = metrics.density;
			
			// A factor of 1 or less gives "extra_small", 3 or more gives "extra_large", and
			// anything between gives "medium".
			if(density <= 1) {
				return this.url.replace("{0}", "extra_small");
			} else if (density >= 3) {
				return this.url.replace("{0}", "extra_large");
			} else {
				return this.url.replace("{0}", "medium");
			}
		}
	}

	public String getShareImageUrl() {
		return this.url.replace("{0}", "share");
	}
}

/*
 * Gson-mapped wrapper in which the JSON key "BANNER" fills a map of ads keyed by string.
 */
package com.drabeza.futebol.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Ads {
	@SerializedName("BANNER")
	public HashMap<String, Ad> banners;
}

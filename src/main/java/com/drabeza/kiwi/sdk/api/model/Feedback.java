/*
 * A user's feedback built by chaining the with methods, each setting one field and returning this.
 * The JsonAutoDetect setting makes Jackson read the private fields directly, so they are written
 * to JSON without getters.
 */
package com.drabeza.kiwi.sdk.api.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * A user's feedback on the app, built with the with methods; its fields are its JSON.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class Feedback {

	private String email;
	private String comment;
	/**
	 * An int, so 0 when withRecommend is never called; like behaves the same.
	 */
	private int recommend;
	private int like;
	/**
	 * False unless withNeedResponse(true) is called.
	 */
	private boolean needResponse;
	private String extraInfo;

	public Feedback withEmail(String email) {
		this.email = email;
		return this;
	}

	public Feedback withComment(String comment) {
		this.comment = comment;
		return this;
	}

	public Feedback withRecommend(int recommend) {
		this.recommend = recommend;
		return this;
	}

	public Feedback withLike(int like) {
		this.like = like;
		return this;
	}

	public Feedback withNeedResponse(boolean needResponse) {
		this.needResponse = needResponse;
		return this;
	}

	public Feedback withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}
}

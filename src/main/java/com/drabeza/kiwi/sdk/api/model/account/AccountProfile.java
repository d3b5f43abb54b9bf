/*
 * A read-only account profile that Jackson fills straight into its private fields, since field
 * visibility is ANY, so it needs no setters. The getters hand out the held set and maps
 * themselves, not copies.
 */
package com.drabeza.kiwi.sdk.api.model.account;

import com.drabeza.kiwi.sdk.api.model.Subscription;

import org.codehaus.jackson.annotate.JsonAutoDetect;

import java.util.Map;
import java.util.Set;

/**
 * The profile of the signed in account.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class AccountProfile {

	private String accountId;
	private String email;
	private Long msisdn;
	private Set<Subscription> subscriptions;
	/**
	 * Map<context-data-name, Map<key, value>>.
	 */
	private Map<String, Map<String, String>> context;

	public String getAccountId() {
		return accountId;
	}

	public String getEmail() {
		return email;
	}

	public Long getMsisdn() {
		return msisdn;
	}

	public Set<Subscription> getSubscriptions() {
		return subscriptions;
	}

	public Map<String, Map<String, String>> getContext() {
		return context;
	}
}

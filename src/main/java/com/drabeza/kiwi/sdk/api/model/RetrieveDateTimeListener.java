package com.drabeza.kiwi.sdk.api.model;

import java.util.Date;

/**
 * Receives the date and time given by the server.
 */
public interface RetrieveDateTimeListener {

	/**
	 * Date is an instant with no time zone, so callers format it themselves.
	 */
	void onSuccess(Date dateTime);

	void onError();
}

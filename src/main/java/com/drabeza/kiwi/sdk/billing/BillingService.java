/*
 * Sends app store purchases and subscriptions to the server's billing service as tasks on
 * AsyncExecutor, and hands the answered Subscription to a listener. Each public method submits a
 * task that calls the synchronized register(). That task then calls the listener's onSuccess with
 * the answer, or onError when there is none. register() also keeps a JSON map from purchase token
 * to UnregisteredSubscription in kiwi_local_preferences under UNREGISTERED_SUBSCRIPTIONS. A failed
 * REGISTER adds its token to that map, and any answered request removes it. syncSubscription reads
 * a subscription back from the subscription service without touching that map.
 */
package com.drabeza.kiwi.sdk.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseListener;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RestoreSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.SyncSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.UnregisteredSubscription;
import com.drabeza.kiwi.sdk.billing.model.BillingRequestType;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import org.codehaus.jackson.type.TypeReference;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Registers the app store's purchases and subscriptions at the server, which checks the payment
 * and answers the subscription, active only when paid. A purchase the server could not be told of
 * is kept as unregistered until it is.
 */
public class BillingService {

	/**
	 * The TypeReference keeps the map's generic types, so the stored JSON reads back as
	 * UnregisteredSubscription values rather than plain maps.
	 */
	private static final TypeReference<Map<String, UnregisteredSubscription>> UNREGISTERED =
			new TypeReference<Map<String, UnregisteredSubscription>>() {
			};

	private static BillingService instance;

	private final Context context;
	private final SharedPreferences preferences;

	public static synchronized BillingService getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new BillingService(context.getApplicationContext());
		}
		return instance;
	}

	private BillingService(Context context) {
		this.context = context;
		// This is the same preferences file that UserContext, DeviceContext and AuthTokenStore
		// use, so its keys must not clash with theirs.
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * The set is read from preferences on each call into a new set, so changing it does not change
	 * what is stored.
	 */
	public Set<UnregisteredSubscription> getUnregisteredSubscriptions() {
		return new HashSet<UnregisteredSubscription>(unregistered().values());
	}

	/**
	 * Fetches the subscription as the server holds it now.
	 */
	public Future<Void> syncSubscription(final Subscription subscription, final SyncSubscriptionListener listener) {
		// The listener is called inside the task, on whatever thread AsyncExecutor runs it; the
		// Future only tells when it is done and yields null.
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				// Both parameters are sent as text, e.g. an id of 42 goes as "42".
				Subscription synced = JsonRequests.get(context, ServiceEndpoint.SUBSCRIPTION, Subscription.class,
						"id", String.valueOf(subscription.getId()), "user_id", UserContext.getInstance(context).getUserId());
				if (synced != null) {
					listener.onSuccess(synced);
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}

	/**
	 * On-demand purchases are always sent as REGISTER with the kind ON_DEMAND, so a failed one is
	 * kept as unregistered.
	 */
	public Future<Void> registerOnDemandSubscription(final RegisterPurchaseCommand command, final RegisterSubscriptionListener listener) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				Subscription subscription = register(command, BillingRequestType.REGISTER, "ON_DEMAND");
				if (subscription != null) {
					listener.onSuccess(subscription);
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}

	/**
	 * The type comes from the caller: only REGISTER failures are remembered, a RESTORE failure
	 * leaves the stored map unchanged, and any success clears the token.
	 */
	public Future<Void> processRequest(final RegisterPurchaseCommand command, final RegisterPurchaseListener listener,
			final BillingRequestType type) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				Subscription subscription = register(command, type, "PURCHASE");
				if (subscription != null) {
					listener.onSuccess(subscription);
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}

	/**
	 * Purchases and subscriptions share register(); only the kind field, PURCHASE or SUBSCRIPTION,
	 * tells them apart for the server.
	 */
	public Future<Void> processRequest(final RegisterSubscriptionCommand command, final RegisterSubscriptionListener listener,
			final BillingRequestType type) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				Subscription subscription = register(command, type, "SUBSCRIPTION");
				if (subscription != null) {
					listener.onSuccess(subscription);
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}

	/**
	 * RestoreSubscriptionCommand is passed to register(RegisterPurchaseCommand, ...), so it must
	 * be a subtype of it; its kind is SUBSCRIPTION, the same as for registered subscriptions.
	 */
	public Future<Void> processRequest(final RestoreSubscriptionCommand command, final RestoreSubscriptionListener listener,
			final BillingRequestType type) {
		return AsyncExecutor.submit(new Callable<Void>() {
			@Override
			public Void call() {
				Subscription subscription = register(command, type, "SUBSCRIPTION");
				if (subscription != null) {
					listener.onSuccess(subscription);
				} else {
					listener.onError();
				}
				return null;
			}
		});
	}

	/**
	 * @param kind PURCHASE, SUBSCRIPTION or ON_DEMAND.
	 * @return the subscription the server answered, or null.
	 */
	private synchronized Subscription register(RegisterPurchaseCommand command, BillingRequestType type, String kind) {
		// The method is synchronized so that two tasks cannot read and write the stored map at
		// once and lose each other's change. The lock covers the network request too, so
		// registrations run one at a time.
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("user_id", UserContext.getInstance(context).getUserId());
		body.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		body.put("request_type", type);
		body.put("kind", kind);
		body.put("product_id", command.getProductId());
		body.put("purchase_token", command.getPurchaseToken());
		// A null answer counts as a failure.
		Subscription subscription = JsonRequests.post(context, ServiceEndpoint.BILLING, body, Subscription.class);
		// The map is read after the request, under the lock, so it holds every earlier
		// registration's change.
		Map<String, UnregisteredSubscription> unregistered = unregistered();
		if (subscription != null) {
			// Entries are keyed by purchase token, so a retried purchase replaces its entry: token
			// "t1" failing twice leaves one entry, and its later success removes it.
			unregistered.remove(command.getPurchaseToken());
		} else if (type == BillingRequestType.REGISTER) {
			unregistered.put(command.getPurchaseToken(), new UnregisteredSubscription(command));
		}
		// The map is written back on every call, even when it has not changed. apply() stores it
		// asynchronously, while the preferences in memory already hold the new value for the next
		// read.
		preferences.edit().putString("UNREGISTERED_SUBSCRIPTIONS", JsonUtils.writeValueAsString(unregistered)).apply();
		return subscription;
	}

	private Map<String, UnregisteredSubscription> unregistered() {
		// When JsonUtils gives null, as before anything is stored, an empty mutable map is used so
		// that register() can add to it.
		Map<String, UnregisteredSubscription> unregistered = JsonUtils.readValue(preferences.getString("UNREGISTERED_SUBSCRIPTIONS", null), UNREGISTERED);
		return unregistered != null ? unregistered : new HashMap<String, UnregisteredSubscription>();
	}
}

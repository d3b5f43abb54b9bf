package com.drabeza.kiwi.sdk.sync.buffer;

import android.content.Context;

import com.drabeza.kiwi.sdk.event.EventManager;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.sync.buffer.model.SyncBufferAction;
import com.drabeza.kiwi.sdk.sync.buffer.repository.BufferRepository;
import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;
import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.util.log.KLog;

/**
 * The work that waits for the sync. A one-shot action is performed by the next high frequency
 * sync and leaves the buffer when it succeeds; a scheduled action is performed by every sync of
 * its frequency. An action that fails stays for the next sync.
 */
public class SyncBufferManager {

	private static SyncBufferManager instance;

	private final Context context;
	private final BufferRepository repository;

	public static synchronized SyncBufferManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new SyncBufferManager(context.getApplicationContext());
		}
		return instance;
	}

	private SyncBufferManager(Context context) {
		this.context = context;
		this.repository = new BufferRepository(context);
	}

	/**
	 * Sets up a one-shot action, pending or not.
	 */
	public void configure(SyncBufferAction action, boolean pending) {
		// One-shot actions always belong to the high frequency sync and are never recurring. Each
		// action has one row, so this replaces any schedule it had.
		repository.save(action, SyncFrequency.HIGH_FREQUENCY, pending, false);
	}

	/**
	 * Makes a one-shot action pending.
	 */
	public void add(SyncBufferAction action) {
		configure(action, true);
	}

	public void schedule(SyncBufferAction action, boolean highFrequency) {
		// A scheduled action is recurring, so being done never clears its pending flag. This
		// replaces a one-shot setup of the same action.
		repository.save(action, highFrequency ? SyncFrequency.HIGH_FREQUENCY : SyncFrequency.LOW_FREQUENCY, true, true);
	}

	public void sync(SyncFrequency frequency) {
		// Actions run in SyncBufferAction order, so INSTALL comes before the work that needs a
		// user id. A failed action does not stop the ones after it.
		for (SyncBufferAction action : repository.pending(frequency)) {
			boolean done = perform(action);
			KLog.d(this, "KIWI_SDK", "Sync action {0} done: {1}", action, done);
			if (done) {
				// Only a successful action is marked done. A failed one stays pending for the next
				// sync of its frequency.
				repository.done(action);
			}
		}
	}

	private boolean perform(SyncBufferAction action) {
		UserService user = UserService.getInstance(context);
		switch (action) {
			case INSTALL:
				return user.install();
			case RETRIEVE_PROFILE:
				return ProfileManager.getInstance(context).retrieveProfile() != null;
			case SEND_PROFILE:
				return user.sendPrivateSettings();
			case SEND_TAGS:
				return user.sendTags();
			case SEND_EVENTS:
				return EventManager.getInstance(context).send();
			default:
				// Any other action, which is CLEAN_UP_EVENTS, cleans up and always counts as done.
				EventManager.getInstance(context).cleanUp();
				return true;
		}
	}
}

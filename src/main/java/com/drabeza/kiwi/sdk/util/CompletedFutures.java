package com.drabeza.kiwi.sdk.util;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Futures that are already done, for calls whose answer is known at once. The type argument only
 * fixes the type of the Future; get() never blocks.
 */
public class CompletedFutures {

	/**
	 * All three overloads give the same Future; the type argument is never read.
	 */
	public static <T> Future<T> completed(Class<T> type, T value) {
		return done(value);
	}

	public static <T> Future<T> completed(GenericType<T> type, T value) {
		return done(value);
	}

	public static <T> Future<T> completedFuture(Class<T> type, T value) {
		return done(value);
	}

	/**
	 * A null value gives a Future whose get() returns null.
	 */
	private static <T> Future<T> done(final T value) {
		FutureTask<T> future = new FutureTask<T>(new Callable<T>() {
			@Override
			public T call() {
				return value;
			}
		});
		// Run here, on the caller's thread, so the Future is complete before it is returned.
		future.run();
		return future;
	}
}

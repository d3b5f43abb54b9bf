/*
 * Runs SDK background work on one shared, growing thread pool, either fire-and-forget or as a
 * Future the caller can wait on.
 */
package com.drabeza.kiwi.sdk.util.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Simple wrapper to the {@link java.util.concurrent.Executor}.
 */
public class AsyncExecutor {

	private static ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

	static {
		// The core size is set before the maximum is lowered, so core never exceeds max, which
		// ThreadPoolExecutor rejects.
		executor.setCorePoolSize(5);
		executor.setMaximumPoolSize(100);
	}

	public static void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public static <T> Future<T> submit(Callable<T> task) {
		return executor.submit(task);
	}

}

package com.drabeza.futebol.db.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

/**
 * Runs bulk inserts off the calling thread, one after another in the order they were started, so
 * it can be used from any thread. No caller reads a result, so the looper, token and cookie that
 * would carry one back are taken and not used.
 */
public class AsyncQueryHandler {

    private final ContentResolver resolver;

    public AsyncQueryHandler(Looper looper, ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void startBulkInsert(int token, Object cookie, final Uri uri, final ContentValues[] values) {
        // SERIAL_EXECUTOR is shared by every AsyncTask in the process, so a slow insert also
        // delays the other tasks queued behind it.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Nothing reports a failure or the row count back to the caller.
                resolver.bulkInsert(uri, values);
            }
        });
    }
}

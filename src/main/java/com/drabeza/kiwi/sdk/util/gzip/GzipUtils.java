/*
 * Compresses request bodies with gzip, and can choose between the compressed and raw bytes by
 * size, marking the chosen encoding on the outgoing headers.
 */
package com.drabeza.kiwi.sdk.util.gzip;

import com.drabeza.kiwi.sdk.util.http.ContentEncoding;
import com.drabeza.kiwi.sdk.util.http.Headers;
import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

@Keep
public class GzipUtils {

	public static byte[] gzip (byte[] data) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream gz = null;
		try {
			gz = new GZIPOutputStream(baos);
			gz.write(data);
			gz.flush();
		} finally {
			// Closing finishes the gzip stream and writes its trailer, so it must happen before
			// toByteArray. A flush alone leaves the output incomplete.
			closeQuietly(gz);
		}
		return baos.toByteArray();
	}

	public static byte[] gzipIfBetter(byte[] data, Headers headers) {

		try {
			byte[] gzippedBuffer = gzip(data);
			// Ties go to gzip. For example, 1000 raw bytes that compress to 300 send 300 bytes
			// with gzip encoding. A 10-byte body grows under gzip's fixed overhead, so the raw 10
			// bytes are kept and no header is set.
			if (data.length >= gzippedBuffer.length) {
				headers.withContentEnconding(ContentEncoding.GZIP);
				data = gzippedBuffer;
			} else {
				KLog.d(GzipUtils.class, "KIWI_SDK", "The ungzipped lenght ({0}) is minor than gzipped ({1}.",
						data.length, gzippedBuffer.length);
			}
		} catch (IOException e) {
			// On an IOException the original bytes are returned unchanged and no encoding header
			// is added.
			KLog.e(GzipUtils.class, "KIWI_SDK", "Error applying gzip on request body. message={0}",
					e.getMessage(), e);
		}

		return data;

	}

	/**
	 * Close failures are only logged, so they never hide the result or an earlier exception.
	 */
	private static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (Exception e) {
			KLog.d(GzipUtils.class, "KIWI_SDK", "Error closing resource. message={0}.",
					e.getMessage());
		}
	}

}

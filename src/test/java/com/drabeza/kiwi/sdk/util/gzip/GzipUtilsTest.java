/*
 * Checks GzipUtils.gzipIfBetter with one Headers object. A tiny body comes back as the very same
 * array with no Content-Encoding, while a large repetitive one comes back gzipped, is marked with
 * the header, and inflates to the original bytes.
 */
package com.drabeza.kiwi.sdk.util.gzip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.drabeza.kiwi.sdk.util.http.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

/**
 * The Kiwi SDK's request bodies go gzipped, and say so, only when that makes them smaller.
 */
@RunWith(RobolectricTestRunner.class)
public class GzipUtilsTest {

    @Test
    public void aBodyIsGzippedOnlyWhenThatMakesItSmaller() throws Exception {
        Headers headers = Headers.create();
        byte[] small = "{}".getBytes("UTF-8");
        // Two bytes cannot shrink, because a gzip stream alone carries a 10-byte header and an
        // 8-byte trailer.
        assertSame(small, GzipUtils.gzipIfBetter(small, headers));
        assertNull(headers.toMap().get("Content-Encoding"));

        // 1000 identical bytes compress to far fewer, so this body takes the gzip path.
        byte[] large = new byte[1000];
        Arrays.fill(large, (byte) 'a');
        byte[] sent = GzipUtils.gzipIfBetter(large, headers);
        assertEquals("gzip", headers.toMap().get("Content-Encoding"));
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(sent));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            read.write(b);
        }
        assertArrayEquals(large, read.toByteArray());
    }
}

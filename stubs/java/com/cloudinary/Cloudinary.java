package com.cloudinary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Cloudinary (image hosting; no served version has the Context constructor): the
 * uploader POSTs the file's bytes to the upload address in the manifest meta-data CLOUDINARY_URL
 * (the app's API stand-in server, which stores the file) and answers the server's JSON, whose
 * "url" serves the stored file.
 */
public class Cloudinary {

    private final String uploadUrl;

    public Cloudinary(Context context) {
        String url = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                url = info.metaData.getString("CLOUDINARY_URL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No application info: uploads fail with a malformed address.
        }
        uploadUrl = url;
    }

    public static Map emptyMap() {
        return new HashMap();
    }

    public Uploader uploader() {
        return new Uploader();
    }

    public class Uploader {

        /** Each upload gets a new name, so a later upload never replaces an earlier file. */
        public Map upload(Object file, Map options) throws IOException {
            // options is ignored in this stub, unlike Cloudinary, which takes upload parameters
            // such as public_id from it.
            File source = new File(file.toString());
            String name = UUID.randomUUID() + "_" + source.getName();
            HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl + "?name=" + URLEncoder.encode(name, "UTF-8")).openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                OutputStream out = connection.getOutputStream();
                InputStream in = new FileInputStream(source);
                try {
                    copy(in, out);
                } finally {
                    in.close();
                    out.close();
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Upload failed: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream response = connection.getInputStream();
                try {
                    copy(response, body);
                } finally {
                    response.close();
                }
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                Map<String, Object> result = new HashMap<String, Object>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.put(key, json.get(key));
                }
                return result;
            } catch (JSONException e) {
                throw new IOException("Bad upload answer", e);
            } finally {
                connection.disconnect();
            }
        }

        private void copy(InputStream in, OutputStream out) throws IOException {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}

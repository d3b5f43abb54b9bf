/*
 * Unpacks a zip archive from the app's assets into a directory on disk. The constructor records
 * the source and target and creates the target's parent folders. extract then streams entries in
 * order, creating the parent folders of each one and copying file contents through a 2048-byte
 * buffer. Any exception stops extraction, leaves files already written in place, and is logged and
 * sent to Crashlytics.
 */
package com.drabeza.futebol.util;

import android.content.res.AssetManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.app.AppConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

	private static final String TAG = AppConfig.tagFor(ZipExtractor.class);

	private String assetPath;
	private File outputDir;
	private AssetManager assets;

	public ZipExtractor(AssetManager assets, String assetPath, File outputDir) {
		this.assets = assets;

		this.assetPath = assetPath;
		this.outputDir = outputDir;

		ensureDirectory(outputDir);
	}

	public void extract() {
		try {
			BufferedInputStream bis = new BufferedInputStream(assets.open(assetPath));
			ZipInputStream zis = new ZipInputStream(bis);

			ZipEntry ze;

			while ((ze = zis.getNextEntry()) != null) {
				// Entry names resolve relative to outputDir, so a nested name like a/b.txt lands
				// in a matching subfolder.
				File file = new File(outputDir.getAbsolutePath(), ze.getName());
				ensureDirectory(file);
				if (ze.isDirectory()) {
					file.mkdirs();
				}

				// Directory entries were created just above and are skipped here; regular files
				// are written in full, replacing any existing file with that name.
				if (!file.isDirectory()) {
					FileOutputStream fout = new FileOutputStream(file);

					byte[] buffer = new byte[2048];
					int count;

					BufferedOutputStream bos = new BufferedOutputStream(fout, buffer.length);
					while ((count = zis.read(buffer, 0, buffer.length)) != -1) {
						bos.write(buffer, 0, count);
					}

					bos.flush();
					bos.close();

					zis.closeEntry();
					fout.close();
				}
			}

			zis.close();

		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);

			Crashlytics.logException(e);
		}
	}

	private void ensureDirectory(File file) {
		// For a path that does not exist yet, only its parent folders are created, so the path
		// itself can then be opened as a file.
		if (!file.exists()) {
			if (!file.isDirectory()) {
				file.getParentFile().mkdirs();
			} else {
				file.mkdirs();
			}
		}
	}
}

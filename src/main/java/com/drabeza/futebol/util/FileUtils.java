/*
 * Deletes a directory tree depth-first: plain files are removed as they are met, subdirectories
 * are recursed into, and each directory is deleted after its contents, with every removed path
 * printed to standard output.
 */
package com.drabeza.futebol.util;

import java.io.File;

public class FileUtils {

	public static void deleteRecursive(File directory) {
		
		if (directory != null && directory.listFiles() != null) {
			
			for (File file : directory.listFiles()) {
				if (file.isDirectory()) {
					if (file.list() == null) {
						System.out.println("Removing file " + file.getAbsolutePath());
						file.delete();
					} else {
						deleteRecursive(file);
					}
				} else {
					System.out.println("Removing file " + file.getAbsolutePath());
					file.delete();
				}
			}
			
			System.out.println("Removing file " + directory.getAbsolutePath());
			directory.delete();
		}
	}

}

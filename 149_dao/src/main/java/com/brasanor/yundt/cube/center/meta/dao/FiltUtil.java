/*
 * Recursively deletes a file or a directory's contents, removing the directory itself only when
 * removeThis is true; only failed file deletions are printed.
 */
package com.brasanor.yundt.cube.center.meta.dao;

import java.io.File;

public class FiltUtil {
	/**
	 * 删除文件目录 removeThis :是否删除自身
	 */
	public static void deleteFile(File file, boolean removeThis) {
		if (!file.exists())
			return;
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (File fileChild : files) {
				deleteFile(fileChild, true);
			}
			if (removeThis)
				file.delete();
		} else {
			if (!file.delete())
				System.out.println("Error in deleting file\u00a3\u00ba"
						+ file.getAbsolutePath());
		}
	}
}

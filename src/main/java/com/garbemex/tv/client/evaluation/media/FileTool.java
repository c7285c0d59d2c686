package com.garbemex.tv.client.evaluation.media;

import android.os.Environment;

import java.io.File;

/**
 * 音频文件工具类：已下载的 mp3 存放在音乐目录下，以地址的文件名命名
 */
public class FileTool {

	public static File getMP3File(String url) {
		String name = url.substring(url.lastIndexOf('/') + 1);
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name);
	}

	/** 地址对应的 mp3 是否已下载到本地 */
	public static boolean isDownLoadedMP3(String url) {
		if (url == null || url.length() == 0) {
			return false;
		}
		File file = getMP3File(url);
		// An empty file counts as not downloaded.
		return file.isFile() && file.length() > 0;
	}
}

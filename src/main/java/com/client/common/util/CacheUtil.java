/*
 * Stores Serializable objects as files in the app's private storage using Java object
 * serialization, and reads them back. saveObject writes a file, readObject first checks that the
 * file exists through isExistDataCache and then deserializes it, and deleteObject removes it.
 * isReadDataCache answers by doing a full read. Errors are printed and turned into false or null
 * rather than thrown.
 */
package com.client.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 缓存对象
 * 
 */
public class CacheUtil {

	public CacheUtil() {

	}

	/**
	 * 判断缓存对象是否可读取
	 * 
	 * @param context
	 * @param fileName
	 */
	public static boolean isReadDataCache(Context context, String fileName) {
		// Deserializes the whole file just to test it, so a missing file, a failed read or a
		// stored null all give false. An incompatible class also makes readObject delete the file.
		return readObject(context, fileName) != null;
	}

	/**
	 * 判断缓存数据是否存在
	 * 
	 * @param fileName
	 * @return
	 */
	private static boolean isExistDataCache(Context context, String fileName) {
		boolean exist = false;
		File data = context.getFileStreamPath(fileName);
		if (data.exists())
			exist = true;
		return exist;
	}

	/**
	 * 序列化到文件
	 * 
	 * @param context
	 * @param ser
	 * @param file
	 * @return
	 */
	public static boolean saveObject(Context context, Serializable ser,
			String file) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces any earlier content of the file rather than appending to it.
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				// If opening failed, oos and fos are still null here, and the resulting exceptions
				// are swallowed.
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 从本地文件反序列化
	 * 
	 * @param context
	 * @param file
	 * @return
	 */
	public static Serializable readObject(Context context, String file) {
		if (!isExistDataCache(context, file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = context.openFileInput(file);
			ois = new ObjectInputStream(fis);
			return (Serializable) ois.readObject();
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
			// 反序列化失败 - 删除缓存文件
			if (e instanceof InvalidClassException) {
				File data = context.getFileStreamPath(file);
				data.delete();
			}
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * 清除本地该缓存对象
	 * 
	 * @param context
	 *            上下文对象
	 * @param file
	 *            文件对象
	 */
	public static void deleteObject(Context context, String file) {
		if (!isExistDataCache(context, file))
			return;
		File data = context.getFileStreamPath(file);
		data.delete();
	}

}

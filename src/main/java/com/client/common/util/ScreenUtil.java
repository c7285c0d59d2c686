package com.client.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

/**
 * 截屏
 */
public class ScreenUtil {

	/** 把 view 画成 PNG 写到 path，成功返回 true */
	public static boolean getScreenHot(View view, String path) {
		// A view not yet laid out (width or height 0) returns false before any bitmap is
		// allocated.
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			return false;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality value 100 has no effect.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs in finally, after writing or a failure, to free the pixel memory; the bitmap
			// can't be used afterwards.
			bitmap.recycle();
		}
	}
}

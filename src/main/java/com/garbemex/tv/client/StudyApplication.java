package com.garbemex.tv.client;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：初始化图片加载（学科图标由 ImageLoderUtil 加载）
 */
public class StudyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before anything uses ImageLoader; Application.onCreate runs before any
		// activity.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}

/*
 * Provides a lazily created singleton that wraps Universal Image Loader's ImageLoader with three
 * prepared option builders. load shows a URI with a placeholder for empty and failed loads. It
 * hands empty URIs to loadImage, which shows only the placeholder drawable by passing an empty
 * URI. Exceptions from the loader are printed rather than thrown.
 */
package com.client.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * 图片加载类
 *
 */
public class ImageLoderUtil {
	private static volatile ImageLoderUtil instance;
	private DisplayImageOptions.Builder builder;
	/**图片默认配置*/
	private DisplayImageOptions.Builder loadBuilder;
	/**图片默认动画配置*/
	private DisplayImageOptions.Builder animBuilder;

	/**加载实例
	 * 
	 * @return */
	public static ImageLoderUtil getIstance() {
		// Uses double-checked locking; instance is volatile, so a thread never sees a partly built
		// object through the unsynchronized first check.
		if (instance == null) {
			synchronized (ImageLoderUtil.class) {
				if (instance == null) {
					instance = new ImageLoderUtil();
				}
			}
		}
		return instance;
	}

	private ImageLoderUtil() {
		if (builder == null) {
			// Caches in memory and on disk, uses RGB_565 to halve bitmap memory compared with
			// ARGB_8888, applies EXIF orientation and does no scaling.
			builder = new DisplayImageOptions.Builder()
					 .resetViewBeforeLoading(false)
					 .cacheInMemory(true)
					 .cacheOnDisk(true)
					 .bitmapConfig(Bitmap.Config.RGB_565)
					 .considerExifParams(true)
					 .displayer(new SimpleBitmapDisplayer())
					 .imageScaleType(ImageScaleType.NONE)
					 ;
		}
		if (loadBuilder==null) {
			// Same as builder but without memory caching; animBuilder is configured identically.
			loadBuilder= new DisplayImageOptions.Builder()
			 .resetViewBeforeLoading(false)
			 .cacheInMemory(false)
			 .cacheOnDisk(true)
			 .bitmapConfig(Bitmap.Config.RGB_565)
			 .considerExifParams(true) 
			 .displayer(new SimpleBitmapDisplayer())
			 .imageScaleType(ImageScaleType.NONE)
			 ;
			
		}
		if (animBuilder==null) {
			animBuilder= new DisplayImageOptions.Builder()
			 .resetViewBeforeLoading(false)
			 .cacheInMemory(false)
			 .cacheOnDisk(true)
			 .bitmapConfig(Bitmap.Config.RGB_565)
			 .considerExifParams(true) 
			 .displayer(new SimpleBitmapDisplayer())
			 .imageScaleType(ImageScaleType.NONE)
			 ;
		}
	}
	/**
	 * 自定义加载图片
	 * @param image
	 * @param uri
	 * @param failId
	 */
	public void load(ImageView image,String uri,int failId) {
		try {
			if (image==null) {
				return ;
			}
			if(StringUtil.isVale(uri))
			{ 
				// The shared builder is modified in place, so the failId from this call stays set
				// on it until the next call changes it.
				ImageLoader.getInstance().displayImage(uri, image,builder.showImageForEmptyUri(failId).showImageOnFail(failId).build());
			} else {
				loadImage(image, failId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 默认加载图片
	 * @param image
	 * @param failId
	 */
	public void loadImage(ImageView image,int failId){
		if (image==null||failId==0) {
			return ; 
		}
		try {
			// An empty URI makes the loader show the showImageForEmptyUri drawable. A failId of 0
			// returns early and leaves the view untouched.
			ImageLoader.getInstance().displayImage("", image,loadBuilder.showImageForEmptyUri(failId).build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 加载动画
	 * @param image
	 * @param failId
	 */
	public void loadAnimation(ImageView image,int failId){
		if (image==null||failId==0) {
			return ; 
		}
		try {
			ImageLoader.getInstance().displayImage("", image,animBuilder.showImageForEmptyUri(failId).build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 清除缓存
	 * @param context
	 */
	public void clearCache(Context context){
		// Clears only the in-memory cache; images cached on disk remain.
		ImageLoader.getInstance().clearMemoryCache(); 
	}
}

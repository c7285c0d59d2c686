package com.zendarel.sdk.extension.identifier.tv.base.core;

/**
 * 根据分省的SourceKey区分开来, 在实现的时候保证唯一.
 * */
public interface ProvinceProvider {
	
	/**
	 * 获取分省的业务Key
	 */
	String getSourceKey();
	
	/**
	 * 获取分省的信息
	 */
	void queryInfo(ProvinceParams params, final ResultCallback callback);


	/**
	 * 插件资源的释放
	 */
	void onDestroy();
}

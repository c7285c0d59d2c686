/*
 * Base for loadable plugins: the constructor stores the context and calls onStart at once, so
 * onStart runs before a subclass's field initializers and constructor body.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.content.Context;

public abstract class PluginBase {
	protected Context mContext;
	
	public PluginBase(Context context){
		this.mContext = context;
		
		onStart();
	}
	
	protected abstract void onStart();

	protected abstract void onDestroy();
	
	public void destroy() {
		onDestroy();
	}

	/**
	 * 由控制器调用，加载插件
	 */
	public abstract void load(TvIdentifierController controller);
}

/*
 * Front-end controller that loads province plugins, hands each one this controller so it can
 * register providers with the Selector, and delegates queries, source id and release flag to that
 * selector. Plugins are loaded in the constructor and loaded again on each getStbInfo while the
 * list is still empty. destroy first clears the selector's providers, then destroys the plugins.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.api.IStbInfoCallBack;
import com.zendarel.sdk.extension.identifier.tv.base.api.ITVIdentifierController;

import java.util.ArrayList;

import org.json.JSONObject;

public class TvIdentifierController implements ITVIdentifierController {

    private Context mContext;
    private Selector selector;

	private ArrayList<PluginBase> plugins = new ArrayList<PluginBase>();
	
	public TvIdentifierController(Context context,Selector selector) {
		mContext = context;
		this.selector = selector;

		// Loading here means each plugin's load has run, and may have registered providers, before
		// the constructor returns.
		loadPlugins();
	}

	/**
	 * 获取机顶盒信息.
	 * */
    @Override
    public void getStbInfo(Context context, JSONObject jsonObject, IStbInfoCallBack callBack) {

        // A null callback returns before any plugin loading or querying.
        if (callBack == null) {
            return;
        }

        // Loads again only if no plugin is held, e.g. after destroy or after an earlier load found
        // none.
        loadPlugins();
        selector.getStbInfo(jsonObject,callBack);
    }
    
	@Override
    public void destroy() {

        selector.onRelease();

        destroyPlugins();
    }
	
	@Override
	public void setSourceId(String id) {
		selector.setSourceId(id);
	}

	@Override
	public void setReleaseEnv(boolean isRelease){
		selector.setReleaseEnv(isRelease);
	}

    /**
     * Destroys each non-null plugin in list order, then clears the list, so a later getStbInfo
     * loads fresh instances.
     */
    private synchronized void destroyPlugins() {
        synchronized (plugins) {
            int size = plugins.size();
            for (int i = 0; i < size; i++) {
                PluginBase plugin = plugins.get(i);
                if (plugin != null) {
                    plugin.destroy();
                }
            }
            plugins.clear();
        }
    }

	/**
	 * Instances are created before taking the lock. Inside the lock they are added, and each
	 * non-null element of the list gets load(this).
	 */
	private void loadPlugins() {
		if (!hasPlugins()) {
			// 加载分省插件
			ArrayList<PluginBase> pluginEntrys = PluginLoader.loadProvincePlugins(mContext);
			ArrayList<PluginBase> items = new ArrayList<>();
			if(pluginEntrys !=null) {
                items.addAll(pluginEntrys);
            }

			synchronized (plugins) {
				plugins.addAll(items);
				
				int count = plugins.size();
				if (count > 0) {
					for (int i = 0; i < count; i++) {
						PluginBase item = plugins.get(i);
						if (item != null) {
							item.load(this);
						}
					}
				}
			}
		}
	}
	
	private boolean hasPlugins() {
		synchronized (plugins) {
            return plugins.size() > 0;
		}
    }

    /**
     * 注册插件对象
     */
    public void register(ProvinceProvider obj) {
        selector.register(obj);
    }

    /**
     * 卸载插件对象
     */
    public void unregister(ProvinceProvider obj) {

        selector.unregister(obj);
    }

}

/*
 * Creates plugin instances by reflection from fully qualified class names ending in PluginEntrance
 * under a fixed province package. loadProvincePlugins builds the names from the static
 * PluginConfig.pluginNames array, while loadProvincePluginsFromSettings gets them from
 * ClassScanner. Both pass each name to createPlugin, which calls the public Context constructor
 * and skips any class that fails. A separate helper copies a jar from external storage into the
 * app's files directory when storage is mounted.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.zendarel.sdk.extension.identifier.tv.base.util.ClassScanner;
import com.zendarel.sdk.extension.identifier.tv.base.util.FileUtils;
import com.zendarel.sdk.extension.identifier.tv.base.util.PluginConfig;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class PluginLoader {

	public PluginLoader() {

	}
	
	/**
	 * Returns the destination file when the storage state is MEDIA_MOUNTED and no exception
	 * escapes the copy; any other state, or any exception, yields null.
	 */
	private static File copyPluginJar(Context context){
		try{
			String plugin_jar = Environment.getExternalStorageDirectory() + "/Download/migu.sdk.id" + File.separator +"identifier_dex.jar";
			String mExternalStorage = Environment.getExternalStorageState();
			if(Environment.MEDIA_MOUNTED.equalsIgnoreCase(mExternalStorage)){
				File jarFile = new File(plugin_jar);
                String dexPath = context.getFilesDir() + "/identify_plugin.jar";
				File dexOutputFile = new File(dexPath);
				
				FileUtils.copyFile(jarFile, dexOutputFile);
				
				return dexOutputFile;
			}
		}catch(Exception e){
		}
		
		return null;
	}

	/**
	 * Returns null, not an empty list, when no non-empty plugin name is configured. When names
	 * exist but every class fails to load, it returns an empty list, so callers must handle both.
	 */
	public static ArrayList<PluginBase> loadProvincePlugins(Context context) {

		ArrayList<PluginBase> pluginEntrys = new ArrayList<PluginBase> ();

		String basePluginEntranceName = "com.zendarel.sdk.extension.identifier.tv.business.province";
		String[] pluginNames = PluginConfig.pluginNames;
		ArrayList<String> pluginEntrances = new ArrayList<String>();
		if(pluginNames != null && pluginNames.length > 0) {
			for (String pluginName: pluginNames) {
                // For a configured name "x" this gives
                // "com.zendarel.sdk.extension.identifier.tv.business.province.x.PluginEntrance";
                // the name is built before the empty check, but only non-empty names are kept.
                String entranceName = basePluginEntranceName + "." + pluginName + "." + "PluginEntrance";
                if(!TextUtils.isEmpty(pluginName)) {
                    pluginEntrances.add(entranceName);
                }
			}
		}

		int len = pluginEntrances.size();
		if (len == 0) {
			return null;
		}
		
		for (int i = 0; i < len; i++) {
			String pluginName = pluginEntrances.get(i);
			// Plugins are built in configured order, and each constructor already runs that
			// plugin's onStart.
			PluginBase plugin = createPlugin(context, pluginName);
			
			if(plugin != null) {
                pluginEntrys.add(plugin);
            }
		}		
		
		return pluginEntrys;
	}

    /**
     * Unlike loadProvincePlugins, a null scan result yields an empty list here, while a scan that
     * finds nothing yields null.
     */
    public static ArrayList<PluginBase> loadProvincePluginsFromSettings(Context context) {
        ArrayList<PluginBase> pluginEntrys = new ArrayList<PluginBase> ();
        List<String> pluginEntrances = new ArrayList<String>();
        String basePluginEntranceName = "com.zendarel.sdk.extension.identifier.tv.business.province";
        pluginEntrances = ClassScanner.scan(context,basePluginEntranceName,"PluginEntrance");
        if(pluginEntrances!= null) {
            int len = pluginEntrances.size();
            if (len == 0) {
                return null;
            }

            for (int i = 0; i < len; i++) {
                String pluginName = pluginEntrances.get(i);
                PluginBase plugin = createPlugin(context, pluginName);

                if (plugin != null) {
                    pluginEntrys.add(plugin);
                }
            }
        }
        return pluginEntrys;
    }


    /**
     * Rejects names lacking PluginEntrance before any reflection. Any failure prints the stack
     * trace and returns null: a missing class, no public (Context) constructor, a constructor that
     * throws, or a class that is not a PluginBase.
     */
    private static PluginBase createPlugin(Context context, String entranceName) {
        if(!TextUtils.isEmpty(entranceName) && entranceName.contains("PluginEntrance")) {

            try {
                @SuppressWarnings("rawtypes")
                Class clazz = Class.forName(entranceName);
                @SuppressWarnings({"unchecked", "rawtypes"})
                Constructor constructor = clazz.getConstructor(Context.class);
                constructor.setAccessible(true);

                return (PluginBase) constructor.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}

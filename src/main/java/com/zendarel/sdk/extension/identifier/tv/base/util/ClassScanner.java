package com.zendarel.sdk.extension.identifier.tv.base.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * 扫描应用dex中指定包下的类.
 * */
public class ClassScanner {

    /**
     * @return packageName下(含子包)类名以classSuffix结尾的全部类名, 扫描失败时为null
     */
    public static List<String> scan(Context context, String packageName, String classSuffix) {
        DexFile dex = null;
        try {
            // Reads the dex entries of this app's own installed package.
            dex = new DexFile(context.getPackageCodePath());
            List<String> names = new ArrayList<String>();
            Enumeration<String> entries = dex.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement();
                // The added "." keeps package "a.b" from matching "a.bc.X", while subpackages
                // still match. The suffix is compared as plain text.
                if (name.startsWith(packageName + ".") && name.endsWith(classSuffix))
                    names.add(name);
            }
            // Empty list when nothing matches; null only when the scan failed.
            return names;
        } catch (Exception e) {
            Logger.d("ClassScanner", "scan failed: " + e);
            return null;
        } finally {
            try {
                if (null != dex)
                    dex.close();
            } catch (Exception ignored) {
            }
        }
    }
}

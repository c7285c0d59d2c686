package com.zendarel.sdk.extension.identifier.tv.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 复制文件, 目标文件已存在时覆盖
     */
    public static void copyFile(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        // The mkdirs result is ignored; a folder that can't be created shows up as
        // FileNotFoundException below.
        if (null != parent && !parent.exists())
            parent.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            // Stops at end of stream; both streams are closed by try-with-resources, even on
            // error.
            while ((len = in.read(buffer)) > 0)
                out.write(buffer, 0, len);
        }
    }
}

// Replacement for AndroidUtilCode's FileUtils (only an AndroidX build is served): getFileExtension.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Extension of the last path segment without the dot, or "" when it has none. */
    public static String getFileExtension(String filePath) {
        if (filePath == null || filePath.trim().length() == 0) return "";
        int dot = filePath.lastIndexOf('.');
        int sep = filePath.lastIndexOf(File.separator);
        if (dot == -1 || sep >= dot) return "";
        return filePath.substring(dot + 1);
    }
}

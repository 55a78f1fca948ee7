// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
package com.hyphenate.util;

import java.io.File;

/**
 * Directories for chat files. The stand-in keeps them under the JVM's temporary directory.
 */
public class PathUtil {
    private static PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "hyphenate/image");
        dir.mkdirs();
        return dir;
    }
}

/*
 * Builds names and paths for database files: a version suffix goes in before the extension, and
 * paths resolve inside the app's database directory.
 */
package com.ralrazo.CommData.help;

import android.content.Context;

import java.io.File;

/**
 * 文件路径
 */
public class FileHelp {

    /**
     * 带版本号的数据库文件名，如 CustomResult.db 第 1 版为 CustomResult_1.db
     */
    public static String GetDBNameWithVer(String dbName, int version) {
        int dot = dbName.lastIndexOf('.');
        if (dot < 0) {
            // With no extension the suffix is simply appended, so "data" with version 2 gives
            // "data_2".
            return dbName + "_" + version;
        }
        // The last dot is used, so "a.b.db" with version 1 gives "a.b_1.db".
        return dbName.substring(0, dot) + "_" + version + dbName.substring(dot);
    }

    /**
     * 应用数据库目录下的文件路径；name 为空时即该目录。目录不存在时先建立
     */
    public static String GetPhoneDataBase(Context context, String name) {
        // The parent of any database path is the app's database directory; it is created here so a
        // returned path can be written to.
        File dir = context.getDatabasePath("CustomResult").getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return name == null || name.isEmpty() ? dir.getPath() : new File(dir, name).getPath();
    }
}

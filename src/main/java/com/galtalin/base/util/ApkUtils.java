/*
 * Helpers for other packages: installApk hands an APK file to the system installer through a
 * content URI, and isAppInstalled asks the PackageManager whether a package exists.
 */
package com.galtalin.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkUtils {
    public static void installApk(Context context, String apkFilePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkFilePath);
        // setFlags replaces every flag, so it must run before the addFlags call below or it would
        // wipe NEW_TASK and CLEAR_TOP.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The package name serves as the FileProvider authority; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName(), apkFile);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        } else {
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            // A null or empty name returns false without a lookup, and NameNotFoundException
            // leaves info null, so both give false.
            return info != null;
        }
    }
}

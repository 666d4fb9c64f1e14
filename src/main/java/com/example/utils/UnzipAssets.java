/*
 * Extracts a zip from the assets into the files folder, replacing files already there; a missing
 * or unreadable zip is logged and the start goes on.
 */
package com.example.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {
    public static void releaseData(Context context, String assetName) {
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(context.getFilesDir(), entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            Log.e("UnzipAssets", assetName, e);
        }
    }
}

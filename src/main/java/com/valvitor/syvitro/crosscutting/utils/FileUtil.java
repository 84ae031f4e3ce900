package com.valvitor.syvitro.crosscutting.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Names and local copies of files picked through a content URI.
 */
public class FileUtil {

    /**
     * The display name of the file, with the extension of its mime type when it has none; null
     * when the URI has no name.
     */
    public static String getFileName(Context context, Uri uri, String mime) {
        if (uri == null) return null;
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) name = cursor.getString(index);
                }
            } catch (Exception e) {
                name = null;
            }
        }
        if (name == null) name = uri.getLastPathSegment();
        String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        if (name != null && extension != null && !name.contains(".")) name = name + "." + extension;
        return name;
    }

    /**
     * A path of the file: the file itself for a file URI, else a copy in the app's cache under the
     * given name; null when it can't be read.
     */
    public static String getPath(Context context, Uri uri, String fileName, String mime) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File copy = new File(context.getCacheDir(), fileName != null ? new File(fileName).getName() : "picked_file");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

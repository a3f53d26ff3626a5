/*
 * Finds a Uri's display name: a content provider's DISPLAY_NAME when it has one, otherwise the
 * Uri's last path segment.
 */
package com.solnevo.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Display name of a content or file Uri.
 */
public class FilePathHelper {

    public static String getNameFromUri(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        // Reached for non-content schemes and when the query gives no cursor or no row.
        return uri.getLastPathSegment();
    }
}

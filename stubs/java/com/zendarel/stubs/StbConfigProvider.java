/*
 * Stand-in for the set-top box's configuration provider content://stbconfig/summary (a host
 * program of the box that can't be had here). It serves name/value rows, loaded from
 * stubs/resources/stb/stbconfig-summary.properties; insert sets one row (name, value).
 * install() registers it under the authority "stbconfig" in the Robolectric application.
 */
package com.zendarel.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class StbConfigProvider extends ContentProvider {

    private final Map<String, String> rows = new TreeMap<>();

    public static StbConfigProvider install() {
        return Robolectric.setupContentProvider(StbConfigProvider.class, "stbconfig");
    }

    @Override
    public boolean onCreate() {
        Properties p = new Properties();
        try (InputStream in = StbConfigProvider.class.getResourceAsStream("/stb/stbconfig-summary.properties")) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String name : p.stringPropertyNames())
            rows.put(name, p.getProperty(name));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (!"/summary".equals(uri.getPath()))
            return null;
        MatrixCursor cursor = new MatrixCursor(new String[] {"name", "value"});
        synchronized (rows) {
            for (Map.Entry<String, String> row : rows.entrySet())
                cursor.addRow(new Object[] {row.getKey(), row.getValue()});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (rows) {
            rows.put(values.getAsString("name"), values.getAsString("value"));
        }
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

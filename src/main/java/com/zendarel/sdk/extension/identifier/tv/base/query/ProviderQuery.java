package com.zendarel.sdk.extension.identifier.tv.base.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.zendarel.sdk.extension.identifier.tv.base.util.Logger;

/**
 * 通过ContentProvider查询机顶盒信息, connect后cursor为provider的全部行.
 * */
public abstract class ProviderQuery extends BaseQuery {

    private static final String TAG = "ProviderQuery";

    protected Cursor cursor;

    public ProviderQuery(Context context) {
        super(context);
    }

    /**
     * 要查询的provider地址
     */
    public abstract Uri getUri();

    /**
     * 查询provider, 先关闭上一次的cursor.
     * @return 是否拿到了cursor
     */
    public boolean connect() {
        // Closing first means repeated connect calls never leave an earlier cursor open.
        disconnect();
        try {
            // Queries all columns and rows. A null result and an exception both leave cursor null,
            // so connect returns false.
            cursor = mContext.getContentResolver().query(getUri(), null, null, null, null);
        } catch (Exception e) {
            Logger.d(TAG, "query " + getUri() + " failed: " + e);
            cursor = null;
        }
        return null != cursor;
    }

    @Override
    public void disconnect() {
        // Can be called any number of times; cursor is null afterwards.
        if (null != cursor && !cursor.isClosed())
            cursor.close();
        cursor = null;
    }
}

package com.zendarel.sdk.extension.identifier.tv.base.query;

import android.content.Context;

/**
 * 分省信息查询的基类.
 * */
public class BaseQuery {

    protected Context mContext;

    /**
     * disconnect does nothing here; subclasses that hold resources override it.
     */
    public BaseQuery(Context context) {
        mContext = context;
    }

    /**
     * 释放查询占用的资源.
     */
    public void disconnect() {
    }
}

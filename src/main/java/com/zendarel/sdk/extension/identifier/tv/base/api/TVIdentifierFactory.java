package com.zendarel.sdk.extension.identifier.tv.base.api;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.TvIdentifierController;
import com.zendarel.sdk.extension.identifier.tv.impl.selector.TvIdentifierSelector;

/**
 * 创建机顶盒信息获取控制器.
 * */
public class TVIdentifierFactory {

    public static ITVIdentifierController CreateTVIdentifierController(Context context) {
        // Makes a new controller on every call, with a selector keyed by the calling app's package
        // name.
        return new TvIdentifierController(context, new TvIdentifierSelector(context.getPackageName()));
    }
}

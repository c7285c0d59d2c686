package com.zendarel.sdk.extension.identifier.tv.business.province.jd;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceProvider;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ResultCallback;

public class JdProcessor implements ProvinceProvider {

    private Context mContext;
    private EpgInfoQuery infoQuery;

    public JdProcessor(Context context) {
        mContext = context;
    }

    @Override
    public void queryInfo(ProvinceParams providerParams, ResultCallback resultCallback) {
        // Lazily created and reused for every later query.
        if (null == infoQuery)
            infoQuery = new EpgInfoQuery(mContext);
        infoQuery.queryInfo(providerParams, resultCallback);
    }

    @Override
    public void onDestroy() {
        // Skipped when no query ever ran.
        if (null != infoQuery)
            infoQuery.disconnect();
    }

    @Override
    public String getSourceKey() {
        return JdConstants.provinceId;
    }
}

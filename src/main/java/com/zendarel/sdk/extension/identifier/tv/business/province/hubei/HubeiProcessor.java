package com.zendarel.sdk.extension.identifier.tv.business.province.hubei;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceProvider;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ResultCallback;

/**
 * @ClassName: HubeiProcessor
 * @Description: 湖北
 */
public class HubeiProcessor implements ProvinceProvider {

    private Context mContext;
    private StbConfigQuery infoQuery;

    public HubeiProcessor(Context context) {
        mContext = context;
    }

    @Override
    public void queryInfo(ProvinceParams providerParams, ResultCallback resultCallback) {
        // The query is built lazily on first use and then reused, keeping a single connection
        // across calls.
        if (null == infoQuery)
            infoQuery = new StbConfigQuery(mContext);
        infoQuery.queryInfo(providerParams, resultCallback);
    }

    @Override
    public void onDestroy() {
        // Only disconnects if a query was ever made; a processor never queried has nothing to
        // release.
        if (null != infoQuery)
            infoQuery.disconnect();
    }

    @Override
    public String getSourceKey() {
        return HubeiConstants.provinceId;
    }
}

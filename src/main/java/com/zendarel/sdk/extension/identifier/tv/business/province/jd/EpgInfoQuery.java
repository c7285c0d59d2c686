package com.zendarel.sdk.extension.identifier.tv.business.province.jd;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.CommonParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ResultCallback;
import com.zendarel.sdk.extension.identifier.tv.base.core.StbResult;
import com.zendarel.sdk.extension.identifier.tv.base.core.UserParamWriter;
import com.zendarel.sdk.extension.identifier.tv.base.query.BaseQuery;

import org.json.JSONObject;

public class EpgInfoQuery extends BaseQuery {

    public EpgInfoQuery(Context context) {
        super(context);
    }

    public void queryInfo(ProvinceParams providerParams, ResultCallback resultCallback) {
        if (null == resultCallback)
            return;

        StbResult<UserParamWriter> result = new StbResult<>(new UserParamWriter());
        // Any exception, including from CommonParams.fromParams, is turned into a -1 result so the
        // callback always fires once.
        try {
            CommonParams commonParams = CommonParams.fromParams(providerParams);
            SystemInfo systemInfo = SystemInfo.fromSystem(mContext);

            // fromSystem returns null only if the GetSysInfo instance could not be obtained.
            if (null != systemInfo) {
                JSONObject obj = new JSONObject();
                systemInfo.writeTo(obj);
                commonParams.stbInfo = obj.toString();
                result.data.params = commonParams;
                result.resultCode = StbResult.RESULT_SUCCESS;
                result.message = "success";
                resultCallback.onResult(result);

            } else {
                result.resultCode = StbResult.RESULT_FAILURE;
                result.message = "信息获取失败[ProvinceID:" + JdConstants.provinceId + "]";
                resultCallback.onResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.resultCode = StbResult.RESULT_FAILURE;
            result.message = "信息获取异常:" + e.getMessage() + " [PROVINCEID:" + JdConstants.provinceId + "]";
            resultCallback.onResult(result);
        }
    }
}

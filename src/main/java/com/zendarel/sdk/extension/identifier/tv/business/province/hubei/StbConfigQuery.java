package com.zendarel.sdk.extension.identifier.tv.business.province.hubei;

import android.content.Context;
import android.net.Uri;

import com.zendarel.sdk.extension.identifier.tv.base.core.CommonParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ResultCallback;
import com.zendarel.sdk.extension.identifier.tv.base.core.StbResult;
import com.zendarel.sdk.extension.identifier.tv.base.core.UserParamWriter;
import com.zendarel.sdk.extension.identifier.tv.base.query.ProviderQuery;

import org.json.JSONObject;

public class StbConfigQuery extends ProviderQuery {

    public StbConfigQuery(Context context) {
        super(context);
    }

    @Override
    public Uri getUri() {
        return Uri.parse(summaryUri);
    }

    /**
     * A null callback returns at once without touching the provider; otherwise exactly one result
     * is delivered.
     */
    public void queryInfo(ProvinceParams providerParams, ResultCallback resultCallback) {
        if (null == resultCallback)
            return;

        StbResult<UserParamWriter> result = new StbResult<>(new UserParamWriter());
        CommonParams commonParams = CommonParams.fromParams(providerParams);

        HubeiUserInfo hubeiUinfo = readSummary();
        if (null != hubeiUinfo) {
            JSONObject obj = new JSONObject();
            hubeiUinfo.writeTo(obj);

            // The device fields reach the caller as a JSON string in stbInfo, not as separate
            // params.
            commonParams.stbInfo = obj.toString();
            result.resultCode = StbResult.RESULT_SUCCESS;
            result.message = "success";
            result.data.params = commonParams;
            resultCallback.onResult(result);

        } else {
            result.resultCode = StbResult.RESULT_FAILURE;
            result.message = "信息获取失败[ProvinceID:" + HubeiConstants.provinceId + "]";
            resultCallback.onResult(result);
        }
    }

    /**
     * Each row of this provider is read as a name column paired with a value column.
     */
    private static String summaryUri = "content://stbconfig/summary";

    private static String usernameKey = "username";
    private static String userTokenKey = "user_token";
    private static String epgServerKey = "epg_server";
    private static String userPlatformKey = "user_platform";
    private static String userAreaKey = "user_area";
    private static String userGroupKey = "user_group";

    // Reads the name/value rows of the summary provider; the cursor is closed afterwards.
    private HubeiUserInfo readSummary() {
        // Any failure to connect or an unusable cursor yields null, which queryInfo reports as
        // resultCode -1.
        if (connect() && null != cursor && !cursor.isClosed()) {
            HubeiUserInfo info = new HubeiUserInfo();
            try {
                // Names match case-insensitively; a repeated name keeps the value of its last row,
                // and unknown names are ignored.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    if (usernameKey.equalsIgnoreCase(name))
                        info.username = cursor.getString(cursor.getColumnIndex("value"));

                    if (userTokenKey.equalsIgnoreCase(name))
                        info.userToken = cursor.getString(cursor.getColumnIndex("value"));

                    if (epgServerKey.equalsIgnoreCase(name))
                        info.epgServer = cursor.getString(cursor.getColumnIndex("value"));

                    if (userPlatformKey.equalsIgnoreCase(name))
                        info.userPlatform = cursor.getString(cursor.getColumnIndex("value"));

                    if (userAreaKey.equalsIgnoreCase(name))
                        info.userArea = cursor.getString(cursor.getColumnIndex("value"));

                    if (userGroupKey.equalsIgnoreCase(name))
                        info.userGroup = cursor.getString(cursor.getColumnIndex("value"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed even on error, so a later query has to connect again.
                if (null != cursor)
                    cursor.close();
            }
            return info;
        }
        return null;
    }
}

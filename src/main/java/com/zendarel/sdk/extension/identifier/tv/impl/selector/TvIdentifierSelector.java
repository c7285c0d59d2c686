/*
 * Keeps registered ProvinceProvider entries, each tagged with its provider's source key, and
 * answers getStbInfo by picking the entry whose key matches the requested province. Results come
 * back through nested callbacks: the request's province fields are merged into the provider's
 * common parameters, then toJson serializes the result, encrypts the userparam string and hands
 * the JSONObject to the caller. Each failure is reported as a RESULT_FAILURE result rather than an
 * exception: an empty sourceId, null or invalid parameters, no matching provider, or a null
 * result. pendingEntries is guarded by locking on the list itself.
 */
package com.zendarel.sdk.extension.identifier.tv.impl.selector;

import android.text.TextUtils;

import com.zendarel.sdk.extension.identifier.tv.base.api.IStbInfoCallBack;
import com.zendarel.sdk.extension.identifier.tv.base.api.OuterConstants;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceParams;
import com.zendarel.sdk.extension.identifier.tv.base.core.ProvinceProvider;
import com.zendarel.sdk.extension.identifier.tv.base.core.ResultCallback;
import com.zendarel.sdk.extension.identifier.tv.base.core.Selector;
import com.zendarel.sdk.extension.identifier.tv.base.core.StbResult;
import com.zendarel.sdk.extension.identifier.tv.base.core.UserParamWriter;
import com.zendarel.sdk.extension.identifier.tv.base.util.CipherUtils;
import com.zendarel.sdk.extension.identifier.tv.base.util.CodecUtils;
import com.zendarel.sdk.extension.identifier.tv.base.util.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class TvIdentifierSelector implements Selector {

    private static final String TAG = "OwnTVIdentifierSelector";
    /**
     * register skips a provider already present, comparing by reference.
     */
    private ArrayList<PendingEntry> pendingEntries = new ArrayList<PendingEntry>();
    private String sourceId;
    private String packageName;
    public TvIdentifierSelector(String pkgName){
        this.packageName = pkgName;
    }

    /**
     * 注册插件对象
     */
    @Override
    public void register(ProvinceProvider client) {
        if (client == null) {
            return;
        }

        // The duplicate check compares references, so registering the same instance twice is
        // ignored, while a distinct instance with the same source key is added.
        PendingEntry entry = findEntry(client);
        if (entry != null) {
            return;
        }

        synchronized (pendingEntries) {
            entry = new PendingEntry();
            entry.provider = client;
            // The source key is read once here; matching always uses this stored value, even if
            // the provider later reports another one.
            entry.provinceKey = client.getSourceKey();
            pendingEntries.add(entry);
        }
    }

    /**
     * 卸载插件对象
     */
    @Override
    public void unregister(ProvinceProvider client) {
        if (client == null) {
            return;
        }

        // Removing a provider that is not registered does nothing.
        PendingEntry entry = findEntry(client);
        if (entry != null) {
            synchronized (pendingEntries) {
                pendingEntries.remove(entry);
            }
        }
    }

    /**
     * 获取机顶盒信息接口, 对接口的返回值进一步处理, 封装到标准接口集中
     */
    @Override
    public void getStbInfo(JSONObject paramObject, final IStbInfoCallBack callBack) {
        if (callBack == null) {
            return;
        }

        // Reported before any provider lookup. The UserParamWriter here has no params, so the
        // returned userparam is an empty string.
        if (TextUtils.isEmpty(sourceId)) {
            StbResult<UserParamWriter> result = new StbResult<UserParamWriter>(new UserParamWriter());
            result.resultCode = StbResult.RESULT_FAILURE;
            result.message = "参数传入不合法[sourceid为空]";

            JSONObject resultObj = toJson(result);
            callBack.onResult(resultObj);
            return;
        }

        // The inner callback runs on whatever thread the provider calls it from. A null result is
        // replaced by a failure result, so toJson never receives null on this path.
        queryProvince(paramObject, new ResultCallback() {

            @Override
            public void onResult(StbResult<UserParamWriter> result) {
                if (result == null) {
                    result = new StbResult<UserParamWriter>(new UserParamWriter());
                    result.resultCode = StbResult.RESULT_FAILURE;
                    result.message = "信息获取失败[返回为空]";
                }
                JSONObject resultObj = toJson(result);
                callBack.onResult(resultObj);
            }

        });
    }

    /**
     * 根据省份ID获取接口请求参数
     */
    private void queryProvince(JSONObject paramObject, final ResultCallback callback) {
        if (callback == null) {
            return;
        }

        // One failure result is prepared up front and shared by every early-failure branch.
        final StbResult<UserParamWriter> result = new StbResult<UserParamWriter>(new UserParamWriter());
        if (paramObject == null) {
            result.resultCode = StbResult.RESULT_FAILURE;
            result.message = "参数传入不合法[参数为空]";
            callback.onResult(result);
        } else {
            String provinceid = "";
            String mode = "";
            try {
                // optString returns an empty string for missing keys, so an absent provinceid
                // fails validation unless mode is MODE_PROVINCE.
                provinceid = paramObject.optString(OuterConstants.StbConfig.provinceid);
                mode = paramObject.optString(OuterConstants.StbConfig.mode);
            } catch (Exception ex) {
            }

            // mode and provinceid are overwritten with the parsed values, so the constructor's
            // MODE_DEFAULT does not survive; bizType stays BIZ_TYPE_DEFAULT.
            final ProvinceParams params = new ProvinceParams();
            params.mode = mode;
            params.provinceid = provinceid;
            if (!params.isValid()) {
                result.resultCode = StbResult.RESULT_FAILURE;
                result.message = "参数传入不合法[校验失败]";
                callback.onResult(result);
                return;
            }

            // In MODE_PROVINCE the lookup may set params.provinceid to "000", and applyParams
            // later copies that value into the result.
            PendingEntry entry = findEntryByProvince(params);
            if (entry != null && entry.provider != null) {
                entry.provider.queryInfo(params, new ResultCallback() {

                    @Override
					public void onResult(StbResult<UserParamWriter> info) {
                        // Merging before forwarding fills the empty common fields of the
                        // provider's result with the request's provinceid, mode and bizType.
                        applyParams(params, info);
                        callback.onResult(info);
                    }

                });
                return;
            }
            else {
                result.resultCode = StbResult.RESULT_FAILURE;
                // The message echoes the provinceid read from the request, not any value rewritten
                // during lookup.
                result.message = "暂不支持当前分省获取[ProvinceID:" + provinceid + "]";
                callback.onResult(result);
            }
        }
    }

    /**
     * Does nothing unless the result, its payload and the payload's CommonParams all exist; fields
     * the provider already filled are kept.
     */
    private void applyParams(ProvinceParams params, StbResult<UserParamWriter> result) {
        if (params != null && result != null && result.data != null) {
            if (result.data.params != null) {
                result.data.params.merge(params);
            }
        }
    }



    /**
     * 清空已注册的插件对象
     */
    @Override
    public void onRelease() {
        // Only forgets the registered providers; their onDestroy is not called here.
        synchronized (pendingEntries) {
            pendingEntries.clear();
        }
    }

    @Override
    public void setSourceId(String id) {
        this.sourceId = id;
    }


    /**
     * Matches by reference (==), not equals, and returns the first match while holding the list
     * lock.
     */
    private PendingEntry findEntry(ProvinceProvider provider) {
        if (provider == null) {
            return null;
        }

        synchronized (pendingEntries) {
            int nums = pendingEntries.size();
            for (int j = 0; j < nums; j++) {
                PendingEntry p = pendingEntries.get(j);
                if (p != null && p.provider == provider) {
                    return p;
                }
            }
            return null;
        }
    }

    /**
     * Compares the resolved key with each stored source key ignoring case. The first registered
     * entry wins when several share a key, and an entry with a null key never matches.
     */
    private PendingEntry findEntryByProvince(ProvinceParams params) {
        if (params == null) {
            return null;
        }

        String province = resolveProvinceKey(params);
        synchronized (pendingEntries) {
            int nums = pendingEntries.size();
            for (int j = 0; j < nums; j++) {
                PendingEntry p = pendingEntries.get(j);
                if (p != null && province.equalsIgnoreCase(p.provinceKey)) {
                    return p;
                }
            }
            return null;
        }
    }

    /**
     * In MODE_PROVINCE the key is always "000", whatever provinceid holds, and an empty provinceid
     * is set to "000" as a side effect. Otherwise the key is provinceid unchanged. For example,
     * mode "1" with provinceid "" gives key "000" and provinceid "000", while mode "2" with "12"
     * gives "12".
     */
    private String resolveProvinceKey(ProvinceParams params) {
        if (params == null) {
            return "";
        }

        String province = params.provinceid;
        if (ProvinceParams.MODE_PROVINCE.equalsIgnoreCase(params.mode)) {
            province = "000";
            if (TextUtils.isEmpty(params.provinceid)) {
                params.provinceid = "000";
            }
        }
        return province;
    }

    /**
     * Writes the result twice. The first write goes into the returned object. The second goes into
     * a scratch object seeded with packagename and sourceid, so UserParamWriter copies those keys
     * into its userparam string. Each write makes a new tranid, so the encrypted string carries
     * the second one. Only the scratch userparam is encoded, encrypted and put over the plain one;
     * if it is empty or any step throws, the returned object keeps the plain userparam from the
     * first write.
     */
    private JSONObject toJson(StbResult<UserParamWriter> result) {
        if (result == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        result.writeTo(object);

        try {
            JSONObject objectUserParam = new JSONObject();
            objectUserParam.put("packagename", packageName);
            objectUserParam.put("sourceid", sourceId);
            result.writeTo(objectUserParam);


            // userparam 编码加密后再放入返回结果
            String userParam = (String) objectUserParam.get(OuterConstants.StbResult.userparam);
            if (!TextUtils.isEmpty(userParam)) {
                String cipherParam = CipherUtils.encrypt(CodecUtils.encode(userParam.getBytes("UTF-8")), "stbsdkdeskey");
                object.put(OuterConstants.StbResult.userparam, cipherParam);
            }
        }
        catch (Exception ex) {
            Logger.d(TAG, "transformJsonObject error");
        }

        return object;
    }

    /**
     * Pairs a provider with the source key captured when it was registered.
     */
    private class PendingEntry {
        public ProvinceProvider provider;
        public String provinceKey;
    }

	@Override
	public void setReleaseEnv(boolean isRelease) {
	}
}

/*
 * Fetches set-top-box identity values through a chain of asynchronous steps. getIdentifier stores
 * the request fields, getUserParam asks the TV identifier SDK for user parameters, getInfo gathers
 * the local IP and MAC and posts everything through HttpUtil, and the parsed reply goes to the
 * caller's IIdentifierController. Request values live in instance fields, so a second
 * getIdentifier call on the same object overwrites those of a call still in progress.
 */
package com.yd.appstore.library;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zendarel.sdk.extension.identifier.tv.base.api.IStbInfoCallBack;
import com.zendarel.sdk.extension.identifier.tv.base.api.ITVIdentifierController;
import com.zendarel.sdk.extension.identifier.tv.base.api.TVIdentifierFactory;
import com.yd.appstore.library.bean.ResultBean;
import com.yd.appstore.library.bean.ReturnBean;
import com.yd.appstore.library.bean.UserParamBean;
import com.yd.appstore.library.util.HttpUtil;
import com.yd.appstore.library.util.IHttpCallBack;
import com.yd.appstore.library.util.JsonUtil;
import com.yd.appstore.library.util.SystemUtil;

import java.net.InetAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentifierController {

    private Context context;
    private String appId;
    private String copyRightId;
    private String extendInfo;

    public void getIdentifier(@NonNull final Context context, final @NonNull IIdentifierController controller, @NonNull String appId,@NonNull String copyRightId, String extendInfo){
        this.context = context;
        this.appId = appId;
        this.copyRightId = copyRightId;
        // A null extendInfo becomes an empty string so the HTTP request always carries a value.
        if (extendInfo == null){
            this.extendInfo = "";
        }else {
            this.extendInfo = extendInfo;
        }
        Log.i(Config.TAG, "Lib version = "+ Config.getLibVersion()+"   SDK version = "+Config.getVersion());
        getUserParam(controller);
    }

    private void getUserParam(final IIdentifierController controller){
        final JSONObject json = new JSONObject();
        try {
            json.put(Config.MODE, Config.MODE_VALUE);
            // The province id is added only when non-empty; with PROVINCE_VALUE "290" the request
            // holds both mode and provinceid.
            if (!"".equals(Config.PROVINCE_VALUE)){
                json.put(Config.PROVINCE_ID, Config.PROVINCE_VALUE);
            }
        } catch (JSONException e) {
            Log.e(Config.TAG,""+e);
            e.printStackTrace();
        }

        Log.i(Config.TAG,""+json);

        // The SDK controller is given the fixed SOURCE_ID and returns the user-parameter JSON to
        // the callback, which continues in getInfo.
        ITVIdentifierController controllerEx = TVIdentifierFactory.CreateTVIdentifierController(context);
        controllerEx.setSourceId(Config.SOURCE_ID);
        controllerEx.getStbInfo(context, json, new IStbInfoCallBack() {
            @Override
            public void onResult(JSONObject jsonObject) {
                Log.i(Config.TAG,"get userParam return :"+jsonObject);
                getInfo(jsonObject,controller);
            }
        });
    }

    private void getInfo(JSONObject jsonObject,final IIdentifierController controller){
        InetAddress inetAddress = SystemUtil.getLocalInetAddress();
        String ip = "";
        if (inetAddress != null && !"".equals(inetAddress.toString())){
            ip = inetAddress.toString().replace("/", "");
        }else {
            Log.i(Config.TAG,"IP获取失败！");
            controller.onError(Config.SYS_ERROR,"系统错误");
            return;
        }
        // A null or empty MAC ends the call with SYS_ERROR, just like a missing IP.
        String macAddress = SystemUtil.getMacAddress();
        if (macAddress == null || "".equals(macAddress)){
            Log.i(Config.TAG,"mac地址获取失败");
            controller.onError(Config.SYS_ERROR,"系统错误！");
            return;
        }
        UserParamBean paramBean;
        try {
            paramBean = JsonUtil.parseUserParams(jsonObject.toString());
        } catch (JSONException e) {
            Log.i(Config.TAG,e.toString());
            controller.onError(Config.SYS_ERROR,"系统错误！");
            return;
        }
        // A result of "-1" from the user-parameter step stops the call and reports SDK_ERROR with
        // the returned message.
        if ("-1".equals(paramBean.getResult())){
            Log.i(Config.TAG,paramBean.getMsg());
            controller.onError(Config.SDK_ERROR,paramBean.getMsg());
            return;
        }
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParam(paramBean.getUserparam(),copyRightId,macAddress,getVerifyMode(Config.PROVINCE_VALUE),ip,System.currentTimeMillis()+"",appId,extendInfo);
        httpUtil.sendRequestPost(new IHttpCallBack() {
            @Override
            public void onSuccess(String params) {
                ReturnBean returnBean ;
                try {
                    returnBean = JsonUtil.parseResult(params);
                } catch (JSONException e) {
                    Log.i(Config.TAG,e.toString());
                    controller.onError(Config.NET_ERROR,"网络错误");
                    return;
                }
                // Only code "00000" counts as success; any other code is passed straight to
                // onError with the server's message.
                if (returnBean == null || !"00000".equals(returnBean.getCode())) {
                    controller.onError(returnBean.getCode(),returnBean.getMsg());
                    return;
                }else {
                    ResultBean resultBean = returnBean.getResultBean();
                    Log.i(Config.TAG,"return :  stbId = "+resultBean.getStbId()
                                                +"；  userId = "+resultBean.getUserId()
                                                +"；token = ***"
                                                +"；  validTime = "+resultBean.getValidTime()
                                                +"； extendInfo = "+resultBean.getExtendInfo());
                    // The token is masked in the log above but passed to the caller in full.
                    controller.onResult(resultBean.getStbId(),resultBean.getUserId(),resultBean.getToken(),resultBean.getValidTime(),resultBean.getExtendInfo());
                }
            }

            @Override
            public void onFail() {
                // A transport failure reaches the caller as NET_ERROR, the same code used for an
                // unparsable reply.
                controller.onError(Config.NET_ERROR,"网络错误");
                return;
            }
        });
    }

    /**
     * 根据省份分配Id返回校验模式，未列出的省份返回"00"
     */
    private String getVerifyMode(String provinceValue){
        // Maps a province id to a two-digit mode by exact string match; any value not listed,
        // including an empty string, returns "00". Example: "290" gives "27" and "999" gives "00".
        switch (provinceValue){
            case "100":
                return "01";
            case "200":
                return "20";
            case "210":
                return "02";
            case "220":
                return "03";
            case "230":
                return "04";
            case "240":
                return "08";
            case "250":
                return "11";
            case "270":
                return "18";
            case "280":
                return "23";
            case "290":
                return "27";
            case "311":
                return "05";
            case "351":
                return "06";
            case "371":
                return "17";
            case "431":
                return "09";
            case "451":
                return "10";
            case "471":
                return "07";
            case "531":
                return "16";
            case "551":
                return "13";
            case "571":
                return "12";
            case "591":
                return "14";
            case "731":
                return "19";
            case "771":
                return "21";
            case "791":
                return "15";
            case "851":
                return "24";
            case "871":
                return "25";
            case "891":
                return "26";
            case "898":
                return "22";
            case "931":
                return "28";
            case "951":
                return "30";
            case "971":
                return "29";
            case "991":
                return "31";
        }
        return "00";
    }
}

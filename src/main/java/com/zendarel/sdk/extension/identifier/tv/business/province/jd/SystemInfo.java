package com.zendarel.sdk.extension.identifier.tv.business.province.jd;

import android.content.Context;

import com.zendarel.sdk.extension.identifier.tv.base.core.MacInfo;
import com.zendarel.sdk.extension.identifier.tv.base.util.StringUtil;
import com.welvazo.tools.GetSysInfo;

import org.json.JSONObject;

public class SystemInfo extends MacInfo {

    public String snNum;
    public String epgAccountIdentity;
    public String firmwareVersion;
    public String terminalType;
    public String hardwareVersion;
    public boolean isEpgLogined;
    public String epgUserId;
    public String epgToken;
    public String epgMobileUserId;
    public String epgMobileToken;
    public String epgMobileDeviceId;
    public String epgIndexUrl;
    public String epgCmccHomeUrl;
    public String epgEccode;
    public String epgCopyrightId;
    public String epgEccoporationCode;
    public String epgProvince;
    public String epgCityCode;
    public String epgCpCode;
    public String epgUserGroup;
    public String epgBusinessParam;
    public String tvId;
    public String deviceId;
    public String frameworkVersion;
    public String upgradeMode;
    public String playerVersion;


    // Returns what was read before any failure, or null if the instance could not be obtained.
    public static SystemInfo fromSystem(Context context) {
        SystemInfo system = null;
        try {
            // If getInstance throws, system stays null; if a later getter throws, the fields read
            // so far are kept and the rest stay null.
            GetSysInfo sysInfo = GetSysInfo.getInstance("10086", "", context);
            system = new SystemInfo();
            system.snNum = sysInfo.getSnNum();
            system.epgAccountIdentity = sysInfo.getEpgAccountIdentity();
            system.firmwareVersion = sysInfo.getFirmwareVersion();
            system.terminalType = sysInfo.getTerminalType();
            system.hardwareVersion = sysInfo.getHardwareVersion();
            system.isEpgLogined = sysInfo.isEpgLogined();
            system.epgUserId = sysInfo.getEpgUserId();
            system.epgToken = sysInfo.getEpgToken();
            system.epgMobileUserId = sysInfo.getEpgMobileUserId();
            system.epgMobileToken = sysInfo.getEpgMobileToken();
            system.epgMobileDeviceId = sysInfo.getEpgMobileDeviceId();
            system.epgIndexUrl = sysInfo.getEpgIndexUrl();
            system.epgCmccHomeUrl = sysInfo.getEpgCmccHomeUrl();
            system.epgEccode = sysInfo.getEpgEccode();
            system.epgCopyrightId = sysInfo.getEpgCopyrightId();
            system.epgEccoporationCode = sysInfo.getEpgEccoporationCode();
            system.epgProvince = sysInfo.getEpgProvince();
            system.epgCityCode = sysInfo.getEpgCityCode();
            system.epgCpCode = sysInfo.getEpgCpCode();
            system.epgUserGroup = sysInfo.getEpgUserGroup();
            system.epgBusinessParam = sysInfo.getEpgBusinessParam();
            system.tvId = sysInfo.getTVID();
            system.deviceId = sysInfo.getDeviceId();
            system.frameworkVersion = sysInfo.getFrameworkVersion();
            system.upgradeMode = sysInfo.getUpgradeMode();
            system.playerVersion = sysInfo.getPlayerVersion();
        } catch (Exception ignored) {
        }
        return system;
    }


    @Override
    public void writeTo(JSONObject obj) {
        // Base fields are written first, so a matching key below would replace them.
        super.writeTo(obj);
        if (null == obj)
            return;
        try {
            // Keys are capitalised as shown except isEpgLogined; anyone consuming stbInfo depends
            // on these exact spellings.
            obj.put("SnNum", StringUtil.safe(snNum));
            obj.put("EpgAccountIdentity", StringUtil.safe(epgAccountIdentity));
            obj.put("FirmwareVersion", StringUtil.safe(firmwareVersion));
            obj.put("TerminalType", StringUtil.safe(terminalType));
            obj.put("HardwareVersion", StringUtil.safe(hardwareVersion));
            // Written as a JSON boolean, unlike the other fields, which are all strings.
            obj.put("isEpgLogined", isEpgLogined);
            obj.put("EpgUserId", StringUtil.safe(epgUserId));
            obj.put("EpgToken", StringUtil.safe(epgToken));
            obj.put("EpgMobileUserId", StringUtil.safe(epgMobileUserId));
            obj.put("EpgMobileToken", StringUtil.safe(epgMobileToken));
            obj.put("EpgMobileDeviceId", StringUtil.safe(epgMobileDeviceId));
            obj.put("EpgIndexUrl", StringUtil.safe(epgIndexUrl));
            obj.put("EpgCmccHomeUrl", StringUtil.safe(epgCmccHomeUrl));
            obj.put("EpgEccode", StringUtil.safe(epgEccode));
            obj.put("EpgCopyrightId", StringUtil.safe(epgCopyrightId));
            obj.put("EpgEccoporationCode", StringUtil.safe(epgEccoporationCode));
            obj.put("EpgProvince", StringUtil.safe(epgProvince));
            obj.put("EpgCityCode", StringUtil.safe(epgCityCode));
            obj.put("EpgCpCode", StringUtil.safe(epgCpCode));
            obj.put("EpgUserGroup", StringUtil.safe(epgUserGroup));
            obj.put("EpgBusinessParam", StringUtil.safe(epgBusinessParam));
            obj.put("TVID", StringUtil.safe(tvId));
            obj.put("DeviceId", StringUtil.safe(deviceId));
            obj.put("FrameworkVersion", StringUtil.safe(frameworkVersion));
            obj.put("UpgradeMode", StringUtil.safe(upgradeMode));
            obj.put("PlayerVersion", StringUtil.safe(playerVersion));
        } catch (Exception ignored) {
        }
    }
}

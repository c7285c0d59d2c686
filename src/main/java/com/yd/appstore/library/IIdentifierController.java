/*
 * Callback receiving either the identifier result or an error code with reason.
 */
package com.yd.appstore.library;

import org.json.JSONObject;

public interface IIdentifierController {

    void onResult(String stbId, String userId, String token, String validTime, JSONObject extendInfoJSONObject);

    void onError(String code, String reason);
}

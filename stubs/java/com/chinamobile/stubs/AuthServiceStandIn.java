/*
 * Stand-in for the set-top box's auth service (com.chinamobile.middleware.authjs), a host service
 * that only the box has. A plain Android Service whose binder implements IAuthService.Stub and
 * keeps the signed-in state: login gives a fresh token, logout drops it. Tests register it with
 * Robolectric for AuthClient's intent.
 */
package com.chinamobile.stubs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.chinamobile.middleware.authjs.aidl.IAuthService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class AuthServiceStandIn extends Service {
	public static final int CODE_OK = 1000;
	public static final int CODE_NOT_LOGGED_IN = 1002;

	private String token;

	private final IAuthService.Stub binder = new IAuthService.Stub() {
		@Override
		public String getToken() {
			synchronized (AuthServiceStandIn.this) {
				JSONObject result = new JSONObject();
				try {
					result.put("ResultCode", token == null ? CODE_NOT_LOGGED_IN : CODE_OK);
					result.put("ResultDesc", token == null ? "Not logged in" : "");
					result.put("Token", token == null ? "" : token);
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
				return result.toString();
			}
		}

		@Override
		public void login(String username, String password) {
			synchronized (AuthServiceStandIn.this) {
				token = UUID.randomUUID().toString();
			}
		}

		@Override
		public void logout() {
			synchronized (AuthServiceStandIn.this) {
				token = null;
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}

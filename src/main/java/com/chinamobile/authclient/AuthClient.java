/*
 * Gives callers asynchronous login, logout and token requests against a bound Android AIDL
 * service, with every answer delivered as a JSONObject through a callback. Each request goes
 * through dispatch, which starts a worker thread; the thread binds the service on first use and
 * polls until the connection callback has stored the interface. It then makes the remote call and
 * turns the outcome, or any binding, remote or parsing failure, into a JSON object with a
 * ResultCode. The shared state aidlService and connected is written by bindAuthService and the
 * ServiceConnection and read by the polling loop.
 */
package com.chinamobile.authclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.chinamobile.middleware.authjs.aidl.IAuthService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; every request shares one binding and one aidlService reference.
 */
public class AuthClient {
	private final String TAG = "AuthClient";
	private final String ACTION = "com.chinamobile.action.AUTH_SERVICE";
	private IAuthService aidlService;
	private Context mContext;
	/**
	 * Starts true, is cleared by bindAuthService unless a service is already held, and is set
	 * again in onServiceConnected; the wait loop needs both this flag and aidlService.
	 */
	private boolean connected = true;
	public interface CallBack {
		void onResult(JSONObject data);
	}
	private final int loginCode = 1;
	private final int tokenCode = 2;
	private final int logoutCode = 3;
	private static AuthClient instance;

	private AuthClient(){}
	/**
	 * Only the context from the first call is stored; later calls ignore their argument and return
	 * the same instance.
	 */
	public static final AuthClient getIntance(Context context) {
		synchronized (AuthClient.class) {
			if (instance == null) {
				instance = new AuthClient();
				instance.mContext = context;
			}
		}
		return instance;
	}
	public final void getToken(CallBack callback){
		dispatch(tokenCode, callback);
	}
	public final void logout(CallBack callback){
		dispatch(logoutCode, callback);
	}
	public final void login(String username, String password, CallBack callback){
		dispatch(loginCode, callback, username, password);
	}
	/**
	 * A null callback returns at once without starting a thread. For login, param must hold the
	 * username at index 0 and the password at index 1.
	 */
	private final void dispatch(final int action, CallBack callBack, final String... param){
		if(callBack == null) {
			Log.d(TAG, "Not found callback.");
			return;
		}
		// A new thread is started for every request, and the callback runs on that thread, not the
		// caller's.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if(aidlService == null) {
					// The wait runs only when bindService accepted the intent, and it polls every
					// 500 ms with no time limit.
					if(bindAuthService()) {
						// wait until the service connection is established
						while(aidlService == null || !connected) {
							try {
								Thread.currentThread().sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}
				JSONObject result = null;
				// Reached when there is no context or bindService returned false, so no connection
				// will arrive.
				if(aidlService == null) {
					try {
						result = new JSONObject();
						result.put("ResultCode", 1001);
						result.put("ResultDesc", "Aidl not connected");
						result.put("Token", "");
					} catch (JSONException e) {
						Log.d(TAG, e.getMessage());
					}
					callBack.onResult(result);
					return;
				}
				try {
					switch (action) {
					case tokenCode:
						String token = aidlService.getToken();
						// The service's token string must be a JSON object, or the JSONException
						// below turns it into code 1004.
						result = new JSONObject(token);
						break;			
					case loginCode:
						aidlService.login(param[0],param[1]);
						result = new JSONObject();
						result.put("ResultCode", 1000);
						result.put("ResultDesc", "");
						break;
					case logoutCode:
						aidlService.logout();
						result = new JSONObject();
						result.put("ResultCode", 1000);
						result.put("ResultDesc", "");
						break;
					// No public method passes another code; if one did, the callback would receive
					// null.
					default:
						break;
					}
					callBack.onResult(result);
				} catch (RemoteException e){
					try {
						result = new JSONObject();
						result.put("ResultCode", 1005);
						result.put("ResultDesc", "Aidl call exception.");
						result.put("Token", "");
					} catch (JSONException e1) {
						Log.d(TAG, e1.getMessage());
					}
					callBack.onResult(result);
				}catch(JSONException e) {
					try {
						result = new JSONObject();
						result.put("ResultCode", 1004);
						result.put("ResultDesc", "Data parsing exception.");
						result.put("Token", "");
					} catch (JSONException e1) {
						Log.d(TAG, e1.getMessage());
					}
					callBack.onResult(result);
				}
			}
		}).start();
	}
	/**
	 * Synchronized on the instance, the same lock onServiceConnected takes, so resetting connected
	 * and setting it back cannot interleave.
	 */
	private final synchronized boolean bindAuthService(){
		if(mContext == null) {
			Log.d(TAG, "Not found context.");
			return false;
		}
		// Cleared before binding so the dispatch loop waits for onServiceConnected to set it back,
		// unless an earlier bind has already connected: binding again brings no second callback.
		connected = aidlService != null;
		Intent intent = new Intent(ACTION);
		intent.setPackage("com.chinamobile.middleware.authjs");
		return mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}
	private final void unbindAuthService(){
		if(mContext == null) {
			Log.d(TAG, "Not found context.");
			return;
		}
		mContext.unbindService(serviceConnection);
	}
	@Override
	protected void finalize() throws Throwable {
		unbindAuthService();
	}
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.d(TAG, "service disconnected,retry");
			// Clearing the interface makes the next dispatch bind again instead of calling a dead
			// binder.
			aidlService = null;
		}
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			synchronized (AuthClient.this) {
				aidlService = IAuthService.Stub.asInterface(service);
				connected = true;
			}
		}
	};
}

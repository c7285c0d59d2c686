package com.chinamobile.authclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.chinamobile.stubs.AuthServiceStandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
	/**
	 * Both tests use this action: the first binds a service for it, the second makes it
	 * unbindable.
	 */
	private static final String ACTION = "com.chinamobile.action.AUTH_SERVICE";
	private Application app;

	@Before
	public void setUp() throws Exception {
		// AuthClient is a process-wide singleton; each test starts from a fresh one.
		Field instance = AuthClient.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Static field, so the object argument is null.
		instance.set(null, null);
		app = RuntimeEnvironment.getApplication();
	}

	/** Runs one request and pumps the main looper (where bindService connects) until it answers. */
	private JSONObject call(Consumer<AuthClient.CallBack> request) throws Exception {
		final JSONObject[] result = new JSONObject[1];
		final CountDownLatch done = new CountDownLatch(1);
		// Records the answer and opens the latch; a second answer would overwrite the first.
		request.accept(data -> { result[0] = data; done.countDown(); });
		// Waits up to 200 × 50 ms = 10 s, idling the main looper between waits, because the answer
		// comes only after the looper delivers the connection.
		for (int i = 0; i < 200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no answer", result[0]);
		return result[0];
	}

	@Test
	public void loginGivesTokenAndLogoutTakesItAway() throws Exception {
		Intent intent = new Intent(ACTION).setPackage("com.chinamobile.middleware.authjs");
		IBinder service = Robolectric.setupService(AuthServiceStandIn.class).onBind(intent);
		// The box's service lives in another process: hand over a binder with no local interface,
		// so AuthClient talks through IAuthService's Proxy and the calls are parcelled.
		IBinder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				// Forwards every call to the real service binder, so arguments and replies cross
				// as Parcels.
				return service.transact(code, data, reply, flags);
			}
		};
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName("com.chinamobile.middleware.authjs", AuthServiceStandIn.class.getName()), remote);
		AuthClient client = AuthClient.getIntance(app);

		// Login, getToken and logout must all answer 1000 here.
		assertEquals(1000, call(cb -> client.login("stb-user", "secret", cb)).getInt("ResultCode"));
		JSONObject token = call(client::getToken);
		assertEquals(1000, token.getInt("ResultCode"));
		assertFalse(token.getString("Token").isEmpty());

		assertEquals(1000, call(client::logout).getInt("ResultCode"));
		JSONObject after = call(client::getToken);
		// After logout getToken gives CODE_NOT_LOGGED_IN and an empty token.
		assertEquals(AuthServiceStandIn.CODE_NOT_LOGGED_IN, after.getInt("ResultCode"));
		assertEquals("", after.getString("Token"));
	}

	@Test
	public void withoutTheServiceGetTokenAnswersNotConnected() throws Exception {
		// With no service to bind, getToken must still answer, with 1001 and an empty token,
		// rather than never calling back.
		shadowOf(app).declareActionUnbindable(ACTION);
		JSONObject result = call(AuthClient.getIntance(app)::getToken);
		assertEquals(1001, result.getInt("ResultCode"));
		assertEquals("", result.getString("Token"));
	}
}

package com.chinamobile.middleware.authjs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the set-top box's auth service: getToken answers the token as JSON text
 * (ResultCode, ResultDesc, Token), login and logout change the box's signed-in state.
 */
public interface IAuthService extends IInterface {

	public abstract String getToken() throws RemoteException;
	public abstract void login(String username, String password) throws RemoteException;
	public abstract void logout() throws RemoteException;

	public static abstract class Stub extends Binder implements IAuthService {
		private static final String DESCRIPTOR = "com.chinamobile.middleware.authjs.aidl.IAuthService";
		/**
		 * Stub and Proxy must use the same codes; renumbering one side sends calls to the wrong
		 * method.
		 */
		static final int TRANSACTION_getToken = 1;
		static final int TRANSACTION_login = 2;
		static final int TRANSACTION_logout = 3;

		public Stub() {
			// attachInterface lets queryLocalInterface in asInterface return this same object, so
			// callers in the same process skip parcels entirely.
			attachInterface(this, DESCRIPTOR);
		}

		public static IAuthService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A local object registered under DESCRIPTOR is called directly; any other binder is
			// wrapped in a Proxy that parcels each call.
			if (iin != null && iin instanceof IAuthService) {
				return (IAuthService) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_getToken: {
					// Rejects parcels that do not start with this DESCRIPTOR, which the Proxy
					// writes with writeInterfaceToken.
					data.enforceInterface(DESCRIPTOR);
					String token = getToken();
					// The no-exception marker goes before the result because the Proxy calls
					// readException before readString.
					reply.writeNoException();
					reply.writeString(token);
					return true;
				}
				case TRANSACTION_login: {
					data.enforceInterface(DESCRIPTOR);
					// Read order must match the Proxy's write order: username first, then
					// password.
					String username = data.readString();
					String password = data.readString();
					login(username, password);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_logout: {
					data.enforceInterface(DESCRIPTOR);
					logout();
					reply.writeNoException();
					return true;
				}
			}
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IAuthService {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public String getToken() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _v = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getToken, data, reply, 0);
					// Rethrows an exception raised on the service side before the string is read.
					reply.readException();
					_v = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public void login(String username, String password) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(username);
					data.writeString(password);
					mRemote.transact(Stub.TRANSACTION_login, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void logout() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_logout, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}

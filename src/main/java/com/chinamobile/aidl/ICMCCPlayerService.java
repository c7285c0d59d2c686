/*
 * Defines a Binder IPC contract for querying and controlling players addressed by an int index:
 * version, player list, play time, duration, status, URL, pause, resume, stop, seek, voice and
 * timeout. A caller turns an IBinder into this interface through Stub.asInterface, which gives
 * either the local Stub itself or a Proxy. A Proxy call writes the interface token and its
 * arguments into a Parcel and sends them under a numeric transaction code. Stub.onTransact on the
 * service side checks the token, reads the arguments in the same order, calls the subclass's
 * method, and writes a no-exception header followed by the result. Writes and reads must match in
 * code, order and type on both sides, and booleans travel as ints.
 */
package com.chinamobile.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary and fail in
 * transport.
 */
public interface ICMCCPlayerService extends IInterface {
	
	public abstract String getVersion() throws RemoteException;
	public abstract String[] getPlayers() throws RemoteException;
	public abstract int getPlayTime(int player) throws RemoteException;
	public abstract int getDuration(int player) throws RemoteException;
	public abstract String getStatus(int player) throws RemoteException;
	public abstract String getPlayUrl(int player) throws RemoteException;
	public abstract boolean pause(int player) throws RemoteException;
	public abstract boolean resume(int player) throws RemoteException;
	public abstract boolean stop(int player) throws RemoteException;
	public abstract boolean seek(int player, int pos) throws RemoteException;
	public abstract boolean setVoice(int player, String voice) throws RemoteException;
	public abstract boolean setTimeout(int player, long timeout) throws RemoteException;

	/**
	 * Service-side base class: a concrete subclass supplies the player methods, and this class
	 * decodes incoming transactions and dispatches them to those methods.
	 */
	public static abstract class Stub extends Binder implements ICMCCPlayerService {
		/**
		 * Interface token: the Proxy writes it first in every request, enforceInterface checks it
		 * on arrival, and INTERFACE_TRANSACTION replies with it, so both sides must use the same
		 * string.
		 */
		private static final String DESCRIPTOR = "com.chinamobile.aidl.ICMCCPlayerService";
		/**
		 * Transaction codes select the method in onTransact, so Stub and Proxy must share this
		 * numbering; changing one value on one side only would route calls to the wrong method.
		 */
		static final int TRANSACTION_getVersion = 1;
		static final int TRANSACTION_getPlayers = 2;
		static final int TRANSACTION_getPlayTime = 3;
		static final int TRANSACTION_getDuration = 4;
		static final int TRANSACTION_getStatus = 5;
		static final int TRANSACTION_getPlayUrl = 6;
		static final int TRANSACTION_pause = 7;
		static final int TRANSACTION_resume = 8;
		static final int TRANSACTION_stop = 9;
		static final int TRANSACTION_seek = 10;
		static final int TRANSACTION_setVoice = 11;
		static final int TRANSACTION_setTimeout = 12;

		public Stub() {
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface find it when caller and service share a process.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the Stub itself when the binder is local and implements
		 * this interface (calls then skip parceling), and otherwise a new Proxy that marshals each
		 * call.
		 */
		public static ICMCCPlayerService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof ICMCCPlayerService) {
				return (ICMCCPlayerService) iin;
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
					// Descriptor query: answered without enforceInterface, since the caller is
					// only asking which interface this binder serves.
					reply.writeString(DESCRIPTOR);
					return true;
				}
				
				case TRANSACTION_getVersion: {
					// Rejects a request whose leading token is not DESCRIPTOR before any argument
					// is read.
					data.enforceInterface(DESCRIPTOR);
					String v = getVersion();
					reply.writeNoException();
					reply.writeString(v);
					return true;
				}
				case TRANSACTION_getPlayers: {
					data.enforceInterface(DESCRIPTOR);
					String v[] = getPlayers();
					reply.writeNoException();
					reply.writeStringArray(v);
					return true;
				}
				case TRANSACTION_getPlayTime: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					int position = getPlayTime(p);
					reply.writeNoException();
					reply.writeInt(position);
					return true;
				}
				case TRANSACTION_getDuration: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					int duration = getDuration(p);
					reply.writeNoException();
					reply.writeInt(duration);
					return true;
				}
				case TRANSACTION_getStatus: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					String status = getStatus(p);
					reply.writeNoException();
					reply.writeString(status);
					return true;
				}
				case TRANSACTION_getPlayUrl: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					String url = getPlayUrl(p);
					reply.writeNoException();
					reply.writeString(url);
					return true;
				}
				case TRANSACTION_pause: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					boolean ret = pause(p);
					reply.writeNoException();
					// A boolean result is sent as 1 or 0, and the Proxy treats any nonzero int as
					// true.
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
				case TRANSACTION_resume: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					boolean ret = resume(p);
					reply.writeNoException();
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
				case TRANSACTION_stop: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					boolean ret = stop(p);
					reply.writeNoException();
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
				case TRANSACTION_seek: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					// Player comes before position, matching the write order in Proxy.seek.
					int pos = data.readInt();
					boolean ret = seek(p, pos);
					reply.writeNoException();
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
				case TRANSACTION_setVoice: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					String s = data.readString();
					boolean ret = setVoice(p, s);
					reply.writeNoException();
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
				case TRANSACTION_setTimeout: {
					data.enforceInterface(DESCRIPTOR);
					int p = data.readInt();
					// The timeout is a 64-bit value read with readLong to match Proxy.setTimeout's
					// writeLong; reading an int here would misalign the parcel.
					long t = data.readLong();
					boolean ret = setTimeout(p, t);
					reply.writeNoException();
					reply.writeInt(ret ? 1 : 0);
					return true; 
				}
			}
			// Codes not handled above, including other system codes, fall through to Binder's
			// default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client-side implementation used when the service lives in another process; each method
		 * is a blocking round trip through mRemote.
		 */
		private static class Proxy implements ICMCCPlayerService {
			/**
			 * Remote binder that receives every transaction; set once in the constructor.
			 */
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				// Returns the remote binder, not this wrapper, so identity checks and death links
				// apply to the service.
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public String getVersion() throws RemoteException {
				// Both Parcels come from a shared pool and the finally block recycles them even
				// when transact or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _v = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 makes the call synchronous: the thread blocks until the service has
					// written its reply.
					mRemote.transact(Stub.TRANSACTION_getVersion, data, reply, 0);
					// Rethrows any exception the service side reported; it must run before reading
					// the result because the header precedes the value in the reply.
					reply.readException();
					_v = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public String[] getPlayers() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String[] _v = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getPlayers, data, reply, 0);
					reply.readException();
					// createStringArray builds a new array from the reply and gives null when the
					// service sent a null array.
					_v = reply.createStringArray();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public int getPlayTime(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _v = 0;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player); // add player index
					mRemote.transact(Stub.TRANSACTION_getPlayTime, data, reply, 0);
					reply.readException();
					_v = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public int getDuration(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _v = 0;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player); // add player index
					mRemote.transact(Stub.TRANSACTION_getDuration, data, reply, 0);
					reply.readException();
					_v = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public String getStatus(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _v = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// The player index follows the token, which is where onTransact expects it.
					data.writeInt(player);
					mRemote.transact(Stub.TRANSACTION_getStatus, data, reply, 0);
					reply.readException();
					_v = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public String getPlayUrl(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _v = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					mRemote.transact(Stub.TRANSACTION_getPlayUrl, data, reply, 0);
					reply.readException();
					_v = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean pause(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					mRemote.transact(Stub.TRANSACTION_pause, data, reply, 0);
					reply.readException();
					// Any nonzero int is read as true, matching the 1/0 encoding on the service
					// side.
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean resume(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					mRemote.transact(Stub.TRANSACTION_resume, data, reply, 0);
					reply.readException();
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean stop(int player) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					mRemote.transact(Stub.TRANSACTION_stop, data, reply, 0);
					reply.readException();
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean seek(int player, int pos) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					// Position is written after the player index because onTransact reads them in
					// that order.
					data.writeInt(pos);
					mRemote.transact(Stub.TRANSACTION_seek, data, reply, 0);
					reply.readException();
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean setVoice(int player, String voice) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					// A null voice is allowed by writeString and reaches the service as null
					// through readString.
					data.writeString(voice);
					mRemote.transact(Stub.TRANSACTION_setVoice, data, reply, 0);
					reply.readException();
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}

			@Override
			public boolean setTimeout(int player, long time) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _v = false;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(player);
					// Written as a long, so the service must read it with readLong to keep the
					// parcel aligned.
					data.writeLong(time);
					mRemote.transact(Stub.TRANSACTION_setTimeout, data, reply, 0);
					reply.readException();
					_v = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _v;
			}
		}
	}
}

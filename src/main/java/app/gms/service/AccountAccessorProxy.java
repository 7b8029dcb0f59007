/*
 * Client-side binder proxy for an account-accessor interface: getAccount sends an empty request as
 * transaction code 2 and decodes the reply into an Account.
 */
package app.gms.service;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelCodec;
import ipc.RemoteProxy;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {

    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactAndRead(obtainData(), 2);
        Account account = (Account) ParcelCodec.readTypedObject(reply, Account.CREATOR);
        // Recycling the reply after decoding returns it to the parcel pool, and the Account
        // already read from it stays usable.
        reply.recycle();
        return account;
    }
}

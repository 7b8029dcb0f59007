/*
 * Declares one call whose RemoteException lets an implementation fetch the account over a binder.
 */
package app.gms.service;

import android.accounts.Account;
import android.os.RemoteException;

/**
 * Gives the account that a remote service acts for.
 */
public interface AccountAccessor {
    Account getAccount() throws RemoteException;
}

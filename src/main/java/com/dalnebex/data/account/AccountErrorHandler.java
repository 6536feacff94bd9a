/*
 * Responds to an account error by closing the host activity, at most once per handler. When no
 * credentials were supplied, every call returns at once. Otherwise the first call sets the
 * finished flag and finishes the activity, and later calls see the flag and do nothing.
 */
package com.dalnebex.data.account;

import android.accounts.AccountsException;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.dalnebex.domain.model.UserPreferences;

public final class AccountErrorHandler {
    private final Activity activity;
    private final UserPreferences preferences;
    private final AccountCredentials accountCredentials;

    private boolean finished;

    public AccountErrorHandler(
            Activity activity,
            UserPreferences preferences,
            AccountCredentials accountCredentials) {
        this.activity = activity;
        this.preferences = preferences;
        this.accountCredentials = accountCredentials;
    }

   @SuppressLint("MissingPermission")
    public final void handleError(AccountsException error) {
        if (this.accountCredentials == null) {
            return;
        }
        if (!this.finished) {
            this.finished = true;
            this.activity.finish();
        }
    }
}

/*
 * Dagger factory that builds an AccountErrorHandler from three providers. The static create method
 * only wraps the constructor, and each get call asks every provider for its current value before
 * building the handler.
 */
package com.dalnebex.data.account;

import android.app.Activity;

import com.dalnebex.domain.model.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountErrorHandlerFactory implements Factory<AccountErrorHandler> {

    private final Provider<Activity> activityProvider;
    private final Provider<UserPreferences> preferencesProvider;
    private final Provider<AccountCredentials> accountCredentialsProvider;

    public AccountErrorHandlerFactory(
            Provider<Activity> activityProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<AccountCredentials> accountCredentialsProvider) {
        this.activityProvider = activityProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountCredentialsProvider = accountCredentialsProvider;
    }

    public static AccountErrorHandlerFactory create(Provider<Activity> activityProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<AccountCredentials> accountCredentialsProvider) {
        return new AccountErrorHandlerFactory(activityProvider, preferencesProvider, accountCredentialsProvider);
    }

    @Override
    public AccountErrorHandler get() {
        return new AccountErrorHandler(
                activityProvider.get(),
                preferencesProvider.get(),
                accountCredentialsProvider.get());
    }
}

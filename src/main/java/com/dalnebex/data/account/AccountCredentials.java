/*
 * Immutable value holder that pairs an account type with an auth token type, both fixed when the
 * object is built.
 */
package com.dalnebex.data.account;

public final class AccountCredentials {
    private final String accountType;
    private final String authTokenType;

    public AccountCredentials(String accountType, String authTokenType) {
        this.accountType = accountType;
        this.authTokenType = authTokenType;
    }
}

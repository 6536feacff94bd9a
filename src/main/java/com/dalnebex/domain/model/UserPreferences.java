/*
 * Exposes stored settings as reactive Preference objects over one RxSharedPreferences;
 * isFirstStart reads the boolean key first_start and falls back to true when no value was ever
 * stored.
 */
package com.dalnebex.domain.model;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The user's stored settings. isFirstStart stays true until the app sets it to false.
 */
public final class UserPreferences {
    private final RxSharedPreferences preferences;

    public UserPreferences(RxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final Preference<Boolean> isFirstStart() {
        return this.preferences.getBoolean("first_start", true);
    }
}

/*
 * Dagger-Android injector that fills a PeopleSearchFragment; its Builder is seeded with the
 * fragment instance.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.search.PeopleSearchFragment;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<PeopleSearchFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<PeopleSearchFragment> {
    }
}

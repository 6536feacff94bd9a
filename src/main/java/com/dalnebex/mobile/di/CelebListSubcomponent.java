/*
 * Dagger-Android injector that fills a CelebImageListController; its Builder is seeded with that
 * controller instance.
 */
package com.dalnebex.mobile.di;

import com.dalnebex.presentation.celeb.CelebImageListController;

import dagger.android.AndroidInjector;

public interface CelebListSubcomponent extends AndroidInjector<CelebImageListController> {

    public static abstract class Builder extends AndroidInjector.Builder<CelebImageListController> {
    }
}

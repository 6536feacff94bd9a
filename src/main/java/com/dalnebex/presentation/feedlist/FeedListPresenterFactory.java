/*
 * Dagger Factory that builds a FeedListPresenter from two providers: a FeedListController and a
 * Boolean Observable. get() asks both providers again on every call, so each call yields a new
 * presenter. newInstance builds a presenter directly from values the caller already has.
 */
package com.dalnebex.presentation.feedlist;

import com.dalnebex.domain.interactor.feedlist.FeedListController;
import com.dalnebex.domain.model.BaseItem;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FeedListPresenterFactory<T extends BaseItem> implements Factory<FeedListPresenter<T>> {
    private final Provider<FeedListController<T>> feedControllerProvider;
    private final Provider<Observable<Boolean>> connectivityProvider;

    public FeedListPresenterFactory(Provider<FeedListController<T>> feedControllerProvider, Provider<Observable<Boolean>> connectivityProvider) {
        this.feedControllerProvider = feedControllerProvider;
        this.connectivityProvider = connectivityProvider;
    }

    public static <T extends BaseItem> FeedListPresenterFactory<T> create(Provider<FeedListController<T>> feedControllerProvider, Provider<Observable<Boolean>> connectivityProvider) {
        return new FeedListPresenterFactory<>(feedControllerProvider, connectivityProvider);
    }

    @Override
    public FeedListPresenter<T> get() {
        // The providers are read in constructor order, controller first and then the Observable,
        // which newInstance passes on as loadingSubject.
        return newInstance(feedControllerProvider.get(), connectivityProvider.get());
    }

    public static <T extends BaseItem> FeedListPresenter<T> newInstance(FeedListController<T> feedControler, Observable<Boolean> loadingSubject) {
        return new FeedListPresenter<>(feedControler, loadingSubject);
    }
}

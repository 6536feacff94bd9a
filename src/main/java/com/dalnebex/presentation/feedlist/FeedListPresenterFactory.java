package com.dalnebex.presentation.feedlist;

import com.dalnebex.domain.interactor.feedlist.FeedListController;
import com.dalnebex.domain.model.BaseItem;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class FeedListPresenterFactory<T extends BaseItem> implements Factory<FeedListPresenter<T>> {
    /**
     * Builds a new presenter on every call. Nothing is cached, so every caller gets its own
     * instance.
     */
    public static <T extends BaseItem> FeedListPresenter<T> newInstance(FeedListController<T> feedControler, Observable<Boolean> loadingSubject) {
        return new FeedListPresenter<>(feedControler, loadingSubject);
    }
}

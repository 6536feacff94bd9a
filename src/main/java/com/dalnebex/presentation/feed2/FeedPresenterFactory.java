package com.dalnebex.presentation.feed2;

import android.content.Context;

import app.core.feed.intent.mapper.IntentMapper;
import app.core.feed.interactor.InteractorFactory;

import com.dalnebex.domain.interactor.feed.FeedLoader;
import com.dalnebex.domain.model.BaseItem;

public final class FeedPresenterFactory<T extends BaseItem> implements f.b.c_2<FeedPresenter<T>> {
    /**
     * Builds a new presenter on every call, with nothing cached or shared between calls.
     */
    public static <T extends BaseItem> FeedPresenter<T> newInstance(Context context, FeedLoader<T> feedLoader, InteractorFactory<T> interactorFactory, IntentMapper<T> intentMapper) {
        return new FeedPresenter<>(context, feedLoader, interactorFactory, intentMapper);
    }
}

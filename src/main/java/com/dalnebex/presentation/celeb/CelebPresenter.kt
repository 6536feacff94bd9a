/*
 * Turns the celebrity screen's user intents into view states. Load and retry intents each start a
 * details fetch for the given id in the device locale, emitting Loading first and then Loaded or
 * LoadingFailed, while profile-hide clicks emit a fixed sequence of changes. All changes are
 * merged, folded by StateReducer starting from initialViewState, and rendered on the Android main
 * thread.
 */
package com.dalnebex.presentation.celeb

import android.content.Context
import com.dalnebex.R
import com.dalnebex.domain.interactor.celeb.CelebState
import com.dalnebex.domain.interactor.celeb.CelebStateChanges
import com.dalnebex.domain.model.Celebrity
import com.dalnebex.presentation.mvi.BaseMviPresenter
import com.dalnebex.presentation.mvi.StateReducer
import app.core.paging.data.source.PagedSource
import app.core.paging.fetch.ItemFetcher
import app.util.localeLanguage
import app.core.util.rx.transformer.ObservableTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CelebPresenter(
        private val context: Context,
        private val celebRepo: ItemFetcher<Celebrity>,
        private val celebRequestProvider: PagedSource<Celebrity>
) : BaseMviPresenter<CelebActions, CelebState>() {

    /**
     * flatMap does not cancel an earlier fetch, so results for ids sent close together can arrive
     * in any order.
     */
    private fun loadCelebrity(intent: Observable<String>) = intent.flatMap {
        celebRepo.fetch(celebRequestProvider.getDetails(it, context.localeLanguage())).subscribeOn(Schedulers.io())
                .toObservable()
                .map {
                    // The cast widens the type to CelebStateChanges so that onErrorReturn and
                    // startWith can emit the other change types into the same stream.
                    CelebStateChanges.LoadedChange(
                            it,
                            context.getString(R.string.label_popular_with),
                            context.getString(R.string.label_cast)) as CelebStateChanges
                }
                .onErrorReturn { CelebStateChanges.LoadingFailedChange(it) }
                // Loading starts with each id, so a retry stream that has had no retry yet emits
                // nothing.
                .startWith(CelebStateChanges.LoadingChange)
    }
            .compose(ObservableTransformers.mainThread())

    override fun bindIntents() {
        val loadCeleb = loadCelebrity(intent(CelebActions::intentLoad))
        // Built as its own stream; a failed fetch ends only that fetch, so later retries still
        // arrive.
        val retry = loadCelebrity(intent(CelebActions::intentRetryLoad))
        val openSelectedGenre = intent(CelebActions::intentProfileHideButtonClicks).flatMap {
            // These are emitted in this order: the loaded content is cleared, then favorite is set
            // to true and then to false.
            Observable.fromArray(
                    CelebStateChanges.ClearLoadedChange,
                    CelebStateChanges.FavoriteChange(true),
                    CelebStateChanges.FavoriteChange(false))
        }

        // scan emits initialViewState first, before any change arrives, and then one new state per
        // change.
        val nextTitleStateSnapshot = Observable.merge(loadCeleb, retry, openSelectedGenre)
                .scan(initialViewState, StateReducer())
                .observeOn(AndroidSchedulers.mainThread())
        subscribeViewState(nextTitleStateSnapshot, CelebActions::render)
    }

}

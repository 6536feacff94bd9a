/*
 * Turns a stream of connectivity booleans into ConnectivityState values and pushes each one to the
 * view's render. bindIntents subscribes to the injected source on the io scheduler, wraps each
 * Boolean in a new ConnectivityState through ConnectivityStateReference, moves delivery to the
 * main thread, and hands the stream to subscribeViewState with a consumer built on
 * ConnectivityRenderReference. No view intents are read; state comes only from the injected
 * observable.
 */
package com.dalnebex.presentation.connectivity;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.dalnebex.domain.interactor.connectivity.ConnectivityState;
import com.dalnebex.presentation.mvi.BaseMviPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityPresenter extends BaseMviPresenter<ConnectivityView, ConnectivityState> {
    private final Observable<Boolean> connectivity;

    public ConnectivityPresenter(Observable<Boolean> connectivity) {
        Intrinsics.checkParameterIsNotNull(connectivity, "connectivity");
        this.connectivity = connectivity;
    }

    @Override
    protected void bindIntents() {
        Observable<Boolean> observeOn = this.connectivity.subscribeOn(Schedulers.io());
        Function1 function1 = ConnectivityStateReference.INSTANCE;
        Object mapper = function1;
        if (function1 != null) {
            mapper = new ConnectivityFunctionAdapter(function1);
        }
        // Switching to the main thread last means render is always called there, where view
        // visibility may be changed.
        Observable map = observeOn.map((Function) mapper).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(map, "connectivity\n           …dSchedulers.mainThread())");
        Function2 function2 = ConnectivityRenderReference.INSTANCE;
        ConnectivityConsumerAdapter consumer = new ConnectivityConsumerAdapter(function2);
        subscribeViewState(map, consumer::accept);
    }
}

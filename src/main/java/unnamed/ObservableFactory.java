package unnamed;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableFactory {

    public static final ObservableFactory instance = new ObservableFactory();

    // Emits the value once, or completes without emitting when it is null.
    public final <T> Observable<T> justOrEmpty(T value) {
        Observable<T> observable;
        // The null test must come first, because Observable.just throws when given null.
        if (value != null && (observable = Observable.just(value)) != null) {
            return observable;
        }
        // Subscribers get onComplete right away, with no onNext.
        observable = Observable.empty();
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
        return observable;
    }

    // Only the shared instance is created.
    private ObservableFactory() {
    }
}

/*
 * Stateless RxJava filter applied to more-button clicks. It passes a (feed, position, view) triple
 * only when the position is not -1.
 */
package com.dalnebex.presentation.feedlist;

import android.view.View;

import com.dalnebex.domain.interactor.feed.Feed;
import com.dalnebex.domain.model.BaseItem;

import io.reactivex.functions.Predicate;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class ValidPositionPredicate<T extends BaseItem> implements Predicate {
    public static final ValidPositionPredicate INSTANCE = new ValidPositionPredicate();

    ValidPositionPredicate() {
    }

    public final boolean test(Triple<Feed<T>, Integer, ? extends View> triple) {
        Intrinsics.checkParameterIsNotNull(triple, "<name for destructuring parameter 0>");
        // For example, (feed, 3, view) passes and (feed, -1, view) is dropped. A null position
        // would throw when it is unboxed.
        return ((Number) triple.component2()).intValue() != -1;
    }

    @Override
    public boolean test(Object value) {
        // Untyped entry point that Rx calls. It casts the value to Triple, so any other type
        // throws ClassCastException.
        return test((Triple) value);
    }
}

/*
 * Kotlin-style function reference bound to a PublishSubject that forwards each invoked value to
 * the subject's onNext. PosterFeedAdapter uses it to turn holder clicks into click-subject events.
 * getName, getOwner and getSignature give reflection metadata for onNext.
 */
package com.dalnebex.presentation.cards;

// Function reference to the subject's onNext.
final class SubjectEmitter extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    SubjectEmitter(io.reactivex.subjects.PublishSubject subject) {
        super(1, subject);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a PosterViewHolder; anything else fails the cast with
        // ClassCastException, and invoke returns Unit after emitting.
        emit((PosterViewHolder) obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    public final void emit(PosterViewHolder posterViewHolder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(posterViewHolder, "p1");
        ((io.reactivex.subjects.PublishSubject) this.receiver).onNext(posterViewHolder);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.reactivex.subjects.PublishSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }
}

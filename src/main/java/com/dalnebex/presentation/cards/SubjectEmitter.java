package com.dalnebex.presentation.cards;

// Function reference to the subject's onNext.
final class SubjectEmitter extends j.n.d.i_2 implements j.n.c.b_2<PosterViewHolder, j.j_2> {
    /**
     * Arity 1 with the subject as receiver, so each invocation forwards one holder to it.
     */
    SubjectEmitter(h.a.a0.b_2 subject) {
        super(1, subject);
    }

    @Override
    public Object a(Object obj) {
        emit((PosterViewHolder) obj);
        return j.j_2.a;
    }

    @Override
    public final String a() {
        // The name and JVM signature below identify the referenced method as onNext(Object).
        return "onNext";
    }

    public final void emit(PosterViewHolder posterViewHolder) {
        j.n.d.j_2.b(posterViewHolder, "p1");
        ((h.a.a0.b_2) this.receiver).b(posterViewHolder);
    }

    @Override
    public final j.q.c_2 f() {
        return j.n.d.q.a(h.a.a0.b_2.class);
    }

    @Override
    public final String h() {
        return "onNext(Ljava/lang/Object;)V";
    }
}

package com.dalnebex.presentation.search;

import com.dalnebex.domain.interactor.multisearch.MultiSearchState;
import com.dalnebex.presentation.mvi.MviView;

import j.n.c.c_2;
import j.n.d.i_2;
import j.n.d.j_2;

/**
 * Two-argument reference to MultiSearchView.render. The arity 2 given to super matches a(Object,
 * Object).
 */
final class RenderFunctionReference extends i_2 implements c_2<MviView<MultiSearchState>, MultiSearchState, j.j_2> {
    public static final RenderFunctionReference INSTANCE = new RenderFunctionReference();

    RenderFunctionReference() {
        super(2);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        renderState((MultiSearchView) obj, (MultiSearchState) obj2);
        return j.j_2.a;
    }

    @Override
    public final String a() {
        return "render";
    }

    public final void renderState(MultiSearchView p1, MultiSearchState p2) {
        j_2.b(p1, "p1");
        j_2.b(p2, "p2");
        p1.render(p2);
    }

    @Override
    public final j.q.c_2 f() {
        return j.n.d.q.a(MultiSearchView.class);
    }

    /**
     * The name and descriptor strings must stay in step with render if it is renamed or its
     * parameter type changes.
     */
    @Override
    public final String h() {
        return "render(Lcom/dalnebex/presentation/skeleton/ViewState;)V";
    }
}

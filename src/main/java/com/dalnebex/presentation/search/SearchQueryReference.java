package com.dalnebex.presentation.search;

import h.a.h_2;

import j.n.c.b_2;
import j.n.d.i_2;
import j.n.d.j_2;

/**
 * One-argument reference to intentSearch. Its name and descriptor strings must follow that method
 * if it changes.
 */
final class SearchQueryReference extends i_2 implements b_2<MultiSearchView, h_2<String>> {
    public static final SearchQueryReference INSTANCE = new SearchQueryReference();

    SearchQueryReference() {
        super(1);
    }

    @Override
    public final h_2<String> a(MultiSearchView p1) {
        j_2.b(p1, "p1");
        return p1.intentSearch();
    }

    @Override
    public final String a() {
        return "intentSearch";
    }

    @Override
    public final j.q.c_2 f() {
        return j.n.d.q.a(MultiSearchView.class);
    }

    @Override
    public final String h() {
        return "intentSearch()Lio/reactivex/Observable;";
    }
}

package com.dalnebex.presentation.mvi;

import android.view.View;

import com.dalnebex.domain.interactor.celeb.CelebState;

import j.j_2;
import j.n.d.m_2;
import j.n.d.q;

import java.util.HashMap;

/**
 * Controller base without a presenter. Subclasses render their own state and may read a shared
 * CelebState.
 */
public abstract class CelebBaseController<VS extends ViewState> extends e.b.a.e_2 implements ViewStateRenderer<VS>, k.a.a.a {
    public void clearCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    protected final CelebState getCelebState() {
        return this.celebState;
    }

    protected final void setCelebState(CelebState state) {
        this.celebState = state;
    }

    /**
     * Because this is a BehaviorSubject, a subscriber gets the last event at once and still learns
     * of an attach that happened before it subscribed.
     */
    public h.a.h_2<j_2> getViewAttachedEvents() {
        return this.viewAttachedSubject;
    }

    @Override
    protected void c(View view) {
        j.n.d.j_2.b(view, "view");
        this.clearCache();
        super.c(view);
    }

    @Override
    protected void b(View view) {
        j.n.d.j_2.b(view, "view");
        super.b(view);
        // Emits only after the superclass has run.
        this.viewAttachedSubject.b(j_2.a);
    }

    @Override
    public View n() {
        // Throws if read before setContainerView, or after the listener clears it when the view is
        // destroyed.
        return (View) this.containerViewDelegate.a(this, PROPERTIES[0]);
    }

    public void setContainerView(View view) {
        j.n.d.j_2.b(view, "<set-?>");
        this.containerViewDelegate.a(this, PROPERTIES[0], view);
    }

    private final j.o.a containerViewDelegate;
    private CelebState celebState;
    private HashMap viewCache;
    private final h.a.a0.a<j_2> viewAttachedSubject;
    static final j.q.g_2[] PROPERTIES;

    public CelebBaseController() {
        this.containerViewDelegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
        h.a.a0.a<j_2> subject = h.a.a0.a.l();
        j.n.d.j_2.a(subject, "BehaviorSubject.create<Unit>()");
        this.viewAttachedSubject = subject;
    }

    static {
        j.q.g_2[] properties = new j.q.g_2[1];
        // The delegate uses this metadata when building its error message.
        m_2 property = new m_2(q.a(CelebBaseController.class), "containerView", "getContainerView()Landroid/view/View;");
        q.a(property);
        properties[0] = property;
        PROPERTIES = properties;
    }
}

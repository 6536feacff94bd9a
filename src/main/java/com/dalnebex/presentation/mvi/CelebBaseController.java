/*
 * Base for plain Conductor controllers that render view states without an MVI presenter. It keeps
 * a CelebState that subclasses can read and replace, and it emits a Unit each time the view
 * attaches. Because the subject is a BehaviorSubject, a late subscriber still gets the last
 * attach. The container view is stored in a ClearAfterDestroyViewDelegate that the constructor
 * registers against this controller. That delegate forgets the view after each postDestroyView, so
 * reading it outside the window between setContainerView and view destruction throws.
 */
package com.dalnebex.presentation.mvi;

import android.view.View;

import com.dalnebex.domain.interactor.celeb.CelebState;

import com.bluelinelabs.conductor.Controller;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.android.extensions.LayoutContainer;

import java.util.HashMap;

public abstract class CelebBaseController<VS extends ViewState> extends Controller implements ViewStateRenderer<VS>, LayoutContainer {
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
     * Each onAttach pushes Unit.INSTANCE, so subscribers see one event per attach, plus the latest
     * past attach when they subscribe.
     */
    public Observable<Unit> getViewAttachedEvents() {
        return this.viewAttachedSubject;
    }

    @Override
    protected void onDestroyView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.clearCache();
        super.onDestroyView(view);
    }

    @Override
    protected void onAttach(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onAttach(view);
        // Emitted after super.onAttach, so the view is attached by the time subscribers react.
        this.viewAttachedSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public View getContainerView() {
        // Throws IllegalStateException before setContainerView or after the view is destroyed,
        // because the delegate holds null then.
        return (View) this.containerViewDelegate.getValue(this, PROPERTIES[0]);
    }

    public void setContainerView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.containerViewDelegate.setValue(this, PROPERTIES[0], view);
    }

    private final ReadWriteProperty containerViewDelegate;
    private CelebState celebState;
    private HashMap viewCache;
    private final BehaviorSubject<Unit> viewAttachedSubject;
    /**
     * The single entry describes the containerView property and is passed to the delegate, which
     * uses its name in the error message.
     */
    static final KProperty[] PROPERTIES;

    public CelebBaseController() {
        // The delegate adds its lifecycle listener here, so the clearing is in place before any
        // view exists.
        this.containerViewDelegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
        BehaviorSubject<Unit> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Unit>()");
        this.viewAttachedSubject = subject;
    }

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CelebBaseController.class), "containerView", "getContainerView()Landroid/view/View;");
        properties[0] = Reflection.mutableProperty1(property);
        PROPERTIES = properties;
    }
}

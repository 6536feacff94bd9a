/*
 * Shows or hides an offline overlay according to each ConnectivityState. createView inflates the
 * layout, onViewCreated stores its connectivityRoot frame as the overlay, and render toggles that
 * frame's visibility whenever a state arrives. The presenter and the overlay live in delegates
 * from clearAfterDestroyView, which receive property references built once in the static block.
 * newPresenter returns whatever presenter was given to setPresenter instead of constructing one.
 */
package com.dalnebex.presentation.connectivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnebex.domain.interactor.connectivity.ConnectivityState;
import com.dalnebex.presentation.mvi.BaseMviController;
import com.dalnebex.presentation.mvi.ClearAfterDestroyViewKt;

import com.dalnebex.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ConnectivityController extends BaseMviController<ConnectivityView, ConnectivityState, ConnectivityPresenter>
    implements ConnectivityView {

    /**
     * Index 0 describes the presenter property and index 1 the offlineView property; every getter
     * and setter passes the matching entry to its delegate.
     */
    static final KProperty[] delegatedProperties;
    private HashMap viewCache10;
    private final ReadWriteProperty presenterDelegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);
    /**
     * Holds the overlay frame stored in onViewCreated; render reads it through getOfflineView.
     */
    private final ReadWriteProperty offlineViewDelegate = ClearAfterDestroyViewKt.clearAfterDestroyView(this);

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        MutablePropertyReference1Impl presenterProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConnectivityController.class), "presenter", "getPresenter$base_release()Lcom/dalnebex/presentation/connectivity/ConnectivityPresenter;");
        Reflection.mutableProperty1(presenterProperty);
        kPropertyArr[0] = presenterProperty;
        MutablePropertyReference1Impl offlineViewProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConnectivityController.class), "offlineView", "getOfflineView()Landroid/view/View;");
        Reflection.mutableProperty1(offlineViewProperty);
        kPropertyArr[1] = offlineViewProperty;
        delegatedProperties = kPropertyArr;
    }

    // Kotlin default-argument constructor: bit 0 of the mask means the state was omitted.
    public ConnectivityController(ConnectivityState connectivityState,
                                  int mask,
                                  DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 discards connectivityState, even a non-null one, and builds
        // ConnectivityState's default through its own mask-taking constructor; mask 0 passes the
        // given state through.
        this((mask & 1) != 0 ? new ConnectivityState(false, 1, null) : connectivityState);
    }

    /**
     * Starts as connected, so the overlay stays hidden until the first state says otherwise.
     */
    public ConnectivityController() {
        this(new ConnectivityState());
    }

    public ConnectivityController(ConnectivityState initialViewState) {
        // Every non-Bundle constructor ends here, so the initial state always travels to the base
        // class packed by toBundle.
        this(BaseMviController.Companion.toBundle(initialViewState));
    }

    public ConnectivityController(Bundle args) {
        super(args);
    }

    private final View getOfflineView() {
        return (View) offlineViewDelegate.getValue(this, delegatedProperties[1]);
    }

    private final void setOfflineView(View view) {
        offlineViewDelegate.setValue(this, delegatedProperties[1], view);
    }

    @Override
    public void clearCache() {
        // The map may never have been created, so a null map is simply skipped.
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ConnectivityPresenter newPresenter() {
        // The presenter comes from injection through setPresenter, so that instance is the one the
        // base class binds to this view.
        return getPresenter();
    }

    public final ConnectivityPresenter getPresenter() {
        return (ConnectivityPresenter) presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void render(ConnectivityState viewState) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        super.render(viewState);
        View view = getOfflineView();
        // Before onViewCreated has stored the frame, the overlay is null and only the base render
        // runs.
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. Example: getConnected() false gives 0 and the
            // overlay shows; true gives 8 and the overlay is removed from layout.
            view.setVisibility(!viewState.getConnected() ? 0 : 8);
        }
    }

    public final void setPresenter(ConnectivityPresenter connectivityPresenter) {
        Intrinsics.checkParameterIsNotNull(connectivityPresenter, "<set-?>");
        presenterDelegate.setValue(this, delegatedProperties[0], connectivityPresenter);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // attachToRoot is false, so the view is returned for the caller to attach rather than
        // added to container here.
        View view = inflater.inflate(R.layout.controller_connectivity, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026tivity, container, false)");
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view);
        // The cast assumes connectivityRoot is a FrameLayout; any other type throws
        // ClassCastException, and a missing id fails the null check below.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.connectivityRoot);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "this.connectivityRoot");
        setOfflineView(frameLayout);
    }
}

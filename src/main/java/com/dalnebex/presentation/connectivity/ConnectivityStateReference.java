/*
 * Singleton one-argument function that builds a ConnectivityState from a Boolean, standing for a
 * reference to the ConnectivityState constructor; ConnectivityPresenter maps each connectivity
 * value through it. getName, getOwner and getSignature report that constructor to Kotlin
 * reflection.
 */
package com.dalnebex.presentation.connectivity;

import com.dalnebex.domain.interactor.connectivity.ConnectivityState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class ConnectivityStateReference extends FunctionReference implements Function1 {
    public static final ConnectivityStateReference INSTANCE;

    static {
        INSTANCE = new ConnectivityStateReference();
    }

    ConnectivityStateReference() {
        super(1);
    }

    @Override
    public ConnectivityState invoke(Object connected) {
        // Unboxing throws NullPointerException on a null value. Example: TRUE gives new
        // ConnectivityState(true).
        return createState(((Boolean) connected).booleanValue());
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ConnectivityState.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Z)V";
    }

    public final ConnectivityState createState(boolean p1) {
        return new ConnectivityState(p1);
    }
}

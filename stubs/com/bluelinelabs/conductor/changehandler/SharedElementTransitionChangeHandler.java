// Stand-in for Conductor's SharedElementTransitionChangeHandler
// (com.bluelinelabs.conductor.changehandler), which Conductor 3's core no longer holds and whose
// transition module is not served: it runs one platform transition over the container, made of
// the exit and enter transitions and, for the views whose transition names the subclass
// registers, the shared-element transition; it then swaps the views and reports the change done.
package com.bluelinelabs.conductor.changehandler;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class SharedElementTransitionChangeHandler extends ControllerChangeHandler {

    private final List<String> sharedElementNames = new ArrayList<>();
    private final List<String> waitForTransitionNames = new ArrayList<>();

    public abstract Transition getExitTransition(ViewGroup container, View from, View to, boolean isPush);

    public abstract Transition getEnterTransition(ViewGroup container, View from, View to, boolean isPush);

    public abstract Transition getSharedElementTransition(ViewGroup container, View from, View to, boolean isPush);

    /** Registers the shared elements of this change, through addSharedElement. */
    public abstract void configureSharedElements(ViewGroup container, View from, View to, boolean isPush);

    /** A view of both screens with this transition name moves as a shared element. */
    protected final void addSharedElement(String name) {
        sharedElementNames.add(name);
    }

    /**
     * The real handler holds the change until a view with this name is laid out; this stand-in
     * only records it, as it swaps the views at once.
     */
    protected final void waitOnSharedElementNamed(String name) {
        waitForTransitionNames.add(name);
    }

    @Override
    public void performChange(ViewGroup container, View from, View to, boolean isPush,
            ControllerChangeCompletedListener changeListener) {
        sharedElementNames.clear();
        waitForTransitionNames.clear();
        configureSharedElements(container, from, to, isPush);

        TransitionSet transition = new TransitionSet();
        Transition exit = getExitTransition(container, from, to, isPush);
        Transition enter = getEnterTransition(container, from, to, isPush);
        Transition shared = getSharedElementTransition(container, from, to, isPush);
        for (Transition part : new Transition[]{exit, enter}) {
            if (part != null) {
                for (String name : sharedElementNames) {
                    part.excludeTarget(name, true);
                }
                transition.addTransition(part);
            }
        }
        if (shared != null && !sharedElementNames.isEmpty()) {
            for (String name : sharedElementNames) {
                shared.addTarget(name);
            }
            transition.addTransition(shared);
        }
        TransitionManager.beginDelayedTransition(container, transition);

        if (to != null && to.getParent() == null) {
            container.addView(to);
        }
        if (from != null && (!isPush || removesFromViewOnPush())) {
            container.removeView(from);
        }
        // In this stub the change is reported done at once, before the transition plays.
        // Conductor's transition handlers report it when the transition ends.
        changeListener.onChangeCompleted();
    }
}

/*
 * Conductor shared-element change handler: views that are not shared fade, and shared elements
 * animate bounds, clip and transform together along SharedElementPathMotion. It keeps the
 * transition names to wait for and the orientation given at creation, and saves and restores both.
 * It registers the names only on a push, or on a pop that follows no restore and no orientation
 * change.
 */
package com.dalnebex.presentation.transition;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.SharedElementTransitionChangeHandler;
import com.dalnebex.presentation.navigation.transition.motion.SharedElementPathMotion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailSharedElementTransitionChangeHandler extends SharedElementTransitionChangeHandler {
  /**
   * Set only by restoreFromBundle. Once it is true, pops no longer register shared elements.
   */
  private boolean restored;
  /**
   * Compared with the container's current Configuration.orientation. The default 0 differs from
   * the portrait and landscape constants, so on pop a default handler counts as changed in either
   * orientation.
   */
  private int initialOrientation;
  /**
   * The handler's own copy of the caller's list, which restoreFromBundle also appends to.
   */
  private final ArrayList<String> sharedElementNames;

  static {
    new Companion(null);
  }

  public ThumbnailSharedElementTransitionChangeHandler() {
    // Mask 3 sets both bits, so orientation 0 and an empty list are used.
    this(0, null, 3, null);
  }

  public ThumbnailSharedElementTransitionChangeHandler(int initialOrientation, List<String> waitForTransitionNames) {
    super();

    Intrinsics.checkParameterIsNotNull(waitForTransitionNames, "waitForTransitionNames");

    this.initialOrientation = initialOrientation;
    // Copying means later edits to the caller's list do not change which names are registered.
    sharedElementNames = new ArrayList<>(waitForTransitionNames);
  }

  // Falls back to the default value of each argument whose bit is set in mask
  public ThumbnailSharedElementTransitionChangeHandler(int initialOrientation, List waitForTransitionNames, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1 gives orientation 0 with the given names, and mask 2 keeps the orientation
    // but uses an empty list.
    this((mask & 1) != 0 ? 0 : initialOrientation, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : waitForTransitionNames);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public Transition getExitTransition(ViewGroup container, View from, View to, boolean isPush) {
    Intrinsics.checkParameterIsNotNull(container, "container");

    return new Fade();
  }

  @Override
  public Transition getEnterTransition(ViewGroup container, View from, View to, boolean isPush) {
    Intrinsics.checkParameterIsNotNull(container, "container");

    return new Fade();
  }

  /**
   * Shared elements animate bounds, clip and transform along SharedElementPathMotion, while the
   * exit and enter transitions are a plain Fade.
   */
  @Override
  public Transition getSharedElementTransition(ViewGroup container, View from, View to, boolean isPush) {
    Intrinsics.checkParameterIsNotNull(container, "container");

    // A new TransitionSet runs its children together.
    TransitionSet transition = new TransitionSet()
        .addTransition(new ChangeBounds())
        .addTransition(new ChangeClipBounds())
        .addTransition(new ChangeTransform())
        ;
    // The set passes this path motion on to its child transitions.
    transition.setPathMotion(new SharedElementPathMotion());
    return transition;
  }

  @Override
  public void restoreFromBundle(Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");

    // Names are appended to the current list. A missing key yields null and adds nothing, and a
    // missing orientation reads as 0.
    ArrayList<String> names = bundle.getStringArrayList("ThumbnailSharedElementTransitionChangeHandler.names");
    if (names != null) {
      sharedElementNames.addAll(names);
    }
    initialOrientation = bundle.getInt("ThumbnailSharedElementTransitionChangeHandler.initialOrientation");
    restored = true;
  }

  @Override
  public void saveToBundle(Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");

    // These keys must match the ones read in restoreFromBundle.
    bundle.putStringArrayList("ThumbnailSharedElementTransitionChangeHandler.names", sharedElementNames);
    bundle.putInt("ThumbnailSharedElementTransitionChangeHandler.initialOrientation", initialOrientation);
  }

  @Override
  public void configureSharedElements(ViewGroup container, View from, View to, boolean isPush) {
    Intrinsics.checkParameterIsNotNull(container, "container");

    // When this returns early, no names are registered for this change.
    if (!shouldHandleSharedNames(container, isPush)) return;

    // Each name is both added as a shared element and waited on, so the transition waits until a
    // view with that name is laid out.
    for (String name : sharedElementNames) {
      addSharedElement(name);
      waitOnSharedElementNamed(name);
    }
  }

  private boolean shouldHandleSharedNames(ViewGroup container, boolean isPush) {
    Context context = container.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "container.context");
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "container.context.resources");
    boolean orientationChanged = resources.getConfiguration().orientation != initialOrientation;

    // && binds tighter than ||. A push always returns true, and a pop returns true only when the
    // handler was not restored and the orientation matches; for example, a restored handler
    // returns false on pop.
    return isPush || !restored && !orientationChanged;
  }
}

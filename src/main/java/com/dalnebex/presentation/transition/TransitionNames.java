/*
 * Builds backdrop, poster and title transition names for an item by formatting an indexed string
 * resource with the item's container id and id. The same item and resources therefore always give
 * the same name.
 */
package com.dalnebex.presentation.transition;

import android.content.Context;

import com.dalnebex.domain.model.BaseItem;

import com.dalnebex.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionNames {
  /**
   * Holds no state, and the private constructor makes INSTANCE the only instance.
   */
  public static final TransitionNames INSTANCE = new TransitionNames();

  private TransitionNames() {
  }

  private final String containerNameOf(BaseItem item) {
    String name = item.getContainerId();
    // A null container id is written as the string 0.
    if (name == null) {
      name = "0";
    }
    return name;
  }

  public final String backdropTransitionName(Context context, BaseItem item) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(item, "item");

    // The arguments go in the order container name, then item id, so the resource's format must
    // take two arguments in that order. For example, a null container and id 42 format with 0 and
    // 42.
    String transitionName = context.getString(
        R.string.transition_name_backdrop_indexed,
        containerNameOf(item),
        item.getId()
    );
    // The string from getString is checked for null, and a null result throws here instead of
    // being returned.
    Intrinsics.checkExpressionValueIsNotNull((Object) transitionName, "context.getString(\n     \u2026ainerName(item), item.id)");
    return transitionName;
  }

  public final String posterTransitionName(Context context, BaseItem item) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(item, "item");

    String transitionName = context.getString(
        R.string.transition_name_poster_indexed,
        containerNameOf(item),
        item.getId()
    );
    Intrinsics.checkExpressionValueIsNotNull((Object) transitionName, "context.getString(\n     \u2026ainerName(item), item.id)");
    return transitionName;
  }

  public final String titleTransitionName(Context context, BaseItem item) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(item, "item");

    String transitionName = context.getString(
        R.string.transition_name_title_indexed,
        containerNameOf(item),
        item.getId()
    );
    Intrinsics.checkExpressionValueIsNotNull((Object) transitionName, "context.getString(\n     \u2026ainerName(item), item.id)");
    return transitionName;
  }
}

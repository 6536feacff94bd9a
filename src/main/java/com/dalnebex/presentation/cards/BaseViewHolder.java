/*
 * Common RecyclerView holder base that only rejects a null item view.
 */
package com.dalnebex.presentation.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
    }
}

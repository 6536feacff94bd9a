package com.dalnebex.presentation.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared base so adapters can bound their view holder type.
 */
public abstract class BaseViewHolder extends RecyclerView.d0 {
    public BaseViewHolder(View view) {
        super(view);
        j.n.d.j_2.b(view, "view");
    }
}

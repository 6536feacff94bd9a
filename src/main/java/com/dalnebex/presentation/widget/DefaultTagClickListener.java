/*
 * Re-declares the tag library's click callback as abstract and adds no behaviour, so each subclass
 * must supply onTagClick().
 */
package com.dalnebex.presentation.widget;

import co.lujun.androidtagview.TagView;

/**
 * Tag click listener for a TagContainerLayout; each holder says in onTagClick what a tap on the
 * tag at that position opens.
 */
public abstract class DefaultTagClickListener implements TagView.OnTagClickListener {
    @Override
    public abstract void onTagClick(int position, String text);
}

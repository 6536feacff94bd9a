/*
 * Maps crew members to text headers keyed by department. keyOf returns an item's department as its
 * key, and findByKey builds a TextHeaderIndicator for a key, using the header_fallback string read
 * once at construction when the key is null.
 */
package com.dalnebex.presentation.credits;

import android.content.res.Resources;

import com.dalnebex.R;

import com.dalnebex.domain.interactor.feed.FeedKeyed;
import com.dalnebex.domain.model.CrewMember2;
import com.dalnebex.domain.model.TitledItem;
import com.dalnebex.presentation.cards.TextHeaderIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class FeedHeaderMapper implements FeedKeyed<CrewMember2, String> {
    private final String fallbackHeader;

    public FeedHeaderMapper(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        String string = resources.getString(R.string.header_fallback);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.header_fallback)");
        this.fallbackHeader = string;
    }

    @Override
    public TitledItem findByKey(String key) {
        if (key == null) {
            key = this.fallbackHeader;
        }
        // The key fills both the first and the third argument. Example: a null department becomes
        // fallbackHeader, so every member without a department maps to the same header text.
        return new TextHeaderIndicator(key, null, key);
    }

    @Override
    public String keyOf(CrewMember2 item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // May be null; findByKey maps null to the fallback header.
        return item.getDepartment();
    }
}

/*
 * Static setters that fill BaseActivity's public preferences, resConfig and presenter fields from
 * outside the class. onCreate reads preferences and initialize reads resConfig, so both must be
 * set before those run.
 */
package com.dalnebex.presentation;

import com.dalnebex.domain.model.UserPreferences;
import com.dalnebex.presentation.feed2.RecyclerPagerAdapter;

public final class ActivityInjector {
    public static void setPreferences(BaseActivity  activity, UserPreferences userPreferences){
        activity.preferences = userPreferences;
    }

    public static void setResConfig(BaseActivity  activity, BaseActivity.ResConfig config){
        activity.resConfig = config;
    }

    public static void setPresenter(BaseActivity activity, RecyclerPagerAdapter.HolderRecycler holder){
        activity.presenter = holder;
    }}

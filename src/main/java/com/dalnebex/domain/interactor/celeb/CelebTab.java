package com.dalnebex.domain.interactor.celeb;

import com.dalnebex.R;

/**
 * Each tab keeps the title value it was declared with. Declaration order fixes each tab's ordinal.
 */
public enum CelebTab {
    BIO(R.tab_celeb_bio),
    INFO(R.tab_celeb_info),
    MOVIES(R.tab_celeb_movies),
    TV(R.tab_celeb_tv),
    PHOTOS(R.tab_celeb_photos);

    private final int title;

    CelebTab(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }
}

/*
 * Enumerates five celebrity tabs, each holding the Android string resource id of its title, which
 * getTitle returns unchanged.
 */
package com.dalnebex.domain.interactor.celeb;

import com.dalnebex.R;

public enum CelebTab {
    BIO(R.string.tab_celeb_bio),
    INFO(R.string.tab_celeb_info),
    MOVIES(R.string.tab_celeb_movies),
    TV(R.string.tab_celeb_tv),
    PHOTOS(R.string.tab_celeb_photos);

    private final int title;

    CelebTab(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }
}

/*
 * Contract for getting a comparable key from a feed item and for finding the TitledItem stored
 * under such a key.
 */
package com.dalnebex.domain.interactor.feed;

import com.dalnebex.domain.model.BaseItem;
import com.dalnebex.domain.model.TitledItem;

public interface FeedKeyed<T extends BaseItem, K extends Comparable<? super K>> {
  K keyOf(T receiver$0);

  TitledItem findByKey(K receiver$0);
}

/*
 * Maps a Videos result to YouTube short-link URLs. It keeps only entries whose site is exactly
 * "YouTube", then turns each kept key into a link, keeping the original order.
 */
package com.dalnebex.data.di;

import com.dravonex.tmdb2.entities.Videos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoUrlMapper {
  public static final List<String> toYouTubeUrls(Videos videos) {
    // A null Videos or a null results list yields an empty list rather than null.
    if (videos != null) {
      List<Videos.Video> results = videos.getResults();
      if (results != null) {
        List<Videos.Video> youTubeVideos = new ArrayList<>();
        Iterator<Videos.Video> resultIterator = results.iterator();

        while(resultIterator.hasNext()) {
          Videos.Video video = resultIterator.next();
          // areEqual handles a null site without throwing, and the match is case-sensitive, so
          // "youtube" is dropped.
          if (Intrinsics.areEqual(video.getSite(), "YouTube")) {
            youTubeVideos.add(video);
          }
        }

        List<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(youTubeVideos, 10));
        Iterator<Videos.Video> youTubeIterator = youTubeVideos.iterator();

        while(youTubeIterator.hasNext()) {
          Videos.Video video = youTubeIterator.next();
          String key = video.getKey();
          // A null key is concatenated as the text "null".
          urls.add("https://youtu.be/" + key);
        }

        return urls;
      }
    }

    return CollectionsKt.emptyList();
  }
}

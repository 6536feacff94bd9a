/*
 * Parcels QueryFilters as the query string followed by its genre list, and the creator reads both
 * back in that order.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelQueryFilters {
  static final TypeAdapter<Genre> genreAdapter = new ParcelableAdapter<>(null);
  
  /**
   * Wraps the per-genre adapter so the whole List<Genre> is written and read as one value, with
   * each element going through genreAdapter. genreAdapter is declared first, so it already exists
   * when this line runs.
   */
  static final TypeAdapter<List<Genre>> genreListAdapter = new ListAdapter<>(genreAdapter);
  
  static final Parcelable.Creator<QueryFilters> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<QueryFilters>() {
        @Override
        public QueryFilters createFromParcel(Parcel param1Parcel) {
          String str = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
          List<Genre> list = PaperParcelQueryFilters.genreListAdapter.readFromParcel(param1Parcel);
          return new QueryFilters(str, list);
        }
        
        @Override
        public QueryFilters[] newArray(int param1Int) {
          return new QueryFilters[param1Int];
        }
      };
  }
  
  /**
   * The write order here must stay aligned with the reads in createFromParcel above.
   */
  static void writeToParcel(QueryFilters paramQueryFilters, Parcel paramParcel, int paramInt) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramQueryFilters.getQuery(), paramParcel, paramInt);
    genreListAdapter.writeToParcel(paramQueryFilters.getGenres(), paramParcel, paramInt);
  }
  
  private PaperParcelQueryFilters() {}
}

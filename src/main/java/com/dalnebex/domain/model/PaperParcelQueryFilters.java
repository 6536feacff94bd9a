package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class PaperParcelQueryFilters {
  static final paperparcel.a<Genre> genreAdapter = new paperparcel.b.c_2<>(null);
  
  /**
   * Must stay after genreAdapter. Static fields initialize in textual order, so reversing the two
   * would hand a null element adapter to the list adapter.
   */
  static final paperparcel.a<List<Genre>> genreListAdapter = new paperparcel.b.b_2<>(genreAdapter);
  
  static final Parcelable.Creator<QueryFilters> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<QueryFilters>() {
        @Override
        public QueryFilters createFromParcel(Parcel param1Parcel) {
          // Query first, then the genre list, matching writeToParcel.
          String str = paperparcel.b.e_2.e.a(param1Parcel);
          List<Genre> list = PaperParcelQueryFilters.genreListAdapter.a(param1Parcel);
          return new QueryFilters(str, list);
        }
        
        @Override
        public QueryFilters[] newArray(int param1Int) {
          return new QueryFilters[param1Int];
        }
      };
  }
  
  static void writeToParcel(QueryFilters paramQueryFilters, Parcel paramParcel, int paramInt) {
    paperparcel.b.e_2.e.a(paramQueryFilters.getQuery(), paramParcel, paramInt);
    genreListAdapter.a(paramQueryFilters.getGenres(), paramParcel, paramInt);
  }
  
  private PaperParcelQueryFilters() {}
}

/*
 * Parcels a Genre as two strings, its id and then its label. createFromParcel reads them in that
 * order and passes them to the Genre constructor, so both sides must change together.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.internal.StaticAdapters;

final class PaperParcelGenre {
  static final Parcelable.Creator<Genre> CREATOR = new Parcelable.Creator<Genre>() {
      @Override
      public Genre createFromParcel(Parcel param1Parcel) {
        String str1 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str2 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        return new Genre(str1, str2);
      }
      
      @Override
      public Genre[] newArray(int param1Int) {
        // Returns an array of the requested length filled with nulls, as Parcelable.Creator
        // requires.
        return new Genre[param1Int];
      }
    };
  
  static void writeToParcel(Genre paramGenre, Parcel paramParcel, int paramInt) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramGenre.getId(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramGenre.getLabel(), paramParcel, paramInt);
  }
  
  private PaperParcelGenre() {}
}

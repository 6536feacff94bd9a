package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelGenre {
  static final Parcelable.Creator<Genre> CREATOR = new Parcelable.Creator<Genre>() {
      @Override
      public Genre createFromParcel(Parcel param1Parcel) {
        // Read order matches writeToParcel: id, then name. Swapping either side would put the id
        // into the name and the name into the id.
        String str1 = paperparcel.b.e_2.e.a(param1Parcel);
        String str2 = paperparcel.b.e_2.e.a(param1Parcel);
        return new Genre(str1, str2);
      }
      
      @Override
      public Genre[] newArray(int param1Int) {
        return new Genre[param1Int];
      }
    };
  
  static void writeToParcel(Genre paramGenre, Parcel paramParcel, int paramInt) {
    paperparcel.b.e_2.e.a(paramGenre.getId(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramGenre.getName(), paramParcel, paramInt);
  }
  
  private PaperParcelGenre() {}
}

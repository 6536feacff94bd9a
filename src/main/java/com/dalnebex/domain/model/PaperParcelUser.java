package com.dalnebex.domain.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelUser {
  static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
      @Override
      public User createFromParcel(Parcel param1Parcel) {
        // Seven strings in the order accountName, accountType, password, email, firstName,
        // lastName, authToken, then the Bundle. writeToParcel must keep the same sequence.
        String str1 = paperparcel.b.e_2.e.a(param1Parcel);
        String str2 = paperparcel.b.e_2.e.a(param1Parcel);
        String str3 = paperparcel.b.e_2.e.a(param1Parcel);
        String str4 = paperparcel.b.e_2.e.a(param1Parcel);
        String str5 = paperparcel.b.e_2.e.a(param1Parcel);
        String str6 = paperparcel.b.e_2.e.a(param1Parcel);
        String str7 = paperparcel.b.e_2.e.a(param1Parcel);
        // The Bundle is handled by e_2.d rather than e_2.e, on both the read side and the write
        // side.
        Bundle bundle = paperparcel.b.e_2.d.a(param1Parcel);
        return 
          new User(str1, str2, str3, str4, str5, str6, str7, bundle);
      }
      
      @Override
      public User[] newArray(int param1Int) {
        return new User[param1Int];
      }
    };
  
  static void writeToParcel(User paramUser, Parcel paramParcel, int paramInt) {
    paperparcel.b.e_2.e.a(paramUser.getAccountName(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getAccountType(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getPassword(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getEmail(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getFirstName(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getLastName(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramUser.getAuthToken(), paramParcel, paramInt);
    paperparcel.b.e_2.d.a(paramUser.getUserData(), paramParcel, paramInt);
  }
  
  private PaperParcelUser() {}
}

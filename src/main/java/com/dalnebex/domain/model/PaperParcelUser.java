/*
 * Parcels a User as seven strings followed by a Bundle: account name, account type, password,
 * email, first name, last name, auth token, then user data. createFromParcel reads them in exactly
 * that order and hands them to the User constructor by position.
 */
package com.dalnebex.domain.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import paperparcel.internal.StaticAdapters;

final class PaperParcelUser {
  static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
      @Override
      public User createFromParcel(Parcel param1Parcel) {
        String str1 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str2 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str3 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str4 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str5 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str6 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str7 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        // The Bundle is handled by BUNDLE_ADAPTER rather than STRING_ADAPTER, on both the read side and the write
        // side.
        Bundle bundle = StaticAdapters.BUNDLE_ADAPTER.readFromParcel(param1Parcel);
        // The constructor argument order matches the read order. Seven parameters are strings, so
        // swapping two would still compile but fill the wrong fields.
        return 
          new User(str1, str2, str3, str4, str5, str6, str7, bundle);
      }
      
      @Override
      public User[] newArray(int param1Int) {
        return new User[param1Int];
      }
    };
  
  /**
   * Includes password and authToken like any other string. Any field added to User needs a write
   * here and a read at the same position in CREATOR.
   */
  static void writeToParcel(User paramUser, Parcel paramParcel, int paramInt) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getAccountName(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getAccountType(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getPassword(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getEmail(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getFirstName(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getLastName(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramUser.getAuthToken(), paramParcel, paramInt);
    StaticAdapters.BUNDLE_ADAPTER.writeToParcel(paramUser.getUserData(), paramParcel, paramInt);
  }
  
  private PaperParcelUser() {}
}

/*
 * Holds an account's identity and credentials as an immutable, parcelable value: names, password,
 * email, auth token and an extra Bundle. CREATOR is taken from PaperParcelUser during class
 * initialisation, and writeToParcel delegates to PaperParcelable's default implementation. equals
 * and hashCode cover all eight fields, while toString hides the password and token.
 */
package com.dalnebex.domain.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@PaperParcel
public final class User implements PaperParcelable {
  /**
   * Android looks up this public static field by name to rebuild User objects from a Parcel.
   */
  public static final Parcelable.Creator<User> CREATOR;
  
  static {
    new Companion(null);
    Parcelable.Creator<User> creator = PaperParcelUser.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelUser.CREATOR");
    CREATOR = creator;
  }
  
  private final String accountName;
  
  private final String accountType;
  
  private final String authToken;
  
  private final String email;
  
  private final String firstName;
  
  private final String lastName;
  
  private final String password;
  
  /**
   * May be null and is kept as the reference passed in. equals and hashCode rely on the Bundle's
   * own equals and hashCode.
   */
  private final Bundle userData;
  
  public User(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, Bundle paramBundle) {
    // Only accountName and accountType go through checkParameterIsNotNull. The other six arguments are stored as
    // given.
    Intrinsics.checkParameterIsNotNull(paramString1, "accountName");
    Intrinsics.checkParameterIsNotNull(paramString2, "accountType");
    this.accountName = paramString1;
    this.accountType = paramString2;
    this.password = paramString3;
    this.email = paramString4;
    this.firstName = paramString5;
    this.lastName = paramString6;
    this.authToken = paramString7;
    this.userData = paramBundle;
  }
  
  public final String getAccountName() {
    return this.accountName;
  }
  
  public final String getAccountType() {
    return this.accountType;
  }
  
  public final String getAuthToken() {
    return this.authToken;
  }
  
  public final String getEmail() {
    return this.email;
  }
  
  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.describeContents(this);
  }
  
  public final String getFirstName() {
    return this.firstName;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    // Returns true for the same reference and false for null or a non-User. Otherwise all eight
    // fields must match, with two nulls counting as equal.
    if (this != paramObject) {
      if (paramObject instanceof User) {
        return !(!Intrinsics.areEqual((Object)this.accountName, (Object)((User)paramObject).accountName) || !Intrinsics.areEqual((Object)this.accountType, (Object)((User)paramObject).accountType) || !Intrinsics.areEqual((Object)this.password, (Object)((User)paramObject).password) || !Intrinsics.areEqual((Object)this.email, (Object)((User)paramObject).email) || !Intrinsics.areEqual((Object)this.firstName, (Object)((User)paramObject).firstName) || !Intrinsics.areEqual((Object)this.lastName, (Object)((User)paramObject).lastName) || !Intrinsics.areEqual((Object)this.authToken, (Object)((User)paramObject).authToken) || !Intrinsics.areEqual(this.userData, ((User)paramObject).userData));
      } 
    } else {
      return true;
    } 
    return false;
  }
  
  public final String getLastName() {
    return this.lastName;
  }
  
  public final String getPassword() {
    return this.password;
  }
  
  public final Bundle getUserData() {
    return this.userData;
  }
  
  @Override
  public int hashCode() {
    String str = this.accountName;
    int k = 0;
    int i = 0;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    } 
    str = this.accountType;
    int m = 0;
    int j = 0;
    if (str != null) {
      j = str.hashCode();
    } else {
      j = 0;
    } 
    str = this.password;
    int n = 0;
    if (str != null) {
      k = str.hashCode();
    } else {
      k = 0;
    } 
    str = this.email;
    if (str != null) {
      m = str.hashCode();
    } else {
      m = 0;
    } 
    str = this.firstName;
    int i1 = 0;
    if (str != null) {
      n = str.hashCode();
    } else {
      n = 0;
    } 
    str = this.lastName;
    int i2 = 0;
    if (str != null) {
      i1 = str.hashCode();
    } else {
      i1 = 0;
    } 
    str = this.authToken;
    int i3 = 0;
    if (str != null) {
      i2 = str.hashCode();
    } else {
      i2 = 0;
    } 
    Bundle bundle = this.userData;
    if (bundle != null)
      i3 = bundle.hashCode(); 
    // Each field adds its hash, or 0 when null, in the same order as equals, using repeated
    // multiply-by-31-and-add with int wrap-around. A difference of 1 in userData's hash moves the
    // result by 1, while the same difference in accountName's hash moves it by 31^7 modulo 2^32.
    return ((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + i3;
  }
  
  @Override
  public String toString() {
    // Prints "***" for a non-null password or authToken and "null" when absent, so logged Users
    // never show either value. Every other field, the Bundle included, is printed through its own
    // toString.
    return "User(accountName=" + this.accountName + ", accountType=" + this.accountType + ", password=" + (this.password == null ? "null" : "***") + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", authToken=" + (this.authToken == null ? "null" : "***") + ", userData=" + this.userData + ")";
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    // Rejects a null destination parcel before delegating, and the flags value passes through
    // unchanged.
    Intrinsics.checkParameterIsNotNull(paramParcel, "dest");
    PaperParcelable.DefaultImpls.writeToParcel(this, paramParcel, paramInt);
  }
  
  /**
   * Has no members. The static initialiser creates one instance and discards it.
   */
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramMarker) {
      this();
    }
  }
}

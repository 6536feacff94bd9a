/*
 * Holds a search query string and a list of genres as an immutable, parcelable value. The
 * no-argument and masked constructors fill in an empty query and an empty genre list, then reach
 * the checking constructor. CREATOR is taken from PaperParcelQueryFilters, and writeToParcel
 * delegates to PaperParcelable's default implementation.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@PaperParcel
public final class QueryFilters implements PaperParcelable {
  public static final Parcelable.Creator<QueryFilters> CREATOR;
  
  static {
    // The Companion instance is created and discarded. Reading PaperParcelQueryFilters.CREATOR
    // initialises that class first, and the not-null check then guards the copy.
    new Companion(null);
    Parcelable.Creator<QueryFilters> creator = PaperParcelQueryFilters.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelQueryFilters.CREATOR");
    CREATOR = creator;
  }
  
  private final List<Genre> genres;
  
  private final String query;
  
  public QueryFilters() {
    // Mask 3 sets bits 0x1 and 0x2, so query becomes "" and genres comes from CollectionsKt.emptyList().
    this(null, null, 3, (DefaultConstructorMarker)null);
  }
  
  public QueryFilters(String paramString, List<Genre> paramList) {
    Intrinsics.checkParameterIsNotNull(paramString, "query");
    Intrinsics.checkParameterIsNotNull(paramList, "genres");
    this.query = paramString;
    this.genres = paramList;
  }
  
  // Uses the default for every parameter whose bit is set in the mask.
  public QueryFilters(String paramString, List paramList, int paramInt, DefaultConstructorMarker paramMarker) {
    // For example, mask 2 with query "rock" gives QueryFilters("rock", emptyList()). Mask 0 passes
    // both arguments through, so a null there fails the not-null check in the delegated
    // constructor.
    this(((paramInt & 0x1) != 0) ? "" : paramString, ((paramInt & 0x2) != 0) ? CollectionsKt.emptyList() : paramList);
  }
  
  public final List<Genre> getGenres() {
    return this.genres;
  }
  
  public final String getQuery() {
    return this.query;
  }
  
  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.describeContents(this);
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof QueryFilters) {
        return !(!Intrinsics.areEqual((Object)this.query, (Object)((QueryFilters)paramObject).query) || !Intrinsics.areEqual(this.genres, ((QueryFilters)paramObject).genres));
      } 
    } else {
      return true;
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    String str = this.query;
    int j = 0;
    int i = 0;
    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    } 
    List<Genre> list = this.genres;
    if (list != null)
      j = list.hashCode(); 
    // Uses 0 for a null field and combines query then genres with 31, in the same order as equals.
    // The default instance has query "" (hash 0) and an empty list (hash 1), so it hashes to 0 *
    // 31 + 1 = 1.
    return i * 31 + j;
  }
  
  @Override
  public String toString() {
    return "QueryFilters(query=" + this.query + ", genres=" + this.genres + ")";
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    Intrinsics.checkParameterIsNotNull(paramParcel, "dest");
    PaperParcelable.DefaultImpls.writeToParcel(this, paramParcel, paramInt);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramMarker) {
      this();
    }
  }
}

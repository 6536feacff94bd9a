package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

/**
 * Immutable query plus genre list, parceled through PaperParcelQueryFilters, whose CREATOR is
 * reused below.
 */
@PaperParcel
public final class QueryFilters implements PaperParcelable {
  public static final Parcelable.Creator<QueryFilters> CREATOR;
  
  static {
    new Companion(null);
    Parcelable.Creator<QueryFilters> creator = PaperParcelQueryFilters.CREATOR;
    j.n.d.j_2.a(creator, "PaperParcelQueryFilters.CREATOR");
    CREATOR = creator;
  }
  
  private final List<Genre> genres;
  
  private final String query;
  
  public QueryFilters() {
    // Mask 3 sets bits 0x1 and 0x2, so query becomes "" and genres comes from j.k.j_2.a().
    this(null, null, 3, (j.n.d.g_2)null);
  }
  
  public QueryFilters(String paramString, List<Genre> paramList) {
    j.n.d.j_2.b(paramString, "query");
    j.n.d.j_2.b(paramList, "genres");
    this.query = paramString;
    this.genres = paramList;
  }
  
  // Uses the default for every parameter whose bit is set in the mask.
  public QueryFilters(String paramString, List paramList, int paramInt, j.n.d.g_2 paramMarker) {
    this(((paramInt & 0x1) != 0) ? "" : paramString, ((paramInt & 0x2) != 0) ? j.k.j_2.a() : paramList);
  }
  
  public final List<Genre> getGenres() {
    return this.genres;
  }
  
  public final String getQuery() {
    return this.query;
  }
  
  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.a(this);
  }
  
  @Override
  public boolean equals(Object paramObject) {
    // The same reference returns true at once. Anything that is not a QueryFilters, including
    // null, returns false.
    if (this != paramObject) {
      if (paramObject instanceof QueryFilters) {
        return !(!j.n.d.j_2.a((Object)this.query, (Object)((QueryFilters)paramObject).query) || !j.n.d.j_2.a(this.genres, ((QueryFilters)paramObject).genres));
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
    // Uses the same two fields as equals, combined as query hash * 31 + genres hash, with null
    // counting as 0. For example, hashes 2 and 5 give 67.
    return i * 31 + j;
  }
  
  @Override
  public String toString() {
    return "QueryFilters(query=" + this.query + ", genres=" + this.genres + ")";
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt) {
    j.n.d.j_2.b(paramParcel, "dest");
    PaperParcelable.DefaultImpls.writeToParcel(this, paramParcel, paramInt);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(j.n.d.g_2 paramMarker) {
      this();
    }
  }
}

/*
 * Pairs a genre id with its display label as an immutable, parcelable value. Both strings are
 * checked for null at construction, equals and hashCode use both, and writing and CREATOR are
 * handed to PaperParcel and PaperParcelGenre.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

@PaperParcel
public final class Genre implements PaperParcelable {

  public static final Parcelable.Creator<Genre> CREATOR;
  private final String id;
  private final String label;

  public Genre(String id, String label) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(label, "label");
    this.id = id;
    this.label = label;
  }

  public final String getLabel() {
    return this.label;
  }

  /**
   * Two genres with the same id but different labels are not equal; both strings must match.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Genre) {
        Genre genre = (Genre) obj;
        if (Intrinsics.areEqual((Object) this.id, (Object) genre.id) && Intrinsics.areEqual((Object) this.label, (Object) genre.label)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * The id hash is multiplied by 31 and the label hash is added. For id "a" (97) and label "b"
   * (98) the result is 97 * 31 + 98 = 3105.
   */
  public int hashCode() {
    String id = this.id;
    int i = 0;
    int hashCode = (id != null ? id.hashCode() : 0) * 31;
    String label = this.label;
    if (label != null) {
      i = label.hashCode();
    }
    return hashCode + i;
  }

  public String toString() {
    return "Genre(id=" + this.id + ", label=" + this.label + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // dest is checked first, so a null Parcel throws here, before anything is written.
    Intrinsics.checkParameterIsNotNull(dest, "dest");
    PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
  }

  public final String getId() {
    return this.id;
  }

  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.describeContents(this);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    // Fills CREATOR from PaperParcelGenre when the class is first initialized, throwing if that
    // value is null.
    new Companion(null);
    Parcelable.Creator<com.dalnebex.domain.model.Genre> creator = PaperParcelGenre.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelGenre.CREATOR");
    CREATOR = creator;
  }
}

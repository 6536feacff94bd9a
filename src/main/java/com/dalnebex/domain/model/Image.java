/*
 * Describes one image by id, optional container id, file path and optional Size, as an immutable
 * BaseItem that can be parceled. id and filePath are checked for null at construction. Writing
 * goes through PaperParcel, and CREATOR comes from PaperParcelImage during class initialization.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import paperparcel.PaperParcel;
import paperparcel.PaperParcelable;

@PaperParcel
public final class Image extends BaseItem implements PaperParcelable {

  public static final android.os.Parcelable.Creator<com.dalnebex.domain.model.Image> CREATOR;

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  private final String id;
  private final String containerId;
  private final String filePath;
  private final Size size;

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public String getContainerId() {
    return this.containerId;
  }

  public final String getFilePath() {
    return this.filePath;
  }

  public final Size getSize() {
    return this.size;
  }

  /**
   * Only id and filePath are checked, so a null id or filePath throws before any field is set;
   * containerId and size may be null.
   */
  public Image(String id, String containerId, String filePath, Size size) {
    super();
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(filePath, "filePath");
    this.id = id;
    this.containerId = containerId;
    this.filePath = filePath;
    this.size = size;
  }

  // Uses the default value for every parameter whose bit is set in mask
  public Image(String id, String containerId, String filePath, Size size, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Reads only bit 2 (containerId) and bit 8 (size). Mask 10 turns both into null, while id and
    // filePath are always passed as given.
    this(id, (mask & 2) != 0 ? null : containerId, filePath, (mask & 8) != 0 ? null : size);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Checks dest before the library call, so a null Parcel throws here.
    Intrinsics.checkParameterIsNotNull(dest, "dest");
    PaperParcelable.DefaultImpls.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return PaperParcelable.DefaultImpls.describeContents(this);
  }

  static {
    // Takes CREATOR from PaperParcelImage on first initialization and throws if it is null.
    new Companion(null);
    Parcelable.Creator<com.dalnebex.domain.model.Image> creator = PaperParcelImage.CREATOR;
    Intrinsics.checkExpressionValueIsNotNull(creator, "PaperParcelImage.CREATOR");
    CREATOR = creator;
  }
}

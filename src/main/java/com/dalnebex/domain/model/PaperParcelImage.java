/*
 * Parcels an Image as three strings (id, containerId and filePath) followed by an optional
 * android.util.Size. The creator reads the same four values in the same order and builds a new
 * Image from them.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelImage {
  /**
   * Aliases the shared SIZE_ADAPTER, so both directions use one adapter for the Size value.
   */
  static final TypeAdapter<Size> sizeAdapter = StaticAdapters.SIZE_ADAPTER;
  
  static final Parcelable.Creator<Image> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel param1Parcel) {
          String str1 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
          String str2 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
          String str3 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
          // The size goes through the nullable helpers on both sides, so an Image without a size
          // comes back with null.
          Size size = Utils.readNullable(param1Parcel, PaperParcelImage.sizeAdapter);
          return new Image(str1, str2, str3, size);
        }
        
        @Override
        public Image[] newArray(int param1Int) {
          return new Image[param1Int];
        }
      };
  }
  
  static void writeToParcel(Image paramImage, Parcel paramParcel, int paramInt) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramImage.getId(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramImage.getContainerId(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramImage.getFilePath(), paramParcel, paramInt);
    Utils.writeNullable(paramImage.getSize(), paramParcel, paramInt, sizeAdapter);
  }
  
  private PaperParcelImage() {}
}

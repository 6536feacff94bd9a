package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import app.util.parcel.adapter.SizeAdapter;

final class PaperParcelImage {
  /**
   * Declared before CREATOR, so it is assigned before the static block runs. The creator and
   * writeToParcel both route size through it.
   */
  static final paperparcel.a<Size> sizeAdapter = new SizeAdapter();
  
  static final Parcelable.Creator<Image> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel param1Parcel) {
          // Reads id, containerId, filePath, then size, mirroring writeToParcel exactly.
          String str1 = paperparcel.b.e_2.e.a(param1Parcel);
          String str2 = paperparcel.b.e_2.e.a(param1Parcel);
          String str3 = paperparcel.b.e_2.e.a(param1Parcel);
          Size size = paperparcel.b.f_2.a(param1Parcel, PaperParcelImage.sizeAdapter);
          return new Image(str1, str2, str3, size);
        }
        
        @Override
        public Image[] newArray(int param1Int) {
          return new Image[param1Int];
        }
      };
  }
  
  static void writeToParcel(Image paramImage, Parcel paramParcel, int paramInt) {
    paperparcel.b.e_2.e.a(paramImage.getId(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramImage.getContainerId(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramImage.getFilePath(), paramParcel, paramInt);
    paperparcel.b.f_2.a(paramImage.getSize(), paramParcel, paramInt, sizeAdapter);
  }
  
  private PaperParcelImage() {}
}

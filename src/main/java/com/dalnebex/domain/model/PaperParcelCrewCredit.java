/*
 * Converts a CrewCredit to and from an Android Parcel field by field. writeToParcel writes the
 * values in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence
 * to build a new CrewCredit. The two adapters are declared above the static block, so they are
 * initialised before CREATOR can use them.
 */
package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.threeten.bp.LocalDate;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCrewCredit {
  static final TypeAdapter<MediaSummary.MediaType> enumAdapter =
      new EnumAdapter<MediaSummary.MediaType>(MediaSummary.MediaType.class);
  
  static final TypeAdapter<LocalDate> dateAdapter = new SerializableAdapter<>();
  
  static final Parcelable.Creator<CrewCredit> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<CrewCredit>() {
      @Override
      public CrewCredit createFromParcel(Parcel param1Parcel) {
        String str1 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str2 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        MediaSummary.MediaType mediaType = PaperParcelCrewCredit.enumAdapter.readFromParcel(param1Parcel);
        // Booleans travel as ints. Only the value 1 reads back as true, which matches the 1 or 0
        // written below.
        boolean bool1 = (param1Parcel.readInt() == 1) ? true : false;
        boolean bool2 = (param1Parcel.readInt() == 1) ? true : false;
        boolean bool3 = (param1Parcel.readInt() == 1) ? true : false;
        String str3 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        float f = param1Parcel.readFloat();
        Float float_ = Utils.readNullable(param1Parcel, StaticAdapters.FLOAT_ADAPTER);
        String str4 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str5 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        // releaseDate uses readNullable with the serializing date adapter, matching the write
        // side, so a credit written with no release date reads back with null.
        LocalDate releaseDate = Utils.readNullable(param1Parcel, PaperParcelCrewCredit.dateAdapter);
        String str6 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        String str7 = StaticAdapters.STRING_ADAPTER.readFromParcel(param1Parcel);
        // The arguments follow the read order, which is also the write order in writeToParcel.
        // Inserting, removing or reordering a field on one side alone shifts every later read onto
        // the wrong data.
        return new CrewCredit(str1, str2, mediaType, bool1, bool2, bool3, str3, f, float_, str4, str5, releaseDate, str6, str7);
      }
      
      @Override
      public CrewCredit[] newArray(int param1Int) {
        return new CrewCredit[param1Int];
      }
    };
  }
  
  /**
   * Writes fourteen values as a static helper that takes the credit as its first argument, and the
   * flags argument passes unchanged to each adapter.
   */
  static void writeToParcel(CrewCredit paramCrewCredit, Parcel paramParcel, int paramInt) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getId(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getContainerId(), paramParcel, paramInt);
    enumAdapter.writeToParcel(paramCrewCredit.getType(), paramParcel, paramInt);
    paramParcel.writeInt(paramCrewCredit.isAvailable() ? 1 : 0);
    paramParcel.writeInt(paramCrewCredit.isFavorite() ? 1 : 0);
    paramParcel.writeInt(paramCrewCredit.isAdult() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getPosterPath(), paramParcel, paramInt);
    paramParcel.writeFloat(paramCrewCredit.getPopularity());
    // popularity is a primitive float, but rating goes through Utils.writeNullable with the
    // FLOAT_ADAPTER and must be read back the same way.
    Utils.writeNullable(paramCrewCredit.getRating(), paramParcel, paramInt, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getTitle(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getOriginalTitle(), paramParcel, paramInt);
    Utils.writeNullable(paramCrewCredit.getReleaseDate(), paramParcel, paramInt, dateAdapter);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getJob(), paramParcel, paramInt);
    StaticAdapters.STRING_ADAPTER.writeToParcel(paramCrewCredit.getDepartment(), paramParcel, paramInt);
  }
  
  /**
   * Private, so the class only holds its static adapters, CREATOR and writeToParcel, and is never
   * instantiated.
   */
  private PaperParcelCrewCredit() {}
}

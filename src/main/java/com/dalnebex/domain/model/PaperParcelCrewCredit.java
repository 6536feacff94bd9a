package com.dalnebex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the parcel format for CrewCredit. The private constructor keeps it from being
 * instantiated.
 */
final class PaperParcelCrewCredit {
  static final paperparcel.a<MediaSummary.MediaType> enumAdapter =
      new paperparcel.b.a<MediaSummary.MediaType>(MediaSummary.MediaType.class);
  
  static final paperparcel.a<n.b.a.f_2> dateAdapter = new paperparcel.b.d_2<>();
  
  static final Parcelable.Creator<CrewCredit> CREATOR;
  
  static {
    CREATOR = new Parcelable.Creator<CrewCredit>() {
      @Override
      public CrewCredit createFromParcel(Parcel param1Parcel) {
        // Fields are read in exactly the order writeToParcel writes them. A Parcel carries no
        // field names, so moving or dropping one line on either side shifts every later value.
        String str1 = paperparcel.b.e_2.e.a(param1Parcel);
        String str2 = paperparcel.b.e_2.e.a(param1Parcel);
        MediaSummary.MediaType mediaType = PaperParcelCrewCredit.enumAdapter.a(param1Parcel);
        // Booleans travel as ints. Only 1 reads back as true; any other value reads as false.
        boolean bool1 = (param1Parcel.readInt() == 1) ? true : false;
        boolean bool2 = (param1Parcel.readInt() == 1) ? true : false;
        boolean bool3 = (param1Parcel.readInt() == 1) ? true : false;
        String str3 = paperparcel.b.e_2.e.a(param1Parcel);
        float f = param1Parcel.readFloat();
        Float float_ = paperparcel.b.f_2.a(param1Parcel, paperparcel.b.e_2.c);
        String str4 = paperparcel.b.e_2.e.a(param1Parcel);
        String str5 = paperparcel.b.e_2.e.a(param1Parcel);
        n.b.a.f_2 releaseDate = paperparcel.b.f_2.a(param1Parcel, PaperParcelCrewCredit.dateAdapter);
        String str6 = paperparcel.b.e_2.e.a(param1Parcel);
        String str7 = paperparcel.b.e_2.e.a(param1Parcel);
        return new CrewCredit(str1, str2, mediaType, bool1, bool2, bool3, str3, f, float_, str4, str5, releaseDate, str6, str7);
      }
      
      @Override
      public CrewCredit[] newArray(int param1Int) {
        return new CrewCredit[param1Int];
      }
    };
  }
  
  static void writeToParcel(CrewCredit paramCrewCredit, Parcel paramParcel, int paramInt) {
    paperparcel.b.e_2.e.a(paramCrewCredit.getId(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramCrewCredit.getContainerId(), paramParcel, paramInt);
    enumAdapter.a(paramCrewCredit.getMediaType(), paramParcel, paramInt);
    paramParcel.writeInt(paramCrewCredit.isAdult() ? 1 : 0);
    paramParcel.writeInt(paramCrewCredit.isFavorite() ? 1 : 0);
    paramParcel.writeInt(paramCrewCredit.isInWatchlist() ? 1 : 0);
    paperparcel.b.e_2.e.a(paramCrewCredit.getTitle(), paramParcel, paramInt);
    paramParcel.writeFloat(paramCrewCredit.getPopularity());
    // popularity is a primitive float, but voteAverage goes through f_2.a with the e_2.c adapter
    // and must be read back the same way.
    paperparcel.b.f_2.a(paramCrewCredit.getVoteAverage(), paramParcel, paramInt, paperparcel.b.e_2.c);
    paperparcel.b.e_2.e.a(paramCrewCredit.getPosterPath(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramCrewCredit.getBackdropPath(), paramParcel, paramInt);
    paperparcel.b.f_2.a(paramCrewCredit.getReleaseDate(), paramParcel, paramInt, dateAdapter);
    paperparcel.b.e_2.e.a(paramCrewCredit.getDepartment(), paramParcel, paramInt);
    paperparcel.b.e_2.e.a(paramCrewCredit.getJob(), paramParcel, paramInt);
  }
  
  private PaperParcelCrewCredit() {}
}

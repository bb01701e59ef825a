/*
 * Holds a carousel entry's id, name and three URLs and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must write and read the fields in the same order, or
 * every later value is misread.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Carousel(
    var idCarousel: Int? = 0,
    var name: String? = "",
    var imageUrl: String? = "",
    var linkUrl: String? = "",
    var activityUrl: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast to Int: id 7 is written as 1 then 7, and
        // null as a lone 0.
        val idCarousel = idCarousel
        if (idCarousel == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idCarousel)
        }
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(linkUrl)
        out.writeString(activityUrl)
    }

    companion object CREATOR : Parcelable.Creator<Carousel> {
        override fun createFromParcel(parcel: Parcel): Carousel {
            // Nullable values are preceded by a presence flag
            return Carousel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Carousel?> {
            return arrayOfNulls(size)
        }
    }
}

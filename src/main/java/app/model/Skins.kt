/*
 * Holds a skin's ids, name, several text and URL fields and an isHide flag, carried through an
 * Android Parcel. The write order is two flagged ints, six strings, then a flagged Boolean.
 * createFromParcel reads in exactly that order because the parcel holds no field names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Skins(
    var idScript: Int? = 0,
    var idHero: Int? = 0,
    var name: String? = "",
    var imageUrl: String? = "",
    var release: String? = "",
    var size: String? = "",
    var fileUrl: String? = "",
    var youtubeUrl: String? = "",
    var isHide: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val idScript = idScript
        if (idScript == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idScript)
        }
        val idHero = idHero
        if (idHero == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idHero)
        }
        // The six strings map to constructor arguments by position only, so name, imageUrl,
        // release, size, fileUrl and youtubeUrl must stay in this order on both sides.
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(release)
        out.writeString(size)
        out.writeString(fileUrl)
        out.writeString(youtubeUrl)
        // An isHide of true is written as 1,1 and false as 1,0, so whenever the flag is non-zero
        // the reader consumes a second int.
        val isHide = isHide
        if (isHide == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isHide) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Skins> {
        override fun createFromParcel(parcel: Parcel): Skins {
            // Nullable values are preceded by a presence flag
            return Skins(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<Skins?> {
            return arrayOfNulls(size)
        }
    }

}

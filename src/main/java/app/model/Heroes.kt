/*
 * Holds a hero's own id, the id of its category, a name, an image URL and an isAdditional flag,
 * carried through an Android Parcel. Writing and reading follow one fixed sequence: two flagged
 * ints, two strings, then a flagged Boolean.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Heroes(
    var idHeroes: Int? = 0,
    var idCategory: Int? = 0,
    var name: String? = "",
    var image_url: String? = "",
    var isAdditional: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val idHeroes = idHeroes
        if (idHeroes == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idHeroes)
        }
        // idCategory is written right after idHeroes, so the reader's second flag-and-value pair
        // lands in idCategory. Swapping these would silently exchange the two ids.
        val idCategory = idCategory
        if (idCategory == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idCategory)
        }
        out.writeString(name)
        out.writeString(image_url)
        val isAdditional = isAdditional
        if (isAdditional == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isAdditional) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Heroes> {
        override fun createFromParcel(parcel: Parcel): Heroes {
            // Nullable values are preceded by a presence flag
            return Heroes(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        /**
         * Returns an all-null array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Heroes?> {
            return arrayOfNulls(size)
        }
    }

}

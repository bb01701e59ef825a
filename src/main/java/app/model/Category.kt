/*
 * Holds a category's id, name, image URL and isAdditional flag so it can pass through an Android
 * Parcel. The two nullable non-string fields each get a presence flag, while the strings rely on
 * writeString and readString carrying null themselves.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var idCategory: Int? = 0,
    var name: String? = "",
    var imageUrl: String? = "",
    var isAdditional: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val idCategory = idCategory
        if (idCategory == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(idCategory)
        }
        out.writeString(name)
        out.writeString(imageUrl)
        val isAdditional = isAdditional
        // When present, the Boolean takes two ints: true becomes 1,1 and false becomes 1,0, while
        // null is a single 0. The reader turns any non-zero second int into true.
        if (isAdditional == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isAdditional) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Nullable values are preceded by a presence flag
            return Category(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}

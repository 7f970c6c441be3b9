package share

import android.os.Parcel
import android.os.Parcelable

/**
 * The local actions of a share panel: copy the link and save the picture to the album.
 */
class ShareActions(val showCopy: Boolean, val showSaveAlbum: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showCopy) 1 else 0)
        dest.writeInt(if (showSaveAlbum) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShareActions> {
        override fun createFromParcel(source: Parcel): ShareActions =
            ShareActions(source.readInt() != 0, source.readInt() != 0)

        override fun newArray(size: Int): Array<ShareActions?> = arrayOfNulls(size)
    }
}

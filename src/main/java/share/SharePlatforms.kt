package share

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra share targets a share panel may offer besides the installed apps' rows.
 * showFollowerxShare asks for the in-app community target, which this app does not have, so the
 * panel shows nothing for it.
 */
class SharePlatforms(val showFollowerxShare: Boolean = false) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showFollowerxShare) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SharePlatforms> {
        override fun createFromParcel(source: Parcel): SharePlatforms = SharePlatforms(source.readInt() != 0)

        override fun newArray(size: Int): Array<SharePlatforms?> = arrayOfNulls(size)
    }
}

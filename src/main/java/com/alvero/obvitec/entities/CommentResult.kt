/*
 * Holds one page of comments with its counts and parcels it by hand: the comment list size, then
 * each Comment, then count, totalCount and limit. Comment parcels its replies through this class,
 * so the two classes read and write each other recursively.
 */
package com.alvero.obvitec.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentResult(

    @SerializedName("comments")
    var comments: ArrayList<Comment> = ArrayList(),

    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("totalCount")
    var totalCount: Int = 0,

    @SerializedName("limit")
    var limit: Int = 20

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(out, flags)
        }
        out.writeInt(count)
        out.writeInt(totalCount)
        out.writeInt(limit)
    }

    class Creator : Parcelable.Creator<CommentResult> {
        override fun createFromParcel(parcel: Parcel): CommentResult {
            // The leading size decides how many Comment records are read before the three trailing
            // ints; an empty list reads zero records.
            val itemNum = parcel.readInt()
            val list = ArrayList<Comment>(itemNum)
            for (i in 0 until itemNum) {
                list.add(Comment.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readInt()
            val totalCount = parcel.readInt()
            val limit = parcel.readInt()
            // limit defaults to 20 only when the object is built without it; here it always comes
            // from the parcel.
            return CommentResult(list, count, totalCount, limit)
        }

        override fun newArray(size: Int): Array<CommentResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentResult> = Creator()
    }
}

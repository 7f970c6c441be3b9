/*
 * Holds one comment as Gson maps it from JSON, and moves it across Android Parcels by hand.
 * writeToParcel and the nested Creator must write and read fields in the same order, because a
 * Parcel carries no field names. A comment may carry its replies as a CommentResult, whose own
 * entries are again Comment objects, so parceling recurses through both classes. Attachments are
 * sent as a count followed by each item.
 */
package com.alvero.obvitec.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.User
import java.util.Date

data class Comment(

    @SerializedName("objectId")
    var objectId: String = "",

    @SerializedName("targetId")
    var targetId: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("likedNum")
    var likedNum: Int = 0,

    @SerializedName("isLiked")
    var isLiked: Boolean = false,

    @SerializedName("content")
    var content: String = "",

    @SerializedName("author")
    var author: User? = null,

    @SerializedName("createdAt")
    var createAt: Date = Date(),

    @SerializedName("replyTo")
    var replyTo: User? = null,

    @SerializedName("sub")
    var secondComment: CommentResult? = null,

    @SerializedName("targetType")
    var targetType: Int = 0,

    @SerializedName("attachments")
    var attachments: List<Attachment> = emptyList(),

    var parentAuthor: User? = null

) : Parcelable, Cloneable {

    /**
     * Shallow copy through Object.clone: author, replyTo, secondComment and the attachments list
     * are shared with the original, not duplicated.
     */
    public override fun clone(): Comment {
        return super.clone() as Comment
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objectId)
        out.writeString(targetId)
        out.writeString(status)
        out.writeInt(likedNum)
        // Booleans are sent as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isLiked) 1 else 0)
        out.writeString(content)
        out.writeParcelable(author, flags)
        out.writeSerializable(createAt)
        out.writeParcelable(replyTo, flags)

        // A 0 marker means there are no replies, and 1 means a full CommentResult follows;
        // createFromParcel checks this marker before reading one.
        if (secondComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondComment?.writeToParcel(out, flags)
        }

        out.writeInt(targetType)

        // The size goes first so the reader can size the list and loop exactly that many times; an
        // empty list writes just 0.
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(out, flags)
        }

        // Written last to match the reader, which sets parentAuthor only after building the
        // object.
        out.writeParcelable(parentAuthor, flags)
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            val objectId = parcel.readString()!!
            val targetId = parcel.readString()!!
            val status = parcel.readString()!!
            val likedNum = parcel.readInt()
            val isLiked = parcel.readInt() != 0
            val content = parcel.readString()!!
            val author = parcel.readParcelable<User>(Comment::class.java.classLoader)
            // The date was written with writeSerializable, so it comes back as a Serializable and
            // must be cast.
            val createAt = parcel.readSerializable() as Date
            val replyTo = parcel.readParcelable<User>(Comment::class.java.classLoader)

            val secondComment = if (parcel.readInt() == 0) {
                null
            } else {
                CommentResult.CREATOR.createFromParcel(parcel)
            }

            val targetType = parcel.readInt()
            // Only the first eleven fields go through the constructor. Attachments and
            // parentAuthor are read afterwards, in the order they were written, and assigned to
            // the result.
            val result = Comment(
                objectId, targetId, status, likedNum, isLiked, content, author, createAt,
                replyTo, secondComment, targetType
            )
            val size = parcel.readInt()
            val mutable = ArrayList<Attachment>(size)
            for (i in 0 until size) {
                mutable.add(Attachment.CREATOR.createFromParcel(parcel))
            }
            result.attachments = mutable
            result.parentAuthor = parcel.readParcelable(Comment::class.java.classLoader)
            return result
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    data class Attachment(
        @SerializedName("id") var id: String = "",
        @SerializedName("type") var type: Int = 0,
        @SerializedName("title") var title: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, type and title in the order its Creator reads them back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeInt(type)
            out.writeString(title)
        }

        class Creator : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                return Attachment(
                    id = parcel.readString()!!,
                    type = parcel.readInt(),
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Attachment> = Creator()
        }
    }

    companion object {

        const val DELETED = "deleted"

        const val AUDITING = "auditing"

        const val AUDITED = "audited"

        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

}

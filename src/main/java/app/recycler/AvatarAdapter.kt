/*
 * Binds each UserProfileAvatarItem into a profile card that shows the current user's avatar and
 * cover image. bindItem reads the item's two statuses separately. Status 0 asks ImageLoader for a
 * GlideUrl, and Glide loads it when the callback fires. Statuses 1 and 2 load the local upload
 * temp file through Glide with a colour overlay. The images come from CurrentUserManager's current
 * user, not from the item, which supplies only the statuses. Tapping the title or the animated
 * layout opens AvatarPicker for the cover or the avatar.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import account.CurrentUserManager
import adapter.BaseAdapter
import app.binding2.ProfileCardBinding
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import com.obvitec.qa.R
import app.picker.AvatarPicker
import app.prefs.MojidicSettings as ImageUploadSettings
import app.ui.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.entities.UserProfileAvatarItem
import transform.ColorOverlayTransform
import java.io.File

class AvatarAdapter : BaseAdapter<UserProfileAvatarItem, AvatarAdapter.AvatarViewHolder>() {

    /**
     * Holds the inflated ProfileCardBinding so that bindItem reaches every card view through it.
     */
    class AvatarViewHolder(val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root.rootView)

    override fun createViewHolder(context: Context, parent: ViewGroup): AvatarViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarViewHolder(binding)
    }

    override fun bindItem(holder: AvatarViewHolder, item: UserProfileAvatarItem) {
        // Built again on each bind from the current user id and used only for its vTag in the two
        // image requests.
        val userInfoItem = UserInfoItem(CurrentUserManager.getCurrentUserId())
        // Status 0 loads the stored image; 1 and 2 show the local temp file dimmed with a status text
        when (item.avatarStatus) {
            // A status outside 0 to 2 matches no branch, so a recycled card keeps the text and
            // image from its previous bind.
            0 -> {
                holder.binding.subtitleText.visibility = View.GONE
                ImageLoader.getInstance().fetchImage(
                    holder.itemView.context,
                    ImageTargetItem.Companion.create(ImageType.AVATAR, CurrentUserManager.getCurrentUserId(), 1, userInfoItem.getVTag(), CurrentUserManager.mojiUser.getImgVerA()),
                    object : ImageLoader.ImageFetchCallback {
                        // Runs once ImageLoader has resolved the URL; Glide.with(itemView) ties
                        // the load to the view's lifecycle and shows default_avatar until the
                        // image arrives.
                        override fun onResult(request: GlideUrl) {
                            Glide.with(holder.itemView)
                                .load(request)
                                .placeholder(R.drawable.default_avatar)
                                .into(holder.binding.avatarImage)
                        }

                        // On failure the default drawable is set directly, without a Glide
                        // request.
                        override fun onFail() {
                            holder.binding.avatarImage.setImageResource(R.drawable.default_avatar)
                        }
                    })
            }
            1 -> {
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.setText(R.string.waiting_cropping_string)
                // The temp path is looked up by user id and the avatar type key; when it is null
                // or empty nothing is loaded, and the view keeps its prior image.
                val file = ImageUploadSettings.getInstance().getImageUploadTempFile(CurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key)
                if (file != null && file.isNotEmpty()) {
                    Glide.with(holder.itemView)
                        .load(File(file))
                        .transform(ColorOverlayTransform(ColorUtils.parseColor("#99000000")))
                        .placeholder(R.drawable.default_avatar)
                        .into(holder.binding.avatarImage)
                }
            }
            // Same as status 1 except for the uploading text; both branches read the same avatar
            // temp file.
            2 -> {
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.setText(R.string.uploading_string)
                val file = ImageUploadSettings.getInstance().getImageUploadTempFile(CurrentUserManager.getCurrentUserId(), ImageType.AVATAR.key)
                if (file != null && file.isNotEmpty()) {
                    Glide.with(holder.itemView)
                        .load(File(file))
                        .transform(ColorOverlayTransform(ColorUtils.parseColor("#99000000")))
                        .placeholder(R.drawable.default_avatar)
                        .into(holder.binding.avatarImage)
                }
            }
        }

        // The cover follows the same three-way scheme on timeText and coverImage, with FRONTCOVER,
        // getImgVerF and the frontcover placeholder. Because the statuses are read separately, the
        // avatar can be uploading while the cover shows its stored image.
        when (item.userBgStatus) {
            0 -> {
                holder.binding.timeText.visibility = View.GONE
                ImageLoader.getInstance().fetchImage(
                    holder.itemView.context,
                    ImageTargetItem.Companion.create(ImageType.FRONTCOVER, CurrentUserManager.getCurrentUserId(), 1, userInfoItem.getVTag(), CurrentUserManager.mojiUser.getImgVerF()),
                    object : ImageLoader.ImageFetchCallback {
                        override fun onResult(request: GlideUrl) {
                            Glide.with(holder.itemView)
                                .load(request)
                                .placeholder(R.drawable.frontcover_placeholder)
                                .into(holder.binding.coverImage)
                        }

                        override fun onFail() {
                            holder.binding.coverImage.setImageResource(R.drawable.frontcover_placeholder)
                        }
                    })
            }
            1 -> {
                holder.binding.timeText.visibility = View.VISIBLE
                holder.binding.timeText.setText(R.string.waiting_cropping_string)
                // Reads the FRONTCOVER temp file, which is keyed apart from the avatar's.
                val file = ImageUploadSettings.getInstance().getImageUploadTempFile(CurrentUserManager.getCurrentUserId(), ImageType.FRONTCOVER.key)
                if (file != null && file.isNotEmpty()) {
                    Glide.with(holder.itemView)
                        .load(File(file))
                        .transform(ColorOverlayTransform(ColorUtils.parseColor("#99000000")))
                        .placeholder(R.drawable.frontcover_placeholder)
                        .into(holder.binding.coverImage)
                }
            }
            2 -> {
                holder.binding.timeText.visibility = View.VISIBLE
                holder.binding.timeText.setText(R.string.uploading_string)
                val file = ImageUploadSettings.getInstance().getImageUploadTempFile(CurrentUserManager.getCurrentUserId(), ImageType.FRONTCOVER.key)
                if (file != null && file.isNotEmpty()) {
                    Glide.with(holder.itemView)
                        .load(File(file))
                        .transform(ColorOverlayTransform(ColorUtils.parseColor("#99000000")))
                        .placeholder(R.drawable.frontcover_placeholder)
                        .into(holder.binding.coverImage)
                }
            }
        }

        // Listeners are set again on every bind and replace the earlier ones, so a recycled holder
        // keeps no stale listener. titleText opens the cover picker and animLayout opens the
        // avatar picker.
        holder.binding.titleText.setOnClickListener {
            onBackgroundClick(holder, it)
        }
        holder.binding.animLayout.setOnClickListener {
            onAvatarClick(holder, it)
        }
    }

    /**
     * The item's context must be a ComponentActivity, or the cast throws ClassCastException. The
     * type, tag and number passed set this request apart from the avatar one.
     */
    private fun onBackgroundClick(holder: AvatarViewHolder, view: View) {
        AvatarPicker.pickImage(
            holder.itemView.context as ComponentActivity,
            ImageType.FRONTCOVER,
            "USER_BG",
            101
        )
    }

    /**
     * Mirrors onBackgroundClick with ImageType.AVATAR, its own tag and a different number.
     */
    private fun onAvatarClick(holder: AvatarViewHolder, view: View) {
        AvatarPicker.pickImage(
            holder.itemView.context as ComponentActivity,
            ImageType.AVATAR,
            "USER_AVATAR",
            100
        )
    }
}

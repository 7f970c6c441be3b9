/*
 * Binds each UserProfileItem as one row of the current user's profile and sends taps on it to the
 * matching editor or screen. bindItem first styles the row from a theme fetched by key on every
 * bind. It then picks the row's value text by profileType from CurrentUserManager.mojiUser and
 * sets icon and divider visibility from showEdit and itemType. onItemClick switches on the same
 * profileType. Types 1 and 2 open EditTextActivity for a result, and 6 shows a single-choice
 * dialog that writes the gender to mojiUser. Types 3, 7 and 8 navigate through ARouter.
 */
package app.recycler

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import account.CurrentUserManager
import adapter.BaseAdapter
import app.binding2.ItemDetailBinding
import app.helper.DialogUtilsKt
import com.obvitec.qa.R
import app.shell.ThemeManager
import app.ui.ActivityTransitionUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alvero.hcbase.entities.UserProfileItem
import com.alvero.hcbase.ui.EditTextActivity
import theme.UserProfileThemeProvider

class ProfileAdapter : BaseAdapter<UserProfileItem, ProfileAdapter.ProfileViewHolder>() {

    class ProfileViewHolder(val binding: ItemDetailBinding) : RecyclerView.ViewHolder(binding.root.rootView)

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup
    ): ProfileViewHolder {
        val binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun bindItem(holder: ProfileViewHolder, item: UserProfileItem) {
        // Fetched on every bind, so each row uses whatever theme ThemeManager returns at bind
        // time.
        val theme = ThemeManager.getTheme(
            "user_profile_theme",
            UserProfileThemeProvider::class.java
        )

        holder.binding.countText.setText(item.titleRes)
        holder.binding.countText.setTextColor(theme.nameColor)
        // titleText gets borderColor here on every bind, which resets a recycled row after the
        // type 3 branch has recoloured it.
        holder.binding.titleText.setTextColor(theme.borderColor)
        holder.binding.rightDivider.background = theme.placeholderDrawable
        holder.binding.bottomDivider.background = theme.placeholderDrawable
        holder.binding.leftDivider.background = theme.placeholderDrawable
        holder.binding.panelLayout.background = theme.avatarDrawable

        // Every branch sets titleText, and else clears it to empty, so no recycled row keeps
        // another row's value. Type 8 has no branch here and so shows empty text.
        when (item.profileType) {
            1 -> {
                val userId = CurrentUserManager.mojiUser.getName()
                // TextUtils.isEmpty treats a null name and an empty name alike and falls back to
                // default_user_name.
                if (TextUtils.isEmpty(userId)) {
                    holder.binding.titleText.setText(R.string.default_user_name)
                } else {
                    holder.binding.titleText.setText(userId)
                }
            }
            2 -> {
                val family = CurrentUserManager.mojiUser.getBrief()
                if (TextUtils.isEmpty(family)) {
                    holder.binding.titleText.setText(R.string.user_name_placeholder)
                } else {
                    holder.binding.titleText.setText(family)
                }
            }
            6 -> {
                val value = CurrentUserManager.mojiUser.getGender()
                // Stored gender 1, 2 and 3 map to the male, female and secret strings; 0 or any
                // other value shows the unknown string.
                when (value) {
                    1 -> {
                        holder.binding.titleText.setText(holder.itemView.context.getString(R.string.profile_page_tip_gender_male))
                    }
                    2 -> {
                        holder.binding.titleText.setText(holder.itemView.context.getString(R.string.profile_page_tip_gender_female))
                    }
                    3 -> {
                        holder.binding.titleText.setText(holder.itemView.context.getString(R.string.profile_page_tip_gender_secret))
                    }
                    else -> {
                        holder.binding.titleText.setText(holder.itemView.context.getString(R.string.profile_page_tip_gender_unknown))
                    }
                }
            }
            3 -> {
                var nativeLanguage =
                    CurrentUserManager.mojiUser.getEmail()
                var color = theme.borderColor
                // An empty getEmail value is replaced by a tip string in hcBlackBackground instead
                // of borderColor. The colour is set after the text and overrides the one applied
                // above.
                if (TextUtils.isEmpty(nativeLanguage)) {
                    nativeLanguage =
                        holder.itemView.context.getString(R.string.native_language_tips1)
                    color = holder.itemView.context.getColor(R.color.hcBlackBackground)
                }
                holder.binding.titleText.setText(nativeLanguage)
                holder.binding.titleText.setTextColor(color)
            }
            7 -> {
                // isInCache decides between showing getLocalSecondary and the not_binding_email
                // string.
                if (CurrentUserManager.mojiUser.isInCache()) {
                    val email = CurrentUserManager.mojiUser.getLocalSecondary()
                    holder.binding.titleText.setText(email)
                } else {
                    holder.binding.titleText.setText(holder.itemView.context.getString(R.string.not_binding_email))
                }
            }
            9 -> {
                val phoneNumber = CurrentUserManager.mojiUser.getUserId()
                holder.binding.titleText.setText(phoneNumber)
            }
            else -> {
                holder.binding.titleText.setText("")
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout whether
        // or not they are editable.
        holder.binding.thumbImage.visibility = if (item.showEdit) View.VISIBLE else View.INVISIBLE
        // itemType 1 rows show the bottom and left dividers; every other itemType shows only the
        // right divider.
        if (item.itemType == 1) {
            holder.binding.bottomDivider.visibility = View.VISIBLE
            holder.binding.leftDivider.visibility = View.VISIBLE
            holder.binding.rightDivider.visibility = View.GONE
        } else {
            holder.binding.bottomDivider.visibility = View.GONE
            holder.binding.leftDivider.visibility = View.GONE
            holder.binding.rightDivider.visibility = View.VISIBLE
        }
        // The listener must be set before isClickable is assigned, because setOnClickListener
        // makes the view clickable again. In the reverse order, type 9 rows would stay clickable.
        holder.itemView.setOnClickListener {
            onItemClick(item, it)
        }
        // Type 9 is display only
        holder.itemView.isClickable =
            item.profileType != 9
    }

    private fun onItemClick(item: UserProfileItem, v: View) {
        when (item.profileType) {
            1 -> {
                // Both editable text types start EditTextActivity with request code 102 and need
                // an Activity context for the cast. They differ in the title, the current value
                // and the trailing 1 or 2.
                EditTextActivity.createIntent(
                    v.context,
                    v.context.getString(R.string.edit_text_page_edit_nickname),
                    CurrentUserManager.mojiUser.getName(),
                    1
                ).run {
                    (v.context as Activity).startActivityForResult(this, 102)
                }
            }
            2 -> {
                EditTextActivity.createIntent(
                    v.context,
                    v.context.getString(R.string.edit_text_page_edit_signature),
                    CurrentUserManager.mojiUser.getBrief(),
                    2
                ).run {
                    (v.context as Activity).startActivityForResult(this, 102)
                }
            }
            6 -> {
                val currentTimeZone =
                    CurrentUserManager.mojiUser.getGender()
                // Stored gender 1 to 3 becomes dialog index 0 to 2, and any other value leaves -1.
                // For example, gender 2 preselects index 1, the female entry.
                var selectedIndex = -1
                when (currentTimeZone) {
                    1 -> {
                        selectedIndex = 0
                    }
                    2 -> {
                        selectedIndex = 1
                    }
                    3 -> {
                        selectedIndex = 2
                    }
                }
                if (v.context != null) {
                    // The dialog is titled with the unknown-gender string and lists male, female
                    // and secret in index order, which matches both the mapping above and the one
                    // in the callback.
                    DialogUtilsKt.showSingleChoiceDialog(v.context,
                        v.context.resources.getString(R.string.profile_page_tip_gender_unknown),
                        arrayOf(
                            v.context.resources.getString(R.string.profile_page_tip_gender_male),
                            v.context.resources.getString(R.string.profile_page_tip_gender_female),
                            v.context.resources.getString(R.string.profile_page_tip_gender_secret)
                        ),
                        selectedIndex
                    ) {
                        // Dialog index to stored gender value; anything else resets to 0
                        val value = when (it) {
                            0 -> {
                                1
                            }
                            1 -> {
                                2
                            }
                            2 -> {
                                3
                            }
                            else -> {
                                0
                            }
                        }
                        // Only mojiUser is written here; the callback does not rebind the row
                        // itself. For example, picking index 0 stores 1, which bindItem later
                        // shows as the male string.
                        CurrentUserManager.mojiUser.setGender(value)
                    }
                }
            }
            3 -> {
                // Types 3 and 7 open the same verify route and differ only in the from extra; type
                // 7 also needs an Activity context for its cast.
                ActivityTransitionUtils.navigateWithTransition(
                    ARouter.getInstance()
                        .build("/HCAccount/VerifyAccount")
                        .withString("from", "change_email"),
                    v.context
                )
            }
            7 -> {
                ActivityTransitionUtils.navigateWithTransition(
                    ARouter.getInstance()
                        .build("/HCAccount/VerifyAccount")
                        .withString("from", "change_phone"),
                    v.context as Activity
                )
            }
            // Type 8 navigates with ARouter directly; type 9 and any unlisted type take no action.
            8 -> {
                ARouter.getInstance().build("/Account/AccountAndSecuritySettingsActivity")
                    .navigation(v.context)
            }
        }
    }
}

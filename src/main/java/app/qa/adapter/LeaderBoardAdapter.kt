/*
 * Binds leaderboard user rows in a RecyclerView list, in one of two layouts chosen once at
 * construction. For each row, bindItem sets margins, the rank and answer-count labels, vertical
 * padding by row position, the avatar, the name, the brief and an ask button. It then picks a
 * background by whether the row is last and whether the dark theme is on. The ask button hands the
 * row's user to startAskQuestion, which opens the question editor. Rows are recycled, so
 * properties changed in one branch are reset in the other branches.
 */
package app.qa.adapter

import account.CurrentUserManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseRecyclerAdapter
import app.analytics.track.EventTracker
import app.binding.UserRankItemBinding
import app.ui.ColorUtils
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import app.shell.ThemeManager
import app.theme.QaTheme
import app.ui.ActivityTransitionUtils
import app.ui.DisplayUtils
import app.util.HtmlTextKt.safeString
import com.obvitec.qa.R
import com.alvero.obvitec.entities.DailyAnswerRankX1
import com.alvero.obvitec.ui.qa.QaEditActivity

/**
 * When showRank is true, the rank and answer-count labels are hidden and rows are inset by 8dp on
 * each side; when false, both labels are shown and rows have no margins.
 */
class LeaderBoardAdapter(private val showRank: Boolean = false) :
    BaseRecyclerAdapter<DailyAnswerRankX1, LeaderBoardAdapter.LeaderBoardViewHolder>() {

    /**
     * Theme helper supplying the title and item-background colors; it is created once per adapter.
     */
    private val colorPalette = QaTheme()

    override fun bindItem(holder: LeaderBoardViewHolder, item: DailyAnswerRankX1) {
        val binding = holder.binding
        // The recycled view's own layout params are edited in place and reassigned, so margins
        // from an earlier binding never carry over.
        var lp = binding.root.layoutParams as RecyclerView.LayoutParams
        val dp16 = DisplayUtils.dpToPx(binding.root.context, 16f)
        val dp8 = DisplayUtils.dpToPx(binding.root.context, 8f)

        if (showRank) {
            binding.tvRanking.visibility = View.GONE
            binding.tvAskQuestionCount.visibility = View.GONE

            // Equality with the last list element marks the final row, which gets a 250dp bottom
            // margin and a bottom-rounded background.
            if (adapterItems.lastOrNull() == item) {
                lp = lp.apply {
                    setMargins(
                        dp8,
                        0,
                        dp8,
                        DisplayUtils.dpToPx(binding.root.context, 250f)
                    )
                }
                holder.binding.root.setBackgroundResource(
                    if (ThemeManager.isDarkTheme()) R.drawable.shape_radius_0_0_16_16_solide_1c1c1e else R.drawable.shape_radius_0_0_16_16_solide_ffffff
                )
            } else {
                lp = lp.apply {
                    setMargins(
                        dp8,
                        0,
                        dp8,
                        0
                    )
                }
                holder.binding.root.setBackgroundColor(colorPalette.getItemBackgroundColor())
            }

            // Reassigning the params, even the same object, requests a new layout so the changed
            // margins take effect.
            binding.root.layoutParams = lp
        } else {
            binding.root.layoutParams = lp.apply { setMargins(0, 0, 0, 0) }

            binding.tvRanking.visibility = View.VISIBLE
            binding.tvAskQuestionCount.visibility = View.VISIBLE

            // position is zero-based, so item 0 shows "1"; ranks 1 through 3 are drawn green and
            // the rest grey.
            val position = item.position + 1
            binding.tvRanking.setTextColor(if (position <= 3) Color.parseColor("#43ba58") else Color.parseColor("#ACACAC"))
            binding.tvRanking.text = "$position"

            val countText = SpannableString(
                String.format(
                    binding.tvAskQuestionCount.context.getString(
                        R.string.qa_question_leader_board_count,
                        item.answeredNum
                    )
                )
            )
            // Colors the characters from index 2 up to but not including the last one; for a
            // 10-character string that is indices 2 through 8.
            countText.setSpan(
                ForegroundColorSpan(Color.parseColor("#43ba58")),
                2,
                countText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvAskQuestionCount.text = countText
        }

        // Position 0 is checked before the last-row case, so a one-item list gets 16dp on top and
        // 8dp below; horizontal padding is kept as it was.
        if (item.position == 0) {
            binding.root.updatePadding(
                top = dp16,
                left = binding.root.paddingLeft,
                bottom = dp8,
                right = binding.root.paddingRight
            )
        } else if (adapterItems.lastOrNull() == item) {
            binding.root.updatePadding(
                top = dp8,
                left = binding.root.paddingLeft,
                bottom = dp16,
                right = binding.root.paddingRight
            )
        } else {
            binding.root.updatePadding(
                top = dp8,
                left = binding.root.paddingLeft,
                bottom = dp8,
                right = binding.root.paddingRight
            )
        }

        // 头像
        ImageLoader.getInstance().loadWithPlaceholder(
            binding.root.context, binding.civCover,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                item.objectId,
                1,
                item.vTag,
                item.imgVer_a
            ),
            null
        )
        // 昵称
        binding.tvName.apply {
            setTextColor(colorPalette.getTitleColor())
            text = safeString(item.name)
        }
        // 签名
        binding.tvSign.text = safeString(item.brief)

        // 按钮
        binding.tvAskQuestion.apply {
            // The button is enabled only when the user accepts questions and is not the signed-in
            // user; a disabled view does not fire the click listener set below.
            isEnabled =
                item.userConfig.rankQa.canBeAsked && (item.objectId != CurrentUserManager.getCurrentUserId())
            if (isEnabled) {
                setBackgroundResource(R.drawable.shape_radius_20_solid_43ba58)
                setTextColor(ContextCompat.getColor(context, R.color.color_fafafa))
            } else {
                val textColor = ContextCompat.getColor(
                    context,
                    R.color.Basic_Secondary_Instructions
                )
                // Disabled look: a new rounded drawable filled with the secondary text color at
                // 10% alpha, with 20dp corners.
                background = GradientDrawable().apply {
                    color = ColorStateList.valueOf(
                        ColorUtils.withAlpha(textColor, 0.1f)
                    )
                    cornerRadius = DisplayUtils.dpToPx(binding.root.context, 20f).toFloat()
                }
                setTextColor(textColor)
            }
            setOnClickListener {
                startAskQuestion(item, it)
            }
        }
        // Runs after both showRank branches, so this drawable, chosen by theme and by last-row
        // status, is the background the row ends with.
        binding.root.setBackgroundResource(
            if (adapterItems.lastOrNull() == item)
                if (ThemeManager.isDarkTheme()) R.drawable.bg_main_item_bottom_dark
                else R.drawable.bg_main_item_bottom
            else if (ThemeManager.isDarkTheme())
                R.drawable.bg_main_item_dark
            else
                R.drawable.bg_main_item
        )
    }

    /**
     * Inflates without attaching, so the RecyclerView adds the row itself with its own layout
     * params.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): LeaderBoardViewHolder {
        return LeaderBoardViewHolder(inflater.inflate(R.layout.item_leader_board_user, parent, false))
    }

    /**
     * 提问
     */
    private fun startAskQuestion(item: DailyAnswerRankX1, view: View) {
        // Logs the click before the editor is launched.
        EventTracker.logClick("searchResultQA_askUser")

        // Opens the question editor in new-question mode, passing the row's name and objectId as
        // questionerName and questionerUserId.
        ActivityTransitionUtils.startActivityFromContext(
            view.context, QaEditActivity.createIntent(
                view.context, QaEditActivity.Companion.QuestionMode.NewQuestion,
                questionerName = item.name,
                questionerUserId = item.objectId
            )
        )
    }

    inner class LeaderBoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so bindItem reuses the same view lookups across
         * recycles.
         */
        val binding = UserRankItemBinding.bind(itemView)
    }


}

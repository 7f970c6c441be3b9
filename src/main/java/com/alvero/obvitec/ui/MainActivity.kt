/*
 * Puts two fragments in a ViewPager2 whose page changes only through the bottom tab bar. On each
 * resume it asks the server for unread counts to show or hide the dot on the Me tab. The tabs list
 * is shared: its order gives both the pager positions and the tab tags, so a clicked tag maps to a
 * page through indexOf.
 */
package com.alvero.obvitec.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import account.CurrentUserManager
import app.binding.MainActivityBinding
import app.parse.CloudCallback
import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import app.qa.api.InboxGetUnreadNumApi
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.obvitec.entities.UnReadNotifyEntity
import com.alvero.obvitec.ui.fragment.MainMineFragment
import com.alvero.obvitec.ui.fragment.qa.HomeQAFragment
import com.google.gson.Gson
import com.obvitec.qa.R
import com.parse.ParseException

/**
 * The home screen: the Q&A tab and the Me tab in a pager under a bottom tab bar. The dot on the
 * Me tab shows when the server holds unread notifications.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: MainActivityBinding
    private val tabs = listOf(TAB_QA, TAB_MINE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Swiping is off, so the page moves only through the tab click handler and the bar's
        // selection cannot fall out of step with the page.
        binding.fragmentContent.isUserInputEnabled = false
        binding.fragmentContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Any tag other than TAB_QA gives the Me fragment.
            override fun createFragment(position: Int): Fragment =
                if (tabs[position] == TAB_QA) HomeQAFragment() else MainMineFragment()
        }
        binding.tbMainBottomBar.apply {
            // TAB_QA starts selected, which matches the pager's first page.
            setTabs(tabs, "", TAB_QA)
            setTabDrawable(ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_main_tab))
            setTabIcon(icons(R.drawable.ic_tab_qa, R.drawable.ic_tab_mine))
            setTabSelectedIcon(icons(R.drawable.ic_tab_qa_selected, R.drawable.ic_tab_mine_selected))
            setTabText(hashMapOf(TAB_QA to R.string.main_tab_qa, TAB_MINE to R.string.main_tab_mine))
            val normal = getColor(R.color.main_tab_text)
            val selected = getColor(R.color.main_tab_text_selected)
            setTabTextColor(hashMapOf(TAB_QA to normal, TAB_MINE to normal))
            setTabSelectedTextColor(hashMapOf(TAB_QA to selected, TAB_MINE to selected))
            refreshTabs()
            setTabOnClickListener { _, tag ->
                setSelectedTag(tag)
                binding.fragmentContent.setCurrentItem(tabs.indexOf(tag), false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dot is checked again when the user comes back from another
        // screen.
        refreshUnreadDot()
    }

    private fun icons(qa: Int, mine: Int): HashMap<String, Drawable> =
        hashMapOf(TAB_QA to ContextCompat.getDrawable(this, qa)!!, TAB_MINE to ContextCompat.getDrawable(this, mine)!!)

    private fun refreshUnreadDot() {
        // When signed out, the dot is hidden and no request is made.
        if (!CurrentUserManager.isLoggedIn) {
            binding.messageDot.isVisible = false
            return
        }
        ParseCloudWrapper.callCloudAsyncEndpoint(InboxGetUnreadNumApi(), null, object : CloudCallback<Any> {
            override fun onStart() {}

            override fun onComplete(response: CloudResponse<Any>, e: ParseException?) {
                // A finishing activity or a failed response leaves the dot as it was.
                if (isFinishing || !response.isSuccess) return
                // The untyped result goes through a Gson round trip into UnReadNotifyEntity.
                // Absent fields count as 0, and a null result hides the dot. For example, a notify
                // count of 0 with likedNum 3 still shows the dot.
                val unread = Gson().run { fromJson(toJson(response.result), UnReadNotifyEntity::class.java) }
                binding.messageDot.isVisible =
                    (unread?.userUnReadNotify?.count ?: 0) > 0 || (unread?.likedNum ?: 0) > 0
            }
        })
    }

    companion object {
        private const val TAB_QA = "tab_qa"
        private const val TAB_MINE = "tab_mine"
    }
}

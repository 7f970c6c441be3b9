package dialog

import account.login.ThirdAuthUtils
import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ThirdAuthAdapter
import com.alvero.hcbase.entities.ThirdAuthItem
import com.blankj.utilcode.util.ConvertUtils
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The other ways to sign in (ThirdAuthUtils.getAuthTypeList: the platforms this build has app ids
 * for, and e-mail) as a row of icons; a tap closes the dialog and hands the chosen one back.
 */
class MoreLoginDialog(context: Context, private val onSelected: (ThirdAuthItem) -> Unit) : Dialog(context) {

    init {
        val types = ThirdAuthUtils.getAuthTypeList()
        val recyclerView = RecyclerView(context)
        val padding = ConvertUtils.dp2px(24f)
        recyclerView.setPadding(padding, padding, padding, padding)
        recyclerView.layoutManager = GridLayoutManager(context, maxOf(types.size, 1))
        val adapter = MultiTypeAdapter()
        adapter.register(Int::class.javaObjectType, ThirdAuthAdapter(true) { item: ThirdAuthItem ->
            dismiss()
            onSelected(item)
        })
        adapter.items = types
        recyclerView.adapter = adapter
        setContentView(recyclerView)
    }
}

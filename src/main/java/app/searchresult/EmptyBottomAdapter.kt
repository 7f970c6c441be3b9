/*
 * Provides rows that hold only a height: each row is an empty full-width FrameLayout whose height
 * is set from its EmptyBottomHeight item when bound.
 */
package app.searchresult

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter

class EmptyBottomAdapter : BaseAdapter<EmptyBottomAdapter.EmptyBottomHeight, EmptyBottomAdapter.HeightViewHolder>() {
    override fun createViewHolder(context: Context, parent: ViewGroup): HeightViewHolder {
        return HeightViewHolder(FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
    override fun bindViewHolder(holder: HeightViewHolder, item: EmptyBottomHeight) {
        holder.itemView.run {
            val params = layoutParams
            // The height is in pixels, because it goes straight into the layout params.
            params.height = item.height
            // Assigning the params back through the setter makes the view request a new layout, so
            // the new height takes effect.
            layoutParams = params
        }
    }
    inner class HeightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    data class EmptyBottomHeight(val height: Int)
}

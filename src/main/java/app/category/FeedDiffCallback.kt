/*
 * Tells DiffUtil how the old and new feed lists differ, using equals to judge both item identity
 * and item content.
 */
package app.category

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.Callback implementation for efficient list updates
 */
class FeedDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>?
) : DiffUtil.Callback() {
    
    override fun getOldListSize(): Int = oldList.size
    
    /**
     * The new list must be non-null, or this throws.
     */
    override fun getNewListSize(): Int = newList!!.size
    
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList!![newItemPosition]
        
        // Because identity here is equality, an edited item counts as removed and reinserted, not
        // changed.
        return oldItem == newItem
    }
    
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList!![newItemPosition]
        
        return oldItem == newItem
    }
}

/*
 * Shows a list of categories in a RecyclerView, one row per item in items. Each row is inflated
 * from item_category and bound by hand into an ItemCategoryBinding. Binding puts the category name
 * in the title, loads its image through UiUtils using the PrefManager, and attaches a click
 * listener carrying that row's category.
 */
package app.category

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.model.Category
import app.prefs.ItemActionListener
import app.prefs.PrefManager
import app.prefs.UiUtils
import com.google.android.material.imageview.ShapeableImageView
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.ItemCategoryBinding

class CategoryAdapter(
  private val itemClickListener: ItemActionListener,
  private val prefManager: PrefManager
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
  /**
   * Nothing in this adapter calls a notify method, so whoever changes or replaces this list must
   * refresh the adapter.
   */
  var items = ArrayList<Category>()
  
  override fun getItemCount(): Int = items.size
  
  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    val item = items[position]
    
    holder.binding.run {
      tvTitle.text = item.name
      UiUtils.loadImageWithPrefs(
        ivCategory,
        prefManager,
        item.imageUrl.toString()
      )
      
      // A fresh listener on each bind ties the click to the category currently shown, so a
      // recycled row never reports its previous item.
      root.setOnClickListener(
        DispatchClickListener(itemClickListener, item)
      )
    }
    
  }
  
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CategoryViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_category, parent, false)
    // Tracks the id of the child view being looked up, for the error message
    var missingId = R.id.ivCategory
    // Views are looked up in turn, and missingId is moved forward before each lookup, so the
    // exception names the first required view that is absent.
    val ivCategory = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.ivCategory)
    if (ivCategory != null) {
      missingId = R.id.tvTitle
      val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
      if (tvTitle != null) {
        // The cast requires the root of item_category to be a ConstraintLayout, otherwise this
        // throws ClassCastException.
        val binding = ItemCategoryBinding(view as ConstraintLayout, ivCategory, tvTitle)
        return CategoryViewHolder(itemClickListener, binding)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  
  class CategoryViewHolder(
    private val itemClickListener: ItemActionListener,
    val binding: ItemCategoryBinding
  ) : RecyclerView.ViewHolder(binding.root)
}

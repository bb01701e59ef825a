// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/item_category.xml.
package id.lorletia.skinpackml.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import java.lang.Override;

/**
 * Holds the category row's image and title under a ConstraintLayout root. Only the public
 * constructor builds it, so the creator supplies views it has already found.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views as given, with no lookup or null check.
   */
  public ItemCategoryBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ShapeableImageView ivCategory,
                             @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

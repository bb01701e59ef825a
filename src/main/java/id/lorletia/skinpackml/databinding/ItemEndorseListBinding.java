// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/item_endorse_list.xml.
package id.lorletia.skinpackml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds one endorse card: an install button, a background image, a play icon, a name and a
 * description, under a CardView root. inflate creates the card and bind resolves its five children
 * by id, throwing on the first one that is absent. A binding that is returned therefore has every
 * field set.
 */
public final class ItemEndorseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemEndorseListBinding(@NonNull CardView rootView,
                                 @NonNull AppCompatButton btnInstall,
                                 @NonNull ImageView imgBackground,
                                 @NonNull ImageView ivPlay,
                                 @NonNull TextView tvDescription,
                                 @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.imgBackground = imgBackground;
    this.ivPlay = ivPlay;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndorseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root still gets parent's layout params. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_endorse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemEndorseListBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // Lookups run in the order btnInstall, imgBackground, ivPlay, tvDescription, tvName. For
    // example, a layout lacking both ivPlay and tvName reports ivPlay, because the break leaves id
    // at the first failure.
    missingId: {
      id = R.id.btnInstall;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      return new ItemEndorseListBinding((CardView) rootView, btnInstall, imgBackground, ivPlay, tvDescription, tvName);
    }
    // Names the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/item_tutorial.xml.
package id.lorletia.skinpackml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds one inflated tutorial item: the CardView root plus its image and text children, looked up
 * once so callers read fields instead of searching the view tree.
 */
public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvTutorial;

  private ItemTutorialBinding(@NonNull CardView rootView,
                              @NonNull ImageView ivTutorial,
                              @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the item's own
    // root comes back rather than the parent; parent must be given whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemTutorialBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // missing child's id, so one throw site serves both children.
    missingId: {
      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type stops here with
      // a ClassCastException.
      return new ItemTutorialBinding((CardView) rootView, ivTutorial, tvTutorial);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the message,
    // for example one ending in "id/tvTutorial" when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

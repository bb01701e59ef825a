// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/dialog.xml.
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
 * Wraps the CardView root of the dialog layout. bind finds its button, background image, subtitle
 * and title once, and holds them as final fields.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogBinding(@NonNull CardView rootView,
                        @NonNull AppCompatButton button,
                        @NonNull ImageView imgBackground,
                        @NonNull TextView subtitle,
                        @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.imgBackground = imgBackground;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, and added to parent only when asked; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static DialogBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // The labelled block lets each failed lookup break out while id still holds that view's id.
    // Lookups run in field order, so if both subtitle and title are absent, the message names
    // subtitle.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a CardView fails with
      // ClassCastException rather than with the missing-view message.
      return new DialogBinding((CardView) rootView, button, imgBackground, subtitle, title);
    }
    // Builds the message from the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

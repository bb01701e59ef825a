// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/download.xml.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the download layout's views as fields, each found once by id. The constructor and bind are
 * private, so inflate is the only way to get an instance.
 */
public final class DownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LottieAnimationView lootieDownload;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  /**
   * Takes views that bind has already checked, which is what lets every field be marked non-null.
   */
  private DownloadBinding(@NonNull LinearLayout rootView,
                          @NonNull AppCompatButton actionButton,
                          @NonNull LottieAnimationView lootieDownload,
                          @NonNull TextView progressText,
                          @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.lootieDownload = lootieDownload;
    this.progressText = progressText;
    this.statusText = statusText;
  }

  /**
   * Returns the root as its concrete LinearLayout type, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params still apply and bind gets the
    // layout's own root rather than the parent. Adding the view by hand afterwards, when asked,
    // has the same effect as attaching.
    View root = inflater.inflate(R.layout.download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static DownloadBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // A labelled block: a missing view breaks out with id still holding that view's id, so the
    // code after the block can name it. Reaching the return means all four views were found.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.lootieDownload;
      LottieAnimationView lootieDownload = ViewBindings.findChildViewById(rootView, id);
      if (lootieDownload == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DownloadBinding((LinearLayout) rootView, actionButton, lootieDownload, progressText, statusText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

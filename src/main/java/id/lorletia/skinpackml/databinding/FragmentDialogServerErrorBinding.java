// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/fragment_dialog_server_error.xml.
package id.lorletia.skinpackml.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import java.lang.Override;

/**
 * Holds the server-error dialog's update button, Lottie animation, linear layout, description and
 * size texts under a MaterialCardView root. Like the feedback binding, it has no inflate or bind,
 * so the views are looked up elsewhere and handed to the constructor.
 */
public final class FragmentDialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lootie;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSize;

  /**
   * Assigns the arguments by position, with no lookup or check. Passing the two TextViews in
   * swapped order would silently swap tvDescription and tvSize.
   */
  public FragmentDialogServerErrorBinding(@NonNull MaterialCardView rootView,
                                          @NonNull AppCompatButton btnUpdate,
                                          @NonNull LinearLayout linearLayout,
                                          @NonNull LottieAnimationView lootie,
                                          @NonNull TextView tvDescription,
                                          @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.linearLayout = linearLayout;
    this.lootie = lootie;
    this.tvDescription = tvDescription;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}

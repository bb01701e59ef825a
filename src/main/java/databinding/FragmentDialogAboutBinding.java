// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/fragment_dialog_about.xml.
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import java.lang.Override;

public final class FragmentDialogAboutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  public FragmentDialogAboutBinding(@NonNull MaterialCardView rootView,
                                    @NonNull AppCompatButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}

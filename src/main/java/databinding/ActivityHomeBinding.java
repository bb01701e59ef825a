// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/activity_home.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the home layout's two views, a BottomNavigationView and a FrameLayout, found once in bind
 * and exposed as fields.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Private, so only bind builds it, and only after both views are found; that keeps the non-null
   * fields true.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
                              @NonNull BottomNavigationView bottomNavigationContainer,
                              @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container; the caller places the
    // returned root.
    View root = inflater.inflate(R.layout.activity_home, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // id holds the view being sought at each step, so breaking out leaves it on the first one
    // missing. bottomNavigationContainer is checked before frameContainer.
    missingId: {
      id = R.id.bottomNavigationContainer;
      BottomNavigationView bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Both views exist here; the cast requires activity_home's root element to be a
      // LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomNavigationContainer, frameContainer);
    }
    // The message carries the resource name rather than the numeric id, which would say nothing in
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/activity_hero_list.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Gives the hero list screen its six views as fields, found in bind. The constructor and bind are
 * private, so inflate is the only entry.
 */
public final class ActivityHeroListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lootieEmpty;

  @NonNull
  public final ShimmerFrameLayout mShimmerViewContainer;

  @NonNull
  public final RecyclerView rvHeros;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvRole;

  /**
   * Receives views that bind has already found, so every field stays non-null for the binding's
   * lifetime.
   */
  private ActivityHeroListBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView ivBack,
                                  @NonNull LottieAnimationView lootieEmpty,
                                  @NonNull ShimmerFrameLayout mShimmerViewContainer,
                                  @NonNull RecyclerView rvHeros,
                                  @NonNull SearchView search,
                                  @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lootieEmpty = lootieEmpty;
    this.mShimmerViewContainer = mShimmerViewContainer;
    this.rvHeros = rvHeros;
    this.search = search;
    this.tvRole = tvRole;
  }

  /**
   * Returns the root typed as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored because there is no container
    // to build params from; the caller decides where the returned root goes.
    View root = inflater.inflate(R.layout.activity_hero_list, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityHeroListBinding bind(@NonNull View rootView) {
    // Looks each child up by id; the first one missing is named in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // Views are checked in field order, so a layout lacking both search and tvRole reports search.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lootieEmpty;
      LottieAnimationView lootieEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lootieEmpty == null) {
        break missingId;
      }

      id = R.id.mShimmerViewContainer;
      // findChildViewById is generic and returns whatever view has this id. If the XML declares
      // another class, the implicit cast throws ClassCastException instead of breaking out.
      ShimmerFrameLayout mShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.rvHeros;
      RecyclerView rvHeros = ViewBindings.findChildViewById(rootView, id);
      if (rvHeros == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityHeroListBinding((LinearLayout) rootView, ivBack, lootieEmpty, mShimmerViewContainer, rvHeros, search, tvRole);
    }
    // Converts the failing id into its resource name, so the exception names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

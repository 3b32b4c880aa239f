/*
 * View binding for app_logo_small: inflate builds the layout and wraps its root, while bind wraps
 * an existing root TextView.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinefen.evmap.R;

/**
 * View binding for the small app logo on the map, a layout whose root is a TextView and which
 * exposes no other views.
 */
public final class AppLogoSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppLogoSmallBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLogoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLogoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned, then added by hand when asked.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_logo_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLogoSmallBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite @NonNull, so it fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new AppLogoSmallBinding((TextView) rootView);
  }
}

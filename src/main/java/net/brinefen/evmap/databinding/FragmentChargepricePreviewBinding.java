/*
 * View binding for the charge-price preview layout, holding only its root LinearLayout, with no
 * child views or data variables.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinefen.evmap.R;

public final class FragmentChargepricePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChargepricePreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargepricePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargepricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the returned root is the
    // inflated LinearLayout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_chargeprice_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargepricePreviewBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException before the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChargepricePreviewBinding((LinearLayout) rootView);
  }
}

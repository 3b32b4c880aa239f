/*
 * Binds the dialog_connector_details layout, whose root is a LinearLayout, to typed references for
 * its close button and its RecyclerView. Both inflate overloads end in bind, which looks up each
 * child by id and builds the binding only when every lookup succeeds; otherwise it throws an
 * exception naming the first id it could not find.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brinefen.evmap.R;

/**
 * View binding for the connector details panel: a close button and the list of charge points.
 */
public final class DialogConnectorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView list;

  private DialogConnectorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent,
    // and attaching is then done by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_connector_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectorDetailsBinding bind(@NonNull View rootView) {
    // A view that is not found fails with the name of its id.
    int id;
    // The labeled block sends each failed lookup to one shared error path. id always holds the id
    // tried last, so the message names the first view in this order that was not found.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogConnectorDetailsBinding((LinearLayout) rootView, btnClose, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_tool layout to typed fields. inflate loads the layout and passes its root to
 * bind. bind looks up the three tool entries by id and builds the binding only when all of them
 * are found. If an id is missing, bind fails at once with that resource name, so a binding never
 * holds a null field.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

/**
 * Holds the views of the fragment_tool layout: the three tool entries. All are non-null once bind
 * returns.
 */
public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tool1Layout;

  @NonNull
  public final LinearLayout tool2Layout;

  @NonNull
  public final LinearLayout tool3Layout;

  /**
   * The constructor is private, so every instance is created by bind and has passed its lookups.
   */
  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tool1Layout,
      @NonNull LinearLayout tool2Layout, @NonNull LinearLayout tool3Layout) {
    this.rootView = rootView;
    this.tool1Layout = tool1Layout;
    this.tool2Layout = tool2Layout;
    this.tool3Layout = tool3Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added to the parent
    // separately. This makes bind receive the layout's own root; inflating with attach set would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's id.
    // Success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.tool1Layout;
      LinearLayout tool1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tool1Layout == null) {
        break missingId;
      }

      id = R.id.tool2Layout;
      LinearLayout tool2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tool2Layout == null) {
        break missingId;
      }

      id = R.id.tool3Layout;
      LinearLayout tool3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tool3Layout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. A different root type throws ClassCastException
      // here.
      return new FragmentToolBinding((LinearLayout) rootView, tool1Layout, tool2Layout,
          tool3Layout);
    }
    // For example, if only tool2Layout is absent, the message carries the resource name of
    // R.id.tool2Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_explain layout: a RelativeLayout root with an ad container, a
 * ConstraintLayout, a RelativeLayout named rlPayTip, and the tvSlogan and tvTip1 text views.
 * inflate builds the tree without attaching it and passes it to bind. bind resolves the five ids
 * in field order and either returns a binding holding all of them or throws naming the first one
 * that is absent.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * Has the same RelativeLayout type as the root, but it is a separate child view found by id.
   */
  @NonNull
  public final RelativeLayout rlPayTip;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTip1;

  private ActivityExplainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull RelativeLayout rlPayTip,
      @NonNull TextView tvSlogan, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.rlPayTip = rlPayTip;
    this.tvSlogan = tvSlogan;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the root is added with the layout
    // params the parent generated during inflation.
    View root = inflater.inflate(R.layout.activity_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Lookups run from top to bottom, so with both constraintlayout and tvTip1 missing, the
      // message names constraintlayout.
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.rlPayTip;
      RelativeLayout rlPayTip = ViewBindings.findChildViewById(rootView, id);
      if (rlPayTip == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Reached only after five successful lookups; the root cast needs a RelativeLayout.
      return new ActivityExplainBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          rlPayTip, tvSlogan, tvTip1);
    }
    // For example, "Missing required view with ID: <package>:id/tvSlogan" when tvSlogan is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

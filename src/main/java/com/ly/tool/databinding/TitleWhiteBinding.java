/*
 * Binds the title bar layout by looking up its children by id and holding them together. inflate
 * builds the view tree from the layout and hands it to bind. bind also accepts a tree that is
 * already inflated, such as an included title bar. If any required child is absent, bind throws
 * NullPointerException naming the first missing id, so a caller never gets a holder with null
 * views. When attachToParent is set, the root is added to the parent only after inflation.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

/**
 * Holds the views of the title_white layout (a title bar with a back button), also bound through
 * an include. All fields are non-null once bind returns.
 */
public final class TitleWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitleCenter;

  private TitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the root tag are not applied.
   */
  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from that parent, while
    // adding it stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so when the block is left, id names the view just
      // found missing. The order ivReturn, llReturn, tvTitleCenter decides which one is reported.
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The root is the title bar itself; an include that sets its own id renames it, so it is
      // taken by cast, not looked up.
      RelativeLayout titleRoot = (RelativeLayout) rootView;

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root and titleRoot are the same object.
      return new TitleWhiteBinding((RelativeLayout) rootView, ivReturn, llReturn, titleRoot,
          tvTitleCenter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // the id's entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_base_textview layout, whose root is a RelativeLayout, and exposes an ImageView,
 * four TextViews and a spacer View as final fields. bind checks the six children in order and, on
 * the first absence, throws a NullPointerException with the missing id's resource name. inflate
 * builds the tree, optionally adds it to a parent, then binds it.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogBaseTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Called solely from bind after all six views are found.
   */
  private DialogBaseTextviewBinding(@NonNull RelativeLayout root, @NonNull ImageView ivTitle,
      @NonNull TextView tvContent, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary,
      @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true the root is added by addView,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_base_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTextviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested checks: any null lookup breaks out with id
    // naming the view that failed.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Ids here are snake_case and map to camel-case fields, so tv_content fills tvContent.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new DialogBaseTextviewBinding((RelativeLayout) rootView, ivTitle, tvContent, tvPrimary,
          tvSecondary, tvTitle, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

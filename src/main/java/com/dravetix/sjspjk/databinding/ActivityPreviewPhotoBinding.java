/*
 * Gives typed access to the eight public view fields of the activity_preview_photo layout. These
 * include a ZoomImageView and a title bar made of titleRoot, ivReturn, llReturn and two title
 * texts. inflate creates the tree, optionally attaches it, then passes the root to bind; bind can
 * also be called alone on a view inflated elsewhere. bind checks children in a fixed order and
 * stops at the first absent one, so a binding exists only when every field is non-null. The root
 * has to be a LinearLayout because it is cast without a check.
 */
package com.dravetix.sjspjk.databinding;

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

import com.duoduoshipin.kanjia.R;
import com.dravetix.sjspjk.view.ZoomImageView;

public final class ActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZoomImageView imgScale;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  private ActivityPreviewPhotoBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout rootView,
      @NonNull ZoomImageView imgScale, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.root = root;
    this.adLayout = adLayout;
    this.rootView = rootView;
    this.imgScale = imgScale;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if the layout lacked tvTitle, the checks for adLayout through titleRoot pass and id
    // is left at R.id.tvTitle. The thrown message then reports that name, even if tvTitleCenter
    // were also missing.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // rootView0 is the root itself, not a looked-up child. A root that is not a LinearLayout
      // fails here with ClassCastException, before imgScale is checked.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.imgScale;
      ZoomImageView imgScale = ViewBindings.findChildViewById(rootView, id);
      if (imgScale == null) {
        break missingId;
      }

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

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new ActivityPreviewPhotoBinding((LinearLayout) rootView, adLayout, rootView0, imgScale,
          ivReturn, llReturn, titleRoot, tvTitle, tvTitleCenter);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

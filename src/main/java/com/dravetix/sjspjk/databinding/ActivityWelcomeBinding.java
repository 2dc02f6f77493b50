/*
 * Holds typed references to the five required child views of the activity_welcome layout and to
 * its ConstraintLayout root. Instances come only from bind, which both inflate overloads reach
 * after inflating the layout. bind looks up each child by id in a fixed order and either builds
 * the object or throws, naming the first id it could not find.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance; it does no null checks of its own and
   * relies on bind having found every view.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adsRl,
      @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull TextView skipView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adsRl = adsRl;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.skipView = skipView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the explicit addView below; with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adsRl;
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.skipView;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, adsRl, guideline, ivIcon,
          skipView, tvName);
    }
    // On reaching here id still holds the last identifier tried: if adsRl and guideline are found
    // but ivIcon is not, id is R.id.ivIcon and getResourceName yields a name ending in id/ivIcon
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the activity_main layout as final fields. These are an ad container, a
 * ConstraintLayout, a ViewPager2, and three menu entries, each made of a LinearLayout, an
 * ImageView and a TextView, plus the LinearLayout holding them. inflate creates the layout and
 * hands its root to bind. bind resolves all thirteen children by id and builds the binding, or
 * throws on the first one it cannot find. getRoot returns the RelativeLayout at the top of the
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.duoduoshipin.kanjia.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMenu3;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenuLayout;

  /**
   * ViewPager2 found under R.id.pager; bind checks only that it exists, not which adapter or pages
   * it has.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check,
   * which is what lets each field be marked NonNull.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivMenu1,
      @NonNull ImageView ivMenu2, @NonNull ImageView ivMenu3, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull LinearLayout llMenu3,
      @NonNull LinearLayout llMenuLayout, @NonNull ViewPager2 pager,
      @NonNull TextView tvMenu1, @NonNull TextView tvMenu2, @NonNull TextView tvMenu3) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.ivMenu3 = ivMenu3;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenuLayout = llMenuLayout;
    this.pager = pager;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added below, so the value handed to bind is the new
    // view, not parent. parent, when given, still supplies layout params, and it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both ivMenu2 and
    // tvMenu3 were absent, only R.id.ivMenu2 would be reported.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivMenu1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.ivMenu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.ivMenu3;
      ImageView ivMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu3 == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.llMenu3;
      LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.llMenuLayout;
      LinearLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvMenu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      // Passing rootView as anything other than a RelativeLayout makes this cast throw
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, adLayout, constraintlayout,
          ivMenu1, ivMenu2, ivMenu3, llMenu1, llMenu2, llMenu3, llMenuLayout, pager, tvMenu1,
          tvMenu2, tvMenu3);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

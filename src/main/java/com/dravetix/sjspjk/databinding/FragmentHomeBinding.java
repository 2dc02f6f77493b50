/*
 * Binds the fragment_home layout, which has a LinearLayout root, to fields for two ImageViews, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView. Both inflate overloads end in
 * bind. bind resolves the six ids in order, stops at the first one not found and throws
 * NullPointerException with its resource name; otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCamera;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final LinearLayout llEmptyAdd;

  /**
   * RecyclerView and SwipeRefreshLayout are the AndroidX classes, so the layout must use those
   * same classes for the assignments in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSwitchover;

  /**
   * Stores only what bind found; callers outside the class cannot construct a binding with null or
   * substitute views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCamera,
      @NonNull ImageView ivCourse, @NonNull LinearLayout llEmptyAdd,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvSwitchover) {
    this.rootView = rootView;
    this.ivAddCamera = ivAddCamera;
    this.ivCourse = ivCourse;
    this.llEmptyAdd = llEmptyAdd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSwitchover = tvSwitchover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent only controls the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAddCamera;
      ImageView ivAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCamera == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.llEmptyAdd;
      LinearLayout llEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvSwitchover;
      TextView tvSwitchover = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchover == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivAddCamera, ivCourse, llEmptyAdd,
          recyclerView, swipeRefresh, tvSwitchover);
    }
    // Reached only through a break, when id is the first of the six whose lookup returned null;
    // for example, a layout lacking llEmptyAdd yields a message naming llEmptyAdd even if later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_local_video layout to final fields: a LinearLayout for ads, a
 * RecyclerView wrapped by a SwipeRefreshLayout, and a nested binding for the included title.
 * Callers either inflate, which creates the layout and then binds it, or call bind on a view they
 * already have. Both paths end in bind, which fails fast with a NullPointerException on the first
 * required view it cannot find.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.databinding.TitleWhiteBinding;

public final class ActivityLocalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Built from the found titleLayout view by TitleWhiteBinding.bind, so it can fail for the
   * title's own children as well as for the title view itself.
   */
  @NonNull
  public final TitleWhiteBinding titleLayout;

  private ActivityLocalVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the method can bind the inflated view itself; letting
    // inflate attach would return the parent instead. parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, skipping the constructor and leaving id at the
    // failed lookup for the message below.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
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

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleWhiteBinding binding_titleLayout = TitleWhiteBinding.bind(titleLayout);

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new ActivityLocalVideoBinding((LinearLayout) rootView, adLayout, recyclerView,
          swipeRefresh, binding_titleLayout);
    }
    // Converts the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

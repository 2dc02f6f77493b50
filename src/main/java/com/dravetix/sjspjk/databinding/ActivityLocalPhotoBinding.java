/*
 * Gives typed access to the views of the activity_local_photo layout: an ad container, a list
 * inside a pull-to-refresh wrapper, and an included title bar. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id and either returns a
 * filled binding or throws, naming the first id it could not find.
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

public final class ActivityLocalPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Wraps the included title view in its own binding, made by TitleWhiteBinding.bind inside bind,
   * so the title's children are reached through this object rather than through a raw View.
   */
  @NonNull
  public final TitleWhiteBinding titleLayout;

  private ActivityLocalPhotoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater.inflate returns the parent rather
    // than the new view when it attaches. Passing parent still gives the root its layout params.
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_local_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed. For
    // example, with no swipeRefresh in the layout, id holds R.id.swipeRefresh when control leaves
    // the block.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLocalPhotoBinding((LinearLayout) rootView, adLayout, recyclerView,
          swipeRefresh, binding_titleLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

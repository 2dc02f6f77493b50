/*
 * Binds the fragment_capture layout: a FrameLayout root holding a SurfaceView, a ViewfinderView
 * from an imported library, a title bar and several LinearLayout and ImageView controls. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves ten child ids in
 * declaration order and either builds the binding or throws NullPointerException naming the first
 * id it could not find. Callers then reach each child through its public final field and the root
 * through getRoot.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llInputId;

  @NonNull
  public final LinearLayout llPhotoAlbum;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Bound from the id preview_view, which is spelled differently from this field's name; renaming
   * that id in the layout means updating the lookup in bind.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Bound from the id viewfinder_view; the element under that id must be this ViewfinderView class
   * or a subclass, because assigning the generic lookup result to this type inserts a cast that
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Takes the ten children plus the root in the same order bind looks them up; keep this parameter
   * list in step with the call at the end of bind when adding a view.
   */
  private FragmentCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llFlashlight,
      @NonNull LinearLayout llInputId, @NonNull LinearLayout llPhotoAlbum,
      @NonNull LinearLayout llReturn, @NonNull SurfaceView previewView,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitleCenter,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivReturn = ivReturn;
    this.llFlashlight = llFlashlight;
    this.llInputId = llInputId;
    this.llPhotoAlbum = llPhotoAlbum;
    this.llReturn = llReturn;
    this.previewView = previewView;
    this.titleRoot = titleRoot;
    this.tvTitleCenter = tvTitleCenter;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching through the inflater lets the root pick up the
    // parent's layout params while addView alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Sample trace: if ivFlashlight through llReturn are found but preview_view is not, id is left
    // as R.id.preview_view, the break skips the last three lookups, and the message is built from
    // that id's resource name.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llFlashlight;
      LinearLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.llInputId;
      LinearLayout llInputId = ViewBindings.findChildViewById(rootView, id);
      if (llInputId == null) {
        break missingId;
      }

      id = R.id.llPhotoAlbum;
      LinearLayout llPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Every child lookup has already succeeded here; the cast still requires the bound root
      // itself to be a FrameLayout.
      return new FragmentCaptureBinding((FrameLayout) rootView, ivFlashlight, ivReturn, llFlashlight,
          llInputId, llPhotoAlbum, llReturn, previewView, titleRoot, tvTitleCenter, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

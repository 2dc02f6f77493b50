/*
 * Binds the fragment_setting layout: a LinearLayout root and twenty child views, of which only
 * tvUsername is a TextView; the rest are ImageViews, LinearLayouts and one RelativeLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves all twenty ids in
 * field order and either constructs the binding through the private constructor or throws
 * NullPointerException naming the first missing id. Callers reach children through the public
 * final fields and the root through getRoot.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivPayVip;

  /**
   * llSettingButton and llSettingButton1 are separate ids and separate views; both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llSettingButton;

  @NonNull
  public final LinearLayout llSettingButton1;

  /**
   * Declared as a RelativeLayout; the view under this id must be a RelativeLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSettingButtonLayout;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Typed ImageView, as are the other tv fields except tvDeleteAccount and tvExit (LinearLayout)
   * and tvUsername (TextView); TextView methods such as setText cannot be called on these fields
   * without a cast.
   */
  @NonNull
  public final ImageView tvAbout;

  /**
   * Each numbered field such as tvAbout1 is bound from its own id, apart from the unnumbered one,
   * so the pair are two distinct views.
   */
  @NonNull
  public final ImageView tvAbout1;

  @NonNull
  public final ImageView tvAgreement;

  @NonNull
  public final ImageView tvAgreement1;

  @NonNull
  public final LinearLayout tvDeleteAccount;

  @NonNull
  public final LinearLayout tvExit;

  @NonNull
  public final ImageView tvFeedback;

  @NonNull
  public final ImageView tvFeedback1;

  @NonNull
  public final ImageView tvPrivacyAgreement;

  @NonNull
  public final ImageView tvPrivacyAgreement1;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final ImageView tvShare1;

  @NonNull
  public final TextView tvUsername;

  /**
   * Twenty-one parameters in the exact order bind passes them; since many share the ImageView
   * type, swapping two in the call or here would still compile yet bind the wrong view to a field.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMember, @NonNull ImageView ivPayVip, @NonNull LinearLayout llSettingButton,
      @NonNull LinearLayout llSettingButton1, @NonNull RelativeLayout llSettingButtonLayout,
      @NonNull LinearLayout llUserInfo, @NonNull ImageView tvAbout, @NonNull ImageView tvAbout1,
      @NonNull ImageView tvAgreement, @NonNull ImageView tvAgreement1,
      @NonNull LinearLayout tvDeleteAccount, @NonNull LinearLayout tvExit,
      @NonNull ImageView tvFeedback, @NonNull ImageView tvFeedback1,
      @NonNull ImageView tvPrivacyAgreement, @NonNull ImageView tvPrivacyAgreement1,
      @NonNull ImageView tvShare, @NonNull ImageView tvShare1, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMember = ivMember;
    this.ivPayVip = ivPayVip;
    this.llSettingButton = llSettingButton;
    this.llSettingButton1 = llSettingButton1;
    this.llSettingButtonLayout = llSettingButtonLayout;
    this.llUserInfo = llUserInfo;
    this.tvAbout = tvAbout;
    this.tvAbout1 = tvAbout1;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvExit = tvExit;
    this.tvFeedback = tvFeedback;
    this.tvFeedback1 = tvFeedback1;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvPrivacyAgreement1 = tvPrivacyAgreement1;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; only the addView below does, when
    // attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Twenty lookups run in field order, and each failure breaks out with id naming that view; for
    // instance, if everything through tvAgreement1 is present but tvDeleteAccount is not, the
    // remaining eight lookups are skipped and the exception names tvDeleteAccount.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivPayVip;
      ImageView ivPayVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPayVip == null) {
        break missingId;
      }

      id = R.id.llSettingButton;
      LinearLayout llSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (llSettingButton == null) {
        break missingId;
      }

      id = R.id.llSettingButton1;
      LinearLayout llSettingButton1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingButton1 == null) {
        break missingId;
      }

      id = R.id.llSettingButtonLayout;
      RelativeLayout llSettingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingButtonLayout == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      ImageView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAbout1;
      ImageView tvAbout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout1 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      ImageView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement1;
      ImageView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      LinearLayout tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvExit;
      LinearLayout tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      ImageView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedback1;
      ImageView tvFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback1 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      ImageView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement1;
      ImageView tvPrivacyAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement1 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShare1;
      ImageView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All twenty lookups succeeded here; the cast still requires the root itself to be a
      // LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, ivHead, ivMember, ivPayVip,
          llSettingButton, llSettingButton1, llSettingButtonLayout, llUserInfo, tvAbout, tvAbout1,
          tvAgreement, tvAgreement1, tvDeleteAccount, tvExit, tvFeedback, tvFeedback1,
          tvPrivacyAgreement, tvPrivacyAgreement1, tvShare, tvShare1, tvUsername);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

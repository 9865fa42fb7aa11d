/*
 * Binds the force_upgrade_dialog layout: a LinearLayout root with three TextViews for the upgrade
 * control, the content and the title. Both inflate overloads funnel into bind. bind checks the
 * children in a fixed order (btnUpgrade, tvContent, tvTitle) and either returns a fully populated
 * binding or throws, so callers never get a partial one.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class ForceUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. Attaching happens below, so bind receives
    // the same root either way.
    View root = inflater.inflate(R.layout.force_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ForceUpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ForceUpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnUpgrade;
      // When several children are missing, only btnUpgrade is reported, because it is checked
      // first.
      TextView btnUpgrade = (TextView) m1_2.F(R.id.btnUpgrade, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) m1_2.F(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null. The root must still be a LinearLayout,
      // or the cast throws.
      return new ForceUpgradeDialogBinding((LinearLayout) rootView, btnUpgrade, tvContent, tvTitle);
    }
    // id still holds the ID of the child whose lookup returned null, for example R.id.tvContent
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the character generated result popup, which holds a next button, a page indicator, a title
 * and a ViewPager2. Both inflate methods inflate character_generated_result_popup_layout and
 * delegate to bind. bind fetches the four children in order and returns a binding only when each
 * is non-null; otherwise it throws with the first missing id.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

public final class CharacterGeneratedResultPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * IndicatorView comes from the com.zhpan.indicator library; bind casts the view found under
   * R.id.indicator to that type.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  private CharacterGeneratedResultPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull IndicatorView indicator, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterGeneratedResultPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterGeneratedResultPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.character_generated_result_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterGeneratedResultPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call and leaves id at the lookup that failed, for the
    // message below.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) m1_2.F(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = (IndicatorView) m1_2.F(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new CharacterGeneratedResultPopupLayoutBinding((ConstraintLayout) rootView, btnNext,
          indicator, title, viewPager);
    }
    // A missing viewPager, for example, is reported only after btnNext, indicator and title were
    // each found, since the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guide_page_layout layout, whose ConstraintLayout root holds a WhiteIndicatorView, two
 * ImageViews named next and nextText, and a ViewPager2. Both inflate paths end in bind, which
 * checks the four ids in declaration order and throws a NullPointerException with the resource
 * name of the first one that yields null. The returned binding only carries references; it does
 * not link the indicator, the images or the pager to each other.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.ui.WhiteIndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Bindings for {@code guide_page_layout.xml}.
 */
public final class GuidePageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhiteIndicatorView indicator;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView nextText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and bound afterwards; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.guide_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GuidePageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhiteIndicatorView indicator, @NonNull ImageView next, @NonNull ImageView nextText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.next = next;
    this.nextText = nextText;
    this.viewPager = viewPager;
  }

  /**
   * Bind ViewBinding for {@code R.layout.guide_page_layout}.
   */
  @NonNull
  public static GuidePageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under check so the error message names the view that failed.
    int id;

    id = R.id.indicator;
    // WhiteIndicatorView comes from the app's base.ui package; the cast requires the view under
    // R.id.indicator to be that class or a subclass.
    WhiteIndicatorView indicator = (WhiteIndicatorView) m1_2.F(id, rootView);
    if (indicator == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.next;
    ImageView next = (ImageView) m1_2.F(id, rootView);
    if (next == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // nextText is typed ImageView, so the element under R.id.next_text must be an ImageView or
    // this cast throws ClassCastException.
    id = R.id.next_text;
    ImageView nextText = (ImageView) m1_2.F(id, rootView);
    if (nextText == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    id = R.id.viewPager;
    // No adapter is set on the ViewPager2 here; pages must be supplied by whoever uses the
    // binding.
    ViewPager2 viewPager = (ViewPager2) m1_2.F(id, rootView);
    if (viewPager == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Construction happens only after all four checks pass, so no field of the binding can be
    // null.
    return new GuidePageLayoutBinding((ConstraintLayout) rootView, indicator, next, nextText,
        viewPager);
  }
}

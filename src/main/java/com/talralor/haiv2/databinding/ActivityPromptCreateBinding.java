/*
 * Binds the views of the activity_prompt_create layout into one object of final, non-null fields.
 * inflate creates the tree and always ends in bind. bind resolves thirteen required ids in order
 * and stops at the first one whose lookup returns null, reporting it through a
 * NullPointerException. Three of the entries are nested bindings rather than views: one status bar
 * and two role selectors that share a single binding type. Callers must keep the object only as
 * long as the view tree it was built from, since it stores references into that tree.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.customview.NonDeletableEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivityPromptCreateBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; getRoot exposes it, and it is not looked up by id like the
   * other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextView btnOptPrompt;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * Typed as the app's own NonDeletableEditText, so the cast in bind fails if the layout declares
   * a plain EditText under etPrompt.
   */
  @NonNull
  public final NonDeletableEditText etPrompt;

  @NonNull
  public final ImageView ivBack;

  /**
   * Together with llSelectRole2, this is one binding type applied to two different included views.
   * The two objects are independent even though their field names match.
   */
  @NonNull
  public final CreatePromptSelectRoleBinding llSelectRole1;

  @NonNull
  public final CreatePromptSelectRoleBinding llSelectRole2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView rvAvailableList;

  @NonNull
  public final HorizontalScrollView selectRoleParent;

  /**
   * A nested binding for the included status bar, created only after its root view was found.
   */
  @NonNull
  public final CommonStatusBarBinding statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitleFeature;

  /**
   * Arguments arrive in the same order as the public fields, and bind passes them already
   * null-checked.
   */
  private ActivityPromptCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreate,
      @NonNull TextView btnOptPrompt, @NonNull ConstraintLayout clInput,
      @NonNull NonDeletableEditText etPrompt, @NonNull ImageView ivBack,
      @NonNull CreatePromptSelectRoleBinding llSelectRole1,
      @NonNull CreatePromptSelectRoleBinding llSelectRole2, @NonNull Toolbar myToolbar,
      @NonNull RecyclerView rvAvailableList, @NonNull HorizontalScrollView selectRoleParent,
      @NonNull CommonStatusBarBinding statusbar, @NonNull TextView title,
      @NonNull TextView tvTitleFeature) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnOptPrompt = btnOptPrompt;
    this.clInput = clInput;
    this.etPrompt = etPrompt;
    this.ivBack = ivBack;
    this.llSelectRole1 = llSelectRole1;
    this.llSelectRole2 = llSelectRole2;
    this.myToolbar = myToolbar;
    this.rvAvailableList = rvAvailableList;
    this.selectRoleParent = selectRoleParent;
    this.statusbar = statusbar;
    this.title = title;
    this.tvTitleFeature = tvTitleFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below by hand, so the value
    // given to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_prompt_create, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches this call, so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCreate;
      // Lookups run in the order of the statements, not the field order on screen. The first null
      // return decides which id appears in the exception, and later ids are not checked at all.
      Button btnCreate = (Button) m1_2.F(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnOptPrompt;
      TextView btnOptPrompt = (TextView) m1_2.F(id, rootView);
      if (btnOptPrompt == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) m1_2.F(id, rootView);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etPrompt;
      NonDeletableEditText etPrompt = (NonDeletableEditText) m1_2.F(id, rootView);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) m1_2.F(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSelectRole1;
      View llSelectRole1 = m1_2.F(id, rootView);
      if (llSelectRole1 == null) {
        break missingId;
      }
      // Each include is converted to its binding only after its own null check. If llSelectRole1
      // is missing, no nested binding is built and llSelectRole2 is never examined.
      CreatePromptSelectRoleBinding binding_llSelectRole1 = CreatePromptSelectRoleBinding.bind(llSelectRole1);

      id = R.id.llSelectRole2;
      View llSelectRole2 = m1_2.F(id, rootView);
      if (llSelectRole2 == null) {
        break missingId;
      }
      // Same binding type as the line above, built from a separate view, so the two selectors keep
      // separate view references.
      CreatePromptSelectRoleBinding binding_llSelectRole2 = CreatePromptSelectRoleBinding.bind(llSelectRole2);

      id = R.id.my_toolbar;
      Toolbar myToolbar = (Toolbar) m1_2.F(id, rootView);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rvAvailableList;
      RecyclerView rvAvailableList = (RecyclerView) m1_2.F(id, rootView);
      if (rvAvailableList == null) {
        break missingId;
      }

      id = R.id.selectRoleParent;
      HorizontalScrollView selectRoleParent = (HorizontalScrollView) m1_2.F(id, rootView);
      if (selectRoleParent == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = m1_2.F(id, rootView);
      if (statusbar == null) {
        break missingId;
      }
      CommonStatusBarBinding binding_statusbar = CommonStatusBarBinding.bind(statusbar);

      id = R.id.title;
      TextView title = (TextView) m1_2.F(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitleFeature;
      TextView tvTitleFeature = (TextView) m1_2.F(id, rootView);
      if (tvTitleFeature == null) {
        break missingId;
      }

      // Reached only when all thirteen ids resolved; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityPromptCreateBinding((ConstraintLayout) rootView, btnCreate, btnOptPrompt,
          clInput, etPrompt, ivBack, binding_llSelectRole1, binding_llSelectRole2, myToolbar,
          rvAvailableList, selectRoleParent, binding_statusbar, title, tvTitleFeature);
    }
    // Every break is preceded by an assignment to id, which is what lets the compiler accept its
    // use here. getResourceName yields a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

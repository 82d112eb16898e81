/*
 * Finds the single HighlightJsView in the detail_fragment layout and wraps it together with the
 * ConstraintLayout root. Both inflate methods end in bind, which throws with the missing id's
 * resource name when that view is absent.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pddstudio.highlightjs.HighlightJsView;
import com.weltanix.myapplication.R;

/**
 * View binding for the detail_fragment layout.
 *
 * It also contains binding creation methods:
 * <ol>
 * <li>an inflation method for use with LayoutInflater</li>
 * <li>a method for use with a View hierarchy that has already been inflated.</li>
 * </ol>
 */
public final class DetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HighlightJsView detailJsView;

  private DetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightJsView detailJsView) {
    this.rootView = rootView;
    this.detailJsView = detailJsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // by hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.detail_js_view;
      HighlightJsView detailJsView = rootView.findViewById(id);
      if (detailJsView == null) {
        break missingId;
      }

      // The cast needs the hierarchy's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DetailFragmentBinding((ConstraintLayout) rootView, detailJsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

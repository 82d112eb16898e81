/*
 * Binds R.layout.trans_scene_preference, exposing its EditText transInput under a LinearLayout
 * root. inflate builds the tree and delegates to bind. bind finds the text field by
 * R.id.trans_input and either returns the binding or throws, naming that ID.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.myapplication.R;

public final class TransScenePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText transInput;

  private TransScenePreferenceBinding(@NonNull LinearLayout rootView, @NonNull EditText transInput) {
    this.rootView = rootView;
    this.transInput = transInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransScenePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransScenePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trans_scene_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransScenePreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id is set only when the lookup fails; otherwise the block exits through the return.
    missingId: {
      EditText transInput = rootView.findViewById(R.id.trans_input);
      if (transInput == null) {
        id = R.id.trans_input;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TransScenePreferenceBinding((LinearLayout) rootView, transInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

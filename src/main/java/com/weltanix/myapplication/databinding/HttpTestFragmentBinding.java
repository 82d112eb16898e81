/*
 * Declares the typed view fields and the testdata model for the HTTP test layout. Pushing model
 * values into the views is left to a subclass, which implements setTestdata. Every static inflate
 * and bind overload ends in the data binding runtime with the http_test_fragment layout. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take the component as an argument.
 */
package com.weltanix.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.ping.HttpTestData;

public abstract class HttpTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineChart dataChart;

  @NonNull
  public final ImageView firstClearBtn;

  @NonNull
  public final TextInputLayout firstInputContainer;

  @NonNull
  public final AutoCompleteTextView firstUrlText;

  @NonNull
  public final ImageView secondClearBtn;

  @NonNull
  public final TextInputLayout secondInputContainer;

  @NonNull
  public final AutoCompleteTextView secondUrlText;

  @NonNull
  public final Button testBtn;

  /**
   * Holds the current model for the layout, exposed by getTestdata. The subclass's setTestdata
   * stores it and schedules the rebind; the generated listeners and executeBindings only read it.
   */
  @Bindable
  protected HttpTestData mTestdata;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for change tracking. The
   * views arrive already found, so this constructor only stores them.
   */
  protected HttpTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart dataChart, ImageView firstClearBtn, TextInputLayout firstInputContainer,
      AutoCompleteTextView firstUrlText, ImageView secondClearBtn,
      TextInputLayout secondInputContainer, AutoCompleteTextView secondUrlText, Button testBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataChart = dataChart;
    this.firstClearBtn = firstClearBtn;
    this.firstInputContainer = firstInputContainer;
    this.firstUrlText = firstUrlText;
    this.secondClearBtn = secondClearBtn;
    this.secondInputContainer = secondInputContainer;
    this.secondUrlText = secondUrlText;
    this.testBtn = testBtn;
  }

  @Nullable
  public HttpTestData getTestdata() {
    return mTestdata;
  }

  /**
   * Implementations must store the model and make the views reflect it; a null model is allowed.
   */
  public abstract void setTestdata(@Nullable HttpTestData testdata);

  @NonNull
  public static HttpTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom binding adapters can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HttpTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HttpTestFragmentBinding>inflateInternal(inflater, R.layout.http_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HttpTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HttpTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is not attached to anything.
    return ViewDataBinding.<HttpTestFragmentBinding>inflateInternal(inflater, R.layout.http_test_fragment, null, false, component);
  }

  @NonNull
  public static HttpTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HttpTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout ID. The view must be the root of an inflated
    // http_test_fragment layout.
    return (HttpTestFragmentBinding)bind(component, view, R.layout.http_test_fragment);
  }
}

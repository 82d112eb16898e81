/*
 * Keeps the HTTP test screen in step with an HttpTestData model in both directions. Six observable
 * fields of the model are registered in numbered slots. A change in any of them sets that field's
 * bit in mDirtyFlags and leads to a rebind. executeBindings then re-reads only the fields whose
 * bits are set and writes the results into the views. Two inverse listeners work the other way,
 * copying the text typed in the URL boxes back into the model's firstUrl and secondUrl.
 * setTestdata and invalidateAll set wider groups of bits, so a new model or the first pass
 * refreshes every view.
 */
package com.weltanix.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weltanix.myapplication.R;

public class HttpTestFragmentBindingImpl extends HttpTestFragmentBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists views that have an ID but no binding
     * expression and maps each one to its slot in the bindings array, putting the two input
     * containers at 7 and 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_input_container, 7);
        sViewsWithIds.put(R.id.second_input_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the first URL box's text changes and stores that text into testdata.firstUrl. If
     * the model or its firstUrl field is null at that moment, the typed text is not recorded
     * anywhere. The model is copied into a local first, so the null checks and the write act on
     * the same object even if setTestdata replaces it in between.
     */
    private InverseBindingListener firstUrlTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Testdata.firstUrl.get()
            //         is Testdata.firstUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstUrlText);
            // localize variables for thread safety
            // testdata
            com.weltanix.myapplication.chat.repository.ping.HttpTestData testdata = mTestdata;
            // testdata != null
            boolean testdataJavaLangObjectNull = false;
            // testdata.firstUrl
            androidx.databinding.ObservableField<java.lang.String> testdataFirstUrl = null;
            // testdata.firstUrl != null
            boolean testdataFirstUrlJavaLangObjectNull = false;



            testdataJavaLangObjectNull = (testdata) != (null);
            if (testdataJavaLangObjectNull) {




                testdataFirstUrl = testdata.firstUrl;

                testdataFirstUrlJavaLangObjectNull = (testdataFirstUrl) != (null);
                if (testdataFirstUrlJavaLangObjectNull) {




                    testdataFirstUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the first listener for the second URL box and testdata.secondUrl, with the same
     * handling of a null model or null field.
     */
    private InverseBindingListener secondUrlTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Testdata.secondUrl.get()
            //         is Testdata.secondUrl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondUrlText);
            // localize variables for thread safety
            // testdata != null
            boolean testdataJavaLangObjectNull = false;
            // testdata
            com.weltanix.myapplication.chat.repository.ping.HttpTestData testdata = mTestdata;
            // testdata.secondUrl
            androidx.databinding.ObservableField<java.lang.String> testdataSecondUrl = null;
            // testdata.secondUrl != null
            boolean testdataSecondUrlJavaLangObjectNull = false;



            testdataJavaLangObjectNull = (testdata) != (null);
            if (testdataJavaLangObjectNull) {




                testdataSecondUrl = testdata.secondUrl;

                testdataSecondUrlJavaLangObjectNull = (testdataSecondUrl) != (null);
                if (testdataSecondUrlJavaLangObjectNull) {




                    testdataSecondUrl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * mapBindings collects up to nine views under root in one pass. Slots 0 to 6 are the tagged
     * views that carry bindings, and slots 7 and 8 come from sViewsWithIds.
     */
    public HttpTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HttpTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the slot count, matching registration slots 0 to 5 in executeBindings. The
        // array order differs from the constructor's parameter order: for example bindings[6] is
        // the chart and bindings[1] is the first URL box.
        super(bindingComponent, root, 6
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, then marks the root as
        // belonging to this binding.
        this.dataChart.setTag(null);
        this.firstClearBtn.setTag(null);
        this.firstUrlText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondClearBtn.setTag(null);
        this.secondUrlText.setTag(null);
        this.testBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the first-pass bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests. The next pass therefore
                // reads every field, and it is also the only bit that installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the testdata variable's binding id. Any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (6 == variableId) {
            setTestdata((com.weltanix.myapplication.chat.repository.ping.HttpTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestdata(@Nullable com.weltanix.myapplication.chat.repository.ping.HttpTestData Testdata) {
        this.mTestdata = Testdata;
        synchronized(this) {
            // 0x40 is part of every field mask but is not the watcher bit 0x80. Replacing the
            // model makes every value be re-read and re-registered, while the text watchers
            // already installed stay in place.
            mDirtyFlags |= 0x40L;
        }
        // 6 is the binding id of the testdata variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showFirstClearBtn, 1 isTesting,
        // 2 showSecondClearBtn, 3 firstUrl, 4 secondUrl and 5 enableSecondUrl. Returning true
        // tells the runtime to request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTestdataShowFirstClearBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTestdataIsTesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTestdataShowSecondClearBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTestdataFirstUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTestdataSecondUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTestdataEnableSecondUrl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestdataShowFirstClearBtn(androidx.databinding.ObservableBoolean Testdata_showFirstClearBtn, int fieldId) {
        // Each handler sets its own bit only for fieldId 0, which is the id a plain observable
        // reports when its value is set. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestdataIsTesting(androidx.databinding.ObservableBoolean Testdata_isTesting, int fieldId) {
        // Bit 0x2 matches mask 0xc2, which drives the chart's visibility, the enabled state of the
        // first box and both clear buttons, and the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestdataShowSecondClearBtn(androidx.databinding.ObservableBoolean Testdata_showSecondClearBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestdataFirstUrl(androidx.databinding.ObservableField<java.lang.String> Testdata_firstUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestdataSecondUrl(androidx.databinding.ObservableField<java.lang.String> Testdata_secondUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestdataEnableSecondUrl(androidx.databinding.ObservableBoolean Testdata_enableSecondUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated then sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String testdataFirstUrlGet = null;
        int testdataShowSecondClearBtnGetInt0VisibleInt8GoneViewGONE = 0;
        boolean testdataEnableSecondUrlGet = false;
        int testdataShowFirstClearBtnGetInt0VisibleInt8GoneViewGONE = 0;
        java.lang.String testdataSecondUrlGet = null;
        boolean testdataIsTestingGetBooleanJavaLangStringFalseJavaLangStringTrue = false;
        boolean testdataIsTestingGet = false;
        // Read once into a local so every step of this pass sees the same model, even if
        // setTestdata runs at the same time.
        com.weltanix.myapplication.chat.repository.ping.HttpTestData testdata = mTestdata;
        int testdataIsTestingGetInt0VisibleInt8GoneViewGONE = 0;
        java.lang.String testdataIsTestingGetBooleanJavaLangStringStopTestJavaLangStringStartTest = null;
        // localize variables for thread safety
        // testdata.showFirstClearBtn.get()
        boolean testdataShowFirstClearBtnGet = false;
        // testdata.showFirstClearBtn
        androidx.databinding.ObservableBoolean testdataShowFirstClearBtn = null;
        // testdata.showSecondClearBtn
        androidx.databinding.ObservableBoolean testdataShowSecondClearBtn = null;
        // testdata.isTesting
        androidx.databinding.ObservableBoolean testdataIsTesting = null;
        // testdata.secondUrl
        androidx.databinding.ObservableField<java.lang.String> testdataSecondUrl = null;
        // testdata.enableSecondUrl
        androidx.databinding.ObservableBoolean testdataEnableSecondUrl = null;
        // testdata.firstUrl
        androidx.databinding.ObservableField<java.lang.String> testdataFirstUrl = null;
        // testdata.showSecondClearBtn.get()
        boolean testdataShowSecondClearBtnGet = false;

        // 0xff covers all eight flag bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines the first-pass bit, the model bit and showFirstClearBtn. For
            // example, dirty flags of 0x2 give 0x2 & 0xc1 = 0, so this block is skipped and only
            // the isTesting block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (testdata != null) {
                    // read testdata.showFirstClearBtn
                    testdataShowFirstClearBtn = testdata.showFirstClearBtn;
                }
                // Registers the current observable in slot 0 so its later changes reach
                // onChangeTestdataShowFirstClearBtn. With a null model, null is registered in that
                // slot.
                updateRegistration(0, testdataShowFirstClearBtn);


                if (testdataShowFirstClearBtn != null) {
                    // read testdata.showFirstClearBtn.get()
                    testdataShowFirstClearBtnGet = testdataShowFirstClearBtn.get();
                }
                if (testdataShowFirstClearBtnGet) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }


                // If the model or field is null the value stays false, so the first clear button
                // is GONE.
                testdataShowFirstClearBtnGetInt0VisibleInt8GoneViewGONE = ((testdataShowFirstClearBtnGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (testdata != null) {
                    // read testdata.isTesting
                    testdataIsTesting = testdata.isTesting;
                }
                // Registering isTesting in slot 1 is what makes a started or stopped test update
                // these views without a call to setTestdata.
                updateRegistration(1, testdataIsTesting);


                if (testdataIsTesting != null) {
                    // read testdata.isTesting.get()
                    testdataIsTestingGet = testdataIsTesting.get();
                }
                if (testdataIsTestingGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }


                // When isTesting is true the chart is shown, the inputs are disabled and the
                // stop_test string is used. When it is false, which is also the result for a null
                // model, the chart is hidden, the inputs are enabled and start_test is shown.
                testdataIsTestingGetInt0VisibleInt8GoneViewGONE = ((testdataIsTestingGet) ? (View.VISIBLE) : (View.GONE));
                testdataIsTestingGetBooleanJavaLangStringFalseJavaLangStringTrue = !testdataIsTestingGet;
                // The string is fetched from the button's resources on every pass that touches
                // isTesting.
                testdataIsTestingGetBooleanJavaLangStringStopTestJavaLangStringStartTest = ((testdataIsTestingGet) ? (testBtn.getResources().getString(R.string.stop_test)) : (testBtn.getResources().getString(R.string.start_test)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (testdata != null) {
                    // read testdata.showSecondClearBtn
                    testdataShowSecondClearBtn = testdata.showSecondClearBtn;
                }
                updateRegistration(2, testdataShowSecondClearBtn);


                if (testdataShowSecondClearBtn != null) {
                    // read testdata.showSecondClearBtn.get()
                    testdataShowSecondClearBtnGet = testdataShowSecondClearBtn.get();
                }
                if (testdataShowSecondClearBtnGet) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }


                // Same rule as the first clear button: a missing model or field leaves the second
                // clear button GONE.
                testdataShowSecondClearBtnGetInt0VisibleInt8GoneViewGONE = ((testdataShowSecondClearBtnGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (testdata != null) {
                    // read testdata.firstUrl
                    testdataFirstUrl = testdata.firstUrl;
                }
                updateRegistration(3, testdataFirstUrl);


                // With a null model or field the string stays null and is written to the box as
                // such.
                if (testdataFirstUrl != null) {
                    // read testdata.firstUrl.get()
                    testdataFirstUrlGet = testdataFirstUrl.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (testdata != null) {
                    // read testdata.secondUrl
                    testdataSecondUrl = testdata.secondUrl;
                }
                updateRegistration(4, testdataSecondUrl);


                if (testdataSecondUrl != null) {
                    // read testdata.secondUrl.get()
                    testdataSecondUrlGet = testdataSecondUrl.get();
                }
            }
            // enableSecondUrl alone decides whether the second URL box is enabled. Unlike the
            // first box, it does not follow isTesting.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (testdata != null) {
                    // read testdata.enableSecondUrl
                    testdataEnableSecondUrl = testdata.enableSecondUrl;
                }
                updateRegistration(5, testdataEnableSecondUrl);


                if (testdataEnableSecondUrl != null) {
                    // read testdata.enableSecondUrl.get()
                    testdataEnableSecondUrlGet = testdataEnableSecondUrl.get();
                }
                if (testdataEnableSecondUrlGet) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // The second phase applies the computed values, each under the same mask that produced it,
        // so a view is touched only when something it depends on may have changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.dataChart.setVisibility(testdataIsTestingGetInt0VisibleInt8GoneViewGONE);
            // Disables the first URL box and both clear buttons while a test runs, using the
            // negated isTesting value.
            this.firstClearBtn.setEnabled(testdataIsTestingGetBooleanJavaLangStringFalseJavaLangStringTrue);
            this.firstUrlText.setEnabled(testdataIsTestingGetBooleanJavaLangStringFalseJavaLangStringTrue);
            this.secondClearBtn.setEnabled(testdataIsTestingGetBooleanJavaLangStringFalseJavaLangStringTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testBtn, testdataIsTestingGetBooleanJavaLangStringStopTestJavaLangStringStartTest);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.firstClearBtn.setVisibility(testdataShowFirstClearBtnGetInt0VisibleInt8GoneViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // text that just came from the inverse listener is not written back into the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstUrlText, testdataFirstUrlGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the first-pass bit installs the watchers. The null before, on and after
            // callbacks leave the inverse listener as the only active hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstUrlText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstUrlTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondUrlText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondUrlTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.secondClearBtn.setVisibility(testdataShowSecondClearBtnGetInt0VisibleInt8GoneViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With a null model this is false, so the second box starts out disabled.
            this.secondUrlText.setEnabled(testdataEnableSecondUrlGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Refreshed when secondUrl changes, when the model is replaced, and on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUrlText, testdataSecondUrlGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): testdata.showFirstClearBtn
        flag 1 (0x2L): testdata.isTesting
        flag 2 (0x4L): testdata.showSecondClearBtn
        flag 3 (0x8L): testdata.firstUrl
        flag 4 (0x10L): testdata.secondUrl
        flag 5 (0x20L): testdata.enableSecondUrl
        flag 6 (0x40L): testdata
        flag 7 (0x80L): null
    flag mapping end*/
}

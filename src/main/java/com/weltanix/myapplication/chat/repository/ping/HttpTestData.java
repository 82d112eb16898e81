/*
 * Observable fields for the HTTP test screen: two address inputs that start empty, a visibility
 * flag for each clear button, a flag for a running test, and enableSecondUrl, which starts true.
 * Data binding refreshes the bound views on every set.
 */
package com.weltanix.myapplication.chat.repository.ping;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * What the HTTP test screen shows and edits, bound by http_test_fragment.
 */
public class HttpTestData {

    public final ObservableBoolean showFirstClearBtn = new ObservableBoolean(false);

    public final ObservableBoolean showSecondClearBtn = new ObservableBoolean(false);

    public final ObservableBoolean isTesting = new ObservableBoolean(false);

    public final ObservableBoolean enableSecondUrl = new ObservableBoolean(true);

    public final ObservableField<String> firstUrl = new ObservableField<>("");

    public final ObservableField<String> secondUrl = new ObservableField<>("");

}

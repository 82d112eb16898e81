/*
 * Runs the network timing test behind the test page. HttpTestData holds the bound inputs and
 * flags, startTest collects the trimmed addresses into mTestUrls and starts the repository, and
 * each result the repository reports is appended to one list that getResults republishes. stopTest
 * and onCleared stop the repository, and the results and addresses stay until the next start.
 */
package com.weltanix.myapplication.chat.ui.test;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weltanix.myapplication.chat.repository.ping.HttpTestData;
import com.weltanix.myapplication.chat.repository.ping.HttpTestRepo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HttpTestViewModel extends ViewModel {

    private final HttpTestRepo mRepo;
    private final HttpTestData mTestData = new HttpTestData();
    private final MutableLiveData<List<HttpTestRepo.Result>> mResults = new MutableLiveData<>();
    private final List<String> mTestUrls = new ArrayList<>();

    @Inject
    public HttpTestViewModel(HttpTestRepo repo) {
        this.mRepo = repo;
        // Keeps each clear button's flag in step with its address text.
        showClearWithText(mTestData.firstUrl, mTestData.showFirstClearBtn);
        showClearWithText(mTestData.secondUrl, mTestData.showSecondClearBtn);
    }

    private static void showClearWithText(final ObservableField<String> url,
            final ObservableBoolean showClear) {
        url.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs only on changes, so until the first edit the flag keeps whatever value
                // HttpTestData starts with.
                showClear.set(!TextUtils.isEmpty(url.get()));
            }
        });
    }

    public HttpTestData getTestData() {
        return mTestData;
    }

    /**
     * Every result of the running (or last) test, in the order they came.
     */
    public LiveData<List<HttpTestRepo.Result>> getResults() {
        return mResults;
    }

    /**
     * The addresses of the running (or last) test; a result's index points into it.
     */
    public List<String> getTestUrls() {
        return mTestUrls;
    }

    /**
     * Starts timing the entered addresses. Returns false, starting nothing, when the first
     * address is empty.
     */
    public boolean startTest() {
        String first = trimmed(mTestData.firstUrl);
        if (first.isEmpty()) {
            return false;
        }
        // Replaced only after the check, so a failed start leaves the previous addresses in place;
        // a result's index is the position in this list, 0 for the first address and 1 for the
        // second.
        mTestUrls.clear();
        mTestUrls.add(first);
        String second = trimmed(mTestData.secondUrl);
        if (!second.isEmpty()) {
            mTestUrls.add(second);
        }
        final List<HttpTestRepo.Result> results = new ArrayList<>();
        // Publishing the new empty list first clears the chart and the field errors of the last
        // test.
        mResults.setValue(results);
        mTestData.isTesting.set(true);
        // enableSecondUrl is false only between startTest and stopTest.
        mTestData.enableSecondUrl.set(false);
        mRepo.start(mTestUrls, new HttpTestRepo.ResultCallback() {
            @Override
            public void onResult(HttpTestRepo.Result result) {
                results.add(result);
                // The same list is set again after each append, and setValue notifies observers
                // every time; setValue must run on the main thread, so the repository is expected
                // to call back there.
                mResults.setValue(results);
            }
        });
        return true;
    }

    public void stopTest() {
        mRepo.stop();
        mTestData.isTesting.set(false);
        mTestData.enableSecondUrl.set(true);
    }

    public void clearFirstUrl() {
        mTestData.firstUrl.set("");
    }

    public void clearSecondUrl() {
        mTestData.secondUrl.set("");
    }

    private static String trimmed(ObservableField<String> url) {
        String text = url.get();
        // A null field counts as an empty address.
        return text == null ? "" : text.trim();
    }

    @Override
    protected void onCleared() {
        // Stops timing when the view model goes away, so requests do not keep running without an
        // owner.
        mRepo.stop();
    }
}

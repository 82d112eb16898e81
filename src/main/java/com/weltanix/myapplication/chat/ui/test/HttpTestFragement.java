/*
 * Network timing test page: buttons clear either address or start and stop a test through
 * HttpTestViewModel, and each update of the result list redraws the chart from scratch. Each
 * result carries the index of its address, which picks the input field, chart line and color; the
 * error from an address's last result goes on that address's field.
 */
package com.weltanix.myapplication.chat.ui.test;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.ping.HttpTestRepo;
import com.weltanix.myapplication.chat.ui.common.ViewModelFactory;
import com.weltanix.myapplication.databinding.HttpTestFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Times repeated requests to one or two addresses and plots the times until the test is stopped.
 */
public class HttpTestFragement extends Fragment {

    /**
     * One color per address position, matching the two input fields.
     */
    private static final int[] LINE_COLORS = {R.color.http_test_first_line, R.color.http_test_second_line};

    @Inject
    ViewModelFactory mViewModelFactory;

    private HttpTestFragmentBinding mBinding;
    private HttpTestViewModel mViewModel;

    public HttpTestFragement() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = HttpTestFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HttpTestViewModel.class);
        // Hands the shared HttpTestData to the layout so the fields and flags bound there read the
        // view model's state.
        mBinding.setTestdata(mViewModel.getTestData());
        mBinding.firstClearBtn.setOnClickListener(v -> mViewModel.clearFirstUrl());
        mBinding.secondClearBtn.setOnClickListener(v -> mViewModel.clearSecondUrl());
        mBinding.testBtn.setOnClickListener(v -> onTestClick());
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and the
        // current list is delivered again when the view is recreated.
        mViewModel.getResults().observe(getViewLifecycleOwner(), this::showResults);
    }

    private void onTestClick() {
        // isTesting sets the button's mode: while running a tap stops the test, and while idle it
        // starts one.
        if (mViewModel.getTestData().isTesting.get()) {
            mViewModel.stopTest();
        } else if (!mViewModel.startTest()) {
            // Shown only when the first address is empty; the next published result list clears
            // it.
            mBinding.firstInputContainer.setError(getString(R.string.http_test_empty_url));
        }
    }

    /**
     * Draws one line per address, a point per timed request; an address whose last request
     * failed shows that error on its field instead.
     */
    private void showResults(List<HttpTestRepo.Result> results) {
        List<String> urls = mViewModel.getTestUrls();
        TextInputLayout[] containers = {mBinding.firstInputContainer, mBinding.secondInputContainer};
        LineData data = new LineData();
        for (int i = 0; i < containers.length; i++) {
            // The test had only one address, so the second field's error is cleared and no line is
            // drawn.
            if (i >= urls.size()) {
                containers[i].setError(null);
                continue;
            }
            List<Entry> entries = new ArrayList<>();
            String error = null;
            // Scans the whole list for each address, so the last result decides the error and a
            // success clears an earlier failure. For example, index 0 with round 1 ok in 120 ms,
            // round 2 failed and round 3 ok in 95 ms plots (1,120) and (3,95) and shows no error.
            for (HttpTestRepo.Result result : results) {
                if (result.index != i) {
                    continue;
                }
                if (result.isSuccess()) {
                    entries.add(new Entry(result.round, result.costMillis));
                    error = null;
                } else {
                    error = result.error;
                }
            }
            // The address string labels the line; an address that only failed gets an empty line.
            LineDataSet dataSet = new LineDataSet(entries, urls.get(i));
            dataSet.setColor(ContextCompat.getColor(requireContext(), LINE_COLORS[i]));
            data.addDataSet(dataSet);
            containers[i].setError(error == null ? null : getString(R.string.http_test_failed, error));
        }
        mBinding.dataChart.setData(data);
        // invalidate forces a redraw with the new data.
        mBinding.dataChart.invalidate();
    }
}

/*
 * Stand-in for MPAndroidChart's LineData: the lines a LineChart draws.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public void addDataSet(LineDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /**
     * Out-of-range index throws here, while MPAndroidChart gives null.
     */
    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }
}

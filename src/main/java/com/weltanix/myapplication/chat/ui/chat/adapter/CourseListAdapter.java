/*
 * Renders a list of course or media entries, marking catalogue entries with a decoration and
 * highlighting the entry that is playing. The playing flag lives on the model objects, not on the
 * views. playingPosition moves that flag by name and then redraws the whole list.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ui.chat.courseModel;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<courseModel, BaseViewHolder> {

    public CourseListAdapter(List<courseModel> data) {
        super(R.layout.item_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, courseModel item) {
        helper.setText(R.id.tvTitle, item.getName());
        // The TextView is fetched so bold can be set on its Paint directly. Both branches below
        // set it, so a recycled row never keeps the previous item's weight.
        final TextView viewById = helper.getView(R.id.tvTitle);

        // Visibility is set in both branches for the same reason: a recycled row must not keep
        // another item's decoration.
        if (item.isCatalogue()) {
            helper.setVisible(R.id.icCatalogueDecoration, true);
        } else {
            helper.setVisible(R.id.icCatalogueDecoration, false);
        }

        // Playing rows get bold text, the highlight color and the highlighted "more" icon. All
        // other rows revert all three.
        if (item.isPlaying()) {
            viewById.getPaint().setFakeBoldText(true);// 字体加粗
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#1D60A6"));
            helper.setImageResource(R.id.ic_more, R.drawable.ic_more_highlights);
        } else {
            viewById.getPaint().setFakeBoldText(false);// 取消加粗
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#333333"));
            helper.setImageResource(R.id.ic_more, R.drawable.ic_more_default);
        }
    }

    /**
     * 刷新矫正播放状态
     *
     * @param name 学习对象名
     */
    public void playingPosition(String name) {
        // Matches by exact name over the adapter's current data. Every entry with that name
        // becomes playing and all others are cleared, so an unknown name clears the highlight
        // entirely. Only the entries currently shown are touched, such as a folded list of four.
        List<courseModel> data = getData();
        for (courseModel courseModel : data) {
            if (courseModel.getName().equals(name)) {
                courseModel.setPlaying(true);
            } else {
                courseModel.setPlaying(false);
            }
        }
        notifyDataSetChanged();
    }

}

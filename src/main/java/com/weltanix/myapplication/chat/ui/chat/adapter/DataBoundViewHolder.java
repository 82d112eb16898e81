/*
 * Lets RecyclerView adapters reach an item's views through a typed data binding, whose root
 * becomes the holder's item view.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有数据绑定的通用ViewHolder
 *
 * @param <T> 数据绑定类型
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    /**
     * Package-private, so only adapters in this package create holders.
     */
    DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Generic RecyclerView adapter whose rows are filled through data binding; subclasses supply the
 * binding, how to fill it, and how to compare items. replace swaps the list, and when both lists
 * are non-null it diffs them on a background task and applies the result back on the main thread.
 * A version counter drops any diff that a newer replace call has made stale. Until a diff lands,
 * the adapter keeps reporting the old list.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 使用数据绑定的通用列表适配器，
 * 替换数据时在后台线程计算差异后再分发更新
 *
 * @param <T> DataBindingViewHolder的数据类型
 * @param <V> 数据绑定类型
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * Null before the first non-null replace and again after replace(null). getItemCount treats
     * null as an empty list.
     */
    private List<T> items;

    /**
     * Incremented by every replace call, even ones that return early, so any diff started before
     * that call is discarded.
     */
    private int dataVersion =0;

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through so a subclass can inflate different layouts.
        V binding = createBinding(parent,viewType);
        return new DataBoundViewHolder<>(binding);

    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        // position indexes the current items list. That list is only swapped right before its
        // updates are dispatched, so positions match what the RecyclerView was told.
        bind(holder.binding,items.get(position));
        //立即执行
        holder.binding.executePendingBindings();

    }
    @MainThread
    public void replace(List<T> update){
        // The version is bumped first, so a diff still running for an earlier call sees a mismatch
        // in onPostExecute.
        dataVersion++;

        // Going from null to a list has no old rows to diff, so the adapter does a full refresh.
        // Going from null to null does nothing.
        if (items == null){
            if (update == null){
                return;
            }
            items = update;
            notifyDataSetChanged();
        }else if (update == null){
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0,oldSize);
        }else {
            // These captured references are what the background diff compares, so neither list may
            // be changed while the diff runs.
            final List<T> oldItems = items;
            final int startVersion = dataVersion;
            final List<T> newItems = update;

            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    // calculateDiff runs off the main thread and calls the subclass's comparison
                    // methods there, so those methods must not touch views or adapter state.
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBoundListAdapter.this.areItemsTheSame(oldItem,newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = newItems.get(newItemPosition);
                            return DataBoundListAdapter.this.areContentsTheSame(oldItem,newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // Example: replace(A) raises the version to 1 and replace(B) raises it to 2
                    // before A's diff finishes. A's result then sees 1 != 2 and is dropped, and
                    // only B's diff, computed against the unchanged old items, is applied.
                    if (startVersion != dataVersion){
                        //版本不同。忽略
                        return;
                    }
                    // Items are swapped before dispatch, so binds triggered by the dispatch read
                    // the new list.
                    items = newItems;
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                }
            }.execute();
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0:items.size();
    }
    /**
     * 当需要一个新的数据绑定时调用
     * @param parent  新视图绑定父视图
     * @param viewType 定义视图类型的整数
     * @return 新建的数据绑定
     */
    protected abstract V createBinding(ViewGroup parent, int viewType);

    /**
     * 当视图有一个给定的项时被调用
     */
    protected abstract void bind(V binding, T item);

    /**
     * Called when the {@link DiffUtil.Callback} needs to check if two objects represent the same item.
     * For details, check {@link DiffUtil.Callback#areItemsTheSame(int, int)}
     */
    @SuppressWarnings("WeakerAccess")
    protected abstract boolean areItemsTheSame(T oldItem,T newItem);

    /**
     * Called only when {@link #areItemsTheSame(T, T)} returns {@code true}
     * for the given items.
     * For detail, check {@link DiffUtil.Callback#areContentsTheSame(int, int)}
     */
    @SuppressWarnings("WeakerAccess")
    protected abstract boolean areContentsTheSame(T oldItem,T newItem);



}

/*
 * Base RecyclerView adapter that keeps its items in one list and lets subclasses choose a layout
 * for each item and build its holder. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly, so the view type and the layout are the same
 * number. Each new holder is tagged on its view and gets this adapter as its AdapterCallback, so a
 * holder's updateData reaches update(). Binding stores the item in the holder and installs click
 * handlers that pass through intercept hooks before reaching the listeners.
 */
package com.ixralio.common.widget.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixralio.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 通用的RecyclerView Adapter基类
 * <p>
 * 1. 用户只需要关注Adapter的设计，无需关注ViewHolder的设计
 * 2. 封装点击事件，使用一个接口 {@link OnItemClickListener} 实现对RecyclerView每一项的点击实现
 * 3. 使用一个接口 {@link AdapterCallback} 实现对Holder的更新流程相关
 */
public abstract class SimpleRecyclerAdapter<Data, VH extends SimpleRecyclerAdapter.ViewHolder<Data>>
        extends RecyclerView.Adapter<VH>
        implements AdapterCallback<Data> {

    /**
     * Set by setContext, and overwritten with the parent's context each time a holder is created.
     */
    protected Context mContext;
    /**
     * Final, and returned as it is by getDataList; changes made through that reference send no
     * notification.
     */
    protected final List<Data> mDataList = new ArrayList<>();
    protected OnItemClickListener<Data> onItemClickListener;
    protected OnItemLongClickListener<Data> onItemLongClickListener;

    public SimpleRecyclerAdapter() {
    }

    public SimpleRecyclerAdapter(Collection<Data> dataList) {
        additionalData(dataList);
    }


    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 设置多个不同布局的时候，由ViewType类型来区分
     *
     * @param position 坐标
     */
    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        // The returned value must be a valid layout id, because onCreateViewHolder inflates it
        // unchanged.
        return getLayoutIdFromItemViewType(position, mDataList.get(position));
    }

    /**
     * 得到布局的资源ID
     *
     * @param position 坐标
     * @param data     该位置的数据
     * @return 布局资源ID
     */
    @LayoutRes
    protected abstract int getLayoutIdFromItemViewType(int position, Data data);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, @LayoutRes int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        VH holder = onCreateViewHolder(inflate, viewType);
        if (holder == null) {
            return null;
        }

        // Lets code that holds only the item view get back to its holder.
        inflate.setTag(R.id.tag_recycler_holder, holder);
        holder.setCallback(this);
        return holder;
    }

    protected abstract VH onCreateViewHolder(@NonNull View convertView, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Looks up the item by its position and hands it to the three-argument overload, which
        // subclasses can extend.
        onBindViewHolder(holder, mDataList.get(position), position);
    }

    /**
     * 绑定View的一些连点事件和视图和数据的绑定
     *
     * @param holder   ViewHholder
     * @param data     数据
     * @param position 第几个
     */
    public void onBindViewHolder(@NonNull VH holder, Data data, int position) {
        holder.bind(data);
        // The handlers are set again on every bind and capture that bind's data and position, so a
        // recycled view reports the item last bound to it.
        holder.itemView.setOnClickListener(view -> {
            if (onClickIntercept(holder, data, position)) {
                return;
            }
            onItemClick(holder, data);
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onLongClickIntercept(holder, data, position)) {
                // Returning false here leaves the long press unconsumed.
                return false;
            }
            return onItemLongClick(holder, data);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 按位置执行onItemClickListener
     *
     * @param holder ViewHolder
     * @param data
     */
    public void onItemClick(VH holder, Data data) {
        if (onItemClickListener != null
                && holder.getAdapterPosition() >= 0) {
            onItemClickListener.onItemClickListener(holder, data);
        }
    }

    public boolean onItemLongClick(VH holder, Data data) {
        if (onItemLongClickListener != null
                && holder.getAdapterPosition() >= 0) {
            return onItemLongClickListener.onItemLongClickListener(holder, data);
        }
        // With no listener, or no position, the long press is not consumed.
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<Data> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 返回数据集合
     */
    public List<Data> getDataList() {
        return mDataList;
    }

    /**
     * 替换一个新的集合铭来操作，旧的被清空
     *
     * @param dataList
     */
    public void replaceData(Collection<Data> dataList) {
        // A null collection leaves the list unchanged; an empty one clears it.
        if (dataList == null) {
            return;
        }

        mDataList.clear();
        mDataList.addAll(dataList);

        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void cleanData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 是否需要拦截点击事件
     *
     * @param holder   ViewHolder
     * @param data     数据
     * @param position 点击 Item 的位置
     * @return true 拦截点击事件, 自行处理, false 不拦截
     */
    public boolean onClickIntercept(@NonNull VH holder, Data data, int position) {
        return false;
    }

    /**
     * 是否需要拦截长按事件
     *
     * @param holder   ViewHolder
     * @param data     数据
     * @param position 点击 Item 的位置
     * @return true 拦截点击事件, 自行处理, false 不拦截
     */
    public boolean onLongClickIntercept(@NonNull VH holder, Data data, int position) {
        return false;
    }

    /**
     * Adapter数据更新的方法
     * 默认不做任何处理，子类可按需复写
     */
    @Override
    public void update(Data data, ViewHolder<Data> holder) {
    }

    public void additionalData(Collection<Data> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        mDataList.addAll(dataList);
        // The range starts where the new items begin: with 3 items and 2 added, the list holds 5,
        // and rows 3 to 4 are announced.
        notifyItemRangeInserted(mDataList.size() - dataList.size(), dataList.size());
    }

    /**
     * 追加数据到当前的Adapter中
     *
     * @param dataList 集合
     */
    public void additionalData(Data... dataList) {
        if (dataList == null || dataList.length == 0) {
            return;
        }
        mDataList.addAll(Arrays.asList(dataList));
        notifyItemRangeInserted(mDataList.size() - dataList.length, dataList.length);
    }

    /**
     * 追加一条数据
     */
    public void additionalData(Data data) {
        if (data == null) {
            return;
        }
        // Inserting at index getItemCount() appends the item, so the new row sits at size - 1.
        mDataList.add(getItemCount(), data);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * 删除指定位置的数据
     */
    public void removeData(int position) {
        // Only an empty list is guarded; a position outside the list throws
        // IndexOutOfBoundsException from List.remove.
        if (mDataList.size() == 0) return;
        mDataList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Base holder that remembers its bound item and passes its own edits to the adapter through
     * the callback set when it was created.
     */
    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        protected Data mData;
        private AdapterCallback<Data> callback;
        private Unbinder unbinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the subclass's annotated fields to children of itemView, so they are ready
            // before the first bind.
            unbinder = ButterKnife.bind(this, itemView);
        }

        public void setCallback(AdapterCallback<Data> callback) {
            this.callback = callback;
        }

        /**
         * 绑定数据的调用
         *
         * @param data 传递一条数据进来
         */
        protected void bind(Data data) {
            // The item is stored before onBind runs, so subclasses can read mData during and after
            // binding.
            this.mData = data;
            onBind(data);
        }

        /**
         * 当绑定数据的回调，必须进行复写
         */
        protected abstract void onBind(Data data);


        /**
         * holder自己对自己对应的Data进行更新操作
         *
         * @param data Data数据
         */
        protected void updateData(Data data) {
            // With no callback set, the call does nothing; the adapter's default update does
            // nothing either.
            AdapterCallback<Data> adapterCallback = this.callback;
            if (adapterCallback != null) {
                adapterCallback.update(data, this);
            }
        }

    }
}

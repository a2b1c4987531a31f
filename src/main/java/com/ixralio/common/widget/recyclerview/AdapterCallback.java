package com.ixralio.common.widget.recyclerview;

/**
 * 针对ViewHolder中的数据更新而创建的回调
 *
 * @param <Data>
 */
public interface AdapterCallback<Data> {
    /**
     * 当一个ViewHolder中的数据发生改变的时候触发此方法
     * 可通知Adapter进行刷新，当然也可以直接通知某个Holder刷新
     *
     * @param data   新的数据
     * @param holder ViewHolder自己
     */
    void update(Data data, SimpleRecyclerAdapter.ViewHolder<Data> holder);
}

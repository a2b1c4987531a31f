package com.ixralio.common.widget.recyclerview;

/**
 * 通用列表模式中每一项被点击的事件
 *
 * @param <Data>
 */
public interface OnItemClickListener<Data> {
    /**
     * 列表单击调用的方法
     *
     * @param holder ViewHolder
     * @param data   本次ViewHolder的Data
     */
    void onItemClickListener(SimpleRecyclerAdapter.ViewHolder<Data> holder, Data data);
}

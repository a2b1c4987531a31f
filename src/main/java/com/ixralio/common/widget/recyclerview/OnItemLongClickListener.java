package com.ixralio.common.widget.recyclerview;

/**
 * 通用列表模式中每一项被长按的事件
 *
 * @param <Data>
 */
public interface OnItemLongClickListener<Data> {
    /**
     * 列表长按调用的方法
     *
     * @param holder ViewHolder
     * @param data   本次ViewHolder的Data
     */
    boolean onItemLongClickListener(SimpleRecyclerAdapter.ViewHolder<Data> holder, Data data);
}

/*
 * Contract for attaching, reading and detaching a presenter's view reference.
 */
package com.ixralio.jiantin.jiantin.presenter;

/**
 * @Description: 基类
 */
public interface BasePresenter<View> {

    void setView(View view);

    View getView();

    void dropView();
}

/*
 * Defines the view and presenter roles for the filter screens: the presenter loads all filters or
 * the user's own and runs operations on one. It reports back only to views that implement the
 * matching sub-interface.
 */
package com.ixralio.jiantin.jiantin.presenter.game;

import android.content.Context;

import com.ixralio.jiantin.jiantin.presenter.BasePresenter;

public interface GameContract {

    interface View {

    }

    interface Presenter extends BasePresenter<View> {

        void getAllFilter();

        void getMyFilter();

        void operateMyFilter(Context context, String no, int opType);

    }

    interface AllFilterView extends View {
        void refreshAllFilterFinish();
    }

    interface MyFilterView extends View {
        void refreshMyFilterFinish();
        void deleteMyFilterSuccess();
    }
}

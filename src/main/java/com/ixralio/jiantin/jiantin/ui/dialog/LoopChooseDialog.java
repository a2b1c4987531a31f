/*
 * A wheel picker dialog that lets the user pick one value for sex, age, education or height and
 * returns the text and its index. initData fills the list for a data type and records that type.
 * initWidget then gives the list to the LoopView and picks the starting row by type. Save shows a
 * toast with the choice and passes it to the OnSaveListener, and both buttons dismiss. initData
 * has to run before initWidget for the list and starting row to match.
 */
package com.ixralio.jiantin.jiantin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.weigan.loopview.LoopView;
import com.ixralio.common.ui.dialog.AbsDialog;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoopChooseDialog extends AbsDialog {

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.loopView)
    LoopView loopView;

    /**
     * Type codes for initData, which also choose the starting row in initWidget.
     */
    public static final int DATA_TYPE_SEX = 0;
    public static final int DATA_TYPE_AGE = 1;
    public static final int DATA_TYPE_EDU_BG = 2;
    public static final int DATA_TYPE_STATURE = 3;

    /**
     * initData only appends to this list, so a second call keeps the earlier items ahead of the
     * new ones.
     */
    private List<String> data = new ArrayList<>();

    private OnSaveListener onSaveListener;
    private int dataType;

    public LoopChooseDialog(Context context) {
        super(context);
    }

    public LoopChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoopChooseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_info_choose;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        loopView.setItems(data);
        switch (dataType) {
            case DATA_TYPE_AGE:
                // The age list starts at 0, so index 20 is the entry for 20.
                loopView.setCurrentPosition(20);
                break;
            case DATA_TYPE_SEX:
                loopView.setNotLoop();
                // No starting row is set for sex; setNotLoop is called instead.
                break;
            case DATA_TYPE_STATURE:
                // The height list starts at 150, so index 15 is the 165cm entry.
                loopView.setCurrentPosition(15);
                break;
            default:
                // Education and any other type start at the first row.
                loopView.setCurrentPosition(0);
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_save:
                if (onSaveListener != null) {
                    // The toast and the listener run only when a listener is set, and both use
                    // getSelectedItem as an index into data.
                    ToastUtil.showShortToast(data.get(loopView.getSelectedItem()) + " , " +
                            loopView.getSelectedItem());
                    onSaveListener.onSaveListener(data.get(loopView.getSelectedItem()),
                            loopView.getSelectedItem());
                }
                // Dismisses even without a listener, so save then acts like cancel.
                dismiss();
                break;
        }
    }

    public interface OnSaveListener {
        void onSaveListener(String s, int idx);
    }

    public void initData(int type) {
        dataType = type;
        // A type outside the four constants adds nothing, which leaves the wheel empty.
        switch (type) {
            case DATA_TYPE_SEX:
                data.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.sex)));
                break;
            case DATA_TYPE_EDU_BG:
                data.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.edu_bg)));
                break;
            case DATA_TYPE_AGE:
                // Inclusive bounds give 101 entries, 0 through 100, each number followed by a
                // suffix.
                for (int i = 0; i <= 100; i++) {
                    data.add(i + "岁");
                }
                break;
            case DATA_TYPE_STATURE:
                // This gives 61 entries from 150cm to 210cm, so a height's index is that height
                // minus 150.
                for (int i = 150; i <= 210; i++) {
                    data.add(i + "cm");
                }
                break;
        }
    }
}

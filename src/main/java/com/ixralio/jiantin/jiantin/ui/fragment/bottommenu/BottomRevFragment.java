/*
 * Shows the reverb presets in a sideways-scrolling two-row grid and lets the user tune the
 * selected one and send it over USB. refreshItemList reads the checked id from RevSp, fills the
 * adapter from RevHolder's configuration and sets both seek bars through setConfig. An item click
 * changes the selection and the bars without storing anything. The save button sends the selected
 * preset with both bar values through USBOperate, and only a successful result writes them to
 * RevSp and SyncSp. The id and reverberation fields hold the selection shared by these paths.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvozo.myapplication.USBConfig;
import com.ixvozo.myapplication.bean.Reverberation;
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.holder.RevHolder;
import com.ixralio.common.persistence.RevSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.persistence.bean.RevParam;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.widget.recyclerview.OnItemClickListener;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.FunctionAdapter;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBTask;
import com.ixralio.usb.usbconnector.core.USBHolder;

import javax.inject.Inject;

/**
 * 混响界面
 */
@ActivityScoped
public class BottomRevFragment extends BaseBottomFragment
        implements OnItemClickListener<FunctionItem<Reverberation>> {
    @Inject
    USBHolder mUsbHolder;
    @Inject
    RevHolder mRevHolder;
    @Inject
    USBOperate mUsbOperate;
    @BindView(R.id.layout_set1)
    LinearLayout layout_set1;
    @BindView(R.id.sb1)
    SeekBar sb1;
    @BindView(R.id.tv_sb1)
    TextView tv_sb1;

    @BindView(R.id.layout_set2)
    LinearLayout layout_set2;
    @BindView(R.id.sb2)
    SeekBar sb2;
    @BindView(R.id.tv_sb2)
    TextView tv_sb2;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.rv_bottom_list)
    RecyclerView rv_bottom_list;

    /** 当前选中的 id */
    private String id;

    /** 当前选中的音效 */
    private Reverberation reverberation;

    /**
     * Created together with the fragment, so it is never null. Its list positions are looked up
     * with Integer.parseInt(id), which ties each id to a list index.
     */
    public FunctionAdapter<Reverberation> adapter = new FunctionAdapter<>();

    @Inject
    public BottomRevFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_reverberation;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        layout_set1.setVisibility(View.GONE);
        layout_set2.setVisibility(View.GONE);
        // The listeners are installed before refreshItemList, so the progress that setConfig sets
        // also updates both labels.
        setListeners();

        rv_bottom_list.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        adapter.setOnItemClickListener(this);
        rv_bottom_list.setAdapter(adapter);
        refreshItemList();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // 取消
                hiddenBottomFragment();
                break;
            case R.id.btn_save:
                // 保存
                if (!mUsbHolder.isConnected()) {
                    // Without a connection nothing is sent and the fragment stays shown, because
                    // this returns before hiddenBottomFragment.
                    ToastUtil.showShortToast(R.string.usb_no_connected);
                    return;
                }
                sendReverberation();
                // Hiding does not depend on the send result; that result is handled only in the
                // callback inside sendReverberation.
                hiddenBottomFragment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshItemList() {
        // Rebuilds from stored state: the checked id is read from RevSp rather than kept from the
        // last click, so an unsaved click is discarded.
        super.refreshItemList();
        // 获取当前选中的混响
        id = RevSp.loadCheckedId();
        // 填充数据
        adapter.replaceData(FunctionItem.getRevList(id, mRevHolder.getRevConfig()));

        // 设置当前选中的音效
        if (adapter != null && adapter.getDataList().size() > Integer.parseInt(id)) {
            // id must parse as an int and is used as the list index; for example, id "2" with five
            // items selects the third item's data. If the list is shorter than that, reverberation
            // keeps its earlier value.
            reverberation = adapter.getDataList().get(Integer.parseInt(id))
                    .getData();
        }
        // 设置参数
        setConfig(id);
    }

    @Override
    public void onItemClickListener(SimpleRecyclerAdapter.ViewHolder<FunctionItem<Reverberation>> holder,
            FunctionItem<Reverberation> item) {
        // Only the selection and the bars change here; nothing is stored until a send succeeds.
        id = item.getId();
        setConfig(id);
        reverberation = item.getData();
    }

    /**
     * 设置参数
     *
     * @param id id
     */
    private void setConfig(String id) {
        int tones = RevSp.load(id).tones;
        // When the stored tones equal -999, the tone is derived from element 12 of the bench
        // parameters of the preset at index parseInt(id), scaled by 200/128 and truncated by the
        // int cast. For example, 64 gives 100, shown as 0, and 65 gives 101.
        if (tones == -999) {
            // 恢复初始
            tones = (int) (mRevHolder.getRevConfig().get(Integer.parseInt(id)).getParam_bench()[12]
                    * 200.0 / 128.0);
        }
        sb1.setProgress(tones);
        sb2.setProgress(RevSp.load(id).delay);
    }

    /**
     * Sends the chosen effect with both bar values. id and the values are copied first, so the
     * values sent are saved under the item selected at send time even if another item is picked
     * before the result arrives.
     */
    public USBTask sendReverberation() {
        // 发送混响
        int tone = sb1.getProgress();
        int delay = sb2.getProgress();
        String id = this.id;
        USBTask task = mUsbOperate
                .sendReverberation(reverberation, tone, delay, this.id, result -> {
                    // 保存设置
                    if (result) {
                        // On success, the reverb function is marked as synced, both values sent
                        // are stored and the list is redrawn.
                        SyncSp.save(new SyncParam(USBConfig.FunctionType.REV));
                        RevSp.save(id, new RevParam(tone, delay));
                        // refreshItemList reloads the checked id from RevSp and resets both bars
                        // from the stored values.
                        refreshItemList();
                    }
                    // The toast appears for both outcomes; a failure leaves the stored values and
                    // the list unchanged.
                    ToastUtil.showShortToast(result ? R.string.usb_send_success : R.string.usb_send_failure);
                });
        // When USBOperate returns no task, the list is reloaded at once, which puts both bars back
        // to the stored values for the checked id; the caller then receives null.
        if (task == null) {
            refreshItemList();
        }
        return task;
    }

    private void setListeners() {
        // Labels show progress minus 100, so progress 100 reads 0 and 30 reads -70. The text is
        // set once here, then kept in step by the listeners.
        tv_sb1.setText(String.valueOf(sb1.getProgress() - 100));
        tv_sb2.setText(String.valueOf(sb2.getProgress() - 100));
        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so a setProgress call from setConfig also updates the
                // label.
                tv_sb1.setText(String.valueOf(progress - 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb2.setText(String.valueOf(progress - 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}

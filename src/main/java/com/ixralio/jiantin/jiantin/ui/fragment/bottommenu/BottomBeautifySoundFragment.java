/*
 * Bottom panel for the beautify-sound setting. It lists BRIGHT function items in a two-row
 * horizontal grid, keeps the chosen item id and shows that id's stored poise on the seek bar. Save
 * checks the USB link, sends the id through USBOperate and closes the panel; on success the
 * callback stores sync and parameter records. The list and seek bar are rebuilt from storage on
 * creation, on each reshow and when a send is intercepted.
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
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.persistence.BeautifySoundSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.persistence.bean.BeautifySoundParam;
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

@ActivityScoped
public class BottomBeautifySoundFragment extends BaseBottomFragment implements OnItemClickListener
        <FunctionItem> {

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.layout_submit)
    LinearLayout layout_submit;

    @BindView(R.id.sb1)
    SeekBar sb1;
    @BindView(R.id.tv_sb1)
    TextView tv_sb1;
    @BindView(R.id.layout_set1)
    LinearLayout layout_set1;

    @BindView(R.id.rv_bottom_list)
    RecyclerView rv_bottom_list;

    public FunctionAdapter adapter = new FunctionAdapter<FunctionItem>();

    @Inject
    USBHolder mUsbHolder;
    @Inject
    USBOperate mUsbOperate;

    @Inject
    public BottomBeautifySoundFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_beautify_sound;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setListeners();

        // The seek bar row is hidden, but sb1 still receives the loaded value.
        layout_set1.setVisibility(View.GONE);

        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        rv_bottom_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .HORIZONTAL));
        adapter.setOnItemClickListener(this);
        rv_bottom_list.setAdapter(adapter);
        // Fills the list at once; later refreshes come from onHiddenChanged in the base class.
        refreshItemList();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                hiddenBottomFragment();
                break;
            case R.id.btn_save:
                // Without a connection the toast shows and the panel stays open.
                if (!mUsbHolder.isConnected()) {
                    ToastUtil.showShortToast(R.string.usb_no_connected);
                    return;
                }
                // The send starts before the panel hides; the result toast comes later from the
                // callback.
                sendBeautifulSound();
                hiddenBottomFragment();
                break;
        }
    }

    /**
     * Selected item id. refreshItemList loads it from storage, each item click replaces it, and
     * sendBeautifulSound reads it.
     */
    private String id;

    @Override
    protected void refreshItemList() {
        super.refreshItemList();
        id = BeautifySoundSp.loadCheckedId(); // 读取上次缓存的 checkId
        // Rebuilds the items from the string array with the cached id marked as checked.
        adapter.replaceData(FunctionItem.getList(USBConfig.FunctionType.BRIGHT, id, getResources()
                .getStringArray(R.array.bright)));
        setConfig(id);
    }

    @Override
    public void onItemClickListener(SimpleRecyclerAdapter.ViewHolder<FunctionItem> holder,
                                    FunctionItem data) {
        // Only the in-memory id changes here; nothing is stored until a send succeeds.
        id = data.getId();
        setConfig(id);
    }

    public USBTask sendBeautifulSound() {
        // Captured so the callback stores under the id that was sent, even if another item is
        // chosen before the result arrives.
        final String id = this.id;
        // parseInt throws NumberFormatException if the id is null or not a decimal integer.
        USBTask task = mUsbOperate.sendBeautifulSound(Integer.parseInt(id), 0, isSuccess -> {
            if (isSuccess) {
                // 1.更新 Sync
                SyncSp.save(new SyncParam(USBConfig.FunctionType.BRIGHT));
                // 2.保存修改
                BeautifySoundSp.save(id, new BeautifySoundParam(0));
            }
            ToastUtil.showShortToast(isSuccess ? R.string.usb_send_success : R.string.usb_send_failure);
        });
        // 发送任务被拦截时刷新列表
        if (task == null) refreshItemList();
        // This is null when the send was intercepted.
        return task;
    }

    private void setConfig(String id) {
        BeautifySoundParam param = BeautifySoundSp.load(id);
        // Setting the progress also updates tv_sb1 through the listener from setListeners.
        sb1.setProgress(param.poise);
    }

    private void setListeners() {
        // The label is one above the progress: progress 0 shows "1" and progress 4 shows "5".
        tv_sb1.setText(String.valueOf(sb1.getProgress() + 1));
        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb1.setText(String.valueOf(progress + 1));
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}

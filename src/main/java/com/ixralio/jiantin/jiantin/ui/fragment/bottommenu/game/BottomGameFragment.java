/*
 * Drives a bottom panel where the user picks a voice-effect item on one of two tabbed pages, tunes
 * two seek bars and sends the choice to the USB device. The presenter's list result lands in
 * refreshMyFilterFinish, which refills both page adapters from the held game list and the checked
 * ids kept in GameSp, then turns to the page of the stored type. A tap on an item sets the shared
 * id and filterContent, and the seek bars load the values saved for that id. Save checks the USB
 * connection and that an item is chosen, then calls sendGame. After a successful send, sendGame
 * stores the seek values under the id and refreshes the pages.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvozo.myapplication.USBConfig;
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.persistence.GameSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.persistence.bean.GameParam;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.common.widget.recyclerview.OnItemClickListener;
import com.ixralio.common.widget.recyclerview.SimpleRecyclerAdapter;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.FunctionAdapter;
import com.ixralio.jiantin.jiantin.presenter.game.GameContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBTask;
import com.ixralio.jiantin.jiantin.ui.activity.game.AllGameActivity;
import com.ixralio.jiantin.jiantin.ui.activity.game.MyGameActivity;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.usb.usbconnector.core.USBHolder;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class BottomGameFragment extends BaseBottomFragment
        implements GameContract.MyFilterView, OnItemClickListener<FunctionItem<FilterResponse.Filter>> {
    /**
     * Attached in onStart and initArgs and dropped in onDestroyView, so presenter results only
     * reach this fragment while its view exists.
     */
    @Inject GameContract.Presenter mFilterP;
    @Inject USBHolder mUsbHolder;
    @Inject USBOperate mUsbOperate;
    @Inject GameHolder mGameHolder;

    @BindView(R.id.layout_control) TableLayout layout_control;
    @BindView(R.id.btn_cancel) Button btn_cancel;
    @BindView(R.id.btn_save) Button btn_save;

    @BindView(R.id.sb1) SeekBar sb1;
    @BindView(R.id.sb2) SeekBar sb2;
    @BindView(R.id.tv_sb1) TextView tv_sb1;
    @BindView(R.id.tv_sb2) TextView tv_sb2;

    @BindView(R.id.tab_layout) TabLayout tab_layout;
    @BindView(R.id.viewPage) ViewPager viewPager;

    /**
     * Page list in ViewPager order: the index here is the pager position used by the pager
     * adapter, onPageSelected and the counter in refreshMyFilterFinish.
     */
    private ArrayList<GameFragment> games = new ArrayList<>();
    /**
     * Parsed from the chosen item's filtercontent JSON. It stays null until an item is tapped or
     * restored, and save refuses to send while it is null.
     */
    private FilterResponse.Filter.Content filterContent;
    /**
     * filterno of the chosen item, and the key under which GameSp keeps that item's seek values.
     */
    private String id;

    @Inject
    public BottomGameFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_game;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are checked on their own. A result from MyGameActivity reuses the
        // held list when there is one. A result from AllGameActivity always asks the presenter
        // again.
        if (requestCode == MyGameActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refreshItemList();
        }
        if (requestCode == AllGameActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mFilterP.getMyFilter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mFilterP.setView(this);
    }

    @Override
    public void onDestroyView() {
        mFilterP.dropView();
        super.onDestroyView();
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Attaches the view before the request, so the presenter has a view to report the result
        // to.
        mFilterP.setView(this);
        mFilterP.getMyFilter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setListeners();
        initGames();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.tv_add, R.id.tv_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                toActivityHaveTitle(AllGameActivity.REQUEST_CODE, AllGameActivity.class, ((TextView) view).getText().toString());
                break;
            case R.id.tv_my:
                // Refreshes the pages before MyGameActivity opens; the same refresh runs again
                // when it returns RESULT_OK.
                refreshItemList();
                toActivityHaveTitle(MyGameActivity.REQUEST_CODE, MyGameActivity.class, ((TextView) view).getText().toString());
                break;
            case R.id.btn_cancel:
                hiddenBottomFragment();
                break;
            case R.id.btn_save:
                // The USB connection is checked before the selection. Either failure shows a toast
                // and returns, so the panel stays open.
                if (!mUsbHolder.isConnected()) {
                    ToastUtil.showShortToast(R.string.usb_no_connected);
                    return;
                }
                if (filterContent == null || TextUtils.isEmpty(id)) {
                    ToastUtil.showShortToast(R.string.no_choose);
                    return;
                }
                sendGame();
                hiddenBottomFragment();
                break;
        }
    }

    @Override
    public void onItemClickListener(SimpleRecyclerAdapter.ViewHolder<FunctionItem<FilterResponse.Filter>> holder, FunctionItem<FilterResponse.Filter> item) {
        id = item.getData().filterno;
        setConfig(id);
        filterContent = GsonUtil.toObj(item.getData().filtercontent, FilterResponse.Filter.Content.class);
    }

    /**
     * For each page, rebuilds its items from the held game list, filtered by the page's type, with
     * that type's stored checked id marked. The page whose type equals GameSp.loadType() also
     * restores id and filterContent and becomes the current page. For example, if the stored type
     * is the vocoder value, the match comes at i = 1, the second page. If no page matches, id
     * keeps its earlier value before setConfig.
     */
    @Override
    public void refreshMyFilterFinish() {
        int type = GameSp.loadType();
        int i = 0;
        for (GameFragment game : games) {
            game.adapter.replaceData(FunctionItem.getGameListByType(GameSp.loadCheckedId(game.getType()), game.getType(), mGameHolder.getMyGame()));
            if (type == game.getType()) {
                id = GameSp.loadCheckedId(type);
                FunctionItem<FilterResponse.Filter> item = game.adapter.findItem(id);
                // The stored id may be missing from the list; then filterContent keeps whatever it
                // held before.
                if (item != null)
                    filterContent = GsonUtil.toObj(item.getData().filtercontent, FilterResponse.Filter.Content.class);
                viewPager.setCurrentItem(i);
            }
            i++;
        }
        setConfig(id);
    }

    @Override
    public void deleteMyFilterSuccess() {

    }

    /**
     * Reuses the list already held when there is one; otherwise asks the presenter to fetch it.
     */
    @Override
    protected void refreshItemList() {
        if (mGameHolder.hasMyGame())
            refreshMyFilterFinish();
        else
            mFilterP.getMyFilter();
    }

    /**
     * Both seek bars take their progress from the GameParam stored for checkedId, and their change
     * listeners then update the labels.
     */
    private void setConfig(String checkedId) {
        sb1.setProgress(GameSp.load(checkedId).tones);
        sb2.setProgress(GameSp.load(checkedId).formant);
    }

    /**
     * Returns the adapter of the first page with this type, or null when no page has it.
     */
    @Nullable
    public FunctionAdapter<FilterResponse.Filter> getAdapterByType(int type) {
        for (GameFragment game : games) {
            if (game.getType() == type)
                return game.adapter;
        }
        return null;
    }

    public USBTask sendGame() {
        // The id is captured now, so the callback saves under the item chosen at send time even if
        // another item is tapped before the reply.
        String id = this.id;
        USBTask task = mUsbOperate.sendFilter(filterContent, sb1.getProgress(), sb2.getProgress(), success -> {
            if (success) {
                // Only a successful send records a sync entry and stores the seek values and
                // filter type, which setConfig later reads back for this id.
                SyncSp.save(new SyncParam(USBConfig.FunctionType.GAME));
                GameSp.save(id, new GameParam(sb1.getProgress(), sb2.getProgress(), filterContent.type));
                refreshItemList();
            }
            ToastUtil.showShortToast(success ? R.string.usb_send_success : R.string.usb_send_failure);
        });
        // When sendFilter returns null, the pages are refreshed here at once. The task, or null,
        // goes back to the caller.
        if (task == null) {
            refreshItemList();
        }
        return task;
    }

    /**
     * Builds the two pages in a fixed order, filter first and vocoder second, with this fragment
     * as item-click listener for both adapters.
     */
    private void initGames() {
        GameFragment filter = new GameFragment();
        filter.setType(USBConfig.USBMode.FILTER.VALUE);
        filter.adapter.setOnItemClickListener(this);
        games.add(filter);

        GameFragment vocoder = new GameFragment();
        vocoder.setType(USBConfig.USBMode.VOCODER.VALUE);
        vocoder.adapter.setOnItemClickListener(this);
        games.add(vocoder);

        // The pages are this fragment's children, so they go and come back with its view.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public GameFragment getItem(int position) {
                return games.get(position);
            }

            @Override
            public int getCount() {
                return games.size();
            }
        });
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab indicator in step through super. It hides the seek-bar table on
                // the vocoder page, then marks that type's stored checked id and loads its seek
                // values.
                int type = games.get(position).getType();
                layout_control.setVisibility(type == USBConfig.USBMode.VOCODER.VALUE ? View.GONE : View.VISIBLE);
                String id = GameSp.loadCheckedId(type);
                games.get(position).adapter.changeChecked(id);
                setConfig(id);
            }
        });
        // Tab taps move the pager, while the page listener above moves the tabs, so the two stay
        // in step either way.
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void setListeners() {
        // Each label shows the progress minus 100: progress 130 reads "30", and progress 0 reads
        // "-100". The labels are filled once here and then kept current by the listeners below.
        tv_sb1.setText(String.valueOf(sb1.getProgress() - 100));
        tv_sb2.setText(String.valueOf(sb2.getProgress() - 100));

        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

/*
 * Builds a control panel that mirrors the reverb, beautify-sound, game-filter, vocoder and face
 * lists held by sibling bottom fragments, and adds its own shout-wheat and electronic-music lists.
 * It also builds a quick-access grid from a saved JSON configuration. A click in a mirrored list
 * checks the matching quick item, forwards the click to the sibling fragment's adapter, then calls
 * that fragment's send or play method. Toggles and four vertical volume bars send their value
 * through mUsbOperate and write it to PanelSp only when the callback reports success, otherwise
 * restoring the control. initWidget has to run before refreshItemList or refreshQuick, because the
 * shout-wheat and electronic-music adapters are only created there and the refresh path calls
 * findItem on them.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ixvozo.myapplication.USBConfig;
import com.ixvozo.myapplication.bean.Reverberation;
import com.orhanobut.logger.Logger;
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.holder.GameHolder;
import com.ixralio.common.persistence.PanelSp;
import com.ixralio.common.persistence.SyncSp;
import com.ixralio.common.persistence.bean.SyncParam;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.web.jt.JTCallback;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.common.web.jt.response.FilterResponse;
import com.ixralio.common.widget.recyclerview.MyGridLayoutManager;
import com.ixralio.common.widget.recyclerview.OnItemClickListener;
import com.ixralio.common.widget.verticalsb.VerticalSeekBar;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.FunctionAdapter;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.PanelItemAdapter;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.PanelItemTouchCallback;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.QuickItemAdapter;
import com.ixralio.jiantin.jiantin.presenter.face.operate.FaceOperate;
import com.ixralio.jiantin.jiantin.presenter.game.operate.GameOperate;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;
import com.ixralio.usb.usbconnector.core.USBHolder;

import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class PanelFragment extends BaseBottomFragment {

    @BindView(R.id.rv_quick) RecyclerView rv_quick;
    @BindView(R.id.rv_bright) RecyclerView rv_bright;
    @BindView(R.id.rv_rev) RecyclerView rv_rev;
    @BindView(R.id.rv_face) RecyclerView rv_face;
    @BindView(R.id.rv_filter_1) RecyclerView rv_filter_1;
    @BindView(R.id.rv_vocoder_2) RecyclerView rv_vocoder_2;
    @BindView(R.id.rv_shout_wheat) RecyclerView rv_shout_wheat;
    @BindView(R.id.rv_elect_music) RecyclerView rv_elect_music;
    @BindView(R.id.tv_shout_wheat) TextView tv_shout_wheat;
    @BindView(R.id.tv_elect_music) TextView tv_elect_music;
    @BindView(R.id.layout_ear_return) View layout_ear_return;
    @BindView(R.id.cb_ear_to_return) CheckBox cb_ear_to_return;
    @BindView(R.id.layout_dodge) View layout_dodge;
    @BindView(R.id.cb_dodge) CheckBox cb_dodge;
    @BindView(R.id.chk_game_live) CheckBox chk_game_live;

    /**
     * Four vertical volume bars for listener, mic, live and background volume, each paired with
     * the tv_sbN label below that shows its name followed by the current progress.
     */
    @BindView(R.id.sb1) VerticalSeekBar sb1;
    @BindView(R.id.sb2) VerticalSeekBar sb2;
    @BindView(R.id.sb3) VerticalSeekBar sb3;
    @BindView(R.id.sb4) VerticalSeekBar sb4;
    @BindView(R.id.tv_sb1) TextView tv_sb1;
    @BindView(R.id.tv_sb2) TextView tv_sb2;
    @BindView(R.id.tv_sb3) TextView tv_sb3;
    @BindView(R.id.tv_sb4) TextView tv_sb4;

    // 快捷菜单
    private QuickItemAdapter mQuickAdapter = new QuickItemAdapter();
    // 混响
    private PanelItemAdapter<Reverberation> mRvAdapter = new PanelItemAdapter<>();
    // 滤镜
    private PanelItemAdapter<FilterResponse.Filter> mFilterAdapter_1 = new PanelItemAdapter<>();
    // 变声
    private PanelItemAdapter<FilterResponse.Filter> mFilterAdapter_2 = new PanelItemAdapter<>();
    // 脸谱
    private PanelItemAdapter<FaceResponse.Face> mFaceAdapter = new PanelItemAdapter<>();
    // 美化音效
    private PanelItemAdapter mBeautifySoundAdapter = new PanelItemAdapter<>();
    // 喊麦
    private PanelItemAdapter mShoutWheatAdapter;
    // 电音
    private PanelItemAdapter mElectMusicAdapter;

    /**
     * Caches for the user's game filters and faces: refreshFilter only goes to the network when
     * hasMyGame is false, and refreshFace shows cached faces before fetching.
     */
    @Inject GameHolder mGameHolder;
    @Inject FaceHolder mFaceHolder;

    /**
     * The face and game operations load lists from the server through JTCallback, while
     * mUsbOperate sends settings to the USB device and reports a boolean ok to each callback.
     */
    @Inject FaceOperate mFaceOperate;
    @Inject GameOperate mGameOperate;
    @Inject USBHolder mUsbHolder;
    @Inject USBOperate mUsbOperate;

    /**
     * Empty constructor annotated for injection so the DI graph can create the fragment; the
     * annotated fields above are filled by the injector rather than here.
     */
    @Inject
    public PanelFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_panel;
    }

    /**
     * Order matters here: the function section is hidden and the volume bars are set up first,
     * then the three USB toggles are wired, and last every list gets its layout manager, adapter
     * and listeners.
     */
    @Override
    protected void initWidget() {
        super.initWidget();

        // Shout-wheat, electronic-music, ear-return and dodge controls start GONE, and only a
        // caller of the public changeFunctionVisible can reveal them.
        changeFunctionVisible(View.GONE);
        setVolSeekBar();

        // 发送失败时恢复勾选状态
        cb_ear_to_return.setChecked(PanelSp.loadEarReturn());
        // A CheckBox has already flipped by the time its click listener runs, so isChecked() is
        // the new value being sent. The callback reads isChecked() again when it fires: with ok it
        // saves that state, and on failure it inverts it. Example: unchecked, tap, true is sent
        // and fails, so the box goes back to false and nothing is saved.
        cb_ear_to_return.setOnClickListener(v -> mUsbOperate.sendEarReturn(cb_ear_to_return.isChecked(), ok -> {
            if (ok) {
                PanelSp.saveEarReturn(cb_ear_to_return.isChecked());
            } else {
                cb_ear_to_return.setChecked(!cb_ear_to_return.isChecked());
            }
            ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
        }));
        // The dodge toggle follows the ear-return pattern: restore the saved state, send the new
        // state on click, then save it on success or flip it back on failure.
        cb_dodge.setChecked(PanelSp.loadDodge());
        cb_dodge.setOnClickListener(v -> mUsbOperate.sendDodge(cb_dodge.isChecked(), ok -> {
            if (ok) {
                PanelSp.saveDodge(cb_dodge.isChecked());
            } else {
                cb_dodge.setChecked(!cb_dodge.isChecked());
            }
            ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
        }));
        // The game-live toggle uses the same send, save-or-revert pattern, but
        // changeFunctionVisible never hides it.
        chk_game_live.setChecked(PanelSp.loadGameLive());
        chk_game_live.setOnClickListener(v -> mUsbOperate.sendGameLive(chk_game_live.isChecked(), ok -> {
            if (ok) {
                PanelSp.saveGameLive(chk_game_live.isChecked());
            } else {
                chk_game_live.setChecked(!chk_game_live.isChecked());
            }
            ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
        }));

        // Each init method attaches a grid layout manager and adapter to its RecyclerView.
        // initShoutWheatList and initElectMusicList also create their adapters, so those two
        // fields stay null until these calls.
        initQuickList();
        initRevList();
        initFilterList_1();
        initFilterList_2();
        initFaceList();
        initBeautifySoundList();
        initShoutWheatList();
        initElectMusicList();
    }

    /**
     * Each section title toggles the hidden state of its own adapter through changeHidden; any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.tv_rev, R.id.tv_face, R.id.tv_filter_1, R.id.tv_filter_2, R.id.tv_bright, R.id.tv_shout_wheat,
            R.id.tv_elect_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rev:
                mRvAdapter.changeHidden();
                break;
            case R.id.tv_face:
                mFaceAdapter.changeHidden();
                break;
            case R.id.tv_filter_1:
                mFilterAdapter_1.changeHidden();
                break;
            case R.id.tv_filter_2:
                mFilterAdapter_2.changeHidden();
                break;
            case R.id.tv_bright:
                mBeautifySoundAdapter.changeHidden();
                break;
            case R.id.tv_shout_wheat:
                mShoutWheatAdapter.changeHidden();
                break;
            case R.id.tv_elect_music:
                mElectMusicAdapter.changeHidden();
                break;
            default:
                break;
        }
    }

    /**
     * The mirrored lists are refreshed first so that refreshQuick's findItem lookups search
     * current data. The filter and face refreshes may finish later, when their network callbacks
     * return. The quick grid is then built immediately and rebuilt a second time once getFaceName
     * answers.
     */
    @Override protected void refreshItemList() {
        refreshRev();
        refreshBeautifySound();
        refreshFilter();
        refreshFace();
        refreshQuick();
        // The rebuild runs whatever ok is. Its body repeats refreshQuick's loop, adding a counter
        // c of FACE entries for the debug log.
        mUsbOperate.getFaceName(ok -> {
            // The quick configuration is stored as a JSON list of FunctionItem. When toObj gives
            // null, the grid is left empty after cleanData.
            List<FunctionItem> cache = GsonUtil.toObj(PanelSp.loadQuickConfig(), new TypeToken<List<FunctionItem>>() {
            }.getType());
            mQuickAdapter.cleanData();
            if (cache != null) {
                int c = 0;
                for (FunctionItem f : cache) {
                    // Each saved entry is looked up in the beautify, reverb, filter, shout-wheat
                    // and electronic-music adapters in that order. Each findItem result is passed
                    // to additionalData, and FACE entries are added as the saved object itself.
                    mQuickAdapter.additionalData(mBeautifySoundAdapter.findItem(f));
                    mQuickAdapter.additionalData(mRvAdapter.findItem(f));
                    if (f.functionType == USBConfig.FunctionType.FACE) {
                        c++;
                        mQuickAdapter.additionalData(f);
                    }
                    mQuickAdapter.additionalData(mFilterAdapter_1.findItem(f));
                    mQuickAdapter.additionalData(mShoutWheatAdapter.findItem(f));
                    mQuickAdapter.additionalData(mElectMusicAdapter.findItem(f));
                }
                // Logs the FACE count next to getItemCount and the data list size so the two sizes
                // can be compared.
                Logger.d(c + " , " + mQuickAdapter.getItemCount() + " , " + mQuickAdapter.getDataList().size());
            }
        }, 0, 1, 2, 3);
    }

    /**
     * Clears the quick grid and rebuilds it from the saved configuration. The result depends on
     * what each source adapter holds at call time, so source data loaded later only appears after
     * another call.
     */
    public void refreshQuick() {
        List<FunctionItem> cache = GsonUtil.toObj(PanelSp.loadQuickConfig(), new TypeToken<List<FunctionItem>>() {
        }.getType());
        mQuickAdapter.cleanData();
        if (cache != null) {
            for (FunctionItem f : cache) {
                mQuickAdapter.additionalData(mBeautifySoundAdapter.findItem(f));
                mQuickAdapter.additionalData(mRvAdapter.findItem(f));
                // Faces are not looked up in mFaceAdapter; the deserialized saved item goes
                // straight into the quick grid.
                if (f.functionType == USBConfig.FunctionType.FACE) {
                    mQuickAdapter.additionalData(f);
                }
                mQuickAdapter.additionalData(mFilterAdapter_1.findItem(f));
                mQuickAdapter.additionalData(mShoutWheatAdapter.findItem(f));
                mQuickAdapter.additionalData(mElectMusicAdapter.findItem(f));
            }
        }
    }

    // 刷新混响数据
    private void refreshRev() {
        // Loads mRvAdapter with the data list held by BottomRevFragment's adapter, so both panels
        // show the same reverb entries.
        mRvAdapter.replaceData(getFragment(BottomRevFragment.class).adapter.getDataList());
    }

    // 刷新美化音效数据
    private void refreshBeautifySound() {
        mBeautifySoundAdapter.replaceData(getFragment(BottomBeautifySoundFragment.class).adapter.getDataList());
    }

    // 刷新滤镜数据
    private void refreshFilter() {
        // The game fragment is looked up once and captured, so the async callback below notifies
        // the same instance. Either branch ends with refreshMyFilterFinish and then reloads both
        // filter lists from the game fragment's adapters.
        BottomGameFragment gameFragment = getFragment(BottomGameFragment.class);
        if (!mGameHolder.hasMyGame()) {
            mGameOperate.getMyFilter(new JTCallback<FilterResponse>() {
                @Override public void onSuccess(FilterResponse response) {
                    super.onSuccess(response);
                    // When the view is gone by the time the response arrives, the method returns
                    // before anything is stored. mGameHolder then stays without a game, and the
                    // next refresh fetches again.
                    if (getView() == null) return;
                    mGameHolder.setMyGame(response.getFilters());
                    gameFragment.refreshMyFilterFinish();
                    refreshFilter_1();
                    refreshFilter_2();
                }
            });
        } else {
            gameFragment.refreshMyFilterFinish();
            refreshFilter_1();
            refreshFilter_2();
        }
    }

    private void refreshFilter_1() {
        BottomGameFragment gameFragment = getFragment(BottomGameFragment.class);
        // getAdapterByType can return null for the FILTER mode, in which case replaceData receives
        // null.
        FunctionAdapter<FilterResponse.Filter> adapter = gameFragment.getAdapterByType(USBConfig.USBMode.FILTER.VALUE);
        mFilterAdapter_1.replaceData(adapter == null ? null : adapter.getDataList());
    }

    private void refreshFilter_2() {
        BottomGameFragment gameFragment = getFragment(BottomGameFragment.class);
        // Same as refreshFilter_1 but for the VOCODER mode, feeding mFilterAdapter_2.
        FunctionAdapter<FilterResponse.Filter> adapter = gameFragment.getAdapterByType(USBConfig.USBMode.VOCODER.VALUE);
        mFilterAdapter_2.replaceData(adapter == null ? null : adapter.getDataList());
    }

    // 刷新脸谱数据
    private void refreshFace() {
        // Cached faces are shown right away when present, and getMyFace is requested in every
        // case, replacing the list again on success. Unlike refreshFilter, this callback does not
        // check getView.
        BottomFaceFragment faceFragment = getFragment(BottomFaceFragment.class);
        if (mFaceHolder.hasMyFace()) {
            faceFragment.refreshMyFaceFinish();
            mFaceAdapter.replaceData(faceFragment.adapter.getDataList());
        }
        mFaceOperate.getMyFace(new JTCallback<FaceResponse>() {
            @Override public void onSuccess(FaceResponse response) {
                super.onSuccess(response);
                mFaceHolder.setMyFace(response.getFace());
                faceFragment.refreshMyFaceFinish();
                mFaceAdapter.replaceData(faceFragment.adapter.getDataList());
            }
        });
    }

    private void initRevList() {
        // Three-column grid, the same layout used by every mirrored list in this panel.
        rv_rev.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        rv_rev.setAdapter(mRvAdapter);
        // In order, the matching quick item is checked, the click is forwarded to
        // BottomRevFragment's adapter with this panel's holder cast to FunctionAdapter.ViewHolder,
        // and then that fragment's sendReverberation runs.
        mRvAdapter.setOnItemClickListener((holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            BottomRevFragment revFragment = getFragment(BottomRevFragment.class);
            revFragment.adapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
            revFragment.sendReverberation();
        });
    }

    private void initQuickList() {
        // Four-column grid. The ItemTouchHelper with PanelItemTouchCallback lets the user drag
        // items within the quick grid.
        rv_quick.setLayoutManager(new MyGridLayoutManager(mContext, 4, false));
        mQuickAdapter.setContext(mContext);
        rv_quick.setAdapter(mQuickAdapter);
        new ItemTouchHelper(new PanelItemTouchCallback(mQuickAdapter)).attachToRecyclerView(rv_quick);
        // 拖动中刷新的项原地重绑，不换新 ViewHolder，拖动才不会中断
        ((SimpleItemAnimator) rv_quick.getItemAnimator()).setSupportsChangeAnimations(false);
        // Dispatches by functionType. BRIGHT, REV, GAME, SHOUT_WHEAT and ELECT_MUSIC call
        // onItemClick on this panel's own adapter, passing the quick grid's holder. FACE goes to
        // BottomFaceFragment, and any other type does nothing.
        mQuickAdapter.setOnItemClickListener((OnItemClickListener<FunctionItem>) (holder, itemData) -> {
            switch (itemData.functionType) {
                case BRIGHT:
                    mBeautifySoundAdapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
                    break;
                case REV:
                    mRvAdapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
                    break;
                case FACE:
                    // The position passed is the item's adapter position in the quick grid, not
                    // its position in the face list.
                    getFragment(BottomFaceFragment.class).sendFace(holder.getAdapterPosition());
                    break;
                case GAME:
                    mFilterAdapter_1.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
                    break;
                case SHOUT_WHEAT:
                    mShoutWheatAdapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
                    break;
                case ELECT_MUSIC:
                    mElectMusicAdapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
                    break;
            }
        });
    }

    private void initBeautifySoundList() {
        // Mirrors BottomBeautifySoundFragment. A click checks the quick item, forwards to that
        // fragment's adapter, then calls sendBeautifulSound.
        rv_bright.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        rv_bright.setAdapter(mBeautifySoundAdapter);
        mBeautifySoundAdapter.setOnItemClickListener((OnItemClickListener<FunctionItem>) (holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            BottomBeautifySoundFragment beautifySoundFragment = getFragment(BottomBeautifySoundFragment.class);
            beautifySoundFragment.adapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
            beautifySoundFragment.sendBeautifulSound();
        });
    }

    private void initShoutWheatList() {
        rv_shout_wheat.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        // The adapter is built here instead of at the field, because getResources needs the
        // fragment attached. It gets the SHOUT_WHEAT type, the saved selection from PanelSp and
        // labels from the shout_wheat string array.
        mShoutWheatAdapter = new PanelItemAdapter(FunctionItem.getList(USBConfig.FunctionType.SHOUT_WHEAT,
                PanelSp.loadShoutWheat(), getResources().getStringArray(R.array.shout_wheat)));
        rv_shout_wheat.setAdapter(mShoutWheatAdapter);
        mShoutWheatAdapter.setOnItemClickListener((OnItemClickListener<FunctionItem>) (holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            // Sends the item's position to the device. With ok, a SyncParam for SHOUT_WHEAT is
            // saved and the item's id is stored as the selection; on failure only the failure
            // toast shows.
            mUsbOperate.sendShoutWheat(itemData.getPosition(), ok -> {
                if (ok) {
                    SyncSp.save(new SyncParam(USBConfig.FunctionType.SHOUT_WHEAT));
                    PanelSp.saveShoutWheat(itemData.getId());
                }
                ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
            });
        });
    }

    private void initElectMusicList() {
        rv_elect_music.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        // Built the same way as the shout-wheat adapter, using the ELECT_MUSIC type, the saved
        // electronic-music selection and the elect_music labels.
        mElectMusicAdapter = new PanelItemAdapter(FunctionItem.getList(USBConfig.FunctionType.ELECT_MUSIC,
                PanelSp.loadElectMusic(), getResources().getStringArray(R.array.elect_music)));
        rv_elect_music.setAdapter(mElectMusicAdapter);
        mElectMusicAdapter.setOnItemClickListener((OnItemClickListener<FunctionItem>) (holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            // With ok, the send records a SyncParam for ELECT_MUSIC and stores the item's id;
            // otherwise only the toast appears.
            mUsbOperate.sendElectMusic(itemData.getPosition(), ok -> {
                if (ok) {
                    SyncSp.save(new SyncParam(USBConfig.FunctionType.ELECT_MUSIC));
                    PanelSp.saveElectMusic(itemData.getId());
                }
                ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
            });
        });
    }

    private void initFilterList_1() {
        rv_filter_1.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        rv_filter_1.setAdapter(mFilterAdapter_1);
        // When the game fragment has no FILTER adapter the forwarded click is skipped, but
        // sendGame still runs.
        mFilterAdapter_1.setOnItemClickListener((holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            BottomGameFragment gameFragment = getFragment(BottomGameFragment.class);
            FunctionAdapter<FilterResponse.Filter> adapter = gameFragment.getAdapterByType(USBConfig.USBMode.FILTER.VALUE);
            if (adapter != null) {
                adapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
            }
            gameFragment.sendGame();
        });
    }

    private void initFilterList_2() {
        rv_vocoder_2.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        rv_vocoder_2.setAdapter(mFilterAdapter_2);
        // Same flow as the filter list but for the VOCODER adapter, and it also ends in sendGame.
        mFilterAdapter_2.setOnItemClickListener((holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            BottomGameFragment gameFragment = getFragment(BottomGameFragment.class);
            FunctionAdapter<FilterResponse.Filter> adapter = gameFragment.getAdapterByType(USBConfig.USBMode.VOCODER.VALUE);
            if (adapter != null) {
                adapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
            }
            gameFragment.sendGame();
        });
    }

    private void initFaceList() {
        rv_face.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        rv_face.setAdapter(mFaceAdapter);
        // A click forwards to BottomFaceFragment's adapter and then calls playFace. A long press
        // adds the face to the quick grid through quickAdditionalData and returns true.
        mFaceAdapter.setOnItemClickListener((holder, itemData) -> {
            mQuickAdapter.changeChecked(itemData);
            BottomFaceFragment faceFragment = getFragment(BottomFaceFragment.class);
            faceFragment.adapter.onItemClick((FunctionAdapter.ViewHolder) holder, itemData);
            faceFragment.playFace();
        });
        mFaceAdapter.setOnItemLongClickListener((holder, itemData) -> {
            mQuickAdapter.quickAdditionalData(itemData);
            return true;
        });
    }

    /**
     * Applies one visibility value, such as View.VISIBLE or View.GONE, to the shout-wheat and
     * electronic-music headers and lists and to the ear-return and dodge layouts. The game-live
     * toggle is not affected.
     */
    public void changeFunctionVisible(int visible) {
        tv_elect_music.setVisibility(visible);
        rv_elect_music.setVisibility(visible);
        tv_shout_wheat.setVisibility(visible);
        rv_shout_wheat.setVisibility(visible);

        layout_ear_return.setVisibility(visible);

        layout_dodge.setVisibility(visible);
    }

    /**
     * Each bar starts at its saved PanelSp value. Its label follows every progress change, and its
     * value is sent once when the finger lifts.
     */
    private void setVolSeekBar() {
        sb1.setProgress(PanelSp.loadListenerVol());
        sb2.setProgress(PanelSp.loadMicVol());
        sb3.setProgress(PanelSp.loadLiveVol());
        sb4.setProgress(PanelSp.loadBackgroundVol());

        tv_sb1.setText(getString(R.string.listener_volume) + " " + sb1.getProgress());
        tv_sb2.setText(getString(R.string.mic_volume) + " " + sb2.getProgress());
        tv_sb3.setText(getString(R.string.live_volume) + " " + sb3.getProgress());
        tv_sb4.setText(getString(R.string.backgroud_volume) + " " + sb4.getProgress());

        // onProgressChanged ignores fromUser, so a programmatic revert also rewrites the label to
        // the restored value.
        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb1.setText(getString(R.string.listener_volume) + " " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is captured on release so the callback saves the value that was sent.
                // Example: saved 40, dragged to 70, a successful send saves 70, while a failed one
                // moves the bar and label back to 40.
                int progress = seekBar.getProgress();
                // 未能发送时恢复已保存的音量
                if (mUsbOperate.sendListenerVol(progress, ok -> {
                    if (ok) {
                        PanelSp.saveListenerVol(progress);
                    } else {
                        seekBar.setProgress(PanelSp.loadListenerVol());
                    }
                    ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
                }) == null) {
                    // A null return from sendListenerVol restores the saved volume at once; this
                    // branch shows no toast itself.
                    seekBar.setProgress(PanelSp.loadListenerVol());
                }
            }
        });

        // Mic volume uses the same pattern: the label tracks progress, the value is sent on
        // release, and it is saved on success or restored from PanelSp on failure or a null
        // return.
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb2.setText(getString(R.string.mic_volume) + " " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mUsbOperate.sendMicVol(progress, ok -> {
                    if (ok) {
                        PanelSp.saveMicVol(progress);
                    } else {
                        seekBar.setProgress(PanelSp.loadMicVol());
                    }
                    ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
                }) == null) {
                    seekBar.setProgress(PanelSp.loadMicVol());
                }
            }
        });

        // Live volume follows the same send-on-release, save-or-restore pattern with sendLiveVol
        // and the live-volume PanelSp entry.
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb3.setText(getString(R.string.live_volume) + " " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mUsbOperate.sendLiveVol(progress, ok -> {
                    if (ok) {
                        PanelSp.saveLiveVol(progress);
                    } else {
                        seekBar.setProgress(PanelSp.loadLiveVol());
                    }
                    ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
                }) == null) {
                    seekBar.setProgress(PanelSp.loadLiveVol());
                }
            }
        });

        // Background volume follows the same pattern with sendBackgroundVol and the
        // background-volume PanelSp entry.
        sb4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                tv_sb4.setText(getString(R.string.backgroud_volume) + " " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (mUsbOperate.sendBackgroundVol(progress, ok -> {
                    if (ok) {
                        PanelSp.saveBackgroundVol(progress);
                    } else {
                        seekBar.setProgress(PanelSp.loadBackgroundVol());
                    }
                    ToastUtil.showShortToast(ok ? R.string.usb_send_success : R.string.usb_send_failure);
                }) == null) {
                    seekBar.setProgress(PanelSp.loadBackgroundVol());
                }
            }
        });
    }
}

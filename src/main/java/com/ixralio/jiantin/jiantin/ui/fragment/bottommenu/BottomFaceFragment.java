/*
 * Bottom panel for the user's saved sound effects. The list comes from FaceHolder, or from the
 * presenter when the holder is empty. Picking an item stores its number, shows its saved volume on
 * the seek bar and parses its content. Play checks that the content URL is a URL, plays it
 * locally, saves the volume for that item and closes the panel. The add and my labels open other
 * screens, and their results trigger a fetch or a refresh. Releasing the seek bar also saves the
 * volume for the current item.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.bottommenu;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.holder.FaceHolder;
import com.ixralio.common.persistence.FaceSp;
import com.ixralio.common.persistence.bean.FaceParam;
import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.utils.TextUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.common.web.jt.response.FaceResponse;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.FunctionItem;
import com.ixralio.jiantin.jiantin.adapter.bottommenu.FunctionAdapter;
import com.ixralio.jiantin.jiantin.presenter.face.FaceContract;
import com.ixralio.jiantin.jiantin.presenter.usb.operate.USBOperate;
import com.ixralio.jiantin.jiantin.ui.activity.face.AllFaceActivity;
import com.ixralio.jiantin.jiantin.ui.activity.face.MyFaceActivity;
import com.ixralio.jiantin.jiantin.utils.SoundPlayerUtil;
import com.ixralio.usb.usbconnector.core.USBHolder;

import javax.inject.Inject;

@ActivityScoped
public class BottomFaceFragment extends BaseBottomFragment implements FaceContract.MyFaceView {

    @BindView(R.id.btn_cancel)
    Button btn_cancel;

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

    /**
     * Typed with FaceResponse.Face; the click handler reads expno and expcontent from each item's
     * data.
     */
    public FunctionAdapter<FaceResponse.Face> adapter = new FunctionAdapter<>();

    @Inject
    FaceHolder mFaceHolder;
    @Inject
    FaceContract.Presenter mFaceP;
    @Inject
    USBHolder mUsbHolder;
    @Inject
    USBOperate mUsbOperate;

    @Inject
    public BottomFaceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bottom_face;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003：添加音效页面返回
        if (requestCode == AllFaceActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // New effects may have been added, so the list is fetched through the presenter
            // instead of read from the holder.
            mFaceP.getMyFace();
        }
        // 1002：我的音效页面返回
        if (requestCode == MyFaceActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // refreshItemList reuses the holder's cached list if it has one, otherwise it fetches.
            refreshItemList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-attaches the view that onDestroyView dropped, so a restarted fragment is attached
        // again.
        mFaceP.setView(this);
    }

    @Override
    public void onDestroyView() {
        // The view is dropped and the shared player released before the base teardown runs.
        mFaceP.dropView();
        SoundPlayerUtil.release();
        super.onDestroyView();
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Attaching before getMyFace gives the presenter a view to report back to. The adapter is
        // created in a field initializer, so refreshMyFaceFinish can use it whichever of initArgs
        // or initWidget runs first.
        mFaceP.setView(this);
        mFaceP.getMyFace();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setListeners();
        rv_bottom_list.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.HORIZONTAL));
        rv_bottom_list.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, item) -> {
            // content stays null until an item is clicked, and btn_play checks for that.
            id = item.getData().expno;
            setConfig(id);
            content = GsonUtil.toObj(item.getData().expcontent,
                    FaceResponse.Face.Content.class);
        });
    }

    @OnClick({R.id.btn_cancel, R.id.btn_play, R.id.tv_add, R.id.tv_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                hiddenBottomFragment();
                break;
            case R.id.btn_play:
                // refreshItemList clears content, so after a refresh the user must pick an item
                // again.
                if(content == null){
                    ToastUtil.showShortToast(R.string.no_choose);
                    return;
                }
                // The volume is saved and the panel hidden even when playFace rejects the URL and
                // returns early.
                playFace();
                FaceSp.save(id, new FaceParam(sb1.getProgress()));
                hiddenBottomFragment();
                break;
            case R.id.tv_add:
                // The tapped label's text becomes the next screen's title; the result comes back
                // in onActivityResult.
                toActivityHaveTitle(AllFaceActivity.REQUEST_CODE, AllFaceActivity.class, ((TextView) view).getText().toString());
                break;
            case R.id.tv_my:
                // Reloads the list before opening the screen.
                refreshItemList();
                toActivityHaveTitle(MyFaceActivity.REQUEST_CODE, MyFaceActivity.class, ((TextView) view).getText().toString());
                break;
        }
    }

    private String id;
    private FaceResponse.Face.Content content;

    @Override
    public void refreshMyFaceFinish() {
        // Rebuilds the whole list from the holder's cached faces.
        adapter.replaceData(FunctionItem.getFaceList("-1", mFaceHolder.getMyFace()));
    }

    @Override
    public void deleteMyFaceSuccess() {

    }

    @Override
    protected void refreshItemList() {
        super.refreshItemList();
        // Clears the selection, so play needs a fresh choice.
        content = null;
        // Uses the cache when it has entries; otherwise asks the presenter to fetch them.
        if (mFaceHolder.hasMyFace()) refreshMyFaceFinish();
        else mFaceP.getMyFace();
    }

    public void sendFace(final int pid) {
        // Sends the given pid with the seek bar's current progress, and only shows a toast for the
        // outcome.
        mUsbOperate.sendFace(pid, sb1.getProgress(), isSuccess -> {
            ToastUtil.showShortToast(isSuccess ? R.string.usb_send_success : R.string.usb_send_failure);
        });
    }

    public void playFace() {
        // A rejected URL shows the message with the URL appended, and nothing plays.
        if (!TextUtil.isUrl(content.url)) {
            ToastUtil.showShortToast(getString(R.string.error_play_url) + content.url);
            return;
        }
        SoundPlayerUtil.play(content.url);
    }

    private void setConfig(String id) {
        // Loads the volume stored for this id; the listener then updates the label.
        sb1.setProgress(FaceSp.load(id).vol);
    }

    private void setListeners() {
        // Unlike the beautify panel, the label shows the raw progress: progress 30 shows "30".
        tv_sb1.setText(String.valueOf(sb1.getProgress()));
        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_sb1.setText(String.valueOf(progress));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved under the last chosen id, which is still null if no item has been picked
                // since the fragment was created.
                FaceSp.save(id, new FaceParam(seekBar.getProgress()));
            }
        });
    }
}

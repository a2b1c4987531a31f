/*
 * Chat-style main screen: a message list plus an input box whose text is interpreted according to
 * a login state. The account presenter reports through checkFirstUse, inputAuthCode, setNickName
 * and onLoginSuccess, and these set the state. onSendClicked echoes each typed message, then sends
 * it to registration, login, nickname setting or the chat presenter depending on that state. Every
 * message goes through addDataToMainList into a static adapter that exists only between initWidget
 * and onDestroyView, and sendCmd2MusicPlayer reports whether music is playing and broadcasts
 * playback commands.
 */
package com.ixralio.jiantin.jiantin.ui.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.di.ActivityScoped;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.TextUtil;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.adapter.mainlist.MainList;
import com.ixralio.jiantin.jiantin.adapter.mainlist.MainListAdapter;
import com.ixralio.jiantin.jiantin.presenter.account.AccountContract;
import com.ixralio.jiantin.jiantin.presenter.tuling.TuLingContract;
import com.ixralio.jiantin.jiantin.ui.BaseFragment;
import com.ixralio.jiantin.jiantin.utils.ShowMsgInMainFragment;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 主界面
 */
@ActivityScoped
public class MainFragment extends BaseFragment implements
        AccountContract.View, TuLingContract.View,ShowMsgInMainFragment {
    @Inject
    AccountContract.Presenter mAccountP;
    @Inject
    TuLingContract.Presenter mTuLingP;
    /**
     * Resolved on its first get(), which happens in onLoginSuccess, not when the fragment is
     * injected.
     */
    @Inject
    Lazy<UserHolder> mUserHolder;
    /**
     * 0：刚打开app状态
     * 1：已经登陆
     * 2：检验中
     * 3: 设置昵称中
     */
    private int state = AccountContract.STATE_FIRST_USE;

    @Inject
    public MainFragment() {
    }

    /**
     * Static, so all MainFragment instances share it. It is created in initWidget and set to null
     * in onDestroyView, and addDataToMainList treats null as meaning the view is gone.
     */
    public static MainListAdapter adapter;
    @BindView(R.id.rv_home_list)
    RecyclerView rv_home_list;
    @BindView(R.id.edt_home_input)
    EditText edt_home_input;
    @BindView(R.id.btn_send)
    Button btn_send;

    @Override
    public void onDestroyView() {
        // Presenters are detached and the adapter cleared before super, so any later callback
        // finds no adapter and adds nothing.
        mAccountP.dropView();
        adapter = null;
        mTuLingP.dropView();
        super.onDestroyView();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter must exist before initMainList gives it to the RecyclerView and before
        // setView lets presenters post messages.
        adapter = new MainListAdapter();
        initMainList();
        mAccountP.setView(this);
        mTuLingP.setView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // checkLogin is posted on the list's handler with a 50 ms delay instead of being called
        // directly, so it runs from the message queue after initData has returned.
        rv_home_list.postDelayed(() -> mAccountP.checkLogin(), 50);
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onLoginSuccess(@NonNull User user) {
        state = AccountContract.STATE_LOGIN_SUCCESSFUL;
        mUserHolder.get().setUser(user);
        // A null nickname and the literal text null, in any case, both fall back to the phone
        // number. For example, nickname Ann gives Ann followed by the greeting, while null gives
        // the phone number followed by it.
        String nickName = (user.getNickname() == null ? "null" : user.getNickname());
        String hint = getString(R.string.greetings_2);
        addDataToMainList(1, !nickName.equalsIgnoreCase("null") ?
                (nickName + hint) : (user.getPhone() + hint));
    }

    @Override
    public void inputAuthCode() {
        state = AccountContract.STATE_AUTH_CODE;
    }

    @Override
    public void setNickName() {
        state = AccountContract.STATE_NICK_NAME;
    }

    @Override
    public void checkFirstUse(@Nullable User user) {
        // The first greeting is added in both cases. A null user then gets the login hint, and any
        // other user is handled as a successful login.
        addDataToMainList(1, getString(R.string.greetings_1));
        if (user == null) {
            state = AccountContract.STATE_FIRST_USE;
            addDataToMainList(1, getString(R.string.login_hint1));
        } else {
            onLoginSuccess(user);
        }
    }

    @OnClick({R.id.btn_send})
    public void onSendClicked() {
        String msg = edt_home_input.getText().toString();
        if (msg.isEmpty()) {
            // Empty input only shows a toast; the text box and the state stay as they are.
            ToastUtil.showShortToast(R.string.chat_isEmpty);
        } else {
            // The message is echoed into the list before it is handled, so any hint appears below
            // it.
            addDataToMainList(2, msg);
            switch (state) {
                case AccountContract.STATE_FIRST_USE:
                    // Registration needs exactly 11 characters that TextUtil.isNum accepts:
                    // 12345678901 goes to register, while 12345 or a 12-digit string gets the
                    // phone hint.
                    if (TextUtil.isNum(msg) && msg.length() == 11) {
                        mAccountP.register(msg);
                    } else {
                        addDataToMainList(2, mActivity.getString(R.string.phone_hint));
                    }
                    break;
                case AccountContract.STATE_LOGIN_SUCCESSFUL:
                    // Once logged in, every message goes to the chat presenter.
                    mTuLingP.sendTextToTuLing(msg);
                    break;
                case AccountContract.STATE_AUTH_CODE:
                    // A numeric code of any length goes to login; later state changes come from
                    // presenter callbacks.
                    if (TextUtil.isNum(msg)) {
                        mAccountP.login(msg);
                    } else {
                        addDataToMainList(2, getString(R.string.auth_code_hint));
                    }
                    break;
                case AccountContract.STATE_NICK_NAME:
                    mAccountP.setNickName(msg);
                    break;
                default:
                    break;
            }
            // Cleared after every non-empty send, including ones rejected with a hint.
            edt_home_input.setText("");
        }
    }

    /**
     * Can be called off the UI thread; the add and the scroll are posted to it, and dropped there
     * if the view has gone since. The scroll targets getItemCount() - 1, the newest item.
     */
    @Override
    public void addDataToMainList(int type, @NonNull String data) {
        if (adapter == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            if (adapter == null) return;
            adapter.additionalData(new MainList(type, data, ""));
            rv_home_list.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initMainList() {
        rv_home_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Hides the keyboard on any touch; returning false leaves the event to the list, so
        // scrolling still works.
        rv_home_list.setOnTouchListener((v, event) -> {
            hiddenKeyBoard();
            return false;
        });
        rv_home_list.setAdapter(adapter);
    }

    @Override
    public void showMsg(String msg) {
        // showMsg and showMsg2 both post the text as a type 2 item.
        addDataToMainList(2,msg);
    }

    @Override
    public void showMsg2(String msg) {
        addDataToMainList(2,msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }


    private static final String CMDPLAY = "play"; //控制play命令
    private static final String CMDPAUSE = "pause"; //控制pause命令
    private static final String CMDSTOP = "stop";
    private static final String CMDPREVIOUS = "previous"; //控制previous命令
    private static final String CMDNEXT = "next"; // 控制next命令
    /**
     * Extra key under which the command word is stored in the service-command intent.
     */
    private static final String CMDNAME = "command";
    AudioManager mAudioManager = null;
    /**
     * Action of the command broadcast sent at the end of sendCmd2MusicPlayer.
     */
    String SERVICECMD = "com.android.music.musicservicecommand";
    // 显示音乐播放器状态（是否正在播放音乐），并向播放器发送命令
    public void sendCmd2MusicPlayer(String msg) {
        // Reports the playback state before acting on msg, so the status line appears whatever the
        // command.
        AudioManager audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        if(audioManager.isMusicActive()) {
            addDataToMainList(2,"音乐正在播放中。。。");
        }else {
            addDataToMainList(2,"闲。。。");
        }
        // One uptime timestamp serves as both the down time and the event time of the key event.
        long eventTime = SystemClock.uptimeMillis();
        Intent i = new Intent(SERVICECMD);
        // Matching ignores case, so PLAY and play behave the same. Play, pause, previous and next
        // each also broadcast an ACTION_MEDIA_BUTTON intent carrying a key-down event for the
        // matching media key.
        if (msg.equalsIgnoreCase(CMDPLAY)) {
            i.putExtra(CMDNAME, CMDPLAY);
            addDataToMainList(2,"播放命令");
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            getActivity().sendBroadcast(downIntent, null);
        } else if (msg.equalsIgnoreCase(CMDPAUSE)) {
            i.putExtra(CMDNAME, CMDPAUSE);
            addDataToMainList(2,"暂停命令");
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            getActivity().sendBroadcast(downIntent, null);
        } else if (msg.equalsIgnoreCase(CMDPREVIOUS)) {
            i.putExtra(CMDNAME, CMDPREVIOUS);
            addDataToMainList(2,"上一首命令");
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            getActivity().sendBroadcast(downIntent, null);
        } else if (msg.equalsIgnoreCase(CMDNEXT)) {
            i.putExtra(CMDNAME, CMDNEXT);
            addDataToMainList(2,"下一首命令");
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);

            getActivity().sendBroadcast(downIntent, null);
        } else if (msg.equalsIgnoreCase(CMDSTOP)) {
            // Stop adds only the command extra; no media-button broadcast is sent for it.
            i.putExtra(CMDNAME, CMDSTOP);
            addDataToMainList(2,"停止命令");

        }
        // Sent for any msg; one that matches no command goes out without a command extra.
        getActivity().sendBroadcast(i);
    }

}

/*
 * The app's main screen: a drawer holding a left menu, a toolbar, a USB state area, a main
 * fragment and a radio row whose buttons each slide one bottom-menu fragment into view. Dagger
 * supplies the user holder, the fragments and a map from fragment class to bottom-menu instance,
 * each behind a Lazy so nothing is built until first get(). initWidget wires the radio group and
 * adds the fragments. onCheckedChanged checks for a logged-in user, hides every bottom menu and
 * then shows the one for the checked button. Back first closes an open bottom menu and otherwise
 * needs a second press within two seconds to exit.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BaseBottomFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomBeautifySoundFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomFaceFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.BottomRevFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.PanelFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.bottommenu.game.BottomGameFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.LeftMenuFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.MainFragment;
import com.ixralio.jiantin.jiantin.ui.fragment.main.USBStateFragment;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

/**
 * 主界面
 * @see #initWidget()
 */
public class MainActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        Toolbar.OnMenuItemClickListener,
        RemoteController.OnClientUpdateListener {

    /**
     * Read on every radio change in onCheckedChanged; a null getUser() means no one is logged in
     * and no bottom menu may open.
     */
    @Inject
    Lazy<UserHolder> mUserHolder;
    @Inject
    Lazy<USBStateFragment> usbFragment;
    @Inject
    Lazy<LeftMenuFragment> leftMenuFragment;
    @Inject
    Lazy<MainFragment> mainFragment;

    /**
     * Keys are the fragment classes that onCheckedChanged passes to showBottomFragment;
     * hideBottomMenu and initFragment walk the values. The injector wraps this in
     * DoubleCheck.lazy, so every get() on this activity returns the same map, and the same
     * fragment instances are added, shown and hidden.
     */
    @Inject
    Lazy<Map<Class, BaseBottomFragment>> bottom_menu;
    @BindView(R.id.dw_layout)
    DrawerLayout dw_layout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_state)
    FrameLayout layout_state;
    @BindView(R.id.layout_fg_root_2)
    FrameLayout layout_fg_root_2;
    @BindView(R.id.layout_fg_root_1)
    FrameLayout layout_fg_root_1;
    @BindView(R.id.rg_bottom_menu)
    RadioGroup rg_bottom_menu;

    public int delay = 1000;

    /**
     * Starts at 0, so the first back press always has a gap above 2000 ms and only shows the exit
     * hint.
     */
    private long oldBackPressedTime = 0;

    @Override
    public void onBackPressed() {

        // 先隐藏底下菜单
        if(hideBottomMenu(false)) return;

        long current = System.currentTimeMillis();

        // Example: a press at 10 000 ms shows the hint and stores 10 000; a press at 11 500 ms has
        // a gap of 1 500, which is not above 2000, so the activity exits. A press at 12 500 ms
        // would have shown the hint again.
        if (current - oldBackPressedTime > 2000){

            ToastUtil.showShortToast(R.string.exit_app_hint);

            oldBackPressedTime = current;

        }else {

            super.onBackPressed();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setNavigationIcon(R.drawable.ic_logo_black_24dp);

        // 显示左侧菜单
        toolbar.setNavigationOnClickListener(view -> MainActivity.this.dw_layout.openDrawer(Gravity.START, true));

        // 设置菜单点击监听
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        rg_bottom_menu.setOnCheckedChangeListener(this);
        initFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on every start, and onStop unregisters it, so it is only
        // registered between onStart and onStop.
        mbr = new MusicBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.music.metachanged");
        intentFilter.addAction("com.android.music.queuechanged");
        intentFilter.addAction("com.android.music.playbackcomplete");
        intentFilter.addAction("com.android.music.playstatechanged");
        intentFilter.addAction("android.intent.extra.KEY_EVENT");
        intentFilter.addAction("com.abx.music.keypresschanged");
        this.registerReceiver(mbr, intentFilter);
    }

    @Override
    protected void onStop() {
        // Nulling mbr after unregistering lets onDestroy skip a second unregisterReceiver, which
        // Android rejects with an IllegalArgumentException for a receiver that is no longer
        // registered.
        if(mbr != null) {
            unregisterReceiver(mbr);
            mbr = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Only reached with a non-null mbr if onStop did not run first.
        if(mbr != null) {
            unregisterReceiver(mbr);
            mbr = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();
        // Returning false reports every toolbar menu click as not handled.
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {

        // i is -1 when the group's check is cleared, and findViewById(-1) returns null, so a null
        // button marks a cleared check rather than a tap.
        RadioButton button = findViewById(i);

        // Without a logged-in user no menu opens, and the group's check is cleared, so the tapped
        // button opens its menu at its next tap.
        if(mUserHolder.get().getUser() == null) {
            ToastUtil.showShortToast(R.string.no_login);
            // The null check stops the -1 callback that clearCheck itself fires from clearing the
            // group again.
            if(button != null)
                group.clearCheck();
            return;
        }

        // A non-null button that is not checked is ignored. A null button falls through: every
        // menu is hidden and the switch below shows nothing.
        if(button != null && !button.isChecked())
            return;

        // 隐藏其他Fragment
        hideBottomMenu(true);

        // Each button id picks a class key into bottom_menu; any other id, including -1, leaves
        // all bottom menus hidden.
        switch (i) {
            case R.id.rbn_home_beautify_sound:
                showBottomFragment(BottomBeautifySoundFragment.class);
                break;
            case R.id.rbn_home_reverberation:
                showBottomFragment(BottomRevFragment.class);
                break;
            case R.id.rbn_home_panel:
                showBottomFragment(PanelFragment.class);
                break;
            case R.id.rbn_home_filter:
                showBottomFragment(BottomGameFragment.class);
                break;
            case R.id.rbn_home_face:
                showBottomFragment(BottomFaceFragment.class);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏底部菜单
     * @param showCheckedAnim 为真则不清空选中状态
     * @return 之前有显示的菜单则返回true
     */
    public boolean hideBottomMenu(boolean showCheckedAnim) {

        // One transaction hides every bottom menu with the bottom_out animation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.animator.bottom_in, R.animator.bottom_out);

        boolean v = false;
        // v turns true if any fragment was showing before this hide. With an empty map, v stays
        // false and the back press goes on to the exit check.
        for(BaseBottomFragment item : bottom_menu.get().values()) {
            if(!item.isHidden()) v = true;
            transaction.hide(item);
        }

        transaction.commit();

        // With true, the radio group keeps its check so the caller can show the matching menu
        // next.
        if(showCheckedAnim) return v;

        // 清空点击
        if(rg_bottom_menu != null) rg_bottom_menu.clearCheck();

        return v;
    }

    private void showBottomFragment(Class TClass) {

        // A null class, or a class with no entry in the map, shows nothing.
        if(TClass == null) return;

        BaseBottomFragment fragment = bottom_menu.get().get(TClass);
        if(fragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.animator.bottom_in, R.animator.bottom_out);

        transaction.show(fragment).commit();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // These two are added at once: the USB state fragment into layout_state and the main
        // fragment into layout_fg_root_2 under a tag.
        transaction.add(R.id.layout_state, usbFragment.get())
                .add(R.id.layout_fg_root_2, mainFragment.get(), "mainFramentTag")
                .commit();

        // The left menu and bottom fragments are added 150 ms later in a separate transaction.
        // They are added already hidden, so showBottomFragment only has to show them. The screen
        // may have been left and its state saved by then, so the commit allows that.
        layout_fg_root_1.postDelayed(() -> {

            // 延迟添加左侧菜单和底部菜单
            FragmentTransaction double_transaction = getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_menu_left, leftMenuFragment.get());

            for (BaseBottomFragment item : bottom_menu.get().values()) {
                // Null map values are skipped, so they are never added, shown or hidden here.
                if(item == null) continue;
                // The class is compared exactly: only a PanelFragment goes into layout_fg_root_2
                // with the main fragment, and all other bottom menus, subclasses of PanelFragment
                // included, go into layout_fg_root_1.
                if(item.getClass() == PanelFragment.class) {
                    double_transaction.add(R.id.layout_fg_root_2, item)
                            .hide(item);
                } else {
                    double_transaction.add(R.id.layout_fg_root_1, item)
                            .hide(item);
                }
            }
            double_transaction.commitAllowingStateLoss();
        }, 150);
    }

    /**
     * Non-null only while registered, from onStart until onStop or onDestroy.
     */
    MusicBroadcastReceiver mbr = null;

    class MusicBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Override
    public void onClientChange(boolean clearing) {
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Absent keys fall back to defaults: the text "null" for artist, album and title, -1 for
        // duration, and the decoded compass icon for artwork.
        String artist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null");
        String album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
        Long duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1);
        Bitmap bitmap = metadataEditor.getBitmap(RemoteController.MetadataEditor.BITMAP_KEY_ARTWORK,
                BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_compass)); // 默认bitmap
        // Fields are joined with no separator, e.g. "artist:Aalbum:Btitle:Cduration:-1" when the
        // duration is missing.
        String metastring = "artist:" + artist + "album:" + album + "title:" + title + "duration:" + duration;
    }

    private boolean isNotificationListenerServiceEnabled(Context cxt) {
        // True only when this app's package is among the enabled notification listener packages.
        return NotificationManagerCompat.getEnabledListenerPackages(cxt).contains(cxt.getPackageName());
    }
}

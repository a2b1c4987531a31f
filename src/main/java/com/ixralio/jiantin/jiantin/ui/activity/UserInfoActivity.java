/*
 * Screen that shows and edits the signed-in user's profile: phone, sex, age, education and height.
 * initData reads the user from UserHolder and either shows the stored values or asks the presenter
 * to load them. refreshUserInfoSuccess copies the user's values into the four int fields and the
 * labels. Tapping a row opens a LoopChooseDialog whose save callback updates that label and its
 * field, and the save button sends all four fields to the presenter. The presenter is attached in
 * initArgs and detached in onDestroy.
 */
package com.ixralio.jiantin.jiantin.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.holder.UserHolder;
import com.ixralio.common.utils.ToastUtil;
import com.ixralio.jiantin.jiantin.R;
import com.ixralio.jiantin.jiantin.presenter.userInfo.UserInfoContract;
import com.ixralio.jiantin.jiantin.ui.BaseActivity;
import com.ixralio.jiantin.jiantin.ui.dialog.LoopChooseDialog;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.View {

    @Inject UserHolder mUserHolder;
    @Inject UserInfoContract.Presenter mUserInfoP;

    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.tv_sex) TextView tv_sex;
    @BindView(R.id.tv_age) TextView tv_age;
    @BindView(R.id.tv_edu) TextView tv_edu;
    @BindView(R.id.tv_stature) TextView tv_stature;
    @BindView(R.id.tv_headset_info) TextView tv_headset_info;
    @BindView(R.id.tv_help_perfect) TextView tv_help_perfect;

    /**
     * Pending selections sent by onSaveClick: mSex and mEdu_bg hold indices into R.array.sex and
     * R.array.edu_bg, while mAge and mStature hold plain numbers.
     */
    int mSex = 0;
    int mAge = 0;
    int mEdu_bg = 0;
    int mStature = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mUserInfoP.setView(this);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar_title.setText(getIntentTitle());
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        User user = mUserHolder.getUser();
        // With no user, the screen keeps its empty labels and the presenter is not called.
        if (user == null) {
            ToastUtil.showShortToast(R.string.no_login);
            return;
        }

        tv_phone.setText(user.getPhone());
        // A height of 0 means the profile has not been loaded yet
        if (user.getHeight() == 0) {
            mUserInfoP.getUserInfo();
        } else {
            refreshUserInfoSuccess();
        }
    }

    @OnClick({R.id.tv_sex, R.id.tv_edu, R.id.tv_age,
            R.id.tv_stature, R.id.tv_headset_info, R.id.tv_help_perfect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                showLoopChooseDialog(LoopChooseDialog.DATA_TYPE_SEX, (data, position) -> {
                    tv_sex.setText(data);
                    // The chosen position is stored as the sex code, and refreshUserInfoSuccess
                    // later reads that code back as an index into R.array.sex.
                    mSex = position;
                });
                break;
            case R.id.tv_edu:
                showLoopChooseDialog(LoopChooseDialog.DATA_TYPE_EDU_BG, (data, position) -> {
                    tv_edu.setText(data);
                    mEdu_bg = position;
                });
                break;
            case R.id.tv_age:
                showLoopChooseDialog(LoopChooseDialog.DATA_TYPE_AGE, (data, position) -> {
                    tv_age.setText(data);
                    // Strips the suffix that refreshUserInfoSuccess appends, so a label such as
                    // 25岁 becomes 25. parseInt throws NumberFormatException if the text before the
                    // suffix is not an integer.
                    mAge = Integer.parseInt(data.split("岁")[0]);
                });
                break;
            case R.id.tv_stature:
                showLoopChooseDialog(LoopChooseDialog.DATA_TYPE_STATURE, (data, position) -> {
                    tv_stature.setText(data);
                    // Height is parsed the same way, so 170cm becomes 170.
                    mStature = Integer.parseInt(data.split("cm")[0]);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshUserInfoSuccess() {
        String[] sexs = getResources().getStringArray(R.array.sex);
        String[] edus = getResources().getStringArray(R.array.edu_bg);

        User user = mUserHolder.getUser();
        mSex = user.getSex();
        mAge = user.getAge();
        mEdu_bg = user.getEducation();
        mStature = user.getHeight();

        // getSex and getEducation must be valid indices into these arrays, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        tv_sex.setText(sexs[mSex]);
        tv_age.setText(mAge + "岁");
        tv_edu.setText(edus[mEdu_bg]);
        tv_stature.setText(mStature + "cm");
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        // The arguments go in the order sex, age, stature, education, which differs from the order
        // the fields are declared in.
        mUserInfoP.setUserInfo(this, mSex, mAge, mStature, mEdu_bg);
    }

    public void showLoopChooseDialog(int type, LoopChooseDialog.OnSaveListener listener) {
        // A new dialog is built for each tap. initData picks its list before the listener is set
        // and the dialog is shown.
        LoopChooseDialog dialog = new LoopChooseDialog(this);
        dialog.initData(type);
        dialog.setOnSaveListener(listener);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        mUserInfoP.dropView();
        super.onDestroy();
    }
}

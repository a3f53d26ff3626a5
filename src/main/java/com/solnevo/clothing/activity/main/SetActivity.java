/*
 * Settings screen that toggles two stored preferences, binds a print account through
 * LoginPrintDialog and opens management screens that need permission. initView shows the current
 * state in the switches and the bind label and builds the dialog. When launched with startLogin 1
 * it shows the dialog at once and, after a successful bind, returns RESULT_OK and closes.
 * onViewClicked dispatches by view id and opens the authority, user or enterprise screens only
 * when the user's flag equals 1; otherwise it shows a toast.
 */
package com.solnevo.clothing.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.material.AuthorityListActivity;
import com.solnevo.clothing.activity.material.EnterpriseAddActivity;
import com.solnevo.clothing.activity.material.UserListActivity;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.dialog.LoginPrintDialog;

public class SetActivity extends BaseActivity {


    @BindView(R.id.sh_see_stop)
    Switch shSeeStop;
    @BindView(R.id.sh_print_set)
    Switch shPrintSet;
    @BindView(R.id.ll_authority)
    LinearLayout llAuthority;
    @BindView(R.id.ll_enterprise_user)
    LinearLayout llEnterpriseUser;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    private Intent intent;
    private int startLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        // A print user id of 0 selects the first label. Any other value selects the same label
        // that the bind success callback sets below.
        if (PrintApplication.getPrintUserId() == 0) {
            tvBind.setText("去绑定");
        } else {
            tvBind.setText("重新绑定");
        }
        shSeeStop.setChecked(getMyApplication().isSeeStop());
        // A click listener is used rather than a change listener, so only user taps write the
        // setting; the setChecked call above does not trigger it.
        shSeeStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is written both to the application object and to KBSpreferences, as 1
                // or 0.
                getMyApplication().setSeeStop(shSeeStop.isChecked());
                KBSpreferences.setSeeStop(shSeeStop.isChecked() ? 1 : 0);
            }
        });
        // The stored print setting is an int: 1 shows the switch on, and any other value shows it
        // off.
        shPrintSet.setChecked(KBSpreferences.getPrintSetNew() == 1);
        shPrintSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KBSpreferences.setPrintSetNew(shPrintSet.isChecked() ? 1 : 0);
            }
        });
        loginPrintDialog = new LoginPrintDialog(context, getUser_2().getEnterpriseId());
        loginPrintDialog.setOnSuccessListener(new LoginPrintDialog.OnSuccessListener() {
            @Override
            public void onClick() {
                loginPrintDialog.dismiss();
                ToastUtils.shortToast("绑定成功");
                tvBind.setText("重新绑定");
                // Only a launch with startLogin 1 reports back and closes; when the screen is
                // opened any other way, it stays open after binding.
                if (startLogin == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        // startLogin is assigned after the listener is created, but the listener reads it only
        // when the callback fires, so it sees this value.
        startLogin = getIntent().getIntExtra("startLogin", 0);
        if (startLogin == 1) {
            loginPrintDialog.show();
        }
    }

    private LoginPrintDialog loginPrintDialog;

    @Override
    protected void initData() {
        intent = new Intent();

    }

    @OnClick({R.id.iv_return, R.id.ll_authority, R.id.ll_enterprise_user, R.id.ll_bind, R.id.ll_enterprise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_authority:
                // Authority and user management both check the enterprise-authority flag; the
                // enterprise screen checks the super-user flag instead.
                if (getUser_2().getEnterpriseAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(this, AuthorityListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_bind:
                loginPrintDialog.show();
                break;
            case R.id.ll_enterprise:
                if (getUser_2().getSuperUser() == 1) {
                    intent = new Intent();
                    intent.setClass(this, EnterpriseAddActivity.class);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
            case R.id.ll_enterprise_user:
                if (getUser_2().getEnterpriseAuthority() == 1) {
                    intent = new Intent();
                    intent.setClass(this, UserListActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.shortToast("权限不足");
                }
                break;
        }
    }
}

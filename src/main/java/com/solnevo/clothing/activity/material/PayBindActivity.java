/*
 * Shows two authorization links for a payment type and lets the user copy either one to the
 * clipboard. The second link ends with the payTypeId read from the launching intent. initView and
 * the copy handler both build it the same way, so the text shown and the text copied match.
 */
package com.solnevo.clothing.activity.material;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.view.TitlebarView;

public class PayBindActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    String bindurl = "https://openhome.alipay.com/isv/settling/inviteSign.htm?appId=YOUR_INVITE_APP_ID&sign=YOUR_INVITE_SIGN";
    /**
     * The %26 is a percent-encoded ampersand, which keeps bindType and payTypeId inside the
     * redirect address. payTypeId is appended to the very end, so an id of 5 yields a link ending
     * in payTypeId=5.
     */
    String getcode = "https://openauth.alipay.com/oauth2/appToAppAuth.htm?app_id=YOUR_AUTH_APP_ID&redirect_uri=http://shop.example:8080/setPayToken.do?bindType=1%26payTypeId=";
    int payTypeId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_bind;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("授权扫码收款");
        tv1.setText(bindurl);
        tv2.setText(getcode + payTypeId);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra leaves payTypeId at 0, which is then appended to the second link.
        payTypeId = intent.getIntExtra("payTypeId", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen, and the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_copy1, R.id.tv_copy2})
    public void onViewClicked(View view) {
        // tv_copy1 copies the fixed first link and tv_copy2 copies the second link with payTypeId;
        // both show the same success toast.
        switch (view.getId()) {
            case R.id.tv_copy1:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(bindurl);
                ToastUtils.shortToast("链接复制成功");
                break;
            case R.id.tv_copy2:
                ClipboardManager cmm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmm.setText(getcode + payTypeId);
                ToastUtils.shortToast("链接复制成功");
                break;
        }
    }
}

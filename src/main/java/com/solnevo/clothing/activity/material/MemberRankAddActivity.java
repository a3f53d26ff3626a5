/*
 * Adds a new member rank or edits an existing one, chosen by the activityType extra, and in edit
 * mode can also delete it. initView depends on the mode initData reads; in edit mode it fills the
 * form from the memberrank extra and keeps its rankId for the edit and delete requests. submit
 * checks the form, posts it to the add or set call, and closes the screen when the server answers
 * with its success code, and delMemberRank does the same for deletion. A progress dialog covers
 * each request and is dismissed in both callbacks.
 */
package com.solnevo.clothing.activity.material;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.MemberRankBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增会员等级和修改会员等级界面通用
 */
public class MemberRankAddActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_rank_integral)
    EditText etRankIntegral;

    @BindView(R.id.et_discount)
    EditText etDiscount;

    @BindView(R.id.et_comment)
    EditText etComment;

    @BindView(R.id.ll_valid)
    LinearLayout llValid;

    @BindView(R.id.sh_valid)
    Switch shValid;

    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.ll_del)
    LinearLayout llDel;

    private int activityType;
    /**
     * Id of the rank being edited; stays 0 in add mode and is sent by both the edit and delete
     * requests.
     */
    private int rankId;//等级Id

    @Override
    protected int getLayoutId(){
        return R.layout.activity_memberrank_add;
    }

    @Override
    protected void initView(){
        // Edit mode needs a memberrank extra; its rankId is kept for later requests.
        if(activityType == 0){//修改会员等级
            layoutTitle.setTitle("修改会员等级");
            tvComplete.setText("修改会员等级");
            MemberRankBean rankBean = (MemberRankBean) getIntent().getSerializableExtra("memberrank");
            rankId = rankBean.getRankId();
            setView(rankBean);
        }else if(activityType == 1){//新增会员等级
            layoutTitle.setTitle("新增会员等级");
            tvComplete.setText("新增会员等级");
        }
        //权限控制
        if(getUser_2().getMemberAuthority() == 1){
            // The valid switch and delete row are shown only to users with member authority in
            // edit mode; a new rank gets no valid switch, so the value it sends is the switch's
            // starting state.
            if(activityType == 0){
                llValid.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
            }else{
                llValid.setVisibility(View.GONE);
            }
        }else{
            llValid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(){
        // A missing extra defaults to 0, which is the edit mode.
        activityType = getIntent().getIntExtra("activityType",0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar back closes the screen, then the event still goes on to the superclass.
        switch (item.getItemId()){
            case android.R.id.home://返回
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置会员等级信息
     * @param memberRankBean
     */
    public void setView(MemberRankBean memberRankBean){
        // Empty or null name and comment are shown as empty fields.
        if(!TextUtils.isEmpty(memberRankBean.getRankName())){
            etName.setText(memberRankBean.getRankName());
        }else{
            etName.setText("");
        }
        // Concatenating with an empty string passes text rather than an int, since setText(int)
        // would treat the number as a resource id.
        etDiscount.setText("" + memberRankBean.getDiscount());
        etRankIntegral.setText("" + memberRankBean.getRankIntegral());
        if(!TextUtils.isEmpty(memberRankBean.getComment())){
            etComment.setText(memberRankBean.getComment());
        }else{
            etComment.setText("");
        }

        // A checked switch means valid 1; submit sends it back the same way, so an unchanged form
        // keeps the rank's valid value.
        if(memberRankBean.getValid() == 0){//可用
            shValid.setChecked(false);
        }else{//不可用
            shValid.setChecked(true);
        }
    }

    /**
     * 提交
     */
    public void submit(){
        // Checks run in field order and stop at the first empty field with a toast, before any
        // request is sent.
        String rankName = etName.getText().toString().trim();//等级名称
        if(TextUtils.isEmpty(rankName)){
            ToastUtils.shortToast("请输入会员等级名称");
            return;
        }
        String rankIntegral = etRankIntegral.getText().toString().trim();//等级积分
        if(TextUtils.isEmpty(rankIntegral)){
            ToastUtils.shortToast("请输入会员等级积分");
            return;
        }
        String discount = etDiscount.getText().toString().trim();//会员等级折扣
        if(TextUtils.isEmpty(discount)){
            ToastUtils.shortToast("请输入会员等级折扣");
            return;
        }
        // The discount is a whole-number percent. Text that is not an int is rejected,
        // and so are values over 100.
        int discountValue;
        try{
            // For example, 85 passes, 120 fails the limit, and 8.5 fails to parse.
            discountValue = Integer.valueOf(discount);
        }catch(NumberFormatException e){
            ToastUtils.shortToast("会员等级折扣请输入整数");
            return;
        }
        if(discountValue > 100){
            ToastUtils.shortToast("会员等级折扣不能大于100%");
            return;
        }
        String comment = etComment.getText().toString().trim();//备注
        Map<String, String> data = new HashMap<>();
        data.put("rankName", rankName);
        data.put("rankIntegral", rankIntegral);
        // The trimmed text is sent rather than discountValue, so 085 goes out as typed though it
        // checked as 85; the integral text is sent with no number check.
        data.put("discount", discount);
        data.put("comment", comment);
        // Checked becomes 1 and unchecked 0, the same mapping setView reads.
        data.put("valid", shValid.isChecked() ? "1" : "0");
        data.put("enterpriseId",getUser_2().getEnterpriseId() + "");
        // The dialog is shown before the branch and each callback below dismisses it.
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        // Edit adds rankId to the same fields and calls the set request; add sends the fields
        // without an id.
        if(activityType == 0){//修改会员等级
            data.put("rankId", rankId + "");
            netWork.postSetMemberRank(data, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    // Dismissed only if still showing, since the dialog may already be gone.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("会员等级修改失败");
                }

                @Override
                public void onSuccess(String result) {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + result);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                    int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                    // The server's data text is shown either way; only returnCode 10001 closes the
                    // screen, so a rejected edit leaves the form for another try.
                    if(code == 10001){//修改成功
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    }else{
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        }else if(activityType == 1){//添加会员等级
            netWork.postAddMemberRank(data, new BaseObserver<String>() {
                @Override
                public void onFailure(ResultException e) {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("会员等级添加失败");
                }

                @Override
                public void onSuccess(String result) {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    LogUtils.i("return=" + result);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                    int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                    // As for edit, 10001 closes the screen and any other code keeps the form open.
                    if(code == 10001){//添加成功
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                        finish();
                    }else{
                        ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    }
                }
            });
        }
    }

    /**
     * 删除会员等级
     */
    private void delMemberRank(){
        Map<String, String> data = new HashMap<>();
        // The delete call names the id memberRankId, unlike rankId in the edit call.
        data.put("memberRankId", rankId + "");
        progressDialog.setMessage("数据提交中...");
        progressDialog.show();
        netWork.postDelMemberRank(data, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                ToastUtils.shortToast("会员等级删除失败");
            }

            @Override
            public void onSuccess(String result) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // On 10001 the screen closes; otherwise the server's message is shown and the
                // screen stays.
                if(code == 10001){//删除成功
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                    finish();
                }else{
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

    /**
     * tv_complete saves through submit, and ll_del deletes through delMemberRank.
     */
    @OnClick({R.id.tv_complete, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete://提交
                submit();
                break;

            case R.id.ll_del://删除会员等级
                delMemberRank();
                break;
        }
    }
}

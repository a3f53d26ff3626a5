/*
 * Lists logos fetched from the server and returns the one the user taps. Each resume loads type 2,
 * and the two type buttons reload the list with type 1 or 2. The JSON response is parsed by hand,
 * and on success it replaces the adapter's data. Tapping an item puts its bitmap and url in the
 * result and closes the screen.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.LogoAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.LogoBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogoListActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.rv_logo)
    RecyclerView rvLogo;
    private LogoAdapter adapter;
    /**
     * Attached to rvLogo before the adapter is set.
     */
    private RecyclerViewScrollListener rvScrollListener;

    @Override
    protected void initView() {
        layoutTitle.setTitle("选择Logo");
        adapter = new LogoAdapter(this);
        adapter.setOnClickItemListener(new LogoAdapter.onClickItemListener() {
            @Override
            public void onClick(int position, Bitmap bitmap, String url) {
                Intent intent = new Intent();
                // The bitmap travels as a Parcelable extra in the result intent, alongside its
                // url.
                intent.putExtra("logo", bitmap);
                intent.putExtra("url", url);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvLogo.addOnScrollListener(rvScrollListener);
        rvLogo.setLayoutManager(new LinearLayoutManager(this));
        rvLogo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The intent is fetched, but nothing from it is used.
        getIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning to the screen reloads type 2 even if type 1
        // was showing.
        getLogo(2);
    }

    private void getLogo(int type) {
        Map<String, String> map = new HashMap<>();
        // The type is sent as a decimal string, so 2 becomes "2".
        map.put("type", type + "");
        netWork.getLogo(map, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("return=" + result);
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(result, JsonObject.class);
                // returnCode is taken as the element's JSON text and parsed as an int. A code of
                // 10001 leads to data being parsed as a LogoBean list; any other code shows data
                // as a toast.
                int code = Integer.valueOf(object.get("returnCode").toString());
                if (code == 10001) {
                    List<LogoBean> logoBeans = gson.fromJson(object.get("data").toString(), new TypeToken<List<LogoBean>>() {
                    }.getType());
                    adapter.setDatas(logoBeans);
                } else {
                    ToastUtils.shortToast(object.get("data").getAsString());
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen, and the event is still passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logo;
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type1:
                getLogo(1);
                break;
            case R.id.tv_type2:
                getLogo(2);
                break;
        }
    }
}

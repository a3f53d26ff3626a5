/*
 * Lists teaching videos fetched from the server and opens a tapped video's URL through the system
 * VIEW intent. Resume, pull-to-refresh and scroll-to-end each set page to 0 and call getVideo.
 * page is never set to anything but 0 here, so every successful response clears videos and refills
 * it with the server's full list, which the adapter then shows.
 */
package com.solnevo.clothing.activity.material;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.DividerRecycler;
import com.solnevo.clothing.adapter.VideoAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.VideoBean;
import com.solnevo.clothing.view.TitlebarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListActivity extends BaseActivity implements RecyclerViewScrollListener.OnLoadListener {
    @BindView(R.id.layout_title)
    TitlebarView layoutTitle;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.sl_video)
    SwipeRefreshLayout slVideo;

    private List<VideoBean> videos;
    private VideoAdapter adapter;
    private RecyclerViewScrollListener rvScrollListener;
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        layoutTitle.setTitle("视频教学");

        adapter = new VideoAdapter(this);
        adapter.setOnClickItemListener(new VideoAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // Tapping a row opens that video's URL.
                startUrl(videos.get(position).getUrl());
            }
        });
        rvScrollListener = new RecyclerViewScrollListener();
        rvScrollListener.setOnLoadListener(this);
        rvVideo.addOnScrollListener(rvScrollListener);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        rvVideo.addItemDecoration(new DividerRecycler(this, LinearLayoutManager.VERTICAL));
        rvVideo.setAdapter(adapter);
        slVideo.setColorSchemeResources(R.color.sl1, R.color.sl2, R.color.sl3, R.color.sl4);
        slVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getVideo();
            }
        });
    }

    @Override
    protected void initData() {
        getIntent();
        videos = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getVideo();
    }

    private void getVideo() {
        Map<String, String> map = new HashMap<>();
        // The request carries only the video type "0", with no page number or size.
        map.put("videoType", "0");
        netWork.getVideo(map, new BaseObserver<String>() {
            @Override
            public void onFailure(ResultException e) {
                // On failure only the spinners stop; the list on screen is kept.
                slVideo.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("return=" + s);
                slVideo.setRefreshing(false);
                rvScrollListener.setLoadingMore(false);
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int code = Integer.valueOf(jsonObject.get("returnCode").toString());
                // 10001 is the success code. Any other code shows the data field as a toast and
                // leaves the list unchanged.
                if (code == 10001) {
                    // Always true here because page is only ever 0, so the list is replaced rather
                    // than extended.
                    if (page == 0) {
                        videos.clear();
                    }
                    List<VideoBean> lists = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<VideoBean>>() {}.getType());
                    videos.addAll(lists);
                    adapter.setDatas(videos);
                } else {
                    ToastUtils.shortToast(jsonObject.get("data").getAsString());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoad() {
        // Reaching the end reloads the whole list instead of asking for a next page.
        page = 0;
        getVideo();
    }

    /**
     * Hands the URL to whichever installed app handles VIEW for it, such as a browser or video
     * player. The string is parsed into a Uri without any check.
     */
    public void startUrl(String urlBrowser) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");//设置intent的动作为“浏览”
        Uri content_url = Uri.parse(urlBrowser);
        intent.setData(content_url);
        startActivity(intent);
    }
}

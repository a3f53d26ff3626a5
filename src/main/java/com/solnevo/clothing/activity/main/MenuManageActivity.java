/*
 * Manages a short list of frequently used functions shown beside a full catalogue of functions
 * sorted into four groups. initData reads the full catalogue as JSON from the "menulist" asset and
 * the shortcut list as JSON from preferences. It then flags catalogue items whose titles appear
 * among the shortcuts and sorts them into groups. initView wires a draggable grid for the
 * shortcuts, a RecyclerView for the groups and a row of tab labels that scroll the page to each
 * section. The text of tvTopSure doubles as the mode flag: while it reads "管理", taps open screens
 * through initUrl; while it reads "完成", taps add or delete shortcuts. Each change to the shortcut
 * list is written to preferences as JSON at once and pushed to the adapters.
 */
package com.solnevo.clothing.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.adapter.RecyclerViewScrollListener;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.business.ExchangeListActivity;
import com.solnevo.clothing.activity.business.PurchaseListActivity;
import com.solnevo.clothing.activity.business.RechargeListActivity;
import com.solnevo.clothing.activity.business.RetailListActivity;
import com.solnevo.clothing.activity.business.SaleListActivity;
import com.solnevo.clothing.activity.material.CustomerListActivity;
import com.solnevo.clothing.activity.material.MemberListActivity;
import com.solnevo.clothing.activity.material.MemberRankListActivity;
import com.solnevo.clothing.activity.material.PayTypeListActivity;
import com.solnevo.clothing.activity.material.ProductListActivity;
import com.solnevo.clothing.activity.material.ProductTagActivity;
import com.solnevo.clothing.activity.material.ProductTypeListActivity;
import com.solnevo.clothing.activity.material.PropertiesListActivity;
import com.solnevo.clothing.activity.material.SupplierListActivity;
import com.solnevo.clothing.activity.material.WarehouseListActivity;
import com.solnevo.clothing.activity.print.TicketPrintEditOldActivity;
import com.solnevo.clothing.activity.stock.CheckListActivity;
import com.solnevo.clothing.activity.stock.StockListActivity;
import com.solnevo.clothing.activity.stock.StockWarningActivity;
import com.solnevo.clothing.adapter.AllMenuAdapter;
import com.solnevo.clothing.adapter.MyAdapter;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OftenMenuBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.clothing.view.DragCallback;
import com.solnevo.clothing.view.DragForScrollView;
import com.solnevo.clothing.view.DragGridView;
import com.solnevo.printedit.activity.TicketPrintEditActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * initView reads oftenMenus, gson, allMenuList and fabList, which are only created in initData, so
 * initData must have run before initView.
 */
public class MenuManageActivity extends BaseActivity {

    /**
     * Reads the object stored under "often_menu" in the application and saves that same list back
     * under the same key. It is called when edit mode ends.
     */
    protected void postMenu() {
        List<OftenMenuBean> list = (List<OftenMenuBean>) getMyApplication().readObject("often_menu");
        getMyApplication().saveObject((Serializable) list,"often_menu");
    }

    @BindView(R.id.tv_top_sure)
    TextView tvTopSure;
    @BindView(R.id.dg_often)
    DragGridView dgOften;
    /**
     * Adapter for the shortcut grid; its edit state decides whether a tap in the grid opens a
     * screen or is ignored.
     */
    private MyAdapter oftenAdapter;
    /**
     * Shortcut list in display order; its JSON form is what KBSpreferences keeps. It is matched
     * against catalogue items by title, not by id.
     */
    private List<OftenMenuBean> oftenMenus;
    /**
     * Reused for every navigation in initUrl, and replaced with a new Intent each time a screen is
     * opened.
     */
    private Intent intent;
    private Gson gson;
    @Override
    protected void initView() {

        // A list held by the application under "often_menu" takes precedence over the one loaded
        // from preferences. The contents are copied into the existing list so that the list
        // reference itself stays unchanged.
        List<OftenMenuBean> list = (List<OftenMenuBean>) getMyApplication().readObject("often_menu");
        if (list!=null){
            oftenMenus.clear();
            oftenMenus.addAll(list);
        }
        oftenAdapter = new MyAdapter(MenuManageActivity.this,getMyApplication(), oftenMenus);
        oftenAdapter.setOnDelClickListener(new MyAdapter.OnDelClickListener() {
            @Override
            public void onClick(int index) {
               DelMeun(index);
            }
        });

        // Called when a drag in the grid reorders items; the new order is saved to preferences
        // before the adapter is refreshed.
        oftenAdapter.setOnReOrderListener(new MyAdapter.OnReOrderListener() {
            @Override
            public void onClick(int newPosition, int oldPosition) {
                // Moves the item found at newPosition to index oldPosition. For example, with
                // [A,B,C,D], newPosition 3 and oldPosition 1, D is removed to give [A,B,C] and
                // reinserted to give [A,D,B,C].
                OftenMenuBean oldOftenItem = oftenMenus.remove(newPosition);
                oftenMenus.add(oldPosition, oldOftenItem);
                String oftenJson = gson.toJson(oftenMenus);
                KBSpreferences.setOftenMenu(oftenJson);
                oftenAdapter.setDatas(oftenMenus);
            }
        });
        dgOften.setAdapter(oftenAdapter);
        // The grid sits inside svIndex, so the scroll view is told when a drag starts and ends.
        dgOften.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int position) {
                svIndex.startDrag(position);
            }

            @Override
            public void endDrag(int position) {
                svIndex.endDrag(position);

            }
        });
        dgOften.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemClickListener",""+ oftenAdapter.getEditStatue());
                // In edit mode a tap only serves deletion or dragging, so it opens nothing.
                if (oftenAdapter.getEditStatue()){//已经处于编辑模式
                    return;
                }else {
                    OftenMenuBean bean = oftenMenus.get(position);
                    initUrl(bean);
                }
            }
        });


        dgOften.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press puts both adapters into edit mode and shows the drag hint, but only
                // when the page is not already editing.
                if(tvTopSure.getText().toString().equals("管理") ){
                    tvTopSure.setText("完成");
                    oftenAdapter.setEdit();
                    if (allMenuAdapter!=null){
                        allMenuAdapter.setEdit();
                    }
                    tvDragTip.setVisibility(View.VISIBLE);
                }

                // The drag starts on every long press, whether or not the mode has just changed.
                dgOften.startDrag(position);
                return false;
            }
        });
        // The adapter is given the allMenuList reference, which init has already filled with the
        // four groups.
        allMenuAdapter = new AllMenuAdapter(this,allMenuList);
        rvScrollListener=new RecyclerViewScrollListener();
        rvAllMenu.addOnScrollListener(rvScrollListener);	//RecyclerView的滚动监听事件，要传入自定义的RecyclerViewScrollListener对象
        rvAllMenu.setLayoutManager(new LinearLayoutManager(this));	//设置RecyclerView的LayoutManager
        rvAllMenu.setAdapter(allMenuAdapter);
        // A long press in the catalogue also enters edit mode, but unlike a long press in the grid
        // it does not show the drag hint.
        allMenuAdapter.setOnLongClickListener(new AllMenuAdapter.OnLongClickListener() {
            @Override
            public void onClick() {
                if(tvTopSure.getText().toString().equals("管理") ){
                    tvTopSure.setText("完成");
                    oftenAdapter.setEdit();
                    allMenuAdapter.setEdit();
                }
            }
        });
        allMenuAdapter.setOnClickChildListener(new AllMenuAdapter.OnClickChildListener() {
            @Override
            public void onClick(int child, int group) {
                // child indexes into the group's children and group indexes into allMenuList.
                // Outside edit mode the item's screen opens; in edit mode the item is offered as a
                // new shortcut.
                if(tvTopSure.getText().toString().equals("管理")){
                    OftenMenuBean oftenMenuBean= allMenuList.get(group).getChilds().get(child);
                    initUrl(oftenMenuBean);
                }else if (tvTopSure.getText().toString().equals("完成")){
                    AddMenu(child,group);
                }
            }
        });


        // The tabs are built from the group titles, so this has to run after allMenuList has been
        // filled.
        setFabLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_manage;
    }

    @Override
    protected void initData() {
        // Preferences must be initialised before getOftenMenu is read below.
        KBSpreferences.initPreferences(this);
        fabList=new ArrayList<>();
        allMenuList=new ArrayList<>();
        String jsonData = getJson(this, "menulist");
        gson=new Gson();
        List<OftenMenuBean> menuList= gson.fromJson(jsonData, new TypeToken<List<OftenMenuBean>>(){}.getType());
        // oftenMenus comes from this JSON and is replaced in initView if the application holds a
        // list.
        oftenMenus = gson.fromJson(KBSpreferences.getOftenMenu(), new TypeToken<List<OftenMenuBean>>(){}.getType());
        init(menuList);
    }

    private RecyclerViewScrollListener rvScrollListener;
    @BindView(R.id.sv_index)
    DragForScrollView svIndex;
    @BindView(R.id.rv_all_menu)
    RecyclerView rvAllMenu;
    private AllMenuAdapter allMenuAdapter;
    private ArrayList<OftenMenuBean> allMenuList;
    /**
     * Builds allMenuList from the catalogue. Each item becomes the child of the group chosen by
     * its sort value, and its select flag shows whether it is already a shortcut.
     */
    private void init(List<OftenMenuBean> data){
        // An item is selected if any shortcut has the same title; ids are not compared. For
        // example, a catalogue item titled like a stored shortcut is selected even when the two
        // ids differ.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < oftenMenus.size(); j++) {
                if (data.get(i).getTitle().equals(oftenMenus.get(j).getTitle())){
                    data.get(i).setSelect(true);
                }
            }
        }
        //对全部功能进行分类
        // 基础管理、开店业务、库存业务、会员业务
        allMenuList.clear();
        // The groups are added in a fixed order: index 0 to 3 must match sort values 0 to 3 below
        // and tab labels 1 to 4 in setFabLayout.
        OftenMenuBean oftenMenu1 = new OftenMenuBean();
        oftenMenu1.setTitle("基础管理");
        oftenMenu1.setChilds(new ArrayList<OftenMenuBean>());
        allMenuList.add(oftenMenu1);
        OftenMenuBean oftenMenu2 = new OftenMenuBean();
        oftenMenu2.setTitle("开店业务");
        oftenMenu2.setChilds(new ArrayList<OftenMenuBean>());
        allMenuList.add(oftenMenu2);
        OftenMenuBean oftenMenu3 = new OftenMenuBean();
        oftenMenu3.setTitle("库存业务");
        oftenMenu3.setChilds(new ArrayList<OftenMenuBean>());
        allMenuList.add(oftenMenu3);
        OftenMenuBean oftenMenu4 = new OftenMenuBean();
        oftenMenu4.setTitle("会员业务");
        oftenMenu4.setChilds(new ArrayList<OftenMenuBean>());
        allMenuList.add(oftenMenu4);
        // Items with a sort value other than 0 to 3 are dropped. The items "grid_warehouse" (sort
        // 0) and "grid_exchange" (sort 1) are also left out of the catalogue.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSort()==0){
                if (!data.get(i).getId().equals("grid_warehouse")){
                    allMenuList.get(0).getChilds().add(data.get(i));
                }
            }else if (data.get(i).getSort()==1){
                if (!data.get(i).getId().equals("grid_exchange")){
                    allMenuList.get(1).getChilds().add(data.get(i));
                }
            }else if (data.get(i).getSort()==2){
                allMenuList.get(2).getChilds().add(data.get(i));
            }else if (data.get(i).getSort()==3){
                allMenuList.get(3).getChilds().add(data.get(i));
            }
        }
    }

    /**
     * Maps a menu id to the screen it opens, but only outside edit mode. Ids that match no branch
     * do nothing.
     */
    public void initUrl(final OftenMenuBean oftenMenuBean){
        if(tvTopSure.getText().toString().equals("管理")){
            String resId = oftenMenuBean.getId();
            //基礎管理
            if (resId.equals("grid_product_type")){//商品分类
                // Guarded entries open only when the matching authority on getUser_2() equals 1;
                // for any other value a toast is shown and nothing opens.
                if(getUser_2().getProductAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this, ProductTypeListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_product")){//商品
                intent = new Intent();
                intent.setClass(this, ProductListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_customer")){//客户
                intent = new Intent();
                intent.setClass(this,CustomerListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_supplier")){//供应商
                intent = new Intent();
                intent.setClass(this, SupplierListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_member")){//会员
                intent = new Intent();
                intent.setClass(this, MemberListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_member_rank")){//会员等级
                intent = new Intent();
                intent.setClass(this, MemberRankListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_member_recharge")){//会员充值
                if(getUser_2().getMemberAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this, RechargeListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_exchange")){//兑换
                if(getUser_2().getMemberAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this,ExchangeListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }

            }else if (resId.equals("grid_warehouse")){//仓库
                intent = new Intent();
                intent.setClass(this,WarehouseListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_pay_type")){//账户
                intent = new Intent();
                intent.setClass(this,PayTypeListActivity.class);
                startActivity(intent);
            }else if (resId.equals("grid_print")){
                intent = new Intent();
                // When getPrintSetNew() returns 1, the newer editor opens with a list of default
                // field ids. For any other value, the older editor opens with no extras.
                if (KBSpreferences.getPrintSetNew() == 1) {
                    intent.setClass(this,TicketPrintEditActivity.class);
                    intent.putExtra("dataIdList", MyUtil.getDefaultFieldId(context,3));
                } else {
                    intent.setClass(this, TicketPrintEditOldActivity.class);
                }
                startActivity(intent);
            }else if (resId.equals("grid_purchase")){//采购业务
                if(getUser_2().getPurchaseAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this,PurchaseListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_sale")){//批发业务
                if(getUser_2().getSaleAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this,SaleListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_color")){//颜色
                // Colour and size open the same tag screen and differ only in activityType, 0 for
                // colour and 2 for size.
                intent = new Intent();
                intent.setClass(this,ProductTagActivity.class);
                intent.putExtra("activityType",0);
                startActivity(intent);
            }else if (resId.equals("grid_size")){//尺码
                intent = new Intent();
                intent.setClass(this,ProductTagActivity.class);
                intent.putExtra("activityType",2);
                startActivity(intent);
            }else if (resId.equals("grid_retail")){//零售
                if(getUser_2().getSaleAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this,RetailListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_stock_sel")){//库存查询
                if(getUser_2().getStockAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this, StockListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }
            else if (resId.equals("grid_stock_inventory")){//盘点记录
                if(getUser_2().getStockAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this, CheckListActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }

            }
            else if (resId.equals("grid_stock_warning")){//库存预警
                if(getUser_2().getStockAuthority()==1){
                    intent = new Intent();
                    intent.setClass(this, StockWarningActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }

            }else if (resId.equals("grid_stock_distribute")){//商品调拨
                if(getUser_2().getStockAuthority()==1){
                    intent = new Intent();
                    // Stock transfer reuses the product list with activityType 2, after the same
                    // stock-authority check as the other stock entries.
                    intent.setClass(this, ProductListActivity.class);
                    intent.putExtra("activityType",2);
                    startActivity(intent);
                }else{
                    ToastUtils.shortToast("权限不足");
                }
            }else if (resId.equals("grid_properties3")){//属性3
                // The three property entries share one screen and differ only in propertiesTypeId:
                // 3, 4 or 5.
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType",0);
                intent.putExtra("propertiesTypeId",3);
                startActivity(intent);
            }else if (resId.equals("grid_properties4")){//属性4
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType",0);
                intent.putExtra("propertiesTypeId",4);
                startActivity(intent);
            }else if (resId.equals("grid_properties5")){//属性5
                intent = new Intent();
                intent.setClass(this, PropertiesListActivity.class);
                intent.putExtra("activityType",0);
                intent.putExtra("propertiesTypeId",5);
                startActivity(intent);
            }
        }
    }

    /**
     * Removes the shortcut at pos, clears the catalogue flag of every child with the same title so
     * that the item can be added again, saves the shorter list and refreshes both adapters.
     */
    public void DelMeun(int pos){
        // An index equal to or past the end is ignored, so a stale index from the adapter changes
        // nothing.
        if (oftenMenus.size()<=pos){
            return;
        }else {
            for (int i = 0; i < allMenuList.size(); i++) {
                for (int j = 0; j < allMenuList.get(i).getChilds().size(); j++) {
                    if (allMenuList.get(i).getChilds().get(j).getTitle().equals(oftenMenus.get(pos).getTitle())){
                        allMenuList.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }
            // The catalogue flags are cleared first because the title is read from the entry at
            // pos, which is gone after this removal.
            oftenMenus.remove(pos);
            String oftenJson = gson.toJson(oftenMenus);
            KBSpreferences.setOftenMenu(oftenJson);
            if (allMenuAdapter!=null)
                allMenuAdapter.setDatas(allMenuList);
            oftenAdapter.setDatas(oftenMenus);
        }

    }

    /**
     * Appends the catalogue item at group/child as a shortcut, up to a limit of seven shortcuts.
     */
    public void AddMenu(int child,int group){
        // The limit is checked before anything else. With seven shortcuts the toast shows and
        // nothing is added; with six, one more is allowed.
        if (oftenMenus.size()>=7){
            ToastUtils.shortToast("常用功能最多只能添加7个");
            return;
        }
        OftenMenuBean oftenMenuBean = allMenuList.get(group).getChilds().get(child);
        // An item that is already selected is skipped, which keeps duplicates out of the shortcut
        // list.
        if (!oftenMenuBean.isSelect()){
            // The same object is held in both lists, so setting its flag also marks the new
            // shortcut as selected in the JSON saved next.
            oftenMenus.add(oftenMenuBean);
            allMenuList.get(group).getChilds().get(child).setSelect(true);
            String oftenJson = gson.toJson(oftenMenus);
            KBSpreferences.setOftenMenu(oftenJson);
            allMenuAdapter.setDatas(allMenuList);
            oftenAdapter.setDatas(oftenMenus);
        }

    }



    /**
     * iv_return closes the screen. tv_top_sure toggles between view mode and edit mode.
     */
    @OnClick({R.id.iv_return, R.id.tv_top_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_top_sure:
                // Entering edit mode here does not show the drag hint. Leaving it does not hide
                // the hint.
                if (tvTopSure.getText().toString().equals("管理")){
                    tvTopSure.setText("完成");
                    oftenAdapter.setEdit();
                    if (allMenuAdapter!=null){
                        allMenuAdapter.setEdit();
                    }
                }else {
                    tvTopSure.setText("管理");
                    oftenAdapter.endEdit();
                    if (allMenuAdapter!=null){
                        allMenuAdapter.endEdit();
                    }
                    // The shortcut list is already in preferences from each edit, so leaving edit
                    // mode only calls postMenu.
                    postMenu();
                }
                break;
        }
    }
    /**
     * Reads a text asset into one string. Lines are joined without separators, which is harmless
     * for JSON because line breaks there are only whitespace.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader on both normal and failing paths.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @BindView(R.id.ll_fab)
    LinearLayout llFab;
    @BindView(R.id.tv_drag_tip)
    TextView tvDragTip;
    private List<TextView> fabList;
    /**
     * Builds one tab label per section, with index 0 for the shortcuts and 1 to 4 for the groups
     * in allMenuList order. Each label's tag holds its index for the click handler.
     */
    private void setFabLayout() {
        llFab.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        List<String> menuList=new ArrayList<>();
        menuList.add("常用功能");
        for (int i = 0; i < allMenuList.size(); i++) {
            menuList.add(allMenuList.get(i).getTitle());
        }
        for (int i = 0; i < menuList.size(); i++) {
            TextView textView = new TextView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            // Adds horizontal padding of 10 dp on each side, converted to pixels by ConvertUtil,
            // with no vertical padding.
            textView.setPadding(ConvertUtil.dip2px(this, 10), 0, ConvertUtil.dip2px(this, 10), 0);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            // The first label starts highlighted in bold at 14sp; the others use 12sp normal,
            // matching what updateFabLayout applies.
            if (i==0){
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                textView.setTextSize(12);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            textView.setText(menuList.get(i));
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab 0 scrolls to the top. Tab n scrolls to the RecyclerView's child n-1 plus
                    // the RecyclerView's own offset, so tab 2 goes to the second group.
                    int index = (int) v.getTag();
                    int y=0;
                    if(index!=0){
                        y = (int) (rvAllMenu.getChildAt(index-1).getY() + rvAllMenu.getY());
                    }
                    svIndex.scrollTo(0, y);
                    // The tapped tab is highlighted after the scroll, whatever position the scroll
                    // reaches.
                    updateFabLayout(index);
                }
            });
            fabList.add(textView);
            llFab.addView(textView);
        }
    }

    /**
     * Highlights the tab at position in bold at 14sp and sets every other tab to normal at 12sp. A
     * position outside the list leaves every tab unhighlighted.
     */
    private void updateFabLayout(int position) {
        for (int i = 0; i < fabList.size(); i++) {
            if(position==i){
                fabList.get(i).setTextSize(14);
                fabList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                fabList.get(i).setTextSize(12);
                fabList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}

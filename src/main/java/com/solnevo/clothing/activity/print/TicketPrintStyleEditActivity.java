/*
 * Edits a ticket print template made of three sections (top, list and bottom), stored as the three
 * inner lists of the ticket's template content. initData takes the ticket from the launch intent
 * or builds a default one, and initView binds a separate adapter to each section list, so the
 * adapters display the same lists this activity changes. Tapping an item calls editList, which
 * opens a field picker, a text dialog or the style editor depending on the item type. The results
 * come back through onActivityResult, keyed by request code, and either append a new item or
 * update an existing one. The on* methods start the same editors for new items, and submit saves
 * the header values from model.data plus the sections as JSON.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.TicketPrintStyleEditAdapter;
import com.solnevo.clothing.databinding.ActivityTicketPrintStyleEditBinding;
import com.solnevo.clothing.model.TicketPrintStyleEditModel;
import com.solnevo.clothing.view.EditTextOldDialog;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.PrintTicketBean;
import com.solnevo.print.bean.PrintTicketDetailBean;
import com.solnevo.print.bean.SavePrintTicketBean;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printedit.db.SavePrintTicketOperate;
import com.solnevo.printold.base.PrintConstants;

import java.util.ArrayList;

/**
 * Section index 0 is the top, 1 is the list and 2 is the bottom; every handler below relies on
 * this mapping to pick the list and adapter it changes.
 */
public class TicketPrintStyleEditActivity extends BaseBindingActivity<ActivityTicketPrintStyleEditBinding, TicketPrintStyleEditModel> {
    /**
     * The ticket being edited; its template content is shared by reference with the three
     * adapters.
     */
    private PrintTicketBean ticket;
    //顶部
    private TicketPrintStyleEditAdapter topAdapter;
    //列表
    private TicketPrintStyleEditAdapter listAdapter;
    //底部
    private TicketPrintStyleEditAdapter bottomAdapter;

    @Override
    protected TicketPrintStyleEditModel bindingModel() {
        return new TicketPrintStyleEditModel(this);
    }

    @Override
    protected ActivityTicketPrintStyleEditBinding bindingInflate() {
        return ActivityTicketPrintStyleEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run before initView, because initView reads ticket.getTemplateContent().get(0..2).
     */
    @Override
    protected void initData() {
        binding.setModel(model);
        intent = getIntent();
        ticket = (PrintTicketBean) intent.getSerializableExtra("ticket");
        // With no "ticket" extra a default ticket is built: 48 mm wide, font size 2, with three
        // empty sections.
        if (ticket == null) {
            //默认票据
            ticket = new PrintTicketBean();
            ticket.setFontSize(2);
            ticket.setTemplateName("模版48mm");
            ticket.setTitle("采购单");
            ticket.setWidth(48);
            ArrayList<ArrayList<PrintTicketDetailBean>> dataList = new ArrayList<>();
            dataList.add(new ArrayList<>());
            dataList.add(new ArrayList<>());
            dataList.add(new ArrayList<>());
            ticket.setTemplateContent(dataList);
        }

        // A passed-in ticket may carry fewer than three sections, and get(2) in initView would
        // then throw; for example, one section gets two empty lists added here.
        while (ticket.getTemplateContent().size() < 3) {
            ticket.getTemplateContent().add(new ArrayList<>());
        }
        // Hands the ticket to model.data; submit later reads the width, name and other header
        // values from model.data, not from ticket.
        model.data.setData(ticket);

    }

    @Override
    protected void initView() {
        //顶部
        topAdapter = new TicketPrintStyleEditAdapter(this, ticket.getTemplateContent().get(0));
        // The adapter was built on the section list itself, so a change to
        // ticket.getTemplateContent().get(0) shows up after notifyDataSetChanged without copying.
        topAdapter.setOnClickItemListener(new TicketPrintStyleEditAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                editList(position, 0);
            }
        });
        topAdapter.setOnClickDelItemListener(new TicketPrintStyleEditAdapter.onClickDelItemListener() {
            @Override
            public void onClick(int position) {
                // Removes the item from the shared list and then refreshes the whole adapter,
                // since positions after the removed item shift down by one.
                ticket.getTemplateContent().get(0).remove(position);
                topAdapter.notifyDataSetChanged();
            }
        });
        binding.rvTop.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTop.setAdapter(topAdapter);

        // 中间列表
        listAdapter = new TicketPrintStyleEditAdapter(this, ticket.getTemplateContent().get(1));
        // Taps on list items pass section 1, which editList uses to choose the request code.
        listAdapter.setOnClickItemListener(new TicketPrintStyleEditAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                editList(position, 1);
            }
        });
        listAdapter.setOnClickDelItemListener(new TicketPrintStyleEditAdapter.onClickDelItemListener() {
            @Override
            public void onClick(int position) {
                ticket.getTemplateContent().get(1).remove(position);
                listAdapter.notifyDataSetChanged();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(listAdapter);

        // 底部
        bottomAdapter = new TicketPrintStyleEditAdapter(this, ticket.getTemplateContent().get(2));
        // Bottom taps pass section 2.
        bottomAdapter.setOnClickItemListener(new TicketPrintStyleEditAdapter.onClickItemListener() {
            @Override
            public void onClick(int position) {
                editList(position, 2);
            }
        });
        bottomAdapter.setOnClickDelItemListener(new TicketPrintStyleEditAdapter.onClickDelItemListener() {
            @Override
            public void onClick(int position) {
                ticket.getTemplateContent().get(2).remove(position);
                bottomAdapter.notifyDataSetChanged();
            }
        });
        binding.rvBottom.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBottom.setAdapter(bottomAdapter);

        // Refreshes the three adapters once after they are attached, so any items already in the
        // loaded ticket are shown.
        topAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the editor that matches the item's type: 1 is a field group, 2 is plain text, 3 is a
     * style and 4 is a list area. type is the section index 0/1/2, and position is the index
     * inside that section.
     */
    public void editList(int position, int type) {
        PrintTicketDetailBean detailBean = ticket.getTemplateContent().get(type).get(position);
        if (detailBean.getItemType() == 1) {
            //字段
            intent = new Intent();
            intent.setClass(this, FieldListTagActivity.class);
            intent.putExtra("ticketlist", detailBean.getItempContent());
            intent.putExtra("arrangement", detailBean.getArrangement());
            // onActivityResult reads "position" from the result; if it is present, the item at
            // that index is updated, and if it is absent, the default -1 appends a new item.
            intent.putExtra("position", position); //在哪个位置修改的
            if (type == 0) {
                startActivityForResult(intent, PrintConstants.TICKET_TOP_FIELD);
            } else if (type == 1) {
                // The list section sends type 2, the same value onListField uses for new list
                // fields.
                intent.putExtra("type",2);
                startActivityForResult(intent, PrintConstants.TICKET_LIST_FIELD);
            } else if (type == 2) {
                startActivityForResult(intent, PrintConstants.TICKET_BOTTOM_FIELD);
            }
        } else if (detailBean.getItemType() == 2) {
            //文字
            EditTextOldDialog editTextOldDialog = new EditTextOldDialog(this, R.style.MyDialog,
                    "修改文字", detailBean.getText(), "请输入文字", "确定", "取消", 1);
            editTextOldDialog.setOnConfirmOnclickListener(new EditTextOldDialog.onConfirmOnclickListener() {
                @Override
                public void onClick(String content) {
                    // detailBean is the object held in the section list, so setText already
                    // changes the stored item before set() writes it back to the same index.
                    detailBean.setText(content);
                    ticket.getTemplateContent().get(type).set(position, detailBean);
                    // Refreshes the adapter of the section that was edited.
                    if (type == 0) {
                        topAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        bottomAdapter.notifyDataSetChanged();
                    }
                    editTextOldDialog.dismiss();
                }
            });
            editTextOldDialog.show();

        } else if (detailBean.getItemType() == 3) {
            //样式
            int width = 50;
            // The style width falls back to 50 unless model.data.width is an integer other than
            // "0"; for example, "58" gives 58, while "" or "0" gives 50.
            if (MyUtil.isInteger(model.data.width) && !model.data.width.equals("0")) {
                width = Integer.valueOf(model.data.width);
            }
            PrintStyleBean style = detailBean.getStyle();
            // Stores the index so that the style result replaces the style at this position
            // instead of appending.
            ticketStylePosition = position;
            //跳去改样式
            style.setWidth(width);
            intent = new Intent();
            intent.setClass(this, TicketPrintEditActivity.class);
            intent.putExtra("ticketStyle", style);
            intent.putExtra("activityType", 2);
            intent.putExtra("dataIdList", com.solnevo.clothing.utils.MyUtil.getDefaultFieldId(context,0));
            // Section 0 uses TICKET_TOP_STYLE and section 2 uses TICKET_BOTTOM_STYLE;
            // onActivityResult chooses the target section from this code.
            if (type == 0)
                startActivityForResult(intent, PrintConstants.TICKET_TOP_STYLE);
            else if (type == 2)
                startActivityForResult(intent, PrintConstants.TICKET_BOTTOM_STYLE);
        } else if (detailBean.getItemType() == 4) {
            //区域
            intent = new Intent();
            intent.setClass(this, FieldListTagActivity.class);
            intent.putExtra("ticketlist", detailBean.getItempContent());
            intent.putExtra("position", position); //在哪个位置修改的
            // Type 1 marks area mode, the same as onListContext.
            intent.putExtra("type", 1);
            startActivityForResult(intent, PrintConstants.TICKET_LIST_CONTEXT);
        }
    }

    //代表正在编辑第几个样式
    int ticketStylePosition = -1;

    /**
     * The home/up button closes the screen without saving; changes held only in ticket are lost.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://返回键的id
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only results with RESULT_OK are handled; anything else, such as a cancel, leaves the
     * sections unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Style results do not carry a position, so the shared ticketStylePosition field
            // decides whether to append or replace.
            if (requestCode == PrintConstants.TICKET_TOP_STYLE) {
                //顶部添加样式
                PrintStyleBean style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                if (ticketStylePosition == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(3);
                    printTicketDetail.setStyle(style);
                    ticket.getTemplateContent().get(0).add(printTicketDetail);
                } else {
                    // Replaces only the style and keeps the item at its current place in the top
                    // section.
                    ticket.getTemplateContent().get(0).get(ticketStylePosition).setStyle(style);
                }
                topAdapter.notifyDataSetChanged();
            } else if (requestCode == PrintConstants.TICKET_TOP_FIELD) {
                //顶部添加字段
                ArrayList ticketList = (ArrayList) data.getSerializableExtra("ticketList");
                int arrangement = data.getIntExtra("arrangement", 0);
                int positionField = data.getIntExtra("position", -1);
                // -1 means the picker was started for a new field, so a type 1 item is appended to
                // the top section.
                if (positionField == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(1);
                    printTicketDetail.setArrangement(arrangement);
                    printTicketDetail.setItempContent(ticketList);
                    ticket.getTemplateContent().get(0).add(printTicketDetail);
                } else {
                    ticket.getTemplateContent().get(0).get(positionField).setArrangement(arrangement);
                    ticket.getTemplateContent().get(0).get(positionField).setItempContent(ticketList);
                }
                topAdapter.notifyDataSetChanged();
            } else if (requestCode == PrintConstants.TICKET_BOTTOM_STYLE) {
                //底部添加样式
                PrintStyleBean style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                // Same append-or-replace rule as the top style, applied to section 2.
                if (ticketStylePosition == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(3);
                    printTicketDetail.setStyle(style);
                    ticket.getTemplateContent().get(2).add(printTicketDetail);
                } else {
                    ticket.getTemplateContent().get(2).get(ticketStylePosition).setStyle(style);
                }
                bottomAdapter.notifyDataSetChanged();
            } else if (requestCode == PrintConstants.TICKET_BOTTOM_FIELD) {
                //底部字段
                ArrayList ticketList = (ArrayList) data.getSerializableExtra("ticketList");
                int arrangement = data.getIntExtra("arrangement", 0);
                int positionField = data.getIntExtra("position", -1);
                // A new bottom field becomes a type 1 item at the end of section 2.
                if (positionField == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(1);
                    printTicketDetail.setArrangement(arrangement);
                    printTicketDetail.setItempContent(ticketList);
                    ticket.getTemplateContent().get(2).add(printTicketDetail);
                } else {
                    ticket.getTemplateContent().get(2).get(positionField).setArrangement(arrangement);
                    ticket.getTemplateContent().get(2).get(positionField).setItempContent(ticketList);
                }
                bottomAdapter.notifyDataSetChanged();
            } else if (requestCode == PrintConstants.TICKET_LIST_FIELD) {
                //列表字段
                ArrayList ticketList = (ArrayList) data.getSerializableExtra("ticketList");
                int arrangement = data.getIntExtra("arrangement", 0);
                int positionField = data.getIntExtra("position", -1);
                // New list fields are type 1 items in section 1.
                if (positionField == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(1);
                    printTicketDetail.setArrangement(arrangement);
                    printTicketDetail.setItempContent(ticketList);
                    ticket.getTemplateContent().get(1).add(printTicketDetail);
                } else {
                    ticket.getTemplateContent().get(1).get(positionField).setArrangement(arrangement);
                    ticket.getTemplateContent().get(1).get(positionField).setItempContent(ticketList);
                }
                listAdapter.notifyDataSetChanged();
            } else if (requestCode == PrintConstants.TICKET_LIST_CONTEXT) {
                //列表的区域
                ArrayList ticketList = (ArrayList) data.getSerializableExtra("ticketList");
                int arrangement = data.getIntExtra("arrangement", 0);
                int positionField = data.getIntExtra("position", -1);
                // New list areas are added as type 4 items in section 1, so a later tap sends them
                // down the area branch of editList.
                if (positionField == -1) {
                    PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                    printTicketDetail.setItemType(4);
                    printTicketDetail.setArrangement(arrangement);
                    printTicketDetail.setItempContent(ticketList);
                    ticket.getTemplateContent().get(1).add(printTicketDetail);
                } else {
                    ticket.getTemplateContent().get(1).get(positionField).setArrangement(arrangement);
                    ticket.getTemplateContent().get(1).get(positionField).setItempContent(ticketList);
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 列表字段
     */
    public void onListField() {
        // No position extra is sent, so a result without one uses the default -1 and is appended
        // to section 1.
        intent = new Intent();
        intent.setClass(this, FieldListTagActivity.class);
        intent.putExtra("type",2);
        startActivityForResult(intent, PrintConstants.TICKET_LIST_FIELD);
    }

    /**
     * 列表的文字和循环体
     */
    public void onListContext() {
        // Type 1 requests area mode; the result is handled by the TICKET_LIST_CONTEXT branch.
        intent = new Intent();
        intent.setClass(this, FieldListTagActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, PrintConstants.TICKET_LIST_CONTEXT);

    }

    /**
     * 添加字段
     *
     * @param currnet
     */
    public void onTicketField(int currnet) {
        // currnet 0 targets the top section and any other value targets the bottom section.
        intent = new Intent();
        intent.setClass(this, FieldListTagActivity.class);
        startActivityForResult(intent, currnet == 0 ? PrintConstants.TICKET_TOP_FIELD : PrintConstants.TICKET_BOTTOM_FIELD);
    }

    /**
     * 添加文字
     *
     * @param type 0 顶部，其他 底部
     */
    public void onTicketText(int type) {
        // The dialog starts empty; on confirm, a type 2 text item is appended to section 0 or 2.
        EditTextOldDialog editTextOldDialog = new EditTextOldDialog(this, R.style.MyDialog,
                "添加文字", "", "请输入文字", "确定", "取消", 1);
        editTextOldDialog.setOnConfirmOnclickListener(new EditTextOldDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String content) {
                PrintTicketDetailBean printTicketDetail = new PrintTicketDetailBean();
                printTicketDetail.setItemType(2);
                printTicketDetail.setText(content);
                if (type == 0) {
                    ticket.getTemplateContent().get(0).add(printTicketDetail);
                    topAdapter.notifyDataSetChanged();
                } else {
                    ticket.getTemplateContent().get(2).add(printTicketDetail);
                    bottomAdapter.notifyDataSetChanged();
                }
                editTextOldDialog.dismiss();
            }
        });
        editTextOldDialog.show();
    }

    /**
     * 添加票据样式
     *
     * @param current
     */
    public void onTicketStyle(int current) {
        // Uses the same width rule as editList: 50 unless model.data.width is an integer other
        // than "0".
        int width = 50;
        if (MyUtil.isInteger(model.data.width) && !model.data.width.equals("0")) {
            width = Integer.valueOf(model.data.width);
        }
        // A new style starts with an empty template name, height 30 and the derived width.
        PrintStyleBean style = new PrintStyleBean();
        style.setTemplateName("");
        style.setHeight(30);
        style.setWidth(width);
        intent = new Intent();
        intent.setClass(this, TicketPrintEditActivity.class);
        intent.putExtra("ticketStyle", style);
        intent.putExtra("dataIdList", com.solnevo.clothing.utils.MyUtil.getDefaultFieldId(context,0));
        intent.putExtra("activityType", 2);
        // Forces the style result to be appended as a new item rather than overwrite a style
        // edited earlier.
        ticketStylePosition = -1;
        startActivityForResult(intent, (current == 0 ? PrintConstants.TICKET_TOP_STYLE : PrintConstants.TICKET_BOTTOM_STYLE));
    }

    /**
     * Checks run in order (template name, then width, then font size), and the first failure shows
     * a toast and returns without saving.
     */
    public void submit() {
        if (TextUtils.isEmpty(model.data.templateName)) {
            ToastUtils.shortToast("请输入模版名称");
            return;
        } else if (!MyUtil.isInteger(model.data.width) || model.data.width.equals("0")) {
            ToastUtils.shortToast("请确认小票宽度");
            return;
        } else if (!MyUtil.isInteger(model.data.fontSize) || model.data.fontSize.equals("0")) {
            ToastUtils.shortToast("请确认字体大小");
            return;
        }
        // The padding fields are optional; any value that is not an integer becomes 0.
        int topPadding = 0;
        if (MyUtil.isInteger(model.data.topPadding))
            topPadding = Integer.valueOf(model.data.topPadding);
        int bottomPadding = 0;
        if (MyUtil.isInteger(model.data.bottomPadding))
            bottomPadding = Integer.valueOf(model.data.bottomPadding);
        // The offsets accept decimals; for example, "1.5" gives 1.5 and "abc" gives 0.
        double horizontalOffset = 0;
        if (MyUtil.isDouble(model.data.horizontalOffset))
            horizontalOffset = Double.valueOf(model.data.horizontalOffset);
        double verticalOffset = 0;
        if (MyUtil.isDouble(model.data.verticalOffset))
            verticalOffset = Double.valueOf(model.data.verticalOffset);

        SavePrintTicketBean printTicket = new SavePrintTicketBean();
        printTicket.setTitle(model.data.title);
        // The validation above has already confirmed that width and fontSize are non-zero integer
        // strings, so these parses succeed.
        printTicket.setWidth(Integer.valueOf(model.data.width));
        printTicket.setFontSize(Integer.valueOf(model.data.fontSize));
        printTicket.setTemplateName(model.data.templateName);
        printTicket.setTopPadding(topPadding);
        printTicket.setBottomPadding(bottomPadding);
        printTicket.setHorizontalOffset(horizontalOffset);
        printTicket.setVerticalOffset(verticalOffset);
        printTicket.setDarkness(model.data.darkness);
        printTicket.setSpeed(model.data.speed);

        printTicket.setIsLocal(1);
        // All three sections are saved as one JSON string of the nested lists.
        printTicket.setViewParmas(GsonUtils.toJson(ticket.getTemplateContent()));
        // activityType 0 inserts a new record; 1 updates the record with the original ticket's id.
        // Any other value saves nothing, but the screen still finishes with RESULT_OK.
        if (model.activityType == 0) {
            //新建
            SavePrintTicketOperate.getInstance().savePrintTicket(printTicket);
        } else if (model.activityType == 1) {
            printTicket.setId(ticket.getId());
            SavePrintTicketOperate.getInstance().updatePrintTicket(printTicket);
        }
        // Returns the intent field, which holds the launch intent or the last intent this screen
        // built to open an editor.
        setResult(RESULT_OK, intent);
        finish();
    }
}

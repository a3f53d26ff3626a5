/*
 * Wraps LitePal access to the SavePrintTicketBean table behind one shared, lazily created instance
 * whose constructor opens the database. Stored rows are turned into PrintTicketBean objects
 * through getPrintStyle(List). Most queries are limited to isLocal 1, recent deletions use isLocal
 * 3, and getPrintStyleById looks up by id alone. Deleting a ticket removes its row, then walks its
 * nested content to delete the image files of image-type views.
 */
package com.solnevo.printedit.db;

import com.solnevo.base.utils.ImageUtil;
import com.solnevo.print.bean.PrintTicketBean;
import com.solnevo.print.bean.PrintTicketDetailBean;
import com.solnevo.print.bean.SavePrintTicketBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class SavePrintTicketOperate {
    private static SavePrintTicketOperate mPrintTicketDBOperate;

    private SavePrintTicketOperate() {
        Connector.getDatabase();
    }

    /**
     * Synchronized so that first calls from several threads share one instance.
     */
    public synchronized static SavePrintTicketOperate getInstance() {
        if (mPrintTicketDBOperate == null) {
            mPrintTicketDBOperate = new SavePrintTicketOperate();
        }
        return mPrintTicketDBOperate;
    }

    /**
     * Gives the saved row's id, or 0 when the bean is null or save() fails.
     */
    public int savePrintTicket(SavePrintTicketBean printTicketBean) {
        if (printTicketBean == null) {
            return 0;
        }
        if (printTicketBean.save()) {
            return printTicketBean.getId();
        } else {
            return 0;
        }
    }

    public void updatePrintTicket(SavePrintTicketBean printTicketBean) {
        if (printTicketBean != null) {
            LitePal.delete(SavePrintTicketBean.class,printTicketBean.getId());
            printTicketBean.save();
        }
    }

    public void delPrintTicket(PrintTicketBean printTicketBean){

    }


    public int getPrintTicketByName(String templateName, int excludedId){
        // Looks for an isLocal 1 row with this name, skipping the row whose id equals excludedId.
        // Returns -1 when none is found.
        List<SavePrintTicketBean> list =  LitePal.where("templateName=? and id != ? and isLocal = 1",templateName,excludedId+"").find(SavePrintTicketBean.class);
        if (list.size() > 0){
            return list.get(0).getId();
        }
        return -1;
    }

    public PrintTicketBean getPrintTicketById(int id){
        // Id 0 is never looked up, because it is the value savePrintTicket returns when nothing
        // was stored.
        if (id == 0){
            return null;
        }
        List<SavePrintTicketBean> list = LitePal.where("id == ? and isLocal == 1",""+id).find(SavePrintTicketBean.class);
        if (list != null && list.size() > 0){
            return new PrintTicketBean(list.get(0));
        }
        return null;
    }

    public List<PrintTicketBean> getPrintStyle(List<SavePrintTicketBean> list){
        List<PrintTicketBean> mlist = new ArrayList<>();
        for (SavePrintTicketBean printTicketBean : list) {
            mlist.add(new PrintTicketBean(printTicketBean));
        }
        return mlist;
    }




    /***
     * 获取近期删除
     * @return
     */
    public List<PrintTicketBean> getPrintRecent(){
        List<SavePrintTicketBean> list = LitePal.where("isLocal == 3").order("id desc").find(SavePrintTicketBean.class);
        return getPrintStyle(list);
    }

    public PrintTicketBean getPrintStyleById(int id){
        // Unlike getPrintTicketById, this applies no isLocal filter and does not treat 0
        // specially, so a row from any isLocal group can be returned. A missing id gives null.
        SavePrintTicketBean saved = LitePal.find(SavePrintTicketBean.class,id);
        return saved == null ? null : new PrintTicketBean(saved);
    }




    public List<PrintTicketBean> getPrintStyleLikeName(String templateName, int orderType,boolean desc){
        String order = "";
        // Sort keys are: 0 and 1 id, 2 templateName, 3 width. Any other value leaves the order
        // empty. Example: orderType 2 with desc gives "templateName desc".
        if (orderType == 0) {
            order = "id";
        } else if (orderType == 1){
            order = "id";
        } else if (orderType == 2){//名字排序
            order = "templateName";
        } else if (orderType == 3){//宽度排序
            order = "width";
        }
        if (desc){
            order = order + " desc";
        }
        // The name is used as the LIKE pattern unchanged, so any wildcards must come from the
        // caller.
        List<SavePrintTicketBean> list = LitePal.where("isLocal == 1 and templateName like ?",templateName).order(order).find(SavePrintTicketBean.class);

        return getPrintStyle(list);
    }

    public List<PrintTicketBean> getPrintStyle(){
        // Returns all isLocal 1 rows with no ordering clause, so their order is whatever the
        // database returns.
        List<SavePrintTicketBean> list  = LitePal.where("isLocal == 1").find(SavePrintTicketBean.class);

        return getPrintStyle(list);
    }

    public void deletePrintTicket(PrintTicketBean printTicketBean){
        //删除模版内容图片
        ArrayList<ArrayList<PrintTicketDetailBean>> mlist = printTicketBean.getTemplateContent();
        LitePal.delete(SavePrintTicketBean.class,printTicketBean.getId());
        if (mlist == null){
            return;
        }
        // Null inner lists, detail beans without a style and styles without content are skipped,
        // so only image views that are actually present lose their files.
        for (int i = 0;i < mlist.size();i++){
            ArrayList listDetail = mlist.get(i);
            if (listDetail == null){
                continue;
            }
            for (int j = 0 ;j < listDetail.size();j++){
                // The inner list is raw, so each element is cast to PrintTicketDetailBean here.
                PrintTicketDetailBean printTicketDetailBean = (PrintTicketDetailBean) listDetail.get(j);
                if (printTicketDetailBean.getStyle() == null){
                    continue;
                }
                ArrayList<ViewParmasBean> listParmas = printTicketDetailBean.getStyle().getTemplateContent();
                if (listParmas == null){
                    continue;
                }
                for (ViewParmasBean viewParmasBean : listParmas) {
                    //图片控件的contentText为图片路径
                    if (viewParmasBean.getViewType() == PrintConstants.IMAGETYPE){
                        ImageUtil.deleteImage(viewParmasBean.getContentText());
                    }
                }
            }

        }

    }
}

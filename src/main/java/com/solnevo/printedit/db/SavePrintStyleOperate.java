/*
 * Wraps LitePal queries on the SavePrintStyleBean table behind a single shared instance whose
 * constructor makes sure the database is open. Rows are split by the isLocal column: most lookups
 * use 1, while the print log and recent deletions read 2 and 3. Stored rows are read back and each
 * is wrapped in a new PrintStyleBean through getPrintStyle. Deleting a style also removes the
 * image files its fields point to.
 */
package com.solnevo.printedit.db;

import android.text.TextUtils;

import com.solnevo.base.utils.ImageUtil;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.SavePrintStyleBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class SavePrintStyleOperate {
    private static SavePrintStyleOperate mPrintStyleDBOperate;

    private SavePrintStyleOperate() {
        Connector.getDatabase();
    }

    /**
     * Synchronized so that two threads cannot each create an instance on first use.
     */
    public synchronized static SavePrintStyleOperate getInstance() {
        if (mPrintStyleDBOperate == null) {
            mPrintStyleDBOperate = new SavePrintStyleOperate();
        }
        return mPrintStyleDBOperate;
    }

    /**
     * Returns the id assigned by the save, or 0 for a null bean or a failed save, so 0 means
     * nothing was stored.
     */
    public int savePrintStyle(SavePrintStyleBean printStyleBean) {
        if (printStyleBean == null ) {
            return 0;
        }
        if (printStyleBean.save()) {
            return printStyleBean.getId();
        } else {
            return 0;
        }
    }

    public void updatePrintStyle(SavePrintStyleBean printStyleBean) {
        if (printStyleBean != null) {
            LitePal.delete(SavePrintStyleBean.class,printStyleBean.getId());
            printStyleBean.save();
        }
    }

    public List<PrintStyleBean> loadMainStyle1Beans(){
        // Returns at most the five newest isLocal 1 rows, newest id first.
        List<SavePrintStyleBean> list = LitePal.where("isLocal == 1").order("id desc").limit(5).find(SavePrintStyleBean.class);
        return getPrintStyle(list);
    }

    public int getPrintStyleByName(String templateName, int excludedId){
        // Looks for an isLocal 1 row with this name, skipping the row whose id equals excludedId.
        // Returns -1 when none is found.
        List<SavePrintStyleBean> list =  LitePal.where("templateName=? and id != ? and isLocal = 1",templateName,excludedId+"").find(SavePrintStyleBean.class);
        if (list.size() > 0){
            return list.get(0).getId();
        }
        return -1;
    }

    public PrintStyleBean getPrintStyleById(int id){
        // Id 0 is the value savePrintStyle returns on failure, and it short-circuits to null
        // without a query.
        if (id == 0){
            return null;
        }
        // A row with this id but a different isLocal value is not returned.
        List<SavePrintStyleBean> list = LitePal.where("id == ? and isLocal == 1",""+id).find(SavePrintStyleBean.class);
        if (list != null && list.size() > 0){
            return new PrintStyleBean(list.get(0));
        }
        return null;
    }

    public List<PrintStyleBean> getPrintStyle(List<SavePrintStyleBean> list){
        List<PrintStyleBean> mlist = new ArrayList<>();
        for (SavePrintStyleBean templateStyleBean : list) {
            mlist.add(new PrintStyleBean(templateStyleBean));
        }
        return mlist;
    }

    /***
     * 获取打印记录
     * @return
     */
    public List<PrintStyleBean> getPrintLog(){
        List<SavePrintStyleBean> list = LitePal.where("isLocal == 2").order("id desc").find(SavePrintStyleBean.class);
        return getPrintStyle(list);
    }


    /***
     * 获取近期删除
     * @return
     */
    public List<PrintStyleBean> getPrintRecent(){
        List<SavePrintStyleBean> list = LitePal.where("isLocal == 3").order("id desc").find(SavePrintStyleBean.class);
        return getPrintStyle(list);
    }

    public List<PrintStyleBean> getPrintStyleLikeName(String templateName, String dataFile, int orderType, boolean desc){
        String order = "";
        // orderType 0 and 1 both sort by id, and values outside 0 to 4 leave the order string
        // empty. Example: orderType 3 with desc true gives "width desc".
        if (orderType == 0) {
            order = "id";
        } else if (orderType == 1){
            order = "id";
        } else if (orderType == 2){//名字排序
            order = "templateName";
        } else if (orderType == 3){//宽度排序
            order = "width";
        } else if (orderType == 4){//高度排序
            order = "height";
        }

        if (desc){
            order = order + " desc";
        }
        List<SavePrintStyleBean> list ;
        // A null or empty dataFile drops the file filter. templateName goes straight into LIKE, so
        // matches are exact unless the caller includes wildcards.
        if (TextUtils.isEmpty(dataFile)){
             list = LitePal.where("isLocal == 1 and templateName like ?",templateName).order(order).find(SavePrintStyleBean.class);
        }else{
            list  = LitePal.where("isLocal == 1 and templateName like ? and dataFile = ?",templateName,dataFile).order(order).find(SavePrintStyleBean.class);
        }

        return getPrintStyle(list);
    }

    public void deletePrintStyle(PrintStyleBean printStyleBean){
        // The database row goes first. The image files for the template photo, background, frame
        // and every image-type view are then deleted one by one.
        LitePal.delete(SavePrintStyleBean.class,printStyleBean.getId());
        //删除模版内容图片、模版背景
        ArrayList<ViewParmasBean> listParmas = printStyleBean.getTemplateContent();
        ImageUtil.deleteImage(printStyleBean.getTemplatePhoto());
        ImageUtil.deleteImage(printStyleBean.getBackgroundPhoto());
        ImageUtil.deleteImage(printStyleBean.getFramePhoto());
        for (ViewParmasBean viewParmasBean : listParmas) {
            //图片控件的contentText为图片路径
            if (viewParmasBean.getViewType() == PrintConstants.IMAGETYPE){
                ImageUtil.deleteImage(viewParmasBean.getContentText());
            }
        }
    }
}

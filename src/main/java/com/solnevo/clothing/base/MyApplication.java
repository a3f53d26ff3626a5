/*
 * Application singleton that holds the logged-in user and app-wide flags, and persists the user
 * into a private file with Java serialization. onCreate stores the instance, sets up preferences
 * and the app code, and passes the print server address on; getInstance and getUser_2 rely on that
 * having run. setUser keeps isOpenPay and the print user id in step with the user and writes the
 * user to the USER_SAVE file, which readObject can later load.
 */
package com.solnevo.clothing.base;

import android.content.Context;

import com.solnevo.clothing.bean.UserBean;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MyApplication extends PrintApplication {
    private static MyApplication instance;
    public static boolean isOpenPay = false;

    private int yunUserId;




    public int getYunUserId() {
        return yunUserId;
    }

    public void setYunUserId(int yunUserId) {
        this.yunUserId = yunUserId;
    }

    private UserBean user;

    /**
     * Static, so it reads the user through the instance stored in onCreate.
     */
    public static UserBean getUser_2() {
        return instance.user;
    }

    public void setUser(UserBean user) {
        this.user = user;
        if (user != null) {
            isOpenPay = user.isOpenPay();
            // other_id is passed on only when it parses as an integer, so "42" sets print user id
            // 42; otherwise the previous print user id is kept.
            if (MyUtil.isInteger(user.getOther_id())) {
                setPrintUserId(Integer.valueOf(user.getOther_id()));
            }
            saveObject(getUser_2(), AppConstants.USER_SAVE);
        } else {
            isOpenPay = false;
            setPrintUserId(0);
            // Writes a serialized null rather than deleting the file, so a later readObject of
            // USER_SAVE returns null.
            saveObject(null, AppConstants.USER_SAVE);
        }
    }
    private boolean seeStop;

    public boolean isSeeStop() {
        return seeStop;
    }

    public void setSeeStop(boolean seeStop) {
        this.seeStop = seeStop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate, so getInstance and getUser_2 use this object from
        // here on.
        instance = this;
        KBSpreferences.initPreferences(this);
        setAppCode(9);
        PrintNetWorkApi.initPrintNetWork(AppConstants.SERVER_PRINT_URL);


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    public static MyApplication getInstance() {
        return instance;
    }

    public boolean saveObject(Serializable ser, String file) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {

            // MODE_PRIVATE replaces any earlier contents. If opening fails, oos stays null and its
            // close in finally throws, which is swallowed.
            fos = openFileOutput(file, MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                oos.close();
            } catch (Exception e) {
                ;
            }
            try {
                fos.close();
            } catch (Exception e) {
                ;
            }
        }
    }

    public Serializable readObject(String file) {
        // A missing file returns null without trying to open it.
        if (!isExistDataCache(file))
            return null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = openFileInput(file);
            ois = new ObjectInputStream(fis);
            return (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {

        } catch (Exception e) {
            e.printStackTrace();
            //反序列化失败 - 删除缓存文件
            if (e instanceof InvalidClassException) {
                File data = getFileStreamPath(file);
                data.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 删除一个缓存文件
     */
    public void delFileData(String fileName) {
        File data = getFileStreamPath(fileName);
        data.delete();
    }

    private boolean isExistDataCache(String cachefile) {
        boolean exist = false;
        File data = getFileStreamPath(cachefile);
        if (data.exists())
            exist = true;
        return exist;
    }

}

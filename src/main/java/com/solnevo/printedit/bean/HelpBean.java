/*
 * Holds one help entry's data fields together with an observable open flag that bound views can
 * watch and that setIsOpen toggles.
 */
package com.solnevo.printedit.bean;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

public class HelpBean implements Serializable {
    public int helpId;
    public int type;
    public String comment;
    public String note;
    public String url;
    public String embedURL;
    public String title;
    public String ctime;
    public String mtime;
    public boolean del;
    public boolean valid;
    public String ext1;
    public String ext2;
    public String ext3;
    public String ext4;
    public String ext5;
    public String ext6;
    public String ext7;
    public String ext8;
    public String ext9;
    public String embedDomain;
    public int language;
    public int device;

    /**
     * Starts false; setIsOpen flips it on each call, so two calls return it to its earlier state,
     * and each set notifies observers through ObservableBoolean.
     */
    public ObservableBoolean isOpen = new ObservableBoolean(false);

    public void setIsOpen(){
        isOpen.set(!isOpen.get());
    }

}

/*
 * Base for beans persisted through LitePal and Serializable, whose toString goes through a
 * BaseModel helper.
 */
package com.solnevo.print.base;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataBaseModel extends LitePalSupport implements Serializable {

    private BaseModel baseModel;

    @Override
    public String toString() {
        // The helper is created on the first toString call and then reused by later calls on the
        // same object.
        if (baseModel==null){
            baseModel=new BaseModel();
        }
        return  baseModel.objectToString(this);
    }
}

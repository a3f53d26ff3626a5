package com.solnevo.print.base;

import com.google.gson.Gson;

/**
 * Base of the print module's stored beans: turns a bean into text (its JSON form).
 */
public class BaseModel {

    public BaseModel() {
    }

    public String objectToString(Object object) {
        return new Gson().toJson(object);
    }
}

package com.solnevo.base.net;

import java.io.IOException;

/**
 * A failed request: either the server's answer with a code other than success (code and message from the reply),
 * or an error on the way (no connection, bad body), which gets a message fit for the user.
 */
public class ResultException extends Exception {

    private final int errCode;
    private final String errMsg;

    public ResultException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public ResultException(Throwable e) {
        this(-1, e instanceof IOException ? "网络连接失败，请检查网络" : e.getMessage());
        initCause(e);
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}

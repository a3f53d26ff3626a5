package com.solnevo.printedit.bean;

import java.io.Serializable;

/**
 * A border the label editor can add; frameUrl is a drawable resource id.
 */
public class FrameBean implements Serializable {
    private int frameId;
    private int frameUrl;

    public FrameBean(int frameId, int frameUrl) {
        this.frameId = frameId;
        this.frameUrl = frameUrl;
    }

    public int getFrameId() {
        return frameId;
    }

    public int getFrameUrl() {
        return frameUrl;
    }
}

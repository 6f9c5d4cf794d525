/*
 * An edge leaving a flow node: its label, its code and, in noteName, the name of the node it
 * points to. It is a plain bean with no logic.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

/**
 * 节点的出线:标签、编码及指向的节点名
 */
public class EdgesOutLine {
    private String label;

    private String code;

    private String noteName;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}

/*
 * Holds one status type as three strings, a code, a color and a label, with no parsing or checks,
 * so any text, including null, is stored and returned as given.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image.style;

/**
 * 状态节点的状态类型:编码、颜色及标签
 */
public class StatusTypeList {
    private String code;

    private String color;

    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

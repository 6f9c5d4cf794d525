/*
 * Holds a target field name in filed and the value for it as text, with no logic. Any conversion
 * to the target field's type is left to the code that applies it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

/**
 * 流程节点入参字段配置:执行前把 value 写入入参的 filed 字段
 */
public class InputParamProperty {
    private String filed;
    private String value;

    public String getFiled() {
        return filed;
    }

    public void setFiled(String filed) {
        this.filed = filed;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Lists the kinds of expression item shown on a page, each pairing a code with a Chinese display
 * label. getMap turns the constants into a code-to-label lookup.
 */
package com.brasanor.yundt.cube.center.func.biz.support;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 页面展示元素和值的转换
 */
public enum AviatorExpressionItemEmum {

    /**
     * 变量
     */
    OBJ("OBJ","业务对象"),

    LEFT_OBJ("LEFT_OBJ","含开括号的业务对象"),

    RIGHT_OBJ("RIGHT_OBJ","含闭括号的业务对象"),

    PROPERTY("PROPERTY","属性"),

    VALUE("VALUE","值"),

    RIGHT_VALUE("RIGHT_VALUE","值+闭括号"),

    OP("OP","操作符"),

    SEPERATOR("SEPERATOR","分隔符"),

    OTHER("OTHER","其他");

    AviatorExpressionItemEmum(String source, String target) {
        this.source = source;
        this.target = target;
    }

    private String source;

    private String target;

    public String getSource() {
        return source;
    }

    /**
     * Setters change the single shared constant, so a new value is seen by every caller and by
     * later getMap calls.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public static Map<String,String> getMap(){

        Map<String,String > map = new HashMap<>();
        // Builds a fresh HashMap on each call. While the codes stay distinct, it holds one entry
        // per constant, nine in all.
        for (AviatorExpressionItemEmum convertMapEmum : AviatorExpressionItemEmum.values()) {
            map.put(convertMapEmum.getSource(), convertMapEmum.getTarget());
        }

        return map;
    }

}

/*
 * Pairs the display and hidden states with codes 0 and 1 and their labels. For example, getDesc(1)
 * walks values() in declaration order, matches HIDDEN and returns its label, while any other code,
 * or null, yields null.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价-是否隐藏包括：0显示，1隐藏
 */
public enum EvalHiddenEnum {

    DISPLAY(0,"显示"),
    HIDDEN(1,"隐藏"),
    ;

    private final Integer index;
    private final String desc;

    EvalHiddenEnum(Integer index, String desc){
        this.index = index;
        this.desc = desc;
    }

    public static String getDesc(Integer index){
        for(EvalHiddenEnum typeEnum : EvalHiddenEnum.values()){
            if(typeEnum.getIndex().equals(index)){
                return typeEnum.getDesc();
            }
        }
        return null;
    }

    public Integer getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }
}

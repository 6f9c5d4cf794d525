/*
 * Pairs the not-pinned and pinned states with codes 0 and 1 and their labels. getDesc compares
 * each constant's code with Integer.equals, so a code outside 0 and 1, or null, returns null
 * rather than throwing.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价-是否置顶：0不置顶，1置顶
 */
public enum EvalPlaceTopEnum {

    CANCEL_TOP(0,"不置顶"),
    PLACE_TOP(1,"置顶"),
    ;

    private final Integer index;
    private final String desc;

    EvalPlaceTopEnum(Integer index, String desc){
        this.index = index;
        this.desc = desc;
    }

    public static String getDesc(Integer index){
        for(EvalPlaceTopEnum typeEnum : EvalPlaceTopEnum.values()){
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
